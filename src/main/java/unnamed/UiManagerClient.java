/*
 * Binds to a remote UI management service and forwards this manager's system UI settings to the
 * proxy held in uiService. These cover the status bar pull-down, quick settings, navigation bar,
 * back, home and recent buttons, shutdown dialog and status bar visibility. The constructor starts
 * the binding, and the connection callbacks set and clear the proxy. Each getter and setter wraps
 * one proxy call and logs any exception. After an exception, getters return false and setters do
 * nothing further.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obnovia.pandora.pdaosservice.XCUIManager;

public class UiManagerClient extends XCUIManager {
    /**
     * Set on connect and cleared on disconnect. While it is null, a call throws, the catch block
     * logs the error, and getters report false.
     */
    public UiManagement uiService;
    public ServiceConnection serviceConnection;

    public UiManagerClient(Context context) {
        super(context);
        // Binding starts here, so calls made before the connection callback runs only log an error
        // and return their default.
        bindService();
    }

    // The service proxy stays null until the connection is established.
    public final void bindService() {
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                // Replaced on every connect, so a reconnect after a disconnect restores
                // forwarding.
                UiManagerClient.this.uiService = UiManagement.Stub.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // After this, calls fail into their catch blocks instead of calling a binder whose
                // service is gone.
                UiManagerClient.this.uiService = null;
            }
        };
        // The target package is set explicitly alongside the action, as binding to a service
        // requires.
        new AutoRebindConnector(this.mContext, new Intent("com.obnovia.pandora.uimanagementservice.action.UIManagerService").setPackage("com.obnovia.pandora.uimanagementservice"), this.serviceConnection).bind();
    }

    @Override
    public boolean getDisableSlideStatusBar() {
        try {
            return this.uiService.getDisableSlideStatusBar();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            // A false result can mean either that pull-down is allowed or that the call failed;
            // the log distinguishes them. The same holds for every getter below.
            return false;
        }
    }

    @Override
    public void setDisableSlideStatusBar(boolean disabled) {
        try {
            // Setters here return nothing, so a setting that fails to apply shows up only in the
            // log.
            this.uiService.setDisableSlideStatusBar(disabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean getDisableQs() {
        try {
            return this.uiService.getDisableQs();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void setDisableQs(boolean disabled) {
        try {
            this.uiService.setDisableQs(disabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public void setNavigationState(boolean enabled) {
        try {
            this.uiService.setNavigationState(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean getNavigationState() {
        try {
            return this.uiService.getNavigationState();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            // Because of the false fallback, a caller may read the navigation state as disabled
            // while the service is simply unreachable.
            return false;
        }
    }

    @Override
    public void setBackButtonState(boolean enabled) {
        try {
            this.uiService.setBackButtonState(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean getBackButtonState() {
        try {
            return this.uiService.getBackButtonState();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void setHomeButtonState(boolean enabled) {
        try {
            this.uiService.setHomeButtonState(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean getHomeButtonState() {
        try {
            return this.uiService.getHomeButtonState();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void setRecentButtonState(boolean enabled) {
        try {
            this.uiService.setRecentButtonState(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean getRecentButtonState() {
        try {
            return this.uiService.getRecentButtonState();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void setShutDownDialogState(boolean enabled) {
        try {
            // The flag is forwarded as given; what true and false mean for the dialog is decided
            // by the service.
            this.uiService.setShutDownDialogState(enabled);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean getShutDownDialogState() {
        try {
            return this.uiService.getShutDownDialogState();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            return false;
        }
    }

    @Override
    public void setHideStatusBar(boolean hidden) {
        try {
            this.uiService.setHideStatusBar(hidden);
        } catch (Exception e) {
            LogUtil.logError(e.toString());
        }
    }

    @Override
    public boolean getHideStatusBar() {
        try {
            return this.uiService.getHideStatusBar();
        } catch (Exception e) {
            LogUtil.logError(e.toString());
            // As with the other getters, false here covers both a visible status bar and a failed
            // call.
            return false;
        }
    }
}
