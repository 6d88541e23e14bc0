/*
 * Binds to a remote security service and forwards this manager's security settings to it through
 * the proxy held in securityService. These cover the phone, SMS, location, USB, ADB, SD card,
 * cameras, CA certificates and the device owner. The constructor starts the binding, and the
 * connection callbacks fill or clear the proxy, so each call uses whatever proxy is current. Every
 * method wraps its remote call in a catch block that logs the exception and returns a default of
 * false or 0 instead of throwing. Methods that take a callback wrap it in a Binder stub, whose
 * results are posted to the main thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.obnovia.pandora.pdaosservice.XCSecurityManager;
import com.obnovia.pandora.securityservice.callback.XCSecurityInstallCallback;
import com.obnovia.pandora.securityservice.callback.XCSecurityServiceCallback;

import java.util.List;

public class SecurityManagerClient extends XCSecurityManager {
    /**
     * Holds the connection built in bindService. Its callbacks are the only code here that writes
     * securityService.
     */
    public ServiceConnection serviceConnection;
    /**
     * Remote callbacks arrive on a Binder thread, so results are posted through this handler to
     * run on the main looper.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read by every forwarding method. While it is null, a call throws NullPointerException, which
     * the method's catch block logs before returning its default.
     */
    public SecurityService securityService;

    public SecurityManagerClient(Context context) {
        super(context);
        // Binding starts in the constructor. Any call made before the connection callback runs
        // sees a null proxy and returns its failure default.
        bindService();
    }

    // The service proxy stays null until the connection is established.
    public final void bindService() {
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                // Replaced on each connect, so forwarding resumes after a disconnect followed by a
                // reconnect.
                SecurityManagerClient.this.securityService = SecurityService.SecurityServiceStub.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Clearing the proxy makes later calls fall into their catch blocks and return
                // defaults, instead of calling a binder whose service has gone.
                SecurityManagerClient.this.securityService = null;
            }
        };
        // The intent names both an action and a target package. An explicit package is needed for
        // binding to a service.
        new AutoRebindConnector(this.mContext, new Intent("com.obnovia.pandora.securityservice.action.Security_Service").setPackage("com.obnovia.pandora.securityservice"), this.serviceConnection).bind();
    }

    @Override
    public void setDeviceOwner(String packageName, String className, final XCSecurityServiceCallback callback) {
        try {
            // The service is handed a Binder stub rather than the caller's callback. The stub
            // relays the int code it receives to that callback.
            this.securityService.setDeviceOwner(packageName, className, new SecurityServiceCallback.SecurityServiceCallbackStub() {
                @Override
                public void onServiceCallback(final int code) {
                    // A null caller callback is allowed: the stub is still passed to the service,
                    // but any result it receives is dropped.
                    if (callback != null) {
                        // mainHandler is a public field and could have been set to null, so it is
                        // rebuilt on the main looper before posting.
                        if (SecurityManagerClient.this.mainHandler == null) {
                            SecurityManagerClient.this.mainHandler = new Handler(Looper.getMainLooper());
                        }
                        // Deliver the result on the main thread.
                        SecurityManagerClient.this.mainHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                callback.onServiceCallback(code);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // setDeviceOwner returns nothing, so a failure, including a null proxy, shows only in
            // the log, and the caller's callback is never invoked.
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public void installCACertificate(String path, String password, String callName, String type, final XCSecurityInstallCallback callback) {
        try {
            // This uses the same relay as setDeviceOwner: the stub posts the message and success
            // flag to the caller's callback on the main thread, and does nothing if that callback
            // is null.
            this.securityService.installCACertificate(path, password, callName, type, new SecurityInstallCallback.SecurityInstallCallbackStub() {
                @Override
                public void onInstallResult(final String message, final boolean success) {
                    if (callback != null) {
                        if (SecurityManagerClient.this.mainHandler == null) {
                            SecurityManagerClient.this.mainHandler = new Handler(Looper.getMainLooper());
                        }
                        SecurityManagerClient.this.mainHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                callback.onInstallResult(message, success);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean uninstallCACertificate(String callName, final XCSecurityInstallCallback callback) {
        try {
            // The returned boolean is the service's direct answer. Any result the service later
            // sends through the stub is posted separately to the caller's callback on the main
            // thread.
            return this.securityService.uninstallCACertificate(callName, new SecurityInstallCallback.SecurityInstallCallbackStub() {
                @Override
                public void onInstallResult(final String message, final boolean success) {
                    if (callback != null) {
                        if (SecurityManagerClient.this.mainHandler == null) {
                            SecurityManagerClient.this.mainHandler = new Handler(Looper.getMainLooper());
                        }
                        SecurityManagerClient.this.mainHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                callback.onInstallResult(message, success);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            // Any exception, including one caused by a null proxy before connection, yields false
            // and no callback.
            return false;
        }
    }

    @Override
    public boolean isPhoneEnable() {
        try {
            return this.securityService.isPhoneEnable();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            // A false result can mean either that the feature is disabled or that the call failed;
            // only the log tells the two apart. The other boolean queries below have the same
            // ambiguity.
            return false;
        }
    }

    @Override
    public boolean enablePhone(boolean enabled) {
        try {
            return this.securityService.enablePhone(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            // Setters that return a boolean report false both when the service refuses and when
            // the call throws.
            return false;
        }
    }

    @Override
    public boolean isSmsEnable() {
        try {
            return this.securityService.isSmsEnable();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public boolean enableSms(boolean enabled) {
        try {
            return this.securityService.enableSms(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public boolean isLocationEnable() {
        try {
            return this.securityService.isLocationEnable();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void enableLocation(boolean enabled) {
        try {
            // enableLocation returns nothing here, so a failure surfaces only as a logged error.
            this.securityService.enableLocation(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public long getUsbMode() {
        try {
            return this.securityService.getUsbMode();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            // 0 is returned on failure, so a caller cannot tell a failed call from a real mode of
            // 0 without checking the log.
            return 0L;
        }
    }

    @Override
    public void setUsbMode(long mode) {
        try {
            // The mode value is forwarded without any check or conversion.
            this.securityService.setUsbMode(mode);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean isUSBPer() {
        try {
            return this.securityService.isUSBPer();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void enableUSBPer(boolean enabled) {
        try {
            this.securityService.enableUSBPer(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean getAdbStatus() {
        try {
            return this.securityService.getAdbStatus();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void setAdbStatus(boolean enabled) {
        try {
            this.securityService.setAdbStatus(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public void updateAutoGrantFullPermissionsBeforeInstall(List packageNames) {
        try {
            // The list is handed to the proxy without checks here, so how a null or empty list is
            // treated is up to the service.
            this.securityService.updateAutoGrantFullPermissionsBeforeInstall(packageNames);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean isSDCardEnable() {
        try {
            return this.securityService.isSDCardEnable();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void enableSDCard(boolean enabled) {
        try {
            this.securityService.enableSDCard(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean isAllCameraServiceDisabled() {
        try {
            return this.securityService.isAllCameraServiceDisabled();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            // All three camera queries return false on failure, which a caller would read as the
            // camera not being disabled.
            return false;
        }
    }

    @Override
    public boolean isBackCameraServiceDisabled() {
        try {
            return this.securityService.isBackCameraServiceDisabled();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public boolean isFrontCameraServiceDisabled() {
        try {
            return this.securityService.isFrontCameraServiceDisabled();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void setAllCameraServiceDisabled(boolean disabled) {
        try {
            // The camera setters return nothing, so a failed call leaves the previous camera state
            // in place, and the only trace is the log.
            this.securityService.setAllCameraServiceDisabled(disabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public void setBackCameraServiceDisabled(boolean disabled) {
        try {
            this.securityService.setBackCameraServiceDisabled(disabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public void setFrontCameraServiceDisabled(boolean disabled) {
        try {
            this.securityService.setFrontCameraServiceDisabled(disabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }
}
