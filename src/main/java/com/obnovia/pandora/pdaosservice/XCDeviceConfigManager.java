package com.obnovia.pandora.pdaosservice;

import android.content.Context;

import com.obnovia.pandora.deviceconfigservice.deviceinfo.DeviceInfo;

import java.util.List;
import java.util.Map;

import unnamed.DeviceConfigClient;

/**
 * Device config manager which is used to call the device config apis.
 */
public abstract class XCDeviceConfigManager {
    /**
     * The context.
     */
    protected Context mContext;

    /**
     * XCDeviceConfig Manager.
     *
     * @param context context
     */
    public XCDeviceConfigManager(Context context) {
        // Stores the application context because the instance lives in a static field for the
        // whole process, and holding an Activity there would keep it from being released. A null
        // context fails here with NullPointerException.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Volatile is required for the double-checked creation below. Without it, the unlocked read
     * could observe the reference before the DeviceConfigClient constructor has completed.
     */
    private volatile static XCDeviceConfigManager mInstance;

    /**
     * Get DeviceConfig Manager instance.
     *
     * @param context the context
     * @return the instance
     */
    public static XCDeviceConfigManager getInstance(Context context) {
        // Fast path without locking. After the first creation, every call returns here without
        // entering the synchronized block.
        if (mInstance == null) {
            // Creation is serialized on the XCDeviceConfigManager class monitor.
            synchronized (XCDeviceConfigManager.class) {
                // Second check under the lock, so a thread that waited while another created the
                // instance does not build a second DeviceConfigClient.
                if (mInstance == null) {
                    // The context given by the first caller decides the instance. Contexts passed
                    // on later calls are ignored.
                    mInstance = new DeviceConfigClient(context);
                }
            }
        }
        // Always the same object once created, since the private field is written only in the
        // block above and never cleared.
        return mInstance;
    }

    /**
     * Do device factory reset, Warning! this will erase all data on the device.
     */
    public abstract void factoryReset();

    /**
     * Restart device.
     */
    public abstract void restart();

    /**
     * Shutdown device.
     */
    public abstract void shutdown();

    /**
     * Set brightness.
     *
     * @param brightness the brightness
     */
    public abstract void setBrightness(int brightness);

    /**
     * Get brightness.
     *
     * @return the int
     */
    public abstract int getBrightness();

    /**
     * Set font size.
     *
     * @param fontIndex   the font size index
     */
    public abstract void setFontSize(int fontIndex);

    /**
     * Get font size.
     *
     * @return the float
     */
    public abstract float getFontSize();

    /**
     * Set display size.
     *
     * @param sizeIndex   the size index
     */
    public abstract void setDisplaySize(int sizeIndex);

    /**
     * Get default display size.
     *
     * @return the default display size
     */
    public abstract int getDefDisplaySize();

    /**
     * Get display size.
     *
     * @return the display size
     */
    public abstract int getDisplaySize();

    /**
     * Set auto luminance state.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setAutoLuminance(boolean enable);

    /**
     * Set auto rotate state.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setAutoRotate(boolean enable);

    /**
     * Get auto rotate state.
     *
     * @return true if is auto rotate enabled
     */
    public abstract boolean getAutoRotate();

    /**
     * Set screen time out.
     *
     * @param sec the delay
     */
    public abstract void setScreenTimeOut(int sec);

    /**
     * Get screen time out.
     *
     * @return the int
     */
    public abstract int getScreenTimeOut();

    /**
     * Set 24 hour mode of the device.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void set24HourMode(boolean enable);

    /**
     * Get 24 hour mode status on the device.
     *
     * @return true if is 24 hour mode enabled
     */
    public abstract boolean get24HourModeStatus();

    /**
     * Set media volume.
     *
     * @param value the value
     */
    public abstract void setMediaVolume(int value);

    /**
     * Set media volume state.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setMediaVolumeState(boolean enable);

    /**
     * Get media volume state.
     *
     * @return true if media volumed enabled
     */
    public abstract boolean getMediaVolumeState();

    /**
     * Set notification state.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setNotificationState(boolean enable);

    /**
     * Get notification state.
     *
     * @return true if notification is enabled
     */
    public abstract boolean getNotificationState();

    /**
     * Set auto timezone enable.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setAutoTimeZone(boolean enable);

    /**
     * Set the auto time (NTP) mode.
     *
     * @param enable the auto time mode
     */
    public abstract void setAutoTimeMode(int enable);

    /**
     * Get NTP service status.
     *
     * @return the auto time mode
     */
    public abstract int getAutoTimeMode();

    /**
     * Gets auto timezone enable.
     *
     * @return true if is auto timezone enabled
     */
    public abstract boolean getAutoTimeZone();

    /**
     * Set timezone.
     *
     * @param timezone the timezone
     */
    public abstract void setTimeZone(String timezone);

    /**
     * Set time.
     *
     * @param hour     the hour
     * @param minute   the minute
     */
    public abstract void setTime(int hour, int minute);

    /**
     * Set date.
     *
     * @param year  the year
     * @param month the month
     * @param day   the day
     */
    public abstract void setDate(int year, int month, int day);

    /**
     * Get all countries.
     *
     * @return the map of countries
     */
    public abstract Map<String, String> getAllCounty();

    /**
     * Get timezone in county.
     *
     * @param county the county
     * @return the list of time zones
     */
    public abstract List<String> getTimeZoneInCounty(String county);

    /**
     * Set NTP parameters in device.
     *
     * @param ntpServer remote server address
     * @param port      server port
     * @param timeout   the timeout time of ntp connection
     */
    public abstract void setNTPParam(String ntpServer, int port, int timeout);

    /**
     * Get NTP parameters in the device.
     *
     * @return ntp parameters in the device
     */
    public abstract String getNTPParam();

    /**
     * Get device model.
     *
     * @return the string
     */
    public abstract String getModel();

    /**
     * Get device board serial number.
     *
     * @return the string
     */
    public abstract String getSN();

    /**
     * Get device Android version.
     *
     * @return the android version
     */
    public abstract String getAndroidVersion();

    /**
     * Get device Android version in detail.
     *
     * @return the android in detail version
     */
    public abstract String getAndroidInDetailVersion();

    /**
     * Get device Wifi MAC address.
     *
     * @return the wifi address
     */
    public abstract String getWifiAddress();

    /**
     * Get device Bluetooth MAC address.
     *
     * @return the bt address
     */
    public abstract String getBtAddress();

    /**
     * Get device IMEI 1.
     *
     * @return the imei 1
     */
    public abstract String getIMEI1();

    /**
     * Get device IMEI 2.
     *
     * @return the imei 2
     */
    public abstract String getIMEI2();

    /**
     * Get device free memory.
     *
     * @return the free memory
     */
    public abstract String getFreeMemory();

    /**
     * Get device total memory.
     *
     * @return the total memory
     */
    public abstract String getTotalMemory();

    /**
     * Get device free ram.
     *
     * @return the free ram
     */
    public abstract String getFreeRam();

    /**
     * Get device total ram.
     *
     * @return the total ram
     */
    public abstract String getTotalRam();

    /**
     * Get the formatted system time.
     *
     * @return the format system time
     */
    public abstract String getFormatSystemTime();

    /**
     * Get the CPU name of current device.
     *
     * @return the cpu name
     */
    public abstract String getCpuName();

    /**
     * Get Manufacturer of current device.
     *
     * @return the manufacturer
     */
    public abstract String getManufacturer();

    /**
     * Get Brand of current device.
     *
     * @return the brand
     */
    public abstract String getBrand();

    /**
     * Get Max Cpu Freq of current device.
     *
     * @return the max cpu freq
     */
    public abstract String getMaxCpuFreq();

    /**
     * Get Min Cpu Freq of current device.
     *
     * @return the min cpu freq
     */
    public abstract String getMinCpuFreq();

    /**
     * Get Current Cpu Freq of current device.
     *
     * @return the current cpu freq
     */
    public abstract String getCurCpuFreq();

    /**
     * Get cpu cores of current device.
     *
     * @return the cpu cores
     */
    public abstract int getCpuCores();

    /**
     * Get Front Camera Pixel of current device.
     *
     * @return the front camera pixel
     */
    public abstract String getFrontCameraPixel();

    /**
     * Get Back Camera Pixel of current device.
     *
     * @return the back camera pixel
     */
    public abstract String getBackCameraPixel();

    /**
     * Get Scan Camera Pixel of current device.
     *
     * @return the scan camera pixel
     */
    public abstract String getScanCameraPixel();

    /**
     * Get Screen Width of current device.
     *
     * @return the screen width
     */
    public abstract int getScreenWidth();

    /**
     * Get Screen Height of current device.
     *
     * @return the screen height
     */
    public abstract int getScreenHeight();

    /**
     * Get Screen Pixels of current device.
     *
     * @return the screen pixels
     */
    public abstract int getScreenPixels();

    /**
     * Get all device state.
     *
     * @return the device info
     */
    public abstract DeviceInfo getDeviceInfo();

    /**
     * Get white list packages.
     *
     * @return list<String>.
     */
    public abstract List<String> getXcDozeWhiteList();


    /**
     * remove package from white list.
     *
     * @return int.
     */
    public abstract int removeXcDozeWhiteListPkg(String pkg);

    /**
     * Set white list packages.
     */
    public abstract void setXcDozeWhiteList(List<String> xcDozeWhiteList);


    /**
     * set Doze status.
     */
    public abstract void setDozeMode(boolean state);


    /**
     * set glove mode.
     */
    public abstract void setGloveMode(int mode);

    /**
     * is Doze mode is enable.
     *
     * @return true if doze mode is enabled.
     */
    public abstract boolean isEnableDozeMode();

    /**
     * Start OTA service in background.
     */
    public abstract void startOTAService();

    /**
     * Get the path of ota download file.
     *
     * @return the ota file path
     */
    public abstract String getOTAFilePath();

}
