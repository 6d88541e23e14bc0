package com.obnovia.pandora.pdaosservice;

import android.content.Context;

import com.obnovia.pandora.appmanagerservice.bean.ExtraParam;
import com.obnovia.pandora.appmanagerservice.callback.XCFunctionCommonCallback;
import com.obnovia.pandora.appmanagerservice.callback.XCFunctionDataCallback;
import com.obnovia.pandora.appmanagerservice.callback.XCFunctionStateCallback;
import com.obnovia.pandora.appmanagerservice.callback.XCInstallCallback;

import java.util.List;

import unnamed.AppManagerImpl;

/**
 * Provides APP management separate APIs.
 */
public abstract class XCAppManager {
    /**
     * The context.
     */
    protected Context context;

    /**
     * App Manager.
     *
     * @param context the context
     */
    public XCAppManager(Context context) {
        // Keeps the application context, not the one passed in. The subclass instance is held in a
        // static field for the life of the process, and an Activity context stored there would
        // keep that Activity from being released. A null context throws NullPointerException here.
        this.context = context.getApplicationContext();
    }

    /**
     * Must stay volatile. The unlocked read in getInstance relies on it so that no thread sees the
     * reference before the constructor has finished writing the object's fields.
     */
    private volatile static XCAppManager instance;

    /**
     * Get AppManager instance.
     *
     * @param context the context
     * @return the instance
     */
    public static XCAppManager getInstance(Context context) {
        // Unlocked fast path: once the instance exists, callers return without taking the lock.
        if (instance == null) {
            // The lock is the monitor of AppManagerImpl.class, not of XCAppManager.class, so any
            // other code that synchronizes on AppManagerImpl.class contends with this creation
            // step.
            synchronized (AppManagerImpl.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited. Without this check, two instances could be built
                // and one caller would keep a different object from the one stored.
                if (instance == null) {
                    // Only the first caller's context is ever used. Later calls passing a
                    // different context get this same instance, still bound to the first caller's
                    // application context.
                    instance = new AppManagerImpl(context);
                }
            }
        }
        // The field is private and assigned only above, so once created, the same instance is
        // returned for the life of the process. Nothing here resets or replaces it.
        return instance;
    }

    /**
     * Set device owner.
     *
     * @param packageName the package name
     * @param className   the class name
     * @param adminName   the admin name you want set owner.
     * @param listener    the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void setDeviceOwner(String packageName, String className, String adminName,
                                        XCFunctionCommonCallback listener);

    /**
     * Clear recent task.
     */
    public abstract void clearRecentTasks();

    /**
     * Clear recent task by package name.
     *
     * @param packageName the package name.
     * @param listener    the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void clearRecentTasksByPackage(String packageName,
                                                   XCFunctionCommonCallback listener);

    /**
     * Send broadcast.
     *
     * @param action   the action with string type.
     * @param extras   the extra params.
     * @param listener the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void sendBroadCast(String action, List<ExtraParam> extras,
                                       XCFunctionCommonCallback listener);

    /**
     * Start activity.
     *
     * @param packageName the package name.
     * @param className   the class name.
     * @param action      the action with string type.
     * @param extras      the extra params.
     * @param listener    the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void startActivity(String packageName, String className, String action,
                                       List<ExtraParam> extras,
                                       XCFunctionCommonCallback listener);

    /**
     * Start service.
     *
     * @param packageName the package name.
     * @param className   the class name.
     * @param action      the action with string type.
     * @param extras      the extra params.
     * @param listener    the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void startService(String packageName, String className, String action,
                                      List<ExtraParam> extras,
                                      XCFunctionCommonCallback listener);

    /**
     * Import profile for batch prelink.
     *
     * @param path     Profile path.
     * @param listener the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void importProfile(String path, XCFunctionCommonCallback listener);

    /**
     * Delete all the profile associations.
     *
     * @param listener the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void deleteAllProfileAssociations(XCFunctionCommonCallback listener);

    /**
     * Delete all the profile associations with package name.
     *
     * @param packageName the package name.
     * @param listener    the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void deleteAssociationsByProfileName(String packageName,
                                                         XCFunctionCommonCallback listener);

    /**
     * Delete all the profile associations with class name.
     *
     * @param packageName  the package name.
     * @param activityName the activity name.
     * @param listener     the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void deleteAssociationsByActivityNames(String packageName,
                                                           List<String> activityName,
                                                           XCFunctionDataCallback listener);

    /**
     * Add profile associations.
     *
     * @param packageName  the package name.
     * @param activityName the activity name.
     * @param listener     the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void addProfileAssociations(String packageName, List<String> activityName,
                                                XCFunctionDataCallback listener);

    /**
     * Get profile associations list.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void getProfileAssociations(XCFunctionDataCallback listener);

    /**
     * Turn on install apk whitelist.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void turnOnInstallWhiteListFunction(XCFunctionDataCallback listener);

    /**
     * Add whitelist of apps.
     *
     * @param appList  the app name.
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void addInstallWhiteListApps(String appList,
                                                 XCFunctionDataCallback listener);

    /**
     * Remove whitelist of apps.
     *
     * @param appName  the app name.
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void removeInstallWhiteListApps(String appName,
                                                    XCFunctionDataCallback listener);

    /**
     * Clear the whitelist of apps.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void clearInstallWhiteListApps(XCFunctionDataCallback listener);

    /**
     * Turn off install apk whitelist.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void turnOffInstallWhiteListFunction(XCFunctionDataCallback listener);

    /**
     * get Install Whitelist.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void getInstallWhiteList(XCFunctionDataCallback listener);

    /**
     * get white list function state.
     *
     * @param listener the listener from {@link XCFunctionStateCallback}.
     */
    public abstract void getInstallWhiteListFunctionState(XCFunctionStateCallback listener);

    /**
     * Turn off APP alive function.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void turnOffAppsAliveFunction(XCFunctionDataCallback listener);

    /**
     * Turn on APP alive function.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void turnOnAppsAliveFunction(XCFunctionDataCallback listener);

    /**
     * Add alive apps.
     *
     * @param appList  the app name.
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void addAliveApps(String appList, XCFunctionDataCallback listener);

    /**
     * Remove alive apps.
     *
     * @param appName  the app name.
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void removeAliveApps(String appName, XCFunctionDataCallback listener);

    /**
     * Clear alive apps.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void clearAliveApps(XCFunctionDataCallback listener);

    /**
     * Get the apps alive list.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void getAliveAppsList(XCFunctionDataCallback listener);

    /**
     * Get the apps alive function state.
     *
     * @param listener the listener from {@link XCFunctionStateCallback}.
     */
    public abstract void getAppsAliveFunctionState(XCFunctionStateCallback listener);

    /**
     * Turn on unknown source app install.
     *
     * @param listener the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void turnOnUnKnownSourcesAppInstall(XCFunctionCommonCallback listener);

    /**
     * Turn off unknown source app install.
     *
     * @param listener the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void turnOffUnKnownSourcesAppInstall(XCFunctionCommonCallback listener);

    /**
     * Turn on profile changed notification.
     *
     * @param listener the listener from {@link XCFunctionCommonCallback}
     */
    public abstract void turnOnProfileChanged(XCFunctionCommonCallback listener);

    /**
     * Turn off profile changed notification.
     *
     * @param listener the listener from {@link XCFunctionCommonCallback}
     */
    public abstract void turnOffProfileChanged(XCFunctionCommonCallback listener);

    /**
     * Get unknown source app install state.
     *
     * @param listener the listener from {@link XCFunctionStateCallback}.
     */
    public abstract void getUnKnownSourcesAppInstallState(XCFunctionStateCallback listener);

    /**
     * Get Profile changed state.
     *
     * @param listener the listener from {@link XCFunctionStateCallback}.
     */
    public abstract void getProfileChangedState(XCFunctionStateCallback listener);

    /**
     * Install a app.
     *
     * @param path     path.
     * @param listener the listener from {@link XCInstallCallback}.
     */
    public abstract void installApp(String path, XCInstallCallback listener);

    /**
     * Turn on disabling of widgets.
     *
     * @param listener the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void turnOnDisableWidgets(XCFunctionCommonCallback listener);

    /**
     * Turn off disabling of widgets.
     *
     * @param listener the listener from {@link XCFunctionCommonCallback}.
     */
    public abstract void turnOffDisableWidgets(XCFunctionCommonCallback listener);

    /**
     * Get the state of the widget disabling function.
     *
     * @param listener the listener from {@link XCFunctionStateCallback}.
     */
    public abstract void getDisableWidgetsState(XCFunctionStateCallback listener);

    /**
     * Add widget's package name.
     *
     * @param packageName the package name.
     * @param listener    the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void addDisableWidgetsPackageList(String packageName,
                                                      XCFunctionDataCallback listener);

    /**
     * Add widget's class name.
     *
     * @param className the class name.
     * @param listener  the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void addDisableWidgetsClassList(String className,
                                                    XCFunctionDataCallback listener);

    /**
     * Get the package name list of the widget that needs to be shielded.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void getDisableWidgetsPackageList(XCFunctionDataCallback listener);

    /**
     * Get the class name list of the widget that needs to be shielded.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void getDisableWidgetsClassList(XCFunctionDataCallback listener);

    /**
     * Remove the specified package name from the list of widgets.
     *
     * @param packageName the package name.
     * @param listener    the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void removeDisableWidgetsPackage(String packageName,
                                                     XCFunctionDataCallback listener);

    /**
     * Remove the specified class name from the list of widgets.
     *
     * @param className the class name.
     * @param listener  the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void removeDisableWidgetsClass(String className,
                                                   XCFunctionDataCallback listener);

    /**
     * Remove all packages from the list of widgets.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void cleanDisableWidgetsPackage(XCFunctionDataCallback listener);

    /**
     * Remove all classes from the list of widgets.
     *
     * @param listener the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void cleanDisableWidgetsClass(XCFunctionDataCallback listener);

    /**
     * Configure default launcher.
     *
     * @param className the class name.
     * @param listener  the listener from {@link XCFunctionDataCallback}.
     */
    public abstract void setDefaultLauncher(String className,
                                            XCFunctionDataCallback listener);
}
