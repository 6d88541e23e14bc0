// Stand-in for the device's network service: Wi-Fi, channel plan, roaming, APNs, location, Bluetooth.
package com.obnovia.pandora.networkservice.service;

import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.obnovia.pandora.networkservice.entity.XCApn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Answers each transaction code of the network client with the meaning the manager gives it, from
 * in-memory state and the device profile below; calls the client's callbacks back over their binders.
 */
public class NetWorkService extends Binder {
    private static final String DESCRIPTOR = "com.obnovia.pandora.networkservice.INetWorkService";
    private static final String LOCATION_LISTENER = "com.obnovia.pandora.networkservice.ILocationListener";
    private static final String WIFI_CALLBACK = "com.obnovia.pandora.networkservice.callback.IWifiConnectCallBack";

    // The device's profile: its addresses, Ethernet state, channel plan and the subscription in each SIM slot.
    public String wifiMac = "02:00:00:00:00:01";
    public String bluetoothMac = "02:00:00:00:00:02";
    public String ethernetMac = "02:00:00:00:00:03";
    public String ethernetInfo = "disconnected";
    public String support2Channels = "1|2|3|4|5|6|7|8|9|10|11|12|13";
    public String support5Channels = "36|40|44|48|52|56|60|64|149|153|157|161|165";
    public int[] subIdBySlot = {1, 2};

    private final Map<String, String> passwords = new HashMap<>();
    private final Set<String> hiddenNetworks = new HashSet<>();
    private final Map<Integer, List<XCApn>> apns = new HashMap<>();
    private final List<IBinder> listeners = new ArrayList<>();
    private boolean wifiOn;
    private boolean locationOn;
    private boolean gpsOn;
    private boolean bluetoothOn;
    private boolean countryCodeManual;
    private String available2Channels;
    private String available5Channels;
    private String countryCode;
    private int roamTrigger;
    private int roamDelta;
    private int roamPeriod;
    private int band;
    private XCApn currentApn;
    private Location lastLocation;

    /** The intent the network client binds with. */
    public static Intent bindIntent() {
        return new Intent("com.obnovia.pandora.networkservice.action.NetWork_Service")
                .setComponent(new ComponentName("com.obnovia.pandora.networkservice", NetWorkService.class.getName()));
    }

    /** Makes a network known to the device; a hidden one is joined only when asked as hidden. */
    public void addNetwork(String ssid, String password, boolean hidden) {
        passwords.put(ssid, password);
        if (hidden) {
            hiddenNetworks.add(ssid);
        }
    }

    /** Hands the device a fix, as its GPS would: listeners get it while location and GPS are on. */
    public void handOver(Location location) throws RemoteException {
        lastLocation = location;
        if (locationOn && gpsOn) {
            for (IBinder listener : new ArrayList<>(listeners)) {
                call(listener, LOCATION_LISTENER, 1, p -> writeOptional(p, location));
            }
        }
    }

    public boolean isBluetoothOn() {
        return bluetoothOn;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 37) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // One-way calls pass no reply; their (empty) answer goes to a scratch parcel.
        Parcel out = reply != null ? reply : Parcel.obtain();
        try {
            out.writeNoException();
            answer(code, data, out);
        } finally {
            if (out != reply) {
                out.recycle();
            }
        }
        return true;
    }

    private void answer(int code, Parcel data, Parcel out) throws RemoteException {
        switch (code) {
            case 1: out.writeString(wifiMac); break;
            case 2: out.writeString(bluetoothMac); break;
            case 3: out.writeString(ethernetInfo); break;
            case 4: out.writeString(ethernetMac); break;
            case 5: out.writeInt(wifiOn ? 1 : 0); break;
            case 6: wifiOn = false; break;
            case 7: wifiOn = true; break;
            case 8: switchLocation(data.readInt() != 0, gpsOn); break;
            case 9: switchLocation(locationOn, data.readInt() != 0); if (!gpsOn) listeners.clear(); break;
            case 10: available2Channels = data.readString(); break;
            case 11: out.writeString(support2Channels); break;
            case 12: available5Channels = data.readString(); break;
            case 13: out.writeString(support5Channels); break;
            case 14: out.writeString(ignored(support2Channels, available2Channels)); break;
            case 15: out.writeString(ignored(support5Channels, available5Channels)); break;
            case 16: roamTrigger = data.readInt(); break;
            case 17: out.writeInt(roamTrigger); break;
            case 18: roamDelta = data.readInt(); break;
            case 19: out.writeInt(roamDelta); break;
            case 20: roamPeriod = data.readInt(); break;
            case 21: out.writeInt(roamPeriod); break;
            case 22: band = data.readInt(); break;
            case 23: out.writeInt(band); break;
            case 24: countryCode = data.readString(); break;
            case 25: out.writeString(countryCode); break;
            case 26: countryCodeManual = data.readInt() != 0; break;
            case 27: out.writeInt(countryCodeManual ? 1 : 0); break;
            case 28: writeOptional(out, currentApn); break;
            case 29: setApn(data.readInt() != 0 ? XCApn.CREATOR.createFromParcel(data) : null); break;
            case 30: {
                data.readLong();
                data.readFloat();
                listeners.add(data.readStrongBinder());
                break;
            }
            case 31: listeners.remove(data.readStrongBinder()); break;
            case 32: writeOptional(out, lastLocation); break;
            case 33: {
                int slot = data.readInt();
                out.writeTypedList(apnsOf(slot >= 0 && slot < subIdBySlot.length ? subIdBySlot[slot] : -1));
                break;
            }
            case 34: out.writeTypedList(apnsOf(data.readInt())); break;
            case 35: connect(data.readString(), data.readString(), false, data.readStrongBinder()); break;
            case 36: {
                String ssid = data.readString();
                String password = data.readString();
                data.readInt(); // the security mode: a known network is matched by name and password
                connect(ssid, password, data.readInt() != 0, data.readStrongBinder());
                break;
            }
            case 37: bluetoothOn = data.readInt() != 0; break;
        }
    }

    /** Listeners hear the GPS provider go on or off; only switching GPS off (code 9) drops them, as the client forgets them. */
    private void switchLocation(boolean location, boolean gps) throws RemoteException {
        boolean was = locationOn && gpsOn;
        locationOn = location;
        gpsOn = gps;
        if (was != (location && gps)) {
            for (IBinder listener : new ArrayList<>(listeners)) {
                call(listener, LOCATION_LISTENER, was ? 3 : 2, p -> p.writeString(LocationManager.GPS_PROVIDER));
            }
        }
    }

    private static String ignored(String supported, String available) {
        if (available == null) {
            return "";
        }
        List<String> channels = new ArrayList<>(Arrays.asList(supported.split("\\|")));
        channels.removeAll(Arrays.asList(available.split("\\|")));
        return String.join("|", channels);
    }

    /** Adds the APN to its subscription, or replaces the one with the same access point name, and makes it current. */
    private void setApn(XCApn apn) {
        if (apn == null) {
            return;
        }
        List<XCApn> list = apns.computeIfAbsent(apn.sub_id, k -> new ArrayList<>());
        list.removeIf(a -> Objects.equals(a.apn, apn.apn));
        for (XCApn other : list) {
            other.current = 0;
        }
        apn.current = 1;
        list.add(apn);
        currentApn = apn;
    }

    private List<XCApn> apnsOf(int subId) {
        return apns.getOrDefault(subId, new ArrayList<>());
    }

    private void connect(String ssid, String password, boolean hidden, IBinder callback) throws RemoteException {
        if (callback == null) {
            return;
        }
        if (!wifiOn) {
            call(callback, WIFI_CALLBACK, 2, p -> fail(p, 1, "Wi-Fi is off"));
        } else if (!passwords.containsKey(ssid) || hiddenNetworks.contains(ssid) && !hidden) {
            call(callback, WIFI_CALLBACK, 2, p -> fail(p, 2, "no network " + ssid));
        } else if (!Objects.equals(passwords.get(ssid), password)) {
            call(callback, WIFI_CALLBACK, 2, p -> fail(p, 3, "wrong password for " + ssid));
        } else {
            call(callback, WIFI_CALLBACK, 1, p -> { });
        }
    }

    private static void fail(Parcel p, int reason, String message) {
        p.writeInt(reason);
        p.writeString(message);
    }

    private static void writeOptional(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, 0);
        }
    }

    private static void call(IBinder target, String descriptor, int code, Consumer<Parcel> args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            args.accept(data);
            target.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
