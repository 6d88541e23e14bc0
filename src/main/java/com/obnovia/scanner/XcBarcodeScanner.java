/*
 * Wraps a bound Android scan service in static methods. init builds one ServiceConnection and
 * binds by explicit action and package. On connect, it stores the IScanner proxy and registers a
 * callback that passes decoded text to whichever listener field is current at that moment. Nearly
 * every other method checks scanner, forwards one call and returns the service's answer, or a
 * fixed default when unbound. The static fields are shared by the whole process: serviceConnection
 * blocks a second bind, scanner tracks the live link, and activated gates delivery. Call init
 * first, and call deInit with the same Context to release the binding.
 */
package com.obnovia.scanner;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.tools.XCImage;

/**
 * Static facade over one shared binding to the scan service. scanner stays null until
 * onServiceConnected runs and again after a disconnect or deInit. While it is null, most methods do
 * nothing or return a default value. Every RemoteException from the service is rethrown unchecked,
 * so callers do not need to catch it.
 */
public class XcBarcodeScanner {
    /**
     * Non-null from the first init until deInit, and both init overloads return early when it is
     * set. It therefore marks that a bind was requested, not that the service is connected.
     */
    public static ServiceConnection serviceConnection;
    /**
     * Read by the registered callback each time a result arrives, not captured once. Replacing it
     * through a later init call takes effect without registering again with the service.
     */
    public static ScannerResult scannerResult;
    /**
     * Used only by the symbology overload of init. It is delivered the same way as scannerResult:
     * read when each result arrives.
     */
    public static ScannerSymResult scannerSymResult;
    /**
     * Binder proxy set in onServiceConnected and cleared on disconnect or deInit. Every forwarding
     * method tests it for null before calling, so calls made before the asynchronous connect
     * finishes are silently skipped.
     */
    public static IScanner scanner;

    /**
     * isActivate
     * 在init时设为true，在deInit时设为false；为false时不再分发扫码结果
     */
    public static boolean activated = false;

    //激活许可
    public static void activateLicense() {
        if (scanner != null) {
            try {
                scanner.activateLicense();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //解绑服务并清除回调
    public static void deInit(Context context) {
        // Calling this without an earlier init is harmless. Clearing both listeners and activated
        // means results still arriving from the service are dropped instead of delivered, and
        // clearing scanner keeps later calls off the released binder.
        if (serviceConnection != null) {
            // Android throws IllegalArgumentException if this connection was not bound through
            // this context, so pass the same Context that init used.
            context.unbindService(serviceConnection);
            serviceConnection = null;
            scanner = null;
            scannerSymResult = null;
            scannerResult = null;
            activated = false;
        }
    }

    public static boolean deleteEffectiveProfile(String name) {
        if (scanner != null) {
            try {
                // Returns false when unbound, which callers cannot tell apart from a refusal by
                // the service.
                return scanner.deleteEffectiveProfile(name);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    //启用或者禁用条码类型
    public static void enableBarcodeType(String name, boolean enable) {
        if (scanner != null) {
            try {
                // A single flag picks which of two service calls runs; the barcode type name is
                // passed through unchanged.
                if (enable)
                    scanner.enableBarcodeType(name);
                else
                    scanner.disableBarcodeType(name);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //启用或者禁用扫描成功提示
    public static void enableSuccessIndicator(boolean enable) {
        if (scanner != null) {
            try {
                scanner.enableSuccessIndicator(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static boolean exportSettings(String path) {
        if (scanner != null) {
            try {
                return scanner.exportSettings(path);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    //强制联网激活
    public static void forceNetWorkActivate() {
        if (scanner != null) {
            try {
                scanner.forceNetWorkActivate();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static int getDecoderTagValue(int tag) {
        if (scanner != null) {
            try {
                return scanner.getDecoderTagValue(tag);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        // Returns -1 when unbound, so a tag whose real value is -1 looks the same as no service.
        return -1;
    }

    public static XCImage getLastDecodeImage() {
        if (scanner != null) {
            try {
                return scanner.getLastDecodeImage();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    public static int getLicenseState() {
        if (scanner != null) {
            try {
                return scanner.getLicenseState();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        // Returns 0 when unbound instead of asking the service.
        return 0;
    }

    public static boolean getUseAimidInResult() {
        if (scanner != null) {
            try {
                return scanner.getUseAimidInResult();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    public static void importSettingsByProfileName(String profileName, String fileName) {
        if (scanner != null) {
            try {
                scanner.importSettingsByProfileName(profileName, fileName);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //初始化，绑定扫描服务并注册扫码结果回调
    public static void init(Context context, ScannerResult scannerResult) {
        // The listener and activated are set before the early return. A repeat init therefore
        // swaps the listener and re-enables delivery without binding again.
        XcBarcodeScanner.scannerResult = scannerResult;
        activated = true;
        if (serviceConnection != null) {
            // Because the connection is shared with the other init overload, whichever overload
            // runs first decides which callback the service gets. A later call to the other
            // overload only stores its listener.
            return;
        }
        serviceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder service) {
                // This runs on the main thread once binding completes, which is some time after
                // init returns, not during it.
                scanner = IScanner.Stub.asInterface(service);
                try {
                    scanner.registerCallback(new IScannerCallBack.Stub() {
                        @Override
                        public void onResult(String data) throws RemoteException {
                            // Runs on a binder thread for every result before the gate, so it logs
                            // even results that are dropped.
                            Log.d("XcBarcodeScanner", "init registerCallback XcBarcodeScanner.scannerResult is null=" + (XcBarcodeScanner.scannerResult == null) + " isActivate=" + activated);
                            // The field is copied to a local so that a deInit between the null
                            // check and the call cannot cause a NullPointerException.
                            ScannerResult result = XcBarcodeScanner.scannerResult;
                            if (result != null && activated) {
                                result.onResult(data);
                            }
                        }
                    });
                } catch (RemoteException e) {
                    // A failed registration is only printed. scanner stays set, so control calls
                    // still work, but no results will arrive.
                    e.printStackTrace();
                }
            }

            public void onServiceDisconnected(ComponentName className) {
                // Only scanner is cleared here; serviceConnection is kept. A later init will not
                // rebind, and Android may call onServiceConnected again on its own, which
                // registers a fresh callback.
                scanner = null;
            }
        };

        Intent intent = new Intent();
        intent.setAction("com.obnovia.scannere3.scanservice");
        intent.setPackage("com.obnovia.scannere3");
        // The package is set on the Intent because Android refuses to bind services through
        // implicit intents. BIND_AUTO_CREATE starts the service if it is not already running.
        context.bindService(intent, serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    public static boolean isBarcodeTypeEnabled(String barcodeType) {
        if (scanner != null) {
            try {
                return scanner.isBarcodeTypeEnabled(barcodeType);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    public static boolean isLoopScanRunning() {
        if (scanner != null) {
            try {
                return scanner.isLoopScanRunning();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    public static boolean isScanServiceSuspending() {
        if (scanner != null) {
            try {
                return scanner.isScanServiceSuspending();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    public static void loadSettings() {
        if (scanner != null) {
            try {
                scanner.loadSettings();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //注册内部扫码结果回调
    @Deprecated
    public static void registerInnerCallback(ScannerResult scannerResult) {
        // This needs both the connection and the live proxy. Called before onServiceConnected, it
        // does nothing and registers nothing.
        if (serviceConnection != null && scanner != null) {
            try {
                // Unlike init, this callback captures the given listener directly, so deInit
                // clearing the static fields does not detach it. Only activated stops it, and the
                // listener must be non-null because it is called without a check.
                scanner.registerInnerCallback(new IScannerCallBack.Stub() {
                    public void onResult(String text) throws RemoteException {
                        Log.d("XcBarcodeScanner", "registerInnerCallback isActivate=" + activated);
                        if (activated) {
                            scannerResult.onResult(text);
                        }
                    }
                });
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void resetSettings() {
        if (scanner != null) {
            try {
                scanner.resetSettings();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void resumeScanService() {
        if (scanner != null) {
            try {
                scanner.resumeScanService();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void saveSettings() {
        if (scanner != null) {
            try {
                scanner.saveSettings();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static boolean saveSettingsByProfileName(String profileName, String fileName) {
        if (scanner != null) {
            try {
                return scanner.saveSettingsByProfileName(profileName, fileName);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    //设置瞄准灯模式
    public static void setAimerLightsMode(int type) {
        if (scanner != null) {
            try {
                scanner.setAimerLightsMode(type);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //设置DataMatrix最大输出长度
    public static void setDataMatrixMaxOutputLength(int length) {
        if (scanner != null) {
            try {
                scanner.setDataMatrixMaxOutputLength(length);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //设置DataMatrix结果带分隔符
    public static void setDataMatrixWithSeparators(boolean enable) {
        if (scanner != null) {
            try {
                scanner.setDataMatrixWithSeparators(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setDecoderTag(int tag, int value) {
        if (scanner != null) {
            try {
                scanner.setDecoderTag(tag, value);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setEffectiveProfile(boolean enabled, boolean global, String profileName, String packageName, String activityName, String settingsPath, String extra) {
        if (scanner != null) {
            try {
                // All seven arguments are passed unchanged; no value is checked or defaulted here.
                scanner.setEffectiveProfile(enabled, global, profileName, packageName, activityName, settingsPath, extra);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setFailNotification(String notification) {
        if (scanner != null) {
            try {
                scanner.setFailNotification(notification);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //设置闪光灯模式
    public static void setFlashLightsMode(int type) {
        if (scanner != null) {
            try {
                scanner.setFlashLightsMode(type);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setFrontScanKeyEnable(boolean enable) {
        if (scanner != null) {
            try {
                scanner.setFrontScanKeyEnable(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setLeftScanKeyEnable(boolean enable) {
        if (scanner != null) {
            try {
                scanner.setLeftScanKeyEnable(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //循环扫码间隔
    public static void setLoopScanInterval(int interval) {
        if (scanner != null) {
            try {
                scanner.setLoopScanInterval(interval);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setMultiBarcodes(int count, boolean enable) {
        if (scanner != null) {
            try {
                // The count and the flag are forwarded together in one call, with no range check
                // on count.
                scanner.setMultiBarcodes(count, enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //设置输出方式
    public static void setOutputMethod(String method) {
        if (scanner != null) {
            try {
                scanner.setOutputMethod(method);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setPoGoScanKeyEnable(boolean enable) {
        if (scanner != null) {
            try {
                scanner.setPoGoScanKeyEnable(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setRightScanKeyEnable(boolean enable) {
        if (scanner != null) {
            try {
                scanner.setRightScanKeyEnable(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //设置扫码区域大小，超出0-8时使用0
    public static void setScanRegionSize(int size) {
        // Out-of-range sizes fall back to 0 before the null check. For example, 12 and -3 both
        // become 0, while 5 stays 5.
        if (size < 0 || size > 8) {
            size = 0;
        }
        if (scanner != null) {
            try {
                scanner.setScanRegionSize(size);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setScanResultBroadcast(String action, String extraKey) {
        if (scanner != null) {
            try {
                // The action and the extra key are forwarded as given.
                scanner.setScanResultBroadcast(action, extraKey);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setScanTriggerMode(String mode) {
        if (scanner != null) {
            try {
                scanner.setScanTriggerMode(mode);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //设置扫描音量
    public static void setScanVolume(float volume) {
        if (scanner != null) {
            try {
                scanner.setScanVolume(volume);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setStrobeLightBrightness(int brightness) {
        if (scanner != null) {
            try {
                // Passed through unchecked; any int is accepted, not just the
                // StrobeLightBrightness fields.
                scanner.setStrobeLightBrightness(brightness);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setSuccessNotification(String fileName) {
        if (scanner != null) {
            try {
                scanner.setSuccessNotification(fileName);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //设置字母大小写
    public static void setTextCase(String textCase) {
        if (scanner != null) {
            try {
                scanner.setTextCase(textCase);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setTextPrefix(String prefix) {
        if (scanner != null) {
            try {
                scanner.setTextPrefix(prefix);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setTextPrefix2(String prefix) {
        if (scanner != null) {
            try {
                scanner.setTextPrefix2(prefix);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setTextSuffix(String suffix) {
        if (scanner != null) {
            try {
                scanner.setTextSuffix(suffix);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setTextSuffix1(String suffix) {
        if (scanner != null) {
            try {
                // Forwards to the service's setTextSuffix2.
                scanner.setTextSuffix2(suffix);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //超时时间，限制在1-9之间
    public static void setTimeout(int timeout) {
        if (scanner != null) {
            // Clamping happens only when connected. For example, 0 becomes 1, 15 becomes 9 and 4
            // is sent as is.
            if (timeout <= 0)
                timeout = 1;
            else if (timeout > 9)
                timeout = 9;
            try {
                scanner.setTimeout(timeout);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setUseAimidInResult(boolean useAimid) {
        if (scanner != null) {
            try {
                scanner.setUseAimidInResult(useAimid);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void startLoopScan() {
        if (scanner != null) {
            try {
                // Paired with stopLoopScan and isLoopScanRunning; nothing here tracks loop state,
                // so the service is the only source of it.
                scanner.startLoopScan();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void startScan() {
        if (scanner != null) {
            try {
                // A single trigger; results come back through the callback that init registered,
                // not as a return value.
                scanner.startScan();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    //停止循环扫描
    public static void stopLoopScan() {
        if (scanner != null) {
            try {
                scanner.stopLoopScan();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void stopScan() {
        if (scanner != null) {
            try {
                scanner.stopScan();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void suspendScanService() {
        if (scanner != null) {
            try {
                // Paired with resumeScanService and isScanServiceSuspending; this class keeps no
                // record of the suspended state.
                scanner.suspendScanService();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String getScanTriggerMode() {
        if (scanner != null) {
            try {
                return scanner.getScanTriggerMode();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        // Returns an empty string when unbound, rather than null.
        return "";
    }

    public static String getServiceVersion() {
        if (scanner != null) {
            try {
                return scanner.getServiceVersion();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return "";
    }

    /**
     * This mirrors the other init overload but registers a symbology callback that delivers both
     * the decoded text and the symbology name.
     */
    public static void init(Context context, final ScannerSymResult scannerSymResult) {
        XcBarcodeScanner.scannerSymResult = scannerSymResult;
        activated = true;
        if (serviceConnection != null) {
            return;
        }
        serviceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder service) {
                scanner = IScanner.Stub.asInterface(service);
                try {
                    scanner.registerSymbologyResultCallback(new IScannerSymResultCallBack.Stub() {
                        public void onResult(String symResult, String symName) throws RemoteException {
                            Log.d("XcBarcodeScanner", "init registerSymbologyResultCallback XcBarcodeScanner.scannerSymResult is null=" + (XcBarcodeScanner.scannerSymResult == null) + " isActivate=" + activated);
                            // The same local copy as in the text callback guards against a
                            // concurrent deInit clearing the field.
                            ScannerSymResult result = XcBarcodeScanner.scannerSymResult;
                            if (result != null && activated) {
                                result.onResult(symResult, symName);
                            }
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            public void onServiceDisconnected(ComponentName className) {
                // This has the same effect as the other overload's disconnect handler: control
                // calls stop, but the shared connection stays registered.
                scanner = null;
            }
        };

        Intent intent = new Intent();
        intent.setAction("com.obnovia.scannere3.scanservice");
        intent.setPackage("com.obnovia.scannere3");
        context.bindService(intent, serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    public static String getSdkVersion(Context context) {
        // The context is unused; the version is a constant and does not depend on binding.
        return "1.1.17";
    }
}
