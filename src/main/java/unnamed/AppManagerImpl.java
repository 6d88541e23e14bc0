/*
 * Forwards app-management requests to a bound service in another package over Binder, and hands
 * each reply back to the caller on the main thread. The constructor creates the main-thread
 * handler and starts a bind. Once onServiceConnected stores the proxy in remote and links the
 * death recipient, request methods can call through. Each request follows one pattern: with a null
 * remote it only starts a bind and returns; otherwise it passes a one-shot stub whose reply goes
 * to one of three dispatch helpers, and a RemoteException also starts a bind. When the service
 * process dies, releaseRemote clears remote and rebinds one second later.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.obnovia.pandora.appmanagerservice.callback.XCFunctionCommonCallback;
import com.obnovia.pandora.appmanagerservice.callback.XCFunctionDataCallback;
import com.obnovia.pandora.appmanagerservice.callback.XCFunctionStateCallback;
import com.obnovia.pandora.appmanagerservice.callback.XCInstallCallback;
import com.obnovia.pandora.pdaosservice.XCAppManager;
import com.obnovia.pandora.pdaosservice.XCSecurityManager;

import java.util.List;

/**
 * Implements the XCAppManager operations on top of one Binder connection. The context used for
 * binding and for setDeviceOwner is not declared here, so it comes from XCAppManager, whose
 * constructor receives it.
 */
public class AppManagerImpl extends XCAppManager {

    /**
     * One tag for every log line of this class; each message adds its own bracketed prefix and the
     * name of the failing method.
     */
    private static final String TAG = "AppManager";

    /**
     * Binder proxy to the service. It is null before the first connection completes and after a
     * death has been handled. Every request method checks it before calling, and it is written
     * only by onServiceConnected and releaseRemote.
     */
    public AppManagerRemote remote;
    /**
     * Built once by initConnection and passed to every bind request, so bindRemoteService relies
     * on initConnection having run first.
     */
    public ServiceConnection serviceConnection;
    /**
     * Main-looper handler that carries replies onto the main thread. The constructor sets it, and
     * each dispatch helper and install event recreates it on the main looper if it finds it null.
     */
    public Handler handler;

    // Drops the dead binder and schedules a rebind
    public IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        // Binder calls this on one of its own threads when the linked service process dies,
        // through the link made in onServiceConnected.
        @Override
        public void binderDied() {
            // A null remote means the connection was already released, so there is nothing to
            // unlink and no extra rebind is scheduled.
            if (remote == null) {
                return;
            }
            releaseRemote();
        }
    };
    /**
     * The handler is created before binding so that replies can be posted as soon as the
     * connection is up. The bind is asynchronous, so remote is still null when the constructor
     * returns, and requests made right after construction only trigger another bind.
     */
    public AppManagerImpl(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        initConnection();
    }

    /**
     * Asks the service to make pkgName the default launcher. The reply comes through the generic
     * CommonCallback stub and reaches the caller as a data result that keeps its message.
     */
    @Override
    public void setDefaultLauncher(String pkgName, XCFunctionDataCallback callback) {
        // Without a connection the request is not queued and callback is never called; only a bind
        // is started, so the caller has to retry after the connection is up. Every request method
        // below follows the same rule.
        if (remote == null) {
            Log.d(TAG, "[AppManager]setDefaultDefaultLauncher error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        // A RemoteException means the call did not reach the service. It is handled like a lost
        // connection: a new bind is requested and callback is not notified.
        try {
            // A new stub is created for each call and captures this caller's callback, so each
            // reply can reach only the request that made it.
            remote.setDefaultLauncher(pkgName, new CommonCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    // This runs on a Binder thread, and dispatchDataResult moves the reply onto
                    // the main thread before the caller sees it.
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]setDefaultDefaultLauncher error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Reads the install allow list. The stub carries only a status and two strings, so whatever
     * the service returns has to fit into those and is passed to the caller unchanged.
     */
    @Override
    public void getInstallWhiteList(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]getInstallWhiteList error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.getInstallWhiteList(new InstallWhiteListCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getInstallWhiteList error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * appList goes to the service as a single string without parsing or checking here, so its
     * format is whatever the service accepts.
     */
    @Override
    public void addInstallWhiteListApps(String appList, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]addInstallWhiteListApps error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.addInstallWhiteListApps(appList, new InstallWhiteListCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]addInstallWhiteListApps error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Mirror of addInstallWhiteListApps that sends appList for removal, using the same stub type
     * and the same data reply.
     */
    @Override
    public void removeInstallWhiteListApps(String appList, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]removeInstallWhiteListApps error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.removeInstallWhiteListApps(appList, new InstallWhiteListCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]removeInstallWhiteListApps error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Takes no arguments. The service clears the whole allow list and answers through the same
     * data stub as add and remove.
     */
    @Override
    public void clearInstallWhiteListApps(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]clearInstallWhiteListApps error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.clearInstallWhiteListApps(new InstallWhiteListCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]clearInstallWhiteListApps error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * State queries use a dedicated state stub whose int is passed to dispatchStateResult as the
     * status. For example, a reply of (true, 1, "on") reaches the caller as
     * functionStatusResult(true, 1, "on").
     */
    @Override
    public void getInstallWhiteListFunctionState(XCFunctionStateCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]getInstallWhiteListFunctionState error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            // Only this query uses InstallWhiteListStateCallback. The on and off switches below
            // answer through the plain InstallWhiteListCallback data stub.
            remote.getInstallWhiteListFunctionState(new InstallWhiteListStateCallback.InstallWhiteListStateCallbackStub() {
                @Override
                public void onInstallWhiteListStateChanged(boolean retStatus, int errorCode, String errorMsg) {
                    dispatchStateResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getInstallWhiteListFunctionState error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Switches the allow-list function on. The caller learns the result only through the data
     * callback; there is no return value.
     */
    @Override
    public void turnOnInstallWhiteListFunction(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOnInstallWhiteListFunction error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOnInstallWhiteListFunction(new InstallWhiteListCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOnInstallWhiteListFunction error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Counterpart of turnOnInstallWhiteListFunction, with the same stub type and reply path.
     */
    @Override
    public void turnOffInstallWhiteListFunction(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOffInstallWhiteListFunction error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOffInstallWhiteListFunction(new InstallWhiteListCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOffInstallWhiteListFunction error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Uses a two-argument stub with no message, so the caller receives only a status and a code
     * string through the common callback.
     */
    @Override
    public void turnOnUnKnownSourcesAppInstall(XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOnUnKnownSourcesAppInstall error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOnUnKnownSourcesAppInstall(new UnknownSourcesInstallCallback.Stub() {
                @Override
                public void onCommonResult(boolean retStatus, String errorCode) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOnUnKnownSourcesAppInstall error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Counterpart of turnOnUnKnownSourcesAppInstall; the reply carries status and code only.
     */
    @Override
    public void turnOffUnKnownSourcesAppInstall(XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOffUnKnownSourcesAppInstall error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOffUnKnownSourcesAppInstall(new UnknownSourcesInstallCallback.Stub() {
                @Override
                public void onCommonResult(boolean retStatus, String errorCode) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOffUnKnownSourcesAppInstall error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * The state stub reports an int status and a message, which dispatchStateResult turns into
     * functionStatusResult on the main thread.
     */
    @Override
    public void getUnKnownSourcesAppInstallState(XCFunctionStateCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]getUnKnownSourcesAppInstallState error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.getUnKnownSourcesAppInstallState(new UnknownSourcesInstallStateCallback.Stub() {
                @Override
                public void onStateChanged(boolean retStatus, int errorCode, String errorMsg) {
                    dispatchStateResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getUnKnownSourcesAppInstallState error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * The alive-apps calls all share the IAppsAliveCallback stub, except the state query, which
     * uses IAppsAliveStateCallback.
     */
    @Override
    public void turnOnAppsAliveFunction(XCFunctionDataCallback callback) {
        // Each call makes its own IAppsAliveCallback instance, even though the type is shared, so
        // concurrent requests do not mix their replies.
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOnAppsAliveFunction error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOnAppsAliveFunction(new IAppsAliveCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOnAppsAliveFunction error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Counterpart of turnOnAppsAliveFunction, with the same stub type and the same data reply.
     */
    @Override
    public void turnOffAppsAliveFunction(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOffAppsAliveFunction error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOffAppsAliveFunction(new IAppsAliveCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOffAppsAliveFunction error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * The only alive-apps call that answers through IAppsAliveStateCallback, so its reply carries
     * an int status instead of a second string.
     */
    @Override
    public void getAppsAliveFunctionState(XCFunctionStateCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]getAppsAliveFunctionState error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.getAppsAliveFunctionState(new IAppsAliveStateCallback.Stub() {
                @Override
                public void onAppsAliveState(boolean retStatus, int errorCode, String errorMsg) {
                    dispatchStateResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getAppsAliveFunctionState error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * The list comes back inside the data result strings. No parsing happens here; the caller
     * receives the raw strings.
     */
    @Override
    public void getAliveAppsList(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]getAliveAppsList error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.getAliveAppsList(new IAppsAliveCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getAliveAppsList error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Clears every kept-alive entry on the service side and answers through the shared alive-apps
     * data stub.
     */
    @Override
    public void clearAliveApps(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]clearAliveApps error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.clearAliveApps(new IAppsAliveCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]clearAliveApps error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * apps is passed as one unparsed string, so any separator or format rules are those of the
     * service.
     */
    @Override
    public void addAliveApps(String apps, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]addAliveApps error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.addAliveApps(apps, new IAppsAliveCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]addAliveApps error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Mirror of addAliveApps for removal; apps is sent unchanged.
     */
    @Override
    public void removeAliveApps(String apps, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]removeAliveApps error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.removeAliveApps(apps, new IAppsAliveCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]removeAliveApps error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Unlike the other requests, an install answers with several events: start, progress, end and
     * result. Each event is posted to the main thread in the order this stub receives it.
     */
    @Override
    public void installApp(String filePath, XCInstallCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]installApp error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.installApp(filePath, new InstallCallback.InstallCallbackStub() {
                @Override
                public void installStart() {
                    // A null callback turns every event into a no-op, but the install request
                    // itself has already been sent to the service.
                    if (callback != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        // The method reference is bound to the captured callback, so the posted
                        // task calls the callback passed to this installApp call.
                        handler.post(callback::installStart);
                    }
                }

                @Override
                public void installProgress(int progress) {
                    if (callback != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(() -> {
                            callback.installProgress(progress);
                        });
                    }
                }

                @Override
                public void installEnd() {
                    if (callback != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(callback::installEnd);
                    }
                }

                // The only install event that carries the outcome: the package name the service
                // reports and whether the install succeeded.
                @Override
                public void installResult(String packageName, boolean ret) {
                    if (callback != null) {
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(() -> {
                            callback.installResult(packageName, ret);
                        });
                    }
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]installApp error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * The widget package and class list calls all use the DisabledWidgetDataCallback stub and the
     * data callback.
     */
    @Override
    public void getDisableWidgetsPackageList(XCFunctionDataCallback callback) {
        // Reads the list of packages whose widgets are disabled. The result arrives as strings in
        // a data callback.
        if (remote == null) {
            Log.d(TAG, "[AppManager]getDisableWidgetsPackageList error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.getDisableWidgetsPackageList(new DisabledWidgetDataCallback.DisabledWidgetDataCallbackStub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getDisableWidgetsPackageList error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * apps is sent as one string, and the reply reuses the widget data stub type with a fresh
     * instance per call.
     */
    @Override
    public void addDisableWidgetsPackageList(String apps, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]addDisableWidgetsPackageList error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.addDisableWidgetsPackageList(apps, new DisabledWidgetDataCallback.DisabledWidgetDataCallbackStub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]addDisableWidgetsPackageList error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Removes the packages named in apps. The method name is singular, but the argument is the
     * same kind of string as in the add call.
     */
    @Override
    public void removeDisableWidgetsPackage(String apps, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]removeDisableWidgetsPackage error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.removeDisableWidgetsPackage(apps, new DisabledWidgetDataCallback.DisabledWidgetDataCallbackStub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]removeDisableWidgetsPackage error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Clears the whole package list on the service side, with the same reply path as the other
     * list calls.
     */
    @Override
    public void cleanDisableWidgetsPackage(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]cleanDisableWidgetsPackage error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.cleanDisableWidgetsPackage(new DisabledWidgetDataCallback.DisabledWidgetDataCallbackStub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]cleanDisableWidgetsPackage error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Same as the package-list read, but for widget classes; the two lists are kept apart by the
     * remote method that is called.
     */
    @Override
    public void getDisableWidgetsClassList(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]getDisableWidgetsClassList error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.getDisableWidgetsClassList(new DisabledWidgetDataCallback.DisabledWidgetDataCallbackStub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getDisableWidgetsClassList error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Adds the classes named in apps, passed through unchanged.
     */
    @Override
    public void addDisableWidgetsClassList(String apps, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]addDisableWidgetsClassList error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.addDisableWidgetsClassList(apps, new DisabledWidgetDataCallback.DisabledWidgetDataCallbackStub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]addDisableWidgetsClassList error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Removes the classes named in apps from the class list.
     */
    @Override
    public void removeDisableWidgetsClass(String apps, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]removeDisableWidgetsClass error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.removeDisableWidgetsClass(apps, new DisabledWidgetDataCallback.DisabledWidgetDataCallbackStub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]removeDisableWidgetsClass error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Empties the class list; nothing here touches the package list.
     */
    @Override
    public void cleanDisableWidgetsClass(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]cleanDisableWidgetsClass error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.cleanDisableWidgetsClass(new DisabledWidgetDataCallback.DisabledWidgetDataCallbackStub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]cleanDisableWidgetsClass error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * The on and off switches use the two-argument DisabledWidgetCallback, so the caller gets only
     * status and code through the common callback.
     */
    @Override
    public void turnOnDisableWidgets(XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOnDisableWidgets error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOnDisableWidgets(new DisabledWidgetCallback.Stub() {
                @Override
                public void onCommonResult(boolean retStatus, String errorCode) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOnDisableWidgets error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Counterpart of turnOnDisableWidgets.
     */
    @Override
    public void turnOffDisableWidgets(XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOffDisableWidgets error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOffDisableWidgets(new DisabledWidgetCallback.Stub() {
                @Override
                public void onCommonResult(boolean retStatus, String errorCode) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOffDisableWidgets error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * The state reply arrives through onDisabledWidgetStateChanged and is treated like any other
     * state query, with its int passed on as the status.
     */
    @Override
    public void getDisableWidgetsState(XCFunctionStateCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]getDisableWidgetsState error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.getDisableWidgetsState(new DisabledWidgetStateCallback.DisabledWidgetStateCallbackStub() {
                @Override
                public void onDisabledWidgetStateChanged(boolean retStatus, int errorCode, String errorMsg) {
                    dispatchStateResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getDisableWidgetsState error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Profile state queries use their own stub, but the reply is mapped to the caller the same
     * way: boolean, int status, message.
     */
    @Override
    public void getProfileChangedState(XCFunctionStateCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]getProfileChangedState error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.getProfileChangedState(new ProfileChangedStateCallback.ProfileChangedStateCallbackStub() {
                @Override
                public void onProfileStateChanged(boolean retStatus, int errorCode, String errorMsg) {
                    dispatchStateResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getProfileChangedState error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Turn-on, turn-off, delete-by-name, delete-all and import share the CommonCallback stub and
     * the common callback.
     */
    @Override
    public void turnOnProfileChanged(XCFunctionCommonCallback callback) {
        // The CommonCallback reply includes a message, but dispatchCommonResult takes only status
        // and code, so the message is dropped before the caller sees it.
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOnProfileChanged error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOnProfileChanged(new CommonCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOnProfileChanged error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Counterpart of turnOnProfileChanged; the message is dropped here as well.
     */
    @Override
    public void turnOffProfileChanged(XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]turnOffProfileChanged error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.turnOffProfileChanged(new CommonCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]turnOffProfileChanged error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Same CommonCallback stub as the profile switches, but the reply goes to dispatchDataResult,
     * so the message reaches the caller here.
     */
    @Override
    public void getProfileAssociations(XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]getProfileAssociations error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.getProfileAssociations(new CommonCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]getProfileAssociations error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * activityNames is a raw List passed to the service together with packageName without checks,
     * so its element type is set by the remote interface.
     */
    @Override
    public void addProfileAssociations(String packageName, List activityNames, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]addProfileAssociations error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.addProfileAssociations(packageName, activityNames, new CommonCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]addProfileAssociations error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * profiles is one string, and the reply goes through the common callback, so only status and
     * code are reported.
     */
    @Override
    public void deleteAssociationsByProfileName(String profiles, XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]deleteAssociationsByProfileName error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.deleteAssociationsByProfileName(profiles, new CommonCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]deleteAssociationsByProfileName error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Unlike the delete by profile name, this reports through the data callback, so the caller
     * also receives the message.
     */
    @Override
    public void deleteAssociationsByActivityNames(String packageName, List activityNames, XCFunctionDataCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]deleteAssociationsByActivityNames error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.deleteAssociationsByActivityNames(packageName, activityNames, new CommonCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchDataResult(retStatus, errorCode, errorMsg, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]deleteAssociationsByActivityNames error,remote service disconnected.");
            bindRemoteService();
        }
    }


    /**
     * Removes every association. The reply goes through the common callback, so the message is
     * dropped.
     */
    @Override
    public void deleteAllProfileAssociations(XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]deleteAllProfileAssociations error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.deleteAllProfileAssociations(new CommonCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]deleteAllProfileAssociations error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Imports by name only. The reply is mapped to status and code through dispatchCommonResult.
     */
    @Override
    public void importProfile(String profileName, XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]importProfile error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.importProfile(profileName, new CommonCallback.Stub() {
                @Override
                public void onDataResult(boolean retStatus, String errorCode, String errorMsg) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]importProfile error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Uses the IntentCallback stub, which startActivity and startService reuse for their
     * results.
     */
    @Override
    public void sendBroadCast(String action, List params, XCFunctionCommonCallback callback) {
        // action and params are passed through unchanged. params is a raw List whose element type
        // is set by the remote interface.
        if (remote == null) {
            Log.d(TAG, "[AppManager]sendBroadCast error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.sendBroadCast(action, params, new IntentCallback.IntentCallbackStub() {
                @Override
                public void onCommonResult(boolean retStatus, String errorCode) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]sendBroadCast error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * The caller passes the package and activity names first, but the remote method takes the
     * action first, so the arguments are reordered at the call below.
     */
    @Override
    public void startActivity(String packageName, String activityName, String action, List params, XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]startActivity error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.startActivity(action, packageName, activityName, params, new IntentCallback.IntentCallbackStub() {
                @Override
                public void onCommonResult(boolean retStatus, String errorCode) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]startActivity error,remote service disconnected.");
            bindRemoteService();
        }
    }


    /**
     * Same reordering as startActivity: the action goes first to the remote, followed by the
     * package name, the service name and params.
     */
    @Override
    public void startService(String packageName, String serviceName, String action, List params, XCFunctionCommonCallback callback) {
        if (remote == null) {
            Log.d(TAG, "[AppManager]startService error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.startService(action, packageName, serviceName, params, new IntentCallback.IntentCallbackStub() {
                @Override
                public void onCommonResult(boolean retStatus, String errorCode) {
                    dispatchCommonResult(retStatus, errorCode, callback);
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]startService error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Takes no callback, so the caller never learns whether the call worked, and a request dropped
     * for lack of a connection shows up only in the log.
     */
    @Override
    public void clearRecentTasks() {
        if (remote == null) {
            Log.d(TAG, "[AppManager]clearRecentTasks error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.clearRecentTasks();
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]clearRecentTasks error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * The recent tasks for packageName are cleared remotely, and the result comes through
     * ICleanRecentTaskByPackageCallback.
     */
    @Override
    public void clearRecentTasksByPackage(String packageName, XCFunctionCommonCallback callback) {
        // Clears recent tasks only for packageName. The result comes through a two-argument stub
        // and is reported as a common result.
        if (remote == null) {
            Log.d(TAG, "[AppManager]clearRecentTasksByPackage error,remote service disconnected.");
            bindRemoteService();
            return;
        }

        try {
            remote.clearRecentTasksByPackage(packageName, new ICleanRecentTaskByPackageCallback.Stub() {
                @Override
                public void onCleanRecentTask(boolean retStatus, String errorCode) {
                    if (callback != null) {
                        dispatchCommonResult(retStatus, errorCode, callback);
                    }
                }
            });
        } catch (RemoteException e) {
            Log.d(TAG, "[AppManager]clearRecentTasksByPackage error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Not routed through remote: the device-owner request goes through the XCSecurityManager
     * instance for this context, and only packageName and receiver are passed to it.
     */
    @Override
    public void setDeviceOwner(String packageName, String receiver, String adminName, XCFunctionCommonCallback callback) {
        try {
            // A status of 0 is reported as success; any other value, for example 2, gives false.
            // The code string passed to the caller is always empty.
            XCSecurityManager.getInstance(context).setDeviceOwner(packageName, receiver, status -> dispatchCommonResult(status == 0, "", callback));
        } catch (Exception e) {
            // Any exception here, not only a RemoteException, leads to a rebind of the app-manager
            // service, and the callback is not called.
            Log.d(TAG, "[AppManager]setDeviceOwner error,remote service disconnected.");
            bindRemoteService();
        }
    }

    /**
     * Uses an explicit intent that names both an action and a component, so only that service is
     * bound. With BIND_AUTO_CREATE the service is created if it is not running. The connection
     * arrives later through onServiceConnected, so remote is not yet set when this returns.
     */
    public void bindRemoteService() {
        Intent intent = new Intent();
        intent.setAction("com.obnovia.pandora.appmanagerservice.action.START_SERVICE");
        intent.setComponent(new ComponentName("com.obnovia.pandora.appmanagerservice", "com.obnovia.pandora.appmanagerservice.service.AppManagerService"));
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Declared final, so subclasses cannot change what the constructor runs. It must run before
     * any bindRemoteService call, because the bind passes serviceConnection.
     */
    public final void initConnection() {
        serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface wraps the raw binder in the AIDL interface that every request method
                // calls through.
                remote = AppManagerRemote.Stub.asInterface(service);
                try {
                    // Links the death recipient so that a service crash clears remote and
                    // schedules a rebind. The flags argument is 0.
                    remote.asBinder().linkToDeath(deathRecipient, 0);
                } catch (RemoteException e) {
                    // If linking fails, remote stays set, but no death notice will clear it.
                    Log.d(TAG, "linkToDeath failed!");
                }
            }

            // remote is left as it is here; clearing and rebinding happen only through the death
            // recipient.
            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };

        bindRemoteService();
    }

    /**
     * Posts instead of calling directly, so callers always get replies on the main thread and
     * never on a Binder thread. A null callback drops the reply.
     */
    public final void dispatchCommonResult(boolean result, String errorCode, XCFunctionCommonCallback callback) {
        if (callback != null) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(() -> {
                callback.functionCommonResult(result, errorCode);
            });
        }
    }

    /**
     * Same posting rule as dispatchCommonResult, but it passes the message as well, as the third
     * argument of functionDataResult.
     */
    public final void dispatchDataResult(boolean result, String errorCode, String errorMsg, XCFunctionDataCallback callback) {
        if (callback != null) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(() -> {
                callback.functionDataResult(result, errorCode, errorMsg);
            });
        }
    }

    /**
     * The parameter names do not match what callers pass: the int a stub reports goes into status,
     * and its message string goes into errorCode. For example, (false, 0, "off") becomes
     * functionStatusResult(false, 0, "off").
     */
    public final void dispatchStateResult(boolean result, int status, String errorCode, XCFunctionStateCallback callback) {
        if (callback != null) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(() -> {
                callback.functionStatusResult(result, status, errorCode);
            });
        }
    }

    // Unlinks the dead remote and rebinds after one second
    public final void releaseRemote() {
        // Unlinks before setting remote to null, because after that the proxy needed for
        // unlinkToDeath would no longer be reachable.
        if (remote != null) {
            remote.asBinder().unlinkToDeath(deathRecipient, 0);
            remote = null;

            // Uses a new main-looper handler, not the handler field, and calls bindRemoteService
            // 1000 ms later. Requests made before then find remote null and start their own binds.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                bindRemoteService();
            }, 1000);
        }
    }
}
