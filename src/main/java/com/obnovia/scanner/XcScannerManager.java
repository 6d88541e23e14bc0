/*
 * Client-side wrapper that binds to an external scan service over Binder and forwards each call
 * through one static IScanner proxy. init builds a ServiceConnection once and binds with it. When
 * the connection arrives, onServiceConnected stores the proxy, registers a result callback and
 * links a death recipient, so that reconnectService can rebind after the service dies. Every
 * forwarding method checks the proxy for null first, so calls made before the connection arrives
 * or after deInit do nothing, and getters return their defaults. The proxy and the connection are
 * static and shared by all instances, while the context and isBind belong to each instance.
 */
package com.obnovia.scanner;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.tools.XCImage;

public class XcScannerManager {
    private static final String TAG = "XcScannerManager";
    /**
     * Shared remote proxy, where null means not connected. onServiceConnected sets it, and
     * reconnectService and deInit clear it, which turns every forwarding method into a no-op.
     */
    private static IScanner iScannerManager;
    /**
     * Application context taken in the constructor; bindServiceInvoked binds through it.
     */
    private Context context;
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed object
     * published by another thread.
     */
    private static volatile XcScannerManager instance;
    /**
     * Non-null from the first init until deInit. init, deInit and the delayed rebind in
     * reconnectService all test it to decide whether to act.
     */
    private static ServiceConnection mServiceConnection;
    /**
     * Holds what the last bindService call returned, meaning whether the system accepted the bind
     * request rather than whether the proxy has arrived.
     */
    private boolean isBind = false;
    /**
     * Called by Binder when the service's process dies, after linkToDeath in onServiceConnected
     * registered it.
     */
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            // If deInit has already cleared the proxy, the client is shutting down and no
            // reconnect is attempted.
            if (iScannerManager == null) {
                return;
            }
            reconnectService();
        }
    };

    // Drops the dead binder and rebinds to the scan service after a short delay.
    private void reconnectService() {
        if (iScannerManager != null) {
            // Unlinking first keeps this recipient from staying registered on the dead binder
            // before the reference is dropped.
            iScannerManager.asBinder().unlinkToDeath(mDeathRecipient, 0);
            // With the proxy null, calls made during the reconnect gap are skipped instead of
            // failing on a dead binder.
            iScannerManager = null;
            // The rebind runs 1000 ms later rather than at once, giving the service time to
            // restart, and only while the app still holds a connection (none after deInit).
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (mServiceConnection != null) {
                    // The rebind reuses the existing connection, so its onServiceConnected runs
                    // again and registers the callback and death link on the new service instance.
                    bindServiceInvoked();
                }
            }, 1000L);
        }
    }

    /**
     * Only the application context is kept, so an Activity passed here is not retained. Building
     * an object directly skips the singleton but still shares the static proxy and connection.
     */
    public XcScannerManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked locking: only the first call creates the instance, so later calls ignore
     * their context argument and get the object built from the first one.
     */
    public static XcScannerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (XcScannerManager.class) {
                if (instance == null) {
                    instance = new XcScannerManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Unlike most setters here, the four key setters are static and rethrow a RemoteException as
     * an unchecked RuntimeException instead of only printing it.
     */
    public static void setFrontScanKeyEnable(boolean enable) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setFrontScanKeyEnable(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setLeftScanKeyEnable(boolean enable) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setLeftScanKeyEnable(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setPoGoScanKeyEnable(boolean enable) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setPoGoScanKeyEnable(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void setRightScanKeyEnable(boolean enable) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setRightScanKeyEnable(enable);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The version is a constant in this client and no service call is made, so it can be read
     * before binding.
     */
    public String getSdkVersion(Context context) {
        return "1.1.5";
    }

    public void activateLicense() {
        if (iScannerManager != null) {
            try {
                iScannerManager.activateLicense();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The action and the package together make this an explicit intent, which Android requires for
     * bindService. BIND_AUTO_CREATE starts the service if it is not running.
     */
    public void bindServiceInvoked() {
        Intent intent = new Intent();
        intent.setAction("com.obnovia.scannere3.scanservice");
        intent.setPackage("com.obnovia.scannere3");
        // Binding is asynchronous, so the proxy is still null when this returns. Calls made right
        // after init do nothing until onServiceConnected runs.
        isBind = context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Clearing the connection lets a later init build a new one and bind again. init does nothing
     * while a connection exists. Clearing the binder keeps later calls off the released service.
     */
    public void deInit(Context context) {
        // Because of this guard, a second deInit, or a deInit without an earlier init, does
        // nothing.
        if (mServiceConnection != null) {
            context.getApplicationContext().unbindService(mServiceConnection);
            mServiceConnection = null;
            iScannerManager = null;
        }

    }

    /**
     * One entry point picks the enable or disable call from the flag, for example enable false
     * sends disableBarcodeType.
     */
    public void enableBarcodeType(String barcodeType, boolean enable) {
        if (iScannerManager != null) {
            try {
                if (enable) {
                    iScannerManager.enableBarcodeType(barcodeType);
                } else {
                    iScannerManager.disableBarcodeType(barcodeType);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void enableSuccessIndicator(boolean enable) {
        if (iScannerManager != null) {
            try {
                iScannerManager.enableSuccessIndicator(enable);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void forceNetWorkActivate() {
        if (iScannerManager != null) {
            try {
                iScannerManager.forceNetWorkActivate();
            } catch (RemoteException e) {
                // Like the key setters, this rethrows a remote failure as a RuntimeException, so
                // the caller sees an exception rather than a silent no-op.
                throw new RuntimeException(e);
            }
        }
    }

    public XCImage getLastDecodeImage() {
        // Stays null when not connected or when the remote call fails, so callers must handle
        // null.
        XCImage image = null;

        if (iScannerManager != null) {
            try {
                image = iScannerManager.getLastDecodeImage();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return image;
    }

    public int getLicenseState() {
        // 0 is returned both when not connected and when the call fails, so a caller cannot tell
        // those cases apart from a state of 0 sent by the service.
        int state = 0;
        if (iScannerManager != null) {
            try {
                state = iScannerManager.getLicenseState();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return state;
    }

    /**
     * Only the first init creates a connection. Any later init, whichever overload it uses, is
     * ignored until deInit, so the callback given first stays in effect.
     */
    public void init(ScannerResult scannerResult) {
        if (mServiceConnection == null) {
            mServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    iScannerManager = IScanner.Stub.asInterface(service);

                    try {
                        // Registration is nested inside this try, so if linkToDeath throws because
                        // the binder is already dead, the result callback is never registered.
                        iScannerManager.asBinder().linkToDeath(mDeathRecipient, 0);

                        try {
                            // The stub is called on a Binder thread of this process, so
                            // scannerResult.onResult runs off the main thread.
                            iScannerManager.registerCallback(new IScannerCallBack.Stub() {
                                public void onResult(String text) throws RemoteException {
                                    scannerResult.onResult(text);
                                }
                            });
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } catch (RemoteException e) {
                        Log.d(TAG, "linkToDeath failed!");
                    }

                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };

            bindServiceInvoked();
        }
    }


    /**
     * This overload receives the symbology with each result.
     */
    public void init(ScannerSymResult scannerResult) {
        if (mServiceConnection == null) {
            mServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    iScannerManager = IScanner.Stub.asInterface(service);

                    try {
                        // Here registration comes before linkToDeath and sits in its own try, so a
                        // failed registration does not skip the death link, unlike the other
                        // overload.
                        iScannerManager.registerSymbologyResultCallback(new IScannerSymResultCallBack.Stub() {
                            public void onResult(String symbology, String text) throws RemoteException {
                                scannerResult.onResult(symbology, text);
                            }
                        });
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                    try {
                        iScannerManager.asBinder().linkToDeath(mDeathRecipient, 0);
                    } catch (RemoteException e) {
                        Log.d(TAG, "linkToDeath failed!");
                    }

                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };

            bindServiceInvoked();
        }
    }

    public boolean isBarcodeTypeEnabled(String barcodeType) {
        // False is returned when not connected or when the call fails, as well as when the type is
        // really disabled.
        boolean state = false;
        if (iScannerManager != null) {
            try {
                state = iScannerManager.isBarcodeTypeEnabled(barcodeType);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return state;
    }

    public boolean isLoopScanRunning() {
        // Defaults to false without a connection, so "not running" is also reported before
        // binding.
        boolean state = false;
        if (iScannerManager != null) {
            try {
                state = iScannerManager.isLoopScanRunning();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return state;
    }

    public boolean isScanServiceSuspending() {
        // Defaults to false without a connection or on failure.
        boolean state = false;
        if (iScannerManager != null) {
            try {
                state = iScannerManager.isScanServiceSuspending();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return state;
    }

    public void loadSettings() {
        if (iScannerManager != null) {
            try {
                iScannerManager.loadSettings();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Needs both a live connection and a proxy. It registers a separate callback in addition to
     * the one init registered, and each call creates a new stub.
     */
    @Deprecated
    public void registerInnerCallback(ScannerResult scannerResult) {
        if (mServiceConnection != null && iScannerManager != null) {
            try {
                iScannerManager.registerInnerCallback(new IScannerCallBack.Stub() {
                    public void onResult(String text) throws RemoteException {
                        scannerResult.onResult(text);
                    }
                });
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void resetSettings() {
        if (iScannerManager != null) {
            try {
                iScannerManager.resetSettings();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void resumeScanService() {
        if (iScannerManager != null) {
            try {
                iScannerManager.resumeScanService();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void saveSettings() {
        if (iScannerManager != null) {
            try {
                iScannerManager.saveSettings();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setAimerLightsMode(int aimerLightsMode) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setAimerLightsMode(aimerLightsMode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setDataMatrixMaxOutputLength(int maxLength) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setDataMatrixMaxOutputLength(maxLength);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setDataMatrixWithSeparators(boolean enable) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setDataMatrixWithSeparators(enable);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setFlashLightsMode(int flashLightsMode) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setFlashLightsMode(flashLightsMode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setLoopScanInterval(int interval) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setLoopScanInterval(interval);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setMultiBarcodes(int maxNumber, boolean enabled) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setMultiBarcodes(maxNumber, enabled);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setOutputMethod(String method) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setOutputMethod(method);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setScanRegionSize(int index) {

        // Only indices 0..8 are valid; anything else falls back to 0.
        if (index < 0 || index > 8) {
            // For example, 12 or -1 become 0 while 8 passes unchanged. Clamping happens before the
            // null check, but the value is only used when connected.
            index = 0;
        }

        if (iScannerManager != null) {
            try {
                iScannerManager.setScanRegionSize(index);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setScanResultBroadcast(String action, String topackage) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setScanResultBroadcast(action, topackage);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setSuccessNotification(String type) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setSuccessNotification(type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setTextCase(String textCase) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setTextCase(textCase);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setTextPrefix(String prefix) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setTextPrefix(prefix);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setTextPrefix2(String prefix) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setTextPrefix2(prefix);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setTextSuffix(String suffix) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setTextSuffix(suffix);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setTextSuffix1(String suffix) {
        if (iScannerManager != null) {
            try {
                iScannerManager.setTextSuffix2(suffix);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void setTimeout(int timeout) {
        if (iScannerManager != null) {

            // Clamps to 1 through 9 before sending: 0 or -5 become 1, 15 becomes 9, and 5 passes
            // unchanged. Unlike setScanRegionSize, clamping only runs when connected.
            if (timeout <= 0) {
                timeout = 1;
            } else if (timeout > 9) {
                timeout = 9;
            }

            try {
                iScannerManager.setTimeout(timeout);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void startLoopScan() {
        if (iScannerManager != null) {
            try {
                iScannerManager.startLoopScan();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Starts a single scan. Results come back through the callback registered in
     * onServiceConnected, not through a return value.
     */
    public void startScan() {
        if (iScannerManager != null) {
            try {
                iScannerManager.startScan();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stops the loop started by startLoopScan; without a connection nothing is sent, so
     * isLoopScanRunning also reports false.
     */
    public void stopLoopScan() {
        if (iScannerManager != null) {
            try {
                iScannerManager.stopLoopScan();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void stopScan() {
        if (iScannerManager != null) {
            try {
                iScannerManager.stopScan();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Pairs with resumeScanService; isScanServiceSuspending reports the current state from the
     * service.
     */
    public void suspendScanService() {
        if (iScannerManager != null) {
            try {
                iScannerManager.suspendScanService();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public String getServiceVersion() {
        if (iScannerManager != null) {
            try {
                return iScannerManager.getServiceVersion();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Reached when not connected or when the remote call fails.
        return "";
    }

}
