/*
 * Implements the network manager contract by forwarding each call over binder to a separate
 * network service that this class binds to when it is built. remoteService holds the proxy from
 * onServiceConnected until a disconnect or the death of the service process clears it. Every
 * override checks that field first: when it is null, or when the call throws RemoteException, the
 * method logs, asks to bind again and returns a default value instead of waiting for the service.
 * Results of Wi-Fi connect attempts and location updates arrive on binder threads and are reposted
 * to the main looper. The location stubs are kept in callbackMap so they can be unregistered
 * later.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.obnovia.pandora.networkservice.callback.XCSuccessAndErrorCallback;
import com.obnovia.pandora.networkservice.entity.XCApn;
import com.obnovia.pandora.networkservice.listener.XCLocationListener;
import com.obnovia.pandora.pdaosservice.XCNetWorkManager;

import java.util.Hashtable;
import java.util.List;

public class RemoteNetWorkManager extends XCNetWorkManager {

    /**
     * Built in initServiceConnection before the first bindService call. The same instance is
     * passed on every rebind, so connection events always update this object's remoteService.
     */
    public ServiceConnection serviceConnection;

    /**
     * Maps each caller listener to the binder stub registered with the service for it.
     * removeFineLocationListener needs that exact stub to unregister. Hashtable rejects null keys
     * and values.
     */
    public final Hashtable<XCLocationListener, LocationListener> callbackMap = new Hashtable<>();

    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected or
     * resetConnection. Every forwarding method reads it to decide between calling the service and
     * taking its rebind path.
     */
    public NetWorkService remoteService;

    /**
     * Linked to the proxy in onServiceConnected and runs when the service process dies. If
     * onServiceDisconnected has already cleared the proxy, nothing is done here.
     */
    public final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            if (remoteService == null) {
                return;
            }
            resetConnection();
        }
    };

    /**
     * Posts results from the binder threads onto the main thread. The callbacks create a new one
     * if this public field has been set to null.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * bindService needs the superclass to have stored mContext, so super must run first. Binding
     * completes asynchronously, so right after construction remoteService is still null and calls
     * return their defaults until the connection arrives.
     */
    public RemoteNetWorkManager(Context context) {
        super(context);
        initServiceConnection();
    }

    /**
     * 绑定远程服务
     */
    public void bindService() {
        // The intent names both an action and an explicit component. Every failure path calls
        // this, so a burst of failing calls sends a bind request each time. The boolean result of
        // bindService is not checked; success shows up only as a later onServiceConnected.
        Intent intent = new Intent();
        intent.setAction("com.obnovia.pandora.networkservice.action.NetWork_Service");
        intent.setComponent(new ComponentName("com.obnovia.pandora.networkservice", "com.obnovia.pandora.networkservice.service.NetWorkService"));
        mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Reached from binderDied. It clears the dead proxy so callers take the null path at once,
     * then rebinds after a pause instead of immediately.
     */
    public final void resetConnection() {
        if (remoteService == null) {
            return;
        }
        // The death link is removed while the reference is still held, because after the next line
        // the proxy can no longer be reached from this object.
        remoteService.asBinder().unlinkToDeath(deathRecipient, 0);
        remoteService = null;
        // binderDied runs on a binder thread without a Looper, so post to the main looper
        new Handler(Looper.getMainLooper()).postDelayed(this::bindService, 1000L); // 增加1秒的延迟
    }

    /**
     * 初始化服务连接
     */
    public final void initServiceConnection() {
        // Anonymous connection whose two callbacks are the only places that set or clear
        // remoteService, apart from resetConnection.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Stub.asInterface wraps the raw IBinder in a NetWorkService proxy, which all
                // forwarding methods then call.
                remoteService = NetWorkService.Stub.asInterface(service);
                try {
                    // If the service has already died, linkToDeath throws and the failure is only
                    // logged. The proxy stays set, so the next call fails with RemoteException and
                    // takes the rebind path.
                    remoteService.asBinder().linkToDeath(deathRecipient, 0);
                } catch (RemoteException e) {
                    Log.d("XCNetWorkManager", "linkToDeath failed!");
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // No rebind is started here; the next forwarding call that sees null asks for one.
                remoteService = null;
            }
        };
        // 初始化时绑定服务
        bindService();
    }

    /**
     * Pattern shared by the overrides below: when there is no proxy, or the call throws
     * RemoteException, the method logs, requests a bind and returns its starting value. Here that
     * value is null, so a caller cannot tell "no known location" from "service not connected".
     */
    @Override
    public Location getLastKnownLocation() {
        Location location = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getLastKnownLocation error,remote service disconnected.");
            bindService();
            return location;
        }
        try {
            location = remoteService.getLastKnownLocation();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getLastKnownLocation error,remote service disconnected.");
            bindService();
        }
        return location;
    }

    /**
     * Returns null when disconnected or when the call fails.
     */
    @Override
    public XCApn getCurrentApn() {
        XCApn result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getCurrentApn error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getCurrentApn();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getCurrentApn error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Returns null, not an empty list, when disconnected or when the call fails; the subId is
     * passed through unchanged.
     */
    @Override
    public List<XCApn> getSimApnsBySubId(int subId) {
        List<XCApn> result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getSimApnsBySubId error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getSimApnsBySubId(subId);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getSimApnsBySubId error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Same as getSimApnsBySubId, but the service selects the SIM by slot index.
     */
    @Override
    public List<XCApn> getSimApnsBySlotId(int slotId) {
        List<XCApn> result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getSimApnsBySlotId error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getSimApnsBySlotId(slotId);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getSimApnsBySlotId error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * A profile sent while disconnected is dropped, not queued; the caller must repeat the call
     * after the bind completes.
     */
    @Override
    public void setApn(XCApn xcApnProfile) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setApn error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setApn(xcApnProfile);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setApn error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Fire-and-forget: nothing tells the caller whether the request reached the service.
     */
    @Override
    public void openWiFi() {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]openWiFi error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.openWiFi();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] openWiFi error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Same delivery rules as openWiFi.
     */
    @Override
    public void closeWiFi() {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]closeWiFi error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.closeWiFi();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] closeWiFi error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Returns false both when Wi-Fi is off and when the service cannot be reached.
     */
    @Override
    public boolean isWifiEnabled() {
        boolean result = false;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]isWifiEnabled error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.isWifiEnabled();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] isWifiEnabled error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Pairs with getWifiRoamTrigger; the value is passed through without range checks.
     */
    @Override
    public void setWifiRoamTrigger(int trigger) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setWifiRoamTrigger error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setWifiRoamTrigger(trigger);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setWifiRoamTrigger error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Returns 0 when disconnected, and that cannot be told apart from a real trigger of 0.
     */
    @Override
    public int getWifiRoamTrigger() {
        int result = 0;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiRoamTrigger error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiRoamTrigger();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiRoamTrigger error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Returns null when disconnected or when the call fails.
     */
    @Override
    public String getWifiMac() {
        String result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiMac error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiMac();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiMac error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Returns 0 when disconnected; it is read back what setWifiRoamDelta sends.
     */
    @Override
    public int getWifiRoamDelta() {
        int result = 0;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiRoamDelta error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiRoamDelta();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiRoamDelta error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * The result comes back later through a one-off callback stub, not as a return value. If the
     * service is not connected, the callback is never invoked, so the caller gets neither success
     * nor failure.
     */
    @Override
    public void wifiConnect(String ssid, String password, XCSuccessAndErrorCallback xcErrorCallback) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]wifiConnect error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            // A new stub is made for each call and is not stored, so the service's reference is
            // the only one that keeps it alive.
            remoteService.wifiConnect(ssid, password, new WifiConnectCallback.Stub() {
                @Override
                public void onFailure(int code, String msg) {
                    if (xcErrorCallback != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        // code and msg are captured so the caller's onFailure runs on the main
                        // thread rather than on the binder thread that delivered it.
                        handler.post(() -> xcErrorCallback.onFailure(code, msg));
                    }
                }

                @Override
                public void onSuccess() {
                    if (xcErrorCallback != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(xcErrorCallback::onSuccess);
                    }
                }
            });
        } catch (RemoteException e) {
            // If the transaction itself fails, the stub is never invoked, so the caller again
            // receives no result.
            Log.d("XCNetWorkManager", "[XCNetWorkManager] wifiConnect error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Takes the same paths as wifiConnect, including no callback when there is no connection.
     */
    @Override
    public void wifiConnect2(String ssid, String password, int security, boolean hidden, XCSuccessAndErrorCallback xcErrorCallback) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]wifiConnect2 error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            // Same delivery rules as wifiConnect. security and hidden are passed through
            // unchanged.
            remoteService.wifiConnect2(ssid, password, security, hidden, new WifiConnectCallback.Stub() {
                @Override
                public void onFailure(int code, String msg) {
                    if (xcErrorCallback != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(() -> xcErrorCallback.onFailure(code, msg));
                    }
                }

                @Override
                public void onSuccess() {
                    if (xcErrorCallback != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }

                        handler.post(xcErrorCallback::onSuccess);
                    }
                }
            });
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] wifiConnect2 error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Pairs with isWifiCountryCodeManual, which reads back the state set here.
     */
    @Override
    public void WifiCountryCodeManualEnable(boolean isUse) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]WifiCountryCodeManualEnable error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.WifiCountryCodeManualEnable(isUse);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] WifiCountryCodeManualEnable error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Not acknowledged; the Bluetooth state is not confirmed back to the caller.
     */
    @Override
    public void setBluetoothEnable(boolean enable) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setBluetoothEnable error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setBluetoothEnable(enable);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setBluetoothEnable error,remote service disconnected.");
            bindService();
        }
    }


    /**
     * Returns null when disconnected or when the call fails.
     */
    @Override
    public String getBluetoothMac() {
        String result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getBluetoothMac error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getBluetoothMac();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getBluetoothMac error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * The delta is sent unchanged; getWifiRoamDelta reads it back.
     */
    @Override
    public void setWifiRoamDelta(int delta) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setWifiRoamDelta error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setWifiRoamDelta(delta);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setWifiRoamDelta error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * The code string is sent unchanged; getWifiCountryCode reads it back.
     */
    @Override
    public void setWifiCountryCode(String countryCode) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setWifiCountryCode error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setWifiCountryCode(countryCode);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setWifiCountryCode error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Returns the service's string as is; this class does not parse it.
     */
    @Override
    public String getEthernetInfo() {
        String result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getEthernetInfo error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getEthernetInfo();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getEthernetInfo error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Returns false when disconnected, which looks the same as automatic mode.
     */
    @Override
    public boolean isWifiCountryCodeManual() {
        boolean result = false;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]isWifiCountryCodeManual error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.isWifiCountryCodeManual();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] isWifiCountryCodeManual error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Returns 0 when disconnected; setWifiRoamPeriod is the matching setter.
     */
    @Override
    public int getWifiRoamPeriod() {
        int result = 0;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiRoamPeriod error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiRoamPeriod();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiRoamPeriod error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Sent unchanged, with no validation on this side.
     */
    @Override
    public void setWifiRoamPeriod(int period) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setWifiRoamPeriod error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setWifiRoamPeriod(period);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setWifiRoamPeriod error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * The channel lists are strings whose format the service defines; the 2 and 5 getters differ
     * only in the remote method they call.
     */
    @Override
    public String getWifiIgnore2Channels() {
        String result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiIgnore2Channels error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiIgnore2Channels();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiIgnore2Channels error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Same as getWifiIgnore2Channels but for the second channel list.
     */
    @Override
    public String getWifiIgnore5Channels() {
        String result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiIgnore5Channels error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiIgnore5Channels();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiIgnore5Channels error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Returns null when disconnected or when the call fails.
     */
    @Override
    public String getWifiSupport2Channels() {
        String result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiSupport2Channels error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiSupport2Channels();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiSupport2Channels error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Returns null when disconnected or when the call fails.
     */
    @Override
    public String getWifiSupport5Channels() {
        String result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiSupport5Channels error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiSupport5Channels();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiSupport5Channels error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * The channels string goes through unchanged, in the same format the service returns from the
     * getters above.
     */
    @Override
    public void setWifiAvailable2Channels(String channels) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setWifiAvailable2Channels error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setWifiAvailable2Channels(channels);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setWifiAvailable2Channels error,remote service disconnected.");
            bindService();
        }

    }

    /**
     * Same as setWifiAvailable2Channels for the other list.
     */
    @Override
    public void setWifiAvailable5Channels(String channels) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setWifiAvailable5Channels error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setWifiAvailable5Channels(channels);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setWifiAvailable5Channels error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * The local listener map is cleared only after the remote call returns normally. If it throws,
     * the map is left untouched.
     */
    @Override
    public void setGpsEnable(boolean isOpen) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setGpsEnable error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setGpsEnable(isOpen);
            // The cleared stubs are not unregistered from the service here. Afterwards
            // removeFineLocationListener finds no entry for those listeners and returns without a
            // remote call.
            if (!isOpen) {
                //如果关闭gps，则移除所有回调
                callbackMap.clear();
            }
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setGpsEnable error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Unlike setGpsEnable, turning location off leaves callbackMap unchanged.
     */
    @Override
    public void setLocationEnable(boolean isUse) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setLocationEnable error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setLocationEnable(isUse);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setLocationEnable error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * The band value is sent unchanged; getWifiFrequencyBand reads it back.
     */
    @Override
    public void setWifiFrequencyBand(int band) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]setWifiFrequencyBand error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            remoteService.setWifiFrequencyBand(band);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] setWifiFrequencyBand error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * Returns 0 when disconnected, and that cannot be told apart from a band value of 0.
     */
    @Override
    public int getWifiFrequencyBand() {
        int result = 0;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiFrequencyBand error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiFrequencyBand();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiFrequencyBand error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Returns null when disconnected or when the call fails.
     */
    @Override
    public String getEthernetMac() {
        String result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getEthernetMac error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getEthernetMac();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getEthernetMac error,remote service disconnected.");
            bindService();
        }
        return result;
    }

    /**
     * Returns null when disconnected or when the call fails.
     */
    @Override
    public String getWifiCountryCode() {
        String result = null;
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]getWifiCountryCode error,remote service disconnected.");
            bindService();
            return result;
        }
        try {
            result = remoteService.getWifiCountryCode();
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] getWifiCountryCode error,remote service disconnected.");
            bindService();
        }
        return result;
    }


    /**
     * Registers a fresh stub with the service on each call. The map entry is written only after
     * the remote call succeeds, so a failed registration leaves no entry. If the same listener is
     * registered twice, the second stub replaces the first in the map, and the first can no longer
     * be removed through this class.
     */
    @Override
    public void requestFineLocationUpdates(long interval, float distance, XCLocationListener locationListener) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]requestFineLocationUpdates error,remote service disconnected.");
            bindService();
            return;
        }
        try {
            // Each of the three callbacks reposts its arguments to the main looper, so the
            // caller's listener never runs on a binder thread.
            LocationListener.LocationListenerStub locationListenerStub = new LocationListener.LocationListenerStub() {

                @Override
                public void onLocationChanged(Location location) {
                    if (locationListener != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(() -> locationListener.onLocationChanged(location));
                    }
                }

                @Override
                public void onProviderDisabled(String provider) {
                    if (locationListener != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(() -> locationListener.onProviderDisabled(provider));
                    }
                }

                @Override
                public void onProviderEnabled(String provider) {
                    if (locationListener != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(() -> locationListener.onProviderEnabled(provider));
                    }
                }
            };
            remoteService.requestFineLocationUpdates(interval, distance, locationListenerStub);
            // Keyed by the caller's listener so that removeFineLocationListener can find the stub
            // to hand back to the service.
            callbackMap.put(locationListener, locationListenerStub);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] requestFineLocationUpdates error,remote service disconnected.");
            bindService();
        }
    }

    /**
     * The connection check comes before the map lookup, so an unknown listener still causes a
     * rebind request while disconnected. Once connected, an unknown listener is a silent no-op.
     */
    @Override
    public void removeFineLocationListener(XCLocationListener locationListener) {
        if (remoteService == null) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager]removeFineLocationListener error,remote service disconnected.");
            bindService();
            return;
        }
        if (!callbackMap.containsKey(locationListener)) {
            return;
        }
        try {
            // The stored stub is passed so the service can match the same binder object it was
            // given at registration.
            remoteService.removeFineLocationListener(callbackMap.get(locationListener));
            // The entry is removed only after the remote call succeeds. On RemoteException it
            // stays, so the caller can try again after the rebind.
            callbackMap.remove(locationListener);
        } catch (RemoteException e) {
            Log.d("XCNetWorkManager", "[XCNetWorkManager] removeFineLocationListener error,remote service disconnected.");
            bindService();
        }
    }
}
