package com.obnovia.pandora.pdaosservice;

import android.content.Context;
import android.location.Location;

import com.obnovia.pandora.networkservice.callback.XCSuccessAndErrorCallback;
import com.obnovia.pandora.networkservice.entity.XCApn;
import com.obnovia.pandora.networkservice.listener.XCLocationListener;

import java.util.List;

import unnamed.RemoteNetWorkManager;

/**
 * Provides network management and getter & setter apis.
 */
public abstract class XCNetWorkManager {
    /**
     * The m context.
     */
    public Context mContext;

    /**
     * get wifi and bluetooth mac ,ethernet apis.
     * <p/>
     * <p/>
     * get current location, apns apis.
     * set wifi roam rules , wifi connect apis. <br/>
     *
     * @param context context
     */
    public XCNetWorkManager(Context context) {
        // Keeps the application context because the instance is held statically for the life of
        // the process. A null context throws NullPointerException here.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Must stay volatile so that the unlocked read below never returns a reference to a
     * RemoteNetWorkManager whose construction is still in progress on another thread.
     */
    private volatile static XCNetWorkManager mInstance;

    /**
     * Gets get instance.
     *
     * @param context the context
     * @return the get instance
     */
    public static XCNetWorkManager getInstance(Context context) {
        // Lock-free path once the instance exists.
        if (mInstance == null) {
            // Creation is serialized on the XCNetWorkManager class monitor.
            synchronized (XCNetWorkManager.class) {
                // Re-checked under the lock because another thread may have finished creating the
                // instance while this one waited.
                if (mInstance == null) {
                    // Only the first caller's context is used. Later contexts are ignored.
                    mInstance = new RemoteNetWorkManager(context);
                }
            }
        }
        // Returns the single shared instance; the private field is never reset after this.
        return mInstance;
    }

    /**
     * Gets wifi mac.
     *
     * @return the wifi mac
     */
    public abstract String getWifiMac();

    /**
     * Gets bluetooth mac.
     *
     * @return the bluetooth mac
     */
    public abstract String getBluetoothMac();

    /**
     * Gets ethernet info.
     *
     * @return ethernet transfer state
     */
    public abstract String getEthernetInfo();

    /**
     * Gets ethernet mac.
     *
     * @return the ethernet mac
     */
    public abstract String getEthernetMac();

    /**
     * Is wifi enabled.
     *
     * @return the boolean
     */
    public abstract boolean isWifiEnabled();

    /**
     * close wifi.
     */
    public abstract void closeWiFi();

    /**
     * open wifi.
     */
    public abstract void openWiFi();

    /**
     * Sets location enable.
     *
     * @param enable whether enabled
     */
    public abstract void setLocationEnable(boolean enable);

    /**
     * Sets gps enable.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setGpsEnable(boolean enable);

    /**
     * Set available wifi 2.4G channels, separated by '|'.
     *
     * @param channels channels separated by '|' symbol
     */
    public abstract void setWifiAvailable2Channels(String channels);

    /**
     * Get supported wifi 2.4G channels.
     *
     * @return the supported channels
     */
    public abstract String getWifiSupport2Channels();

    /**
     * Set available wifi 5G channels, separated by '|'.
     *
     * @param channels channels separated by '|' symbol
     */
    public abstract void setWifiAvailable5Channels(String channels);

    /**
     * Get supported wifi 5G channels.
     *
     * @return the supported channels
     */
    public abstract String getWifiSupport5Channels();

    /**
     * Get ignored wifi 2.4G channels.
     *
     * @return the ignored channels
     */
    public abstract String getWifiIgnore2Channels();

    /**
     * Get ignored wifi 5G channels.
     *
     * @return the ignored channels
     */
    public abstract String getWifiIgnore5Channels();

    /**
     * Set wifi roam trigger.
     *
     * @param trigger the roam trigger.
     */
    public abstract void setWifiRoamTrigger(int trigger);

    /**
     * Get wifi roam trigger.
     *
     * @return int
     */
    public abstract int getWifiRoamTrigger();

    /**
     * Set wifi roam delta.
     *
     * @param delta int
     */
    public abstract void setWifiRoamDelta(int delta);

    /**
     * Gets wifi roam delta.
     *
     * @return int
     */
    public abstract int getWifiRoamDelta();

    /**
     * Set Wifi scanning interval.
     *
     * @param period the period
     */
    public abstract void setWifiRoamPeriod(int period);

    /**
     * Gets wifi scanning interval.
     *
     * @return int
     */
    public abstract int getWifiRoamPeriod();

    /**
     * Set the Wifi working band.
     *
     * @param band band
     */
    public abstract void setWifiFrequencyBand(int band);

    /**
     * Gets get wifi working band.
     *
     * @return int
     */
    public abstract int getWifiFrequencyBand();

    /**
     * Set wifi country code.
     *
     * @param countryCode the country code
     */
    public abstract void setWifiCountryCode(String countryCode);

    /**
     * Get wifi country code.
     *
     * @return String
     */
    public abstract String getWifiCountryCode();

    /**
     * Enable or disable manual wifi country code.
     *
     * @param open open
     */
    public abstract void WifiCountryCodeManualEnable(boolean open);

    /**
     * Get whether the wifi country code is set manually.
     *
     * @return boolean true if the country code is manual
     */
    public abstract boolean isWifiCountryCodeManual();

    /**
     * Gets current apn.
     *
     * @return the current apn
     */
    public abstract XCApn getCurrentApn();

    /**
     * Sets apn.
     *
     * @param apn apn
     */
    public abstract void setApn(XCApn apn);

    /**
     * Request fine location updates.
     *
     * @param timeIntervals    the min time interval
     * @param changedDistances the changed distances
     * @param listener         set location change
     */
    public abstract void requestFineLocationUpdates(long timeIntervals, float changedDistances,
                                                    XCLocationListener listener);

    /**
     * Remove lisenter.
     * <p>
     * Must be called when need remove the location listener.
     *
     * @param listener the listener
     */
    public abstract void removeFineLocationListener(XCLocationListener listener);

    /**
     * get last location info.
     *
     * @return Last known location location
     */
    public abstract Location getLastKnownLocation();

    /**
     * Gets sim apns by slot id.
     *
     * @param slotId slotId
     * @return List<XCApn> specified slot id
     */
    public abstract List<XCApn> getSimApnsBySlotId(int slotId);

    /**
     * Gets sim apns by sub id.
     *
     * @param subId subId
     * @return List<XCApn> specified subid
     */
    public abstract List<XCApn> getSimApnsBySubId(int subId);

    /**
     * Connect to the wifi network with the given SSID.
     *
     * @param ssid         SSID, network SSID
     * @param pwd          password.
     * @param xcsuccesserr the success and error callback
     */
    public abstract void wifiConnect(String ssid, String pwd,
                                     XCSuccessAndErrorCallback xcsuccesserr);

    /**
     * wifi connect2 wifi connect .
     *
     * @param ssid         ssid, network SSID
     * @param pwd          password.
     * @param securi       safe mode
     * @param hide         hide
     * @param xcsuccesserr the success and error callback
     */
    public abstract void wifiConnect2(String ssid, String pwd, int securi, boolean hide,
                                      XCSuccessAndErrorCallback xcsuccesserr);

    /**
     * Sets bluetooth enable.
     *
     * @param enable true to enable bluetooth, false to disable bluetooth
     */
    public abstract void setBluetoothEnable(boolean enable);
}
