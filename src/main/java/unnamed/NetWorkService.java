package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.obnovia.pandora.networkservice.entity.XCApn;

import java.util.List;

/**
 * Client contract for the remote network service. As in the UI client, the names do not say what
 * the manager uses them for; the transaction code in Stub.Proxy is what the service answers.
 */
public interface NetWorkService extends IInterface {
    String DESCRIPTOR = "com.obnovia.pandora.networkservice.INetWorkService";

    String getRegion() throws RemoteException;

    String getIccid() throws RemoteException;

    String getSimOperator() throws RemoteException;

    String getVersion() throws RemoteException;

    boolean isConnected() throws RemoteException;

    void reset() throws RemoteException;

    void resetNetwork() throws RemoteException;

    void setMobileDataEnabled(boolean enabled) throws RemoteException;

    void setWifiTethering(boolean enabled) throws RemoteException;

    void removeApn(String channels) throws RemoteException;

    String getOperatorName() throws RemoteException;

    void setApnPassword(String channels) throws RemoteException;

    String getCarrierId() throws RemoteException;

    String getNetworkName() throws RemoteException;

    String getApnName() throws RemoteException;

    void setApnType(int trigger) throws RemoteException;

    int getNetworkType() throws RemoteException;

    void setSimSlot(int delta) throws RemoteException;

    int getDataState() throws RemoteException;

    void setPreferredSim(int period) throws RemoteException;

    int getSignalLevel() throws RemoteException;

    void setDataRoaming(int band) throws RemoteException;

    int getConnectionState() throws RemoteException;

    void setDnsServer(String countryCode) throws RemoteException;

    String getImsi() throws RemoteException;

    void setAirplaneMode(boolean manual) throws RemoteException;

    boolean isNetworkAvailable() throws RemoteException;

    XCApn getCurrentApn() throws RemoteException;

    void setApn(XCApn apn) throws RemoteException;

    void requestLocationUpdates(long interval, float distance, LocationListener listener) throws RemoteException;

    void addLocationCallback(LocationListener listener) throws RemoteException;

    Location getLocation() throws RemoteException;

    List<XCApn> getApnListByType(int slotId) throws RemoteException;

    List<XCApn> getApnList(int subId) throws RemoteException;

    void startSession(String ssid, String password, WifiConnectCallback callback) throws RemoteException;

    void startSessionWithOptions(String ssid, String password, int security, boolean hidden, WifiConnectCallback callback) throws RemoteException;

    void setRoamingEnabled(boolean enabled) throws RemoteException;

    /**
     * Gives the client side only: asInterface, getDefaultImpl and the proxy. Incoming transactions
     * fall through to Binder's default handling.
     */
    abstract class Stub extends Binder implements NetWorkService {
        /**
         * A null binder gives null, a local object attached under the descriptor is returned as is,
         * anything else is wrapped in a Proxy.
         */
        public static NetWorkService asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            IInterface iIn = service.queryLocalInterface(DESCRIPTOR);
            if (iIn == null || !(iIn instanceof NetWorkService)) {
                return new Proxy(service);
            }
            return (NetWorkService) iIn;
        }

        /**
         * The proxy's fallback when transact returns false; null means none.
         */
        public static NetWorkService getDefaultImpl() {
            return Proxy.instance;
        }

        /**
         * Each call writes the interface token, then its arguments: Parcelables after a presence int,
         * callbacks as binders. Calls with no result are one-way (FLAG_ONEWAY, no reply parcel), the others
         * two-way. The codes, with what the manager uses them for: 1 getRegion (Wi-Fi address), 2 getIccid
         * (Bluetooth address), 3 getSimOperator (Ethernet info), 4 getVersion (Ethernet address), 5
         * isConnected (Wi-Fi on), 6 reset (Wi-Fi off), 7 resetNetwork (Wi-Fi on), 8 setMobileDataEnabled
         * (location switch), 9 setWifiTethering (GPS switch), 10 removeApn (available 2.4 GHz channels),
         * 11 getOperatorName (supported 2.4 GHz channels), 12 setApnPassword (available 5 GHz channels),
         * 13 getCarrierId (supported 5 GHz channels), 14 getNetworkName (ignored 2.4 GHz channels), 15
         * getApnName (ignored 5 GHz channels), 16 setApnType (set roam trigger), 17 getNetworkType (roam
         * trigger), 18 setSimSlot (set roam delta), 19 getDataState (roam delta), 20 setPreferredSim (set
         * roam period), 21 getSignalLevel (roam period), 22 setDataRoaming (set frequency band), 23
         * getConnectionState (frequency band), 24 setDnsServer (set country code), 25 getImsi (country
         * code), 26 setAirplaneMode (set country code manual), 27 isNetworkAvailable (country code
         * manual), 28 getCurrentApn (current APN), 29 setApn (set APN), 30 requestLocationUpdates (add
         * location listener), 31 addLocationCallback (remove location listener), 32 getLocation (last
         * known location), 33 getApnListByType (APNs of a SIM slot), 34 getApnList (APNs of a
         * subscription), 35 startSession (Wi-Fi connect), 36 startSessionWithOptions (Wi-Fi connect,
         * hidden or not), 37 setRoamingEnabled (Bluetooth switch).
         */
        public static class Proxy implements NetWorkService {
            public static NetWorkService instance;
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getRegion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getRegion();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getIccid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getIccid();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSimOperator() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSimOperator();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersion();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isConnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isConnected();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(6, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().reset();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void resetNetwork() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(7, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().resetNetwork();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setMobileDataEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(8, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setMobileDataEnabled(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setWifiTethering(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(9, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setWifiTethering(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void removeApn(String channels) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channels);
                    if (!this.remote.transact(10, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().removeApn(channels);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public String getOperatorName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(11, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOperatorName();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setApnPassword(String channels) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channels);
                    if (!this.remote.transact(12, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setApnPassword(channels);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public String getCarrierId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(13, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCarrierId();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getNetworkName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(14, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNetworkName();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getApnName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(15, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getApnName();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setApnType(int trigger) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(trigger);
                    if (!this.remote.transact(16, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setApnType(trigger);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getNetworkType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(17, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNetworkType();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSimSlot(int delta) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(delta);
                    if (!this.remote.transact(18, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setSimSlot(delta);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getDataState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(19, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDataState();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPreferredSim(int period) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(period);
                    if (!this.remote.transact(20, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setPreferredSim(period);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getSignalLevel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSignalLevel();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDataRoaming(int band) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(band);
                    if (!this.remote.transact(22, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setDataRoaming(band);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getConnectionState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(23, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getConnectionState();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDnsServer(String countryCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(countryCode);
                    if (!this.remote.transact(24, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setDnsServer(countryCode);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public String getImsi() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(25, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getImsi();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAirplaneMode(boolean manual) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(manual ? 1 : 0);
                    if (!this.remote.transact(26, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setAirplaneMode(manual);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean isNetworkAvailable() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(27, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isNetworkAvailable();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public XCApn getCurrentApn() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(28, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCurrentApn();
                    }
                    reply.readException();
                    return reply.readInt() != 0 ? XCApn.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setApn(XCApn apn) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (apn != null) {
                        data.writeInt(1);
                        apn.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(29, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setApn(apn);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void requestLocationUpdates(long interval, float distance, LocationListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(interval);
                    data.writeFloat(distance);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.remote.transact(30, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().requestLocationUpdates(interval, distance, listener);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void addLocationCallback(LocationListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.remote.transact(31, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().addLocationCallback(listener);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public Location getLocation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(32, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLocation();
                    }
                    reply.readException();
                    return reply.readInt() != 0 ? Location.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<XCApn> getApnListByType(int slotId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(slotId);
                    if (!this.remote.transact(33, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getApnListByType(slotId);
                    }
                    reply.readException();
                    return reply.createTypedArrayList(XCApn.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<XCApn> getApnList(int subId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(subId);
                    if (!this.remote.transact(34, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getApnList(subId);
                    }
                    reply.readException();
                    return reply.createTypedArrayList(XCApn.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startSession(String ssid, String password, WifiConnectCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(ssid);
                    data.writeString(password);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!this.remote.transact(35, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startSession(ssid, password, callback);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void startSessionWithOptions(String ssid, String password, int security, boolean hidden, WifiConnectCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(ssid);
                    data.writeString(password);
                    data.writeInt(security);
                    data.writeInt(hidden ? 1 : 0);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!this.remote.transact(36, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startSessionWithOptions(ssid, password, security, hidden, callback);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setRoamingEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(37, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setRoamingEnabled(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
