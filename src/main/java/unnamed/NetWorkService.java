/*
 * Marshals calls to a remote service whose methods read and change Wi-Fi, Bluetooth, Ethernet,
 * location and APN settings, turning each call into a Parcel sent over an IBinder. A caller passes
 * the binder from its service connection to Stub.asInterface and calls methods on the returned
 * object, which is either the service's own object in the same process or a Proxy. Each Proxy
 * method writes the DESCRIPTOR token and its arguments, then transacts with a fixed code. One-way
 * calls return at once; two-way calls read an exception header and then a result from the reply.
 * The only shared state is the static Proxy.instance, which stands in whenever a transaction
 * reports that it was not handled.
 */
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
 * Client contract for the remote network service. Each method maps to a fixed binder transaction
 * code in Stub.Proxy; those codes, not the names, must match the service's numbering.
 */
public interface NetWorkService extends IInterface {
    /**
     * Serves both as the token each Proxy call writes first and as the key asInterface passes to
     * queryLocalInterface, so it must equal the string the service side uses; with a mismatch the
     * in-process lookup misses and the service side can reject the token.
     */
    String DESCRIPTOR = "com.obnovia.pandora.networkservice.INetWorkService";

    /**
     * Through the Proxy, whatever string the service writes is returned, including null.
     */
    String getWifiMac() throws RemoteException;

    String getBluetoothMac() throws RemoteException;

    String getEthernetInfo() throws RemoteException;

    String getEthernetMac() throws RemoteException;

    /**
     * Carried as an int in the reply, where any non-zero value reads as true.
     */
    boolean isWifiEnabled() throws RemoteException;

    /**
     * Because this call is one-way through the Proxy, it returns without waiting for the service
     * to act, and a failure on the service side does not come back to the caller.
     */
    void closeWiFi() throws RemoteException;

    void openWiFi() throws RemoteException;

    void setLocationEnable(boolean enabled) throws RemoteException;

    void setGpsEnable(boolean enabled) throws RemoteException;

    /**
     * The channel list travels as one string that the Proxy writes unchanged, so its format is
     * whatever the receiving side parses.
     */
    void setWifiAvailable2Channels(String channels) throws RemoteException;

    String getWifiSupport2Channels() throws RemoteException;

    void setWifiAvailable5Channels(String channels) throws RemoteException;

    String getWifiSupport5Channels() throws RemoteException;

    String getWifiIgnore2Channels() throws RemoteException;

    String getWifiIgnore5Channels() throws RemoteException;

    /**
     * Trigger, delta and period are plain ints; the Proxy checks no range before sending them.
     */
    void setWifiRoamTrigger(int trigger) throws RemoteException;

    int getWifiRoamTrigger() throws RemoteException;

    void setWifiRoamDelta(int delta) throws RemoteException;

    int getWifiRoamDelta() throws RemoteException;

    void setWifiRoamPeriod(int period) throws RemoteException;

    int getWifiRoamPeriod() throws RemoteException;

    void setWifiFrequencyBand(int band) throws RemoteException;

    int getWifiFrequencyBand() throws RemoteException;

    void setWifiCountryCode(String countryCode) throws RemoteException;

    String getWifiCountryCode() throws RemoteException;

    /**
     * The flag goes out as 1 or 0, and isWifiCountryCodeManual reads its answer back as an int in
     * the same way.
     */
    void WifiCountryCodeManualEnable(boolean manual) throws RemoteException;

    boolean isWifiCountryCodeManual() throws RemoteException;

    /**
     * Can return null, because the reply carries a presence int ahead of the XCApn.
     */
    XCApn getCurrentApn() throws RemoteException;

    /**
     * A null apn is allowed and is sent as a single 0 int with no body.
     */
    void setApn(XCApn apn) throws RemoteException;

    /**
     * The listener crosses processes as its binder, so the service can call into it later.
     */
    void requestFineLocationUpdates(long interval, float distance, LocationListener listener) throws RemoteException;

    /**
     * Sends only the listener's binder, the same value requestFineLocationUpdates sends for that
     * listener.
     */
    void removeFineLocationListener(LocationListener listener) throws RemoteException;

    Location getLastKnownLocation() throws RemoteException;

    /**
     * A list the service writes as null comes back as null rather than as an empty list.
     */
    List<XCApn> getSimApnsBySlotId(int slotId) throws RemoteException;

    List<XCApn> getSimApnsBySubId(int subId) throws RemoteException;

    void wifiConnect(String ssid, String password, WifiConnectCallback callback) throws RemoteException;

    /**
     * Sends the same fields as wifiConnect plus a security int and a hidden flag.
     */
    void wifiConnect2(String ssid, String password, int security, boolean hidden, WifiConnectCallback callback) throws RemoteException;

    void setBluetoothEnable(boolean enabled) throws RemoteException;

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
            // A null binder, such as one from a connection that gave none, maps to null, so
            // callers must check the result.
            if (service == null) {
                return null;
            }
            // Looks for an object in this process attached under DESCRIPTOR; calling that object
            // directly skips parcelling.
            IInterface iIn = service.queryLocalInterface(DESCRIPTOR);
            // A local object of some other type is handled like a foreign binder and wrapped.
            if (iIn == null || !(iIn instanceof NetWorkService)) {
                return new Proxy(service);
            }
            // Same-process case: calls run on the caller's thread, with arguments passed as Java
            // references rather than through a Parcel.
            return (NetWorkService) iIn;
        }

        /**
         * The proxy's fallback when transact returns false; null means none.
         */
        public static NetWorkService getDefaultImpl() {
            // Reads the static field on every call, so assigning Proxy.instance later changes the
            // fallback for all existing proxies.
            return Proxy.instance;
        }

        /**
         * Each call writes the interface token, then its arguments: Parcelables after a presence int,
         * callbacks as binders. Calls with no result are one-way (FLAG_ONEWAY, no reply parcel), the
         * others two-way. The codes run from 1 to 37 in the order the methods are declared above.
         */
        public static class Proxy implements NetWorkService {
            /**
             * Shared by all Proxy objects. It is used only after transact returns false; the same
             * method is then called on it with the same arguments.
             */
            public static NetWorkService instance;
            /**
             * All transactions go to this binder, and asBinder returns it so the proxy can itself
             * be written into a Parcel.
             */
            public IBinder remote;

            /**
             * Expects a non-null binder, because every method calls transact on it.
             */
            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getWifiMac() throws RemoteException {
                // Parcels come from a pool and must be recycled exactly once; the finally block
                // does that even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first, because the receiving side reads it before any
                    // argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 1 with flags 0 makes a blocking two-way call. The default
                    // implementation is tried only when transact returns false, meaning the call
                    // was not handled.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiMac();
                    }
                    // Rethrows any exception the service wrote into the reply; without this step
                    // the exception header would be misread as the string.
                    reply.readException();
                    // The result is read before the finally block recycles the parcels, so nothing
                    // is taken from a parcel after it returns to the pool.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getBluetoothMac() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same shape as getWifiMac, with code 2: token, blocking transact, exception
                    // header, then one string.
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getBluetoothMac();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getEthernetInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Codes 3 and 4 differ only in number, so the two Ethernet getters must never
                    // swap codes; each relies on the service answering that code.
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getEthernetInfo();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getEthernetMac() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getEthernetMac();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isWifiEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The empty data parcel holds only the token; code 5 asks for the state and
                    // expects an int back.
                    if (!this.remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isWifiEnabled();
                    }
                    reply.readException();
                    // Booleans arrive as ints: 1 reads as true, 0 as false, and any other non-zero
                    // value also reads as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void closeWiFi() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // With FLAG_ONEWAY the reply parcel is null and nothing is read back, so
                    // transact returns once the data has been sent.
                    if (!this.remote.transact(6, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().closeWiFi();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void openWiFi() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Codes 6 and 7 carry no argument besides the token, so only the code tells
                    // closing and opening apart.
                    if (!this.remote.transact(7, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().openWiFi();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setLocationEnable(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // For example, setLocationEnable(true) sends the token followed by the int 1,
                    // which the service reads right after the token.
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(8, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setLocationEnable(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setGpsEnable(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // setGpsEnable(false) sends the token then the int 0 under code 9.
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(9, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setGpsEnable(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setWifiAvailable2Channels(String channels) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, so a null channel list is sent as a null string
                    // instead of failing here.
                    data.writeString(channels);
                    if (!this.remote.transact(10, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setWifiAvailable2Channels(channels);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public String getWifiSupport2Channels() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 11 returns the supported 2.4 GHz list as one string, while code 10 sets
                    // the available list; these are different lists, not a setter and its getter.
                    if (!this.remote.transact(11, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiSupport2Channels();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setWifiAvailable5Channels(String channels) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as code 10, with the 5 GHz list under code 12.
                    data.writeString(channels);
                    if (!this.remote.transact(12, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setWifiAvailable5Channels(channels);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public String getWifiSupport5Channels() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(13, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiSupport5Channels();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getWifiIgnore2Channels() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Codes 14 and 15 are getters only; no call in this interface writes the
                    // ignore lists.
                    if (!this.remote.transact(14, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiIgnore2Channels();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getWifiIgnore5Channels() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(15, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiIgnore5Channels();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setWifiRoamTrigger(int trigger) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int follows the token directly. Set and get codes come in adjacent pairs
                    // here: 16/17 for trigger, 18/19 for delta, 20/21 for period, 22/23 for band,
                    // 24/25 for country code and 26/27 for the manual flag.
                    data.writeInt(trigger);
                    if (!this.remote.transact(16, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setWifiRoamTrigger(trigger);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getWifiRoamTrigger() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(17, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiRoamTrigger();
                    }
                    reply.readException();
                    // The reply holds the exception header, then a single int.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setWifiRoamDelta(int delta) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Negative values pass through unchanged, because writeInt sends all 32 bits.
                    data.writeInt(delta);
                    if (!this.remote.transact(18, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setWifiRoamDelta(delta);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getWifiRoamDelta() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(19, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiRoamDelta();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setWifiRoamPeriod(int period) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(period);
                    // Sent under code 20, which the service must read as the period, not the delta
                    // under code 18.
                    if (!this.remote.transact(20, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setWifiRoamPeriod(period);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getWifiRoamPeriod() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiRoamPeriod();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setWifiFrequencyBand(int band) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The band is sent as a raw int; the meaning of each value is set by the
                    // receiving side.
                    data.writeInt(band);
                    if (!this.remote.transact(22, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setWifiFrequencyBand(band);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getWifiFrequencyBand() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(23, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiFrequencyBand();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setWifiCountryCode(String countryCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null country code is written as a null string and sent as is.
                    data.writeString(countryCode);
                    if (!this.remote.transact(24, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setWifiCountryCode(countryCode);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public String getWifiCountryCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(25, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getWifiCountryCode();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void WifiCountryCodeManualEnable(boolean manual) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // For example, WifiCountryCodeManualEnable(true) sends the int 1 under code
                    // 26.
                    data.writeInt(manual ? 1 : 0);
                    if (!this.remote.transact(26, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().WifiCountryCodeManualEnable(manual);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean isWifiCountryCodeManual() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(27, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isWifiCountryCodeManual();
                    }
                    reply.readException();
                    // Reads back the flag that code 26 sets, with any non-zero value meaning true.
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
                    // The leading int says whether an XCApn follows. A 0 gives null and nothing
                    // more is read; a non-zero value lets XCApn.CREATOR read the fields in the
                    // order XCApn writes them.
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
                    // The marker must come before the body so the receiver can tell a null apn
                    // from a present one; this mirrors the layout of getCurrentApn's reply.
                    if (apn != null) {
                        data.writeInt(1);
                        // Flags 0 is the ordinary write, not PARCELABLE_WRITE_RETURN_VALUE.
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
            public void requestFineLocationUpdates(long interval, float distance, LocationListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The argument order long, float, binder is fixed, and the receiver must read
                    // in the same order.
                    data.writeLong(interval);
                    data.writeFloat(distance);
                    // Written as a strong binder reference so the service can call the listener
                    // back; a null listener goes out as a null binder.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.remote.transact(30, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().requestFineLocationUpdates(interval, distance, listener);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void removeFineLocationListener(LocationListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener's binder is sent; no other argument tells the service
                    // which registration to drop.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.remote.transact(31, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().removeFineLocationListener(listener);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public Location getLastKnownLocation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(32, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLastKnownLocation();
                    }
                    reply.readException();
                    // Uses the same presence-marker pattern as getCurrentApn, with the platform
                    // Location.CREATOR rebuilding the object.
                    return reply.readInt() != 0 ? Location.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<XCApn> getSimApnsBySlotId(int slotId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The slot id is the only argument after the token.
                    data.writeInt(slotId);
                    if (!this.remote.transact(33, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSimApnsBySlotId(slotId);
                    }
                    reply.readException();
                    // Reads a count, then that many XCApn bodies. For example, a count of 2 yields
                    // a two-element list, while a negative count, which is how a null list is
                    // written, yields null.
                    return reply.createTypedArrayList(XCApn.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<XCApn> getSimApnsBySubId(int subId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as code 33, but the int is read as a sub id under code 34, so
                    // the two getters cannot share a code.
                    data.writeInt(subId);
                    if (!this.remote.transact(34, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSimApnsBySubId(subId);
                    }
                    reply.readException();
                    return reply.createTypedArrayList(XCApn.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void wifiConnect(String ssid, String password, WifiConnectCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The fields go out as ssid, then password, then the callback binder; changing
                    // this order breaks the match with code 35 on the receiving side.
                    data.writeString(ssid);
                    data.writeString(password);
                    // The callback is the only path for any result, since this one-way call
                    // returns nothing.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!this.remote.transact(35, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().wifiConnect(ssid, password, callback);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void wifiConnect2(String ssid, String password, int security, boolean hidden, WifiConnectCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(ssid);
                    data.writeString(password);
                    // Security and hidden sit between the password and the callback, so code 36's
                    // layout differs from code 35's after the first two strings.
                    data.writeInt(security);
                    // For example, a hidden network is sent as the int 1 in this position.
                    data.writeInt(hidden ? 1 : 0);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!this.remote.transact(36, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().wifiConnect2(ssid, password, security, hidden, callback);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setBluetoothEnable(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The flag is written as 1 or 0, under 37, the highest code in use.
                    data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(37, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        // As with every other call, the fallback receives the original arguments,
                        // not the parcel.
                        Stub.getDefaultImpl().setBluetoothEnable(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
