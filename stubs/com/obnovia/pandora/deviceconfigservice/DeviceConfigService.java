// Stand-in for the device's configuration system service: answers the device-config client's binder protocol from in-memory settings, the running platform and a profile.
package com.obnovia.pandora.deviceconfigservice;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StatFs;
import android.util.DisplayMetrics;

import com.obnovia.pandora.deviceconfigservice.deviceinfo.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Each transaction code has the meaning that the client's manager method of that name gives it
 * (noted on each case).
 */
public class DeviceConfigService extends Binder {
    public static final String ACTION = "com.obnovia.pandora.deviceconfigservice.action.DeviceConfigService";
    public static final String PACKAGE = "com.obnovia.pandora.deviceconfigservice";
    private static final String DESCRIPTOR = "com.obnovia.pandora.deviceconfigservice.IDeviceConfig";
    /** Font scale of each font size index. */
    private static final float[] FONT_SCALES = {0.85f, 1f, 1.15f, 1.3f};
    private static final int DEFAULT_DISPLAY_SIZE = 1;
    /** Result of a call that has none. */
    private static final Object VOID = new Object();

    /**
     * Facts the platform does not tell here, by {@link DeviceInfo} field name (sn, imei1, imei2,
     * wifiAddress, btAddress, maxCpuFreq, minCpuFreq, curCpuFreq, frontCameraPixel,
     * backCameraPixel, scanCameraPixel), and otaFilePath.
     */
    public final Map<String, String> profile = new HashMap<>();
    /** Device actions received, in order: "restart", "shutdown", "ota". */
    public final List<String> actions = new ArrayList<>();

    private int brightness;
    private boolean autoLuminance;
    private boolean autoRotate;
    private int screenTimeout;
    private int fontIndex;
    private int displaySize;
    private int mediaVolume;
    private boolean mediaVolumeState;
    private boolean notification;
    private boolean hour24;
    private boolean autoTimeZone;
    private int autoTimeMode;
    private String ntp;
    private int gloveMode;
    private boolean dozeMode;
    private List<String> dozeWhiteList;
    private TimeZone zone;
    /** How far the stand-in's clock is from the system's, in milliseconds. */
    private long clockOffset;

    public DeviceConfigService() {
        resetSettings();
    }

    /** The intent the device-config client binds with. */
    public static Intent bindIntent() {
        return new Intent(ACTION).setPackage(PACKAGE);
    }

    /** Factory defaults. */
    private void resetSettings() {
        brightness = 102;
        autoLuminance = false;
        autoRotate = false;
        screenTimeout = 60;
        fontIndex = 1;
        displaySize = DEFAULT_DISPLAY_SIZE;
        mediaVolume = 0;
        mediaVolumeState = true;
        notification = true;
        hour24 = false;
        autoTimeZone = true;
        autoTimeMode = 1;
        ntp = ntp("time.android.com", 123, 5000);
        gloveMode = 0;
        dozeMode = false;
        dozeWhiteList = new ArrayList<>();
        zone = TimeZone.getDefault();
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 68) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Object result;
        synchronized (this) {
            result = answer(code, data);
        }
        if (reply != null) {
            reply.writeNoException();
            write(reply, result);
        }
        return true;
    }

    private Object answer(int code, Parcel data) {
        switch (code) {
            case 1: // factoryReset
                resetSettings();
                return VOID;
            case 2: // get24HourModeStatus
                return hour24;
            case 3: // getAllCounty: country code to its name
                Map<String, String> countries = new HashMap<>();
                for (String country : Locale.getISOCountries()) {
                    countries.put(country, new Locale("", country).getDisplayCountry());
                }
                return countries;
            case 4: // getAndroidInDetailVersion
                return facts().androidInDetailVersion;
            case 5: // getAndroidVersion
                return facts().androidVersion;
            case 6: // getAutoRotate
                return autoRotate;
            case 7: // getAutoTimeMode
                return autoTimeMode;
            case 8: // getAutoTimeZone
                return autoTimeZone;
            case 9: // getBackCameraPixel
                return facts().backCameraPixel;
            case 10: // getBrand
                return facts().brand;
            case 11: // getBrightness
                return brightness;
            case 12: // getBtAddress
                return facts().btAddress;
            case 13: // getCpuCores
                return facts().cpuCores;
            case 14: // getCpuName
                return facts().cpuName;
            case 15: // getCurCpuFreq
                return facts().curCpuFreq;
            case 16: // getDefDisplaySize
                return DEFAULT_DISPLAY_SIZE;
            case 17: // getDeviceInfo
                return facts();
            case 18: // getDisplaySize
                return displaySize;
            case 19: // getFontSize
                return FONT_SCALES[fontIndex];
            case 20: // getFormatSystemTime
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                format.setTimeZone(zone);
                return format.format(clock().getTime());
            case 21: // getFreeMemory
                return facts().freeMemory;
            case 22: // getFreeRam
                return facts().freeRam;
            case 23: // getFrontCameraPixel
                return facts().frontCameraPixel;
            case 24: // getIMEI1
                return facts().imei1;
            case 25: // getIMEI2
                return facts().imei2;
            case 26: // getManufacturer
                return facts().manufacturer;
            case 27: // getMaxCpuFreq
                return facts().maxCpuFreq;
            case 28: // getMediaVolumeState
                return mediaVolumeState;
            case 29: // getMinCpuFreq
                return facts().minCpuFreq;
            case 30: // getModel
                return facts().model;
            case 31: // getNTPParam
                return ntp;
            case 32: // getNotificationState
                return notification;
            case 33: // getOTAFilePath
                return profile.get("otaFilePath");
            case 34: // getSN
                return facts().sn;
            case 35: // getScanCameraPixel
                return facts().scanCameraPixel;
            case 36: // getScreenHeight
                return facts().screenHeight;
            case 37: // getScreenPixels
                return facts().screenPixels;
            case 38: // getScreenTimeOut
                return screenTimeout;
            case 39: // getScreenWidth
                return facts().screenWidth;
            case 40: // getTimeZoneInCounty: the zones of a country code, aliases left out
                return new ArrayList<>(android.icu.util.TimeZone.getAvailableIDs(
                        android.icu.util.TimeZone.SystemTimeZoneType.CANONICAL_LOCATION, data.readString(), null));
            case 41: // getTotalMemory
                return facts().totalMemory;
            case 42: // getTotalRam
                return facts().totalRam;
            case 43: // getWifiAddress
                return facts().wifiAddress;
            case 44: // getXcDozeWhiteList
                return new ArrayList<>(dozeWhiteList);
            case 45: // isEnableDozeMode
                return dozeMode;
            case 46: // removeXcDozeWhiteListPkg: 1 if it was there, else 0
                return dozeWhiteList.remove(data.readString()) ? 1 : 0;
            case 47: // restart
                actions.add("restart");
                return VOID;
            case 48: // set24HourMode
                hour24 = data.readInt() != 0;
                return VOID;
            case 49: // setAutoLuminance
                autoLuminance = data.readInt() != 0;
                return VOID;
            case 50: // setAutoRotate
                autoRotate = data.readInt() != 0;
                return VOID;
            case 51: // setAutoTimeMode
                autoTimeMode = data.readInt();
                return VOID;
            case 52: // setAutoTimeZone
                autoTimeZone = data.readInt() != 0;
                return VOID;
            case 53: // setBrightness
                brightness = data.readInt();
                return VOID;
            case 54: // setDate(year, month from 0, day of month), as a date picker gives them
                Calendar date = clock();
                date.set(data.readInt(), data.readInt(), data.readInt());
                return moveClock(date);
            case 55: // setDisplaySize
                displaySize = data.readInt();
                return VOID;
            case 56: // setDozeMode
                dozeMode = data.readInt() != 0;
                return VOID;
            case 57: // setFontSize(index); an index with no scale leaves the size as it is
                int index = data.readInt();
                if (index >= 0 && index < FONT_SCALES.length) {
                    fontIndex = index;
                }
                return VOID;
            case 58: // setGloveMode
                gloveMode = data.readInt();
                return VOID;
            case 59: // setMediaVolume
                mediaVolume = data.readInt();
                return VOID;
            case 60: // setMediaVolumeState
                mediaVolumeState = data.readInt() != 0;
                return VOID;
            case 61: // setNTPParam(server, port, timeout)
                ntp = ntp(data.readString(), data.readInt(), data.readInt());
                return VOID;
            case 62: // setNotificationState
                notification = data.readInt() != 0;
                return VOID;
            case 63: // setScreenTimeOut
                screenTimeout = data.readInt();
                return VOID;
            case 64: // setTime(hour, minute), at the start of the minute
                Calendar time = clock();
                time.set(Calendar.HOUR_OF_DAY, data.readInt());
                time.set(Calendar.MINUTE, data.readInt());
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                return moveClock(time);
            case 65: // setTimeZone
                zone = TimeZone.getTimeZone(data.readString());
                return VOID;
            case 66: // setXcDozeWhiteList; none clears it
                List<String> packages = data.createStringArrayList();
                dozeWhiteList = packages != null ? packages : new ArrayList<>();
                return VOID;
            case 67: // shutdown
                actions.add("shutdown");
                return VOID;
            default: // 68 startOTAService
                actions.add("ota");
                return VOID;
        }
    }

    @SuppressWarnings("unchecked")
    private static void write(Parcel reply, Object result) {
        if (result == VOID) {
            return;
        }
        if (result instanceof Boolean) {
            reply.writeInt((Boolean) result ? 1 : 0);
        } else if (result instanceof Integer) {
            reply.writeInt((Integer) result);
        } else if (result instanceof Float) {
            reply.writeFloat((Float) result);
        } else if (result instanceof Map) {
            reply.writeMap((Map<String, String>) result);
        } else if (result instanceof List) {
            reply.writeStringList((List<String>) result);
        } else if (result instanceof DeviceInfo) {
            reply.writeInt(1);
            ((DeviceInfo) result).writeToParcel(reply, 0);
        } else {
            reply.writeString((String) result);
        }
    }

    private static String ntp(String server, int port, int timeout) {
        return server + "," + port + "," + timeout;
    }

    /** The stand-in's clock, in its time zone. */
    private Calendar clock() {
        Calendar now = Calendar.getInstance(zone);
        now.setTimeInMillis(System.currentTimeMillis() + clockOffset);
        return now;
    }

    private Object moveClock(Calendar to) {
        clockOffset = to.getTimeInMillis() - System.currentTimeMillis();
        return VOID;
    }

    /** The device facts: from the running platform, and from the profile for what it cannot tell here. */
    private DeviceInfo facts() {
        DeviceInfo info = new DeviceInfo();
        info.model = Build.MODEL;
        info.manufacturer = Build.MANUFACTURER;
        info.brand = Build.BRAND;
        info.sn = profile.get("sn");
        info.androidVersion = Build.VERSION.RELEASE;
        info.androidInDetailVersion = Build.DISPLAY;
        info.wifiAddress = profile.get("wifiAddress");
        info.btAddress = profile.get("btAddress");
        info.imei1 = profile.get("imei1");
        info.imei2 = profile.get("imei2");
        StatFs storage = new StatFs(Environment.getDataDirectory().getPath());
        info.freeMemory = String.valueOf(storage.getAvailableBytes());
        info.totalMemory = String.valueOf(storage.getTotalBytes());
        Runtime runtime = Runtime.getRuntime();
        info.freeRam = String.valueOf(runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory());
        info.totalRam = String.valueOf(runtime.maxMemory());
        info.cpuName = Build.HARDWARE;
        info.maxCpuFreq = profile.get("maxCpuFreq");
        info.minCpuFreq = profile.get("minCpuFreq");
        info.curCpuFreq = profile.get("curCpuFreq");
        info.cpuCores = runtime.availableProcessors();
        info.frontCameraPixel = profile.get("frontCameraPixel");
        info.backCameraPixel = profile.get("backCameraPixel");
        info.scanCameraPixel = profile.get("scanCameraPixel");
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        info.screenWidth = screen.widthPixels;
        info.screenHeight = screen.heightPixels;
        info.screenPixels = screen.widthPixels * screen.heightPixels;
        return info;
    }
}
