// Stand-in for the device's barcode scan service: answers IScanner from memory and decodes the barcode it is shown.
// A scan decodes a barcode already in front at once; else it stays open until the timeout setting (seconds, default 5)
// runs out, and a barcode shown while it is open is decoded then and ends it; stopScan ends an open scan.
package com.obnovia.scannere3;

import android.content.Intent;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.obnovia.scanner.IScanner;
import com.obnovia.scanner.IScannerCallBack;
import com.obnovia.scanner.IScannerSymResultCallBack;
import com.tools.XCImage;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ScanService extends IScanner.Stub {
    public static final String VERSION = "stand-in 1.0";
    /** Reported by getLicenseState: nothing here ever activates a licence. */
    public static final int LICENSE_NOT_ACTIVATED = 0;

    /** The current settings; a key that is not set has its default. */
    private Properties settings = new Properties();
    private Properties saved = new Properties();
    private final Map<String, List<Object>> effectiveProfiles = new HashMap<>();
    private final List<IScannerCallBack> callbacks = new ArrayList<>();
    private final List<IScannerSymResultCallBack> symCallbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopTick = this::loopTick;
    private final Runnable endScan = this::stopScan;
    private String symbology;
    private String text;
    private XCImage image;
    private XCImage lastImage;
    private boolean suspended;
    private boolean loopRunning;
    private boolean scanning;

    /** The intent the front ends bind with. */
    public static Intent bindIntent() {
        return new Intent("com.obnovia.scannere3.scanservice").setPackage("com.obnovia.scannere3");
    }

    /** Puts a barcode in front of the scanner: an open scan and each scan from now on decodes it. */
    public void show(String symbology, String text, XCImage image) {
        this.symbology = symbology;
        this.text = text;
        this.image = image;
        if (scanning && decode()) {
            stopScan();
        }
    }

    /** Null, so that the front ends talk to this service through IScanner's Proxy, as on a device. */
    @Override
    public IInterface queryLocalInterface(String descriptor) {
        // Android's Binder answers a matching descriptor with the interface attached to it, which
        // IScanner.Stub attaches as itself, so an in-process caller would get this object
        // directly; returning null for every descriptor sends even local callers through the Proxy
        // and its parcels.
        return null;
    }

    /** Delivers the barcode in front, if any can be decoded; says whether it did. */
    private boolean decode() {
        if (suspended || text == null || !isBarcodeTypeEnabled(symbology)) {
            return false;
        }
        lastImage = image;
        // A callback whose client is gone is dropped.
        for (Iterator<IScannerCallBack> it = callbacks.iterator(); it.hasNext(); ) {
            try {
                it.next().onResult(text);
            } catch (RemoteException e) {
                it.remove();
            }
        }
        for (Iterator<IScannerSymResultCallBack> it = symCallbacks.iterator(); it.hasNext(); ) {
            try {
                it.next().onResult(symbology, text);
            } catch (RemoteException e) {
                it.remove();
            }
        }
        return true;
    }

    private void loopTick() {
        decode();
        handler.postDelayed(loopTick, Integer.parseInt(settings.getProperty("loopScanInterval", "1000")));
    }

    private void set(String key, Object value) {
        if (value == null) {
            settings.remove(key);
        } else {
            settings.setProperty(key, String.valueOf(value));
        }
    }

    private static Properties copy(Properties from) {
        Properties to = new Properties();
        to.putAll(from);
        return to;
    }

    private boolean store(Properties properties, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            properties.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void registerCallback(IScannerCallBack callback) {
        if (callback != null) {
            callbacks.add(new IScannerCallBack.Stub.Proxy(callback.asBinder()));
        }
    }

    @Override
    public void registerInnerCallback(IScannerCallBack callback) {
        registerCallback(callback);
    }

    @Override
    public void registerSymbologyResultCallback(IScannerSymResultCallBack callback) {
        if (callback != null) {
            symCallbacks.add(new IScannerSymResultCallBack.Stub.Proxy(callback.asBinder()));
        }
    }

    @Override
    public void startScan() {
        stopScan();
        if (!decode()) {
            scanning = true;
            handler.postDelayed(endScan, 1000L * Integer.parseInt(settings.getProperty("timeout", "5")));
        }
    }

    @Override
    public void stopScan() {
        scanning = false;
        handler.removeCallbacks(endScan);
    }

    @Override
    public void startLoopScan() {
        if (!loopRunning) {
            loopRunning = true;
            handler.post(loopTick);
        }
    }

    @Override
    public void stopLoopScan() {
        loopRunning = false;
        handler.removeCallbacks(loopTick);
    }

    @Override
    public boolean isLoopScanRunning() {
        return loopRunning;
    }

    @Override
    public void setLoopScanInterval(int interval) {
        set("loopScanInterval", interval);
    }

    @Override
    public void suspendScanService() {
        suspended = true;
    }

    @Override
    public void resumeScanService() {
        suspended = false;
    }

    @Override
    public boolean isScanServiceSuspending() {
        return suspended;
    }

    @Override
    public XCImage getLastDecodeImage() {
        return lastImage;
    }

    @Override
    public String getServiceVersion() {
        return VERSION;
    }

    @Override
    public void activateLicense() {
        // The licence check stays in force: nothing is activated.
    }

    @Override
    public void forceNetWorkActivate() {
        // The licence check stays in force: nothing is activated.
    }

    @Override
    public int getLicenseState() {
        return LICENSE_NOT_ACTIVATED;
    }

    @Override
    public void enableBarcodeType(String barcodeType) {
        set("type." + barcodeType, true);
    }

    @Override
    public void disableBarcodeType(String barcodeType) {
        set("type." + barcodeType, false);
    }

    @Override
    public boolean isBarcodeTypeEnabled(String barcodeType) {
        return Boolean.parseBoolean(settings.getProperty("type." + barcodeType, "true"));
    }

    @Override
    public void setDecoderTag(int tag, int value) {
        set("tag." + tag, value);
    }

    @Override
    public int getDecoderTagValue(int tag) {
        return Integer.parseInt(settings.getProperty("tag." + tag, "0"));
    }

    @Override
    public void setScanTriggerMode(String mode) {
        set("scanTriggerMode", mode);
    }

    @Override
    public String getScanTriggerMode() {
        return settings.getProperty("scanTriggerMode");
    }

    @Override
    public void setUseAimidInResult(boolean useAimid) {
        set("useAimidInResult", useAimid);
    }

    @Override
    public boolean getUseAimidInResult() {
        return Boolean.parseBoolean(settings.getProperty("useAimidInResult"));
    }

    @Override
    public void saveSettings() {
        saved = copy(settings);
    }

    @Override
    public void loadSettings() {
        settings = copy(saved);
    }

    @Override
    public void resetSettings() {
        settings = new Properties();
    }

    @Override
    public boolean exportSettings(String path) {
        return store(settings, path);
    }

    /** Writes the current settings to the file under the profile's name. */
    @Override
    public boolean saveSettingsByProfileName(String profileName, String fileName) {
        Properties profile = copy(settings);
        profile.setProperty("profileName", profileName);
        return store(profile, fileName);
    }

    /** Takes the settings from the file when it holds the profile of that name. */
    @Override
    public void importSettingsByProfileName(String profileName, String fileName) {
        Properties profile = new Properties();
        try (InputStream in = new FileInputStream(fileName)) {
            profile.load(in);
        } catch (IOException e) {
            return;
        }
        if (profileName.equals(profile.remove("profileName"))) {
            settings = profile;
        }
    }

    @Override
    public void setEffectiveProfile(boolean enabled, boolean global, String profileName, String packageName, String activityName, String settingsPath, String extra) {
        effectiveProfiles.put(profileName, Arrays.asList(enabled, global, packageName, activityName, settingsPath, extra));
    }

    @Override
    public boolean deleteEffectiveProfile(String profileName) {
        return effectiveProfiles.remove(profileName) != null;
    }

    @Override
    public void enableSuccessIndicator(boolean enable) {
        set("successIndicator", enable);
    }

    @Override
    public void setSuccessNotification(String notification) {
        set("successNotification", notification);
    }

    @Override
    public void setFailNotification(String notification) {
        set("failNotification", notification);
    }

    @Override
    public void setAimerLightsMode(int mode) {
        set("aimerLightsMode", mode);
    }

    @Override
    public void setFlashLightsMode(int mode) {
        set("flashLightsMode", mode);
    }

    @Override
    public void setStrobeLightBrightness(int brightness) {
        set("strobeLightBrightness", brightness);
    }

    @Override
    public void setDataMatrixMaxOutputLength(int length) {
        set("dataMatrixMaxOutputLength", length);
    }

    @Override
    public void setDataMatrixWithSeparators(boolean withSeparators) {
        set("dataMatrixWithSeparators", withSeparators);
    }

    @Override
    public void setFrontScanKeyEnable(boolean enable) {
        set("frontScanKey", enable);
    }

    @Override
    public void setLeftScanKeyEnable(boolean enable) {
        set("leftScanKey", enable);
    }

    @Override
    public void setRightScanKeyEnable(boolean enable) {
        set("rightScanKey", enable);
    }

    @Override
    public void setPoGoScanKeyEnable(boolean enable) {
        set("pogoScanKey", enable);
    }

    @Override
    public void setMultiBarcodes(int count, boolean enable) {
        set("multiBarcodes", count);
        set("multiBarcodesEnabled", enable);
    }

    @Override
    public void setOutputMethod(String method) {
        set("outputMethod", method);
    }

    @Override
    public void setScanRegionSize(int size) {
        set("scanRegionSize", size);
    }

    @Override
    public void setScanResultBroadcast(String action, String extraKey) {
        set("broadcastAction", action);
        set("broadcastExtraKey", extraKey);
    }

    @Override
    public boolean setScanVolume(float volume) {
        set("scanVolume", volume);
        return true;
    }

    @Override
    public void setTextCase(String textCase) {
        set("textCase", textCase);
    }

    @Override
    public void setTextPrefix(String prefix) {
        set("textPrefix", prefix);
    }

    @Override
    public void setTextPrefix2(String prefix) {
        set("textPrefix2", prefix);
    }

    @Override
    public void setTextSuffix(String suffix) {
        set("textSuffix", suffix);
    }

    @Override
    public void setTextSuffix2(String suffix) {
        set("textSuffix2", suffix);
    }

    @Override
    public void setTimeout(int timeout) {
        set("timeout", timeout);
    }
}
