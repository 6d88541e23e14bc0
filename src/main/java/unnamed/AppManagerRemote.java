/*
 * Lets a client drive a remote app manager service over Binder: install allow-lists, kept-alive
 * apps, disabled widgets, profile associations, intents, recent tasks and app installs.
 * asInterface returns the same-process object or a Proxy; each Proxy method builds its parcel with
 * open, appends any list, and sends it through call, which adds the callback binder and transacts.
 * When the remote does not handle a code, the method repeats itself on the static fallback in
 * Proxy.instance, if one is set. Results reach the caller only through the callback objects, not
 * return values.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.obnovia.pandora.appmanagerservice.bean.ExtraParam;

import java.util.List;

/**
 * Client contract for the remote app manager service. Each call writes the interface token, its
 * Strings and lists in the order declared, then the callback's binder, and the service answers
 * through that callback. The transaction codes number the methods in the order declared here,
 * from 1 (setDefaultLauncher) to 44 (installApp); renumbering any of them breaks the protocol.
 */
public interface AppManagerRemote extends IInterface {
    /**
     * Code 1; the parcel holds the token, packageName, then the callback binder.
     */
    void setDefaultLauncher(String packageName, CommonCallback callback) throws RemoteException;

    /**
     * Codes 2 to 5 share InstallWhiteListCallback: 2 and 5 send no String, 3 and 4 send one.
     */
    void getInstallWhiteList(InstallWhiteListCallback callback) throws RemoteException;

    /**
     * apps travels as one String; nothing on this side splits or joins it.
     */
    void addInstallWhiteListApps(String apps, InstallWhiteListCallback callback) throws RemoteException;

    void removeInstallWhiteListApps(String apps, InstallWhiteListCallback callback) throws RemoteException;

    void clearInstallWhiteListApps(InstallWhiteListCallback callback) throws RemoteException;

    /**
     * Codes 6 to 9 mirror the allow-list group for kept-alive apps, all answered through
     * IAppsAliveCallback.
     */
    void getAliveAppsList(IAppsAliveCallback callback) throws RemoteException;

    void addAliveApps(String apps, IAppsAliveCallback callback) throws RemoteException;

    void removeAliveApps(String apps, IAppsAliveCallback callback) throws RemoteException;

    void clearAliveApps(IAppsAliveCallback callback) throws RemoteException;

    /**
     * Codes 10 to 13 act on the package list and 14 to 17 on the class list, all through
     * DisabledWidgetDataCallback.
     */
    void getDisableWidgetsPackageList(DisabledWidgetDataCallback callback) throws RemoteException;

    void addDisableWidgetsPackageList(String packages, DisabledWidgetDataCallback callback) throws RemoteException;

    void removeDisableWidgetsPackage(String packages, DisabledWidgetDataCallback callback) throws RemoteException;

    void cleanDisableWidgetsPackage(DisabledWidgetDataCallback callback) throws RemoteException;

    void getDisableWidgetsClassList(DisabledWidgetDataCallback callback) throws RemoteException;

    void addDisableWidgetsClassList(String classes, DisabledWidgetDataCallback callback) throws RemoteException;

    void removeDisableWidgetsClass(String classes, DisabledWidgetDataCallback callback) throws RemoteException;

    void cleanDisableWidgetsClass(DisabledWidgetDataCallback callback) throws RemoteException;

    /**
     * Codes 18 to 29 come as on, off, state triples; each state read takes its own callback type,
     * separate from the one its on and off calls take.
     */
    void turnOnInstallWhiteListFunction(InstallWhiteListCallback callback) throws RemoteException;

    void turnOffInstallWhiteListFunction(InstallWhiteListCallback callback) throws RemoteException;

    void getInstallWhiteListFunctionState(InstallWhiteListStateCallback callback) throws RemoteException;

    void turnOnUnKnownSourcesAppInstall(UnknownSourcesInstallCallback callback) throws RemoteException;

    void turnOffUnKnownSourcesAppInstall(UnknownSourcesInstallCallback callback) throws RemoteException;

    void getUnKnownSourcesAppInstallState(UnknownSourcesInstallStateCallback callback) throws RemoteException;

    void turnOnAppsAliveFunction(IAppsAliveCallback callback) throws RemoteException;

    void turnOffAppsAliveFunction(IAppsAliveCallback callback) throws RemoteException;

    void getAppsAliveFunctionState(IAppsAliveStateCallback callback) throws RemoteException;

    void turnOnDisableWidgets(DisabledWidgetCallback callback) throws RemoteException;

    void turnOffDisableWidgets(DisabledWidgetCallback callback) throws RemoteException;

    void getDisableWidgetsState(DisabledWidgetStateCallback callback) throws RemoteException;

    /**
     * Codes 30 to 32 are the same on, off, state triple for profile changes.
     */
    void turnOnProfileChanged(CommonCallback callback) throws RemoteException;

    void turnOffProfileChanged(CommonCallback callback) throws RemoteException;

    void getProfileChangedState(ProfileChangedStateCallback callback) throws RemoteException;

    /**
     * Codes 33 to 38 manage profile associations, all through CommonCallback.
     */
    void getProfileAssociations(CommonCallback callback) throws RemoteException;

    /**
     * Code 34; the activity names follow packageName as a string list.
     */
    void addProfileAssociations(String packageName, List<String> activityNames, CommonCallback callback) throws RemoteException;

    void deleteAssociationsByProfileName(String packageName, CommonCallback callback) throws RemoteException;

    void deleteAssociationsByActivityNames(String packageName, List<String> activityNames, CommonCallback callback) throws RemoteException;

    void deleteAllProfileAssociations(CommonCallback callback) throws RemoteException;

    void importProfile(String path, CommonCallback callback) throws RemoteException;

    /**
     * Codes 39 to 41 send their Strings and then a typed list of ExtraParam, answered through
     * IntentCallback.
     */
    void sendBroadCast(String action, List<ExtraParam> extras, IntentCallback callback) throws RemoteException;

    void startActivity(String action, String packageName, String className, List<ExtraParam> extras, IntentCallback callback) throws RemoteException;

    void startService(String action, String packageName, String className, List<ExtraParam> extras, IntentCallback callback) throws RemoteException;

    /**
     * Code 42; the only method with no callback, so its parcel is the token alone.
     */
    void clearRecentTasks() throws RemoteException;

    void clearRecentTasksByPackage(String packageName, ICleanRecentTaskByPackageCallback callback) throws RemoteException;

    /**
     * Code 44; path is sent as a String, not as file contents.
     */
    void installApp(String path, InstallCallback callback) throws RemoteException;

    /**
     * Stub does not override onTransact. It only provides asInterface and the proxy.
     */
    abstract class Stub extends Binder implements AppManagerRemote {
        /**
         * Both the interface token on every call and the same-process lookup in asInterface use
         * this string, so it must match the service's descriptor exactly.
         */
        private static final String DESCRIPTOR = "com.obnovia.pandora.appmanagerservice.IAppManagerRemote";

        /**
         * A null binder gives null. A binder in this process attached under the same descriptor is
         * returned as is. Anything else is wrapped in a Proxy.
         */
        public static AppManagerRemote asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            IInterface iIn = service.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also rejects a local object attached under this descriptor that
            // does not implement AppManagerRemote; that object then gets a Proxy instead.
            if (iIn == null || !(iIn instanceof AppManagerRemote)) {
                return new Proxy(service);
            }
            // A same-process service is called directly, with no parceling.
            return (AppManagerRemote) iIn;
        }

        /**
         * The proxy's fallback when transact returns false. It may be null, and then no fallback
         * is attempted.
         */
        public static AppManagerRemote getDefaultImpl() {
            // Each Proxy method reads this twice, once to test it and once to call it.
            return Proxy.instance;
        }

        /**
         * Every call is two-way (flags 0), so an exception the service writes surfaces here.
         */
        public static class Proxy implements AppManagerRemote {
            /**
             * Shared by every Proxy in the process; no code in this interface assigns it, so it
             * stays null until some caller sets it.
             */
            public static AppManagerRemote instance;
            /**
             * The service's binder; every transaction goes to it, and asBinder hands it out.
             */
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the proxy, so binder identity checks compare the
                // service itself.
                return this.remote;
            }

            /**
             * Starts a call: the interface token, then the given Strings in order.
             */
            private static Parcel open(String... strings) {
                // For example, open("a", "b") yields the token, "a", "b"; open() yields the token
                // alone, and a null String is written as a null entry.
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                for (String s : strings) {
                    // writeString records a length before the characters, so the service must read
                    // these with readString in the same order.
                    data.writeString(s);
                }
                return data;
            }

            /**
             * Writes the callback's binder last, sends the call and reads the reply's status.
             * Returns false when the service did not handle the code.
             */
            private boolean call(int code, Parcel data, IInterface callback) throws RemoteException {
                // Each call obtains its own reply parcel, and open gives each call its own data
                // parcel.
                Parcel reply = Parcel.obtain();
                try {
                    // The binder is written after whatever the caller already put in data, so
                    // Strings and lists must be written first; a null callback sends a null
                    // binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // false means the remote's onTransact did not take this code, so the reply
                    // holds nothing to read.
                    if (!this.remote.transact(code, data, reply, 0)) {
                        return false;
                    }
                    // Rethrows an exception the service wrote into the reply, or returns normally
                    // if it wrote none.
                    reply.readException();
                    return true;
                } finally {
                    // Both parcels are recycled however call ends, so the caller hands data over
                    // and must not touch it afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDefaultLauncher(String packageName, CommonCallback callback) throws RemoteException {
                // If the remote rejects code 1 and a fallback exists, the same arguments go to it;
                // with no fallback the method simply returns and no callback fires from this side.
                if (!call(1, open(packageName), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().setDefaultLauncher(packageName, callback);
                }
            }

            @Override
            public void getInstallWhiteList(InstallWhiteListCallback callback) throws RemoteException {
                // open() with no Strings: the parcel is the token followed by the callback binder.
                if (!call(2, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getInstallWhiteList(callback);
                }
            }

            @Override
            public void addInstallWhiteListApps(String apps, InstallWhiteListCallback callback) throws RemoteException {
                if (!call(3, open(apps), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().addInstallWhiteListApps(apps, callback);
                }
            }

            @Override
            public void removeInstallWhiteListApps(String apps, InstallWhiteListCallback callback) throws RemoteException {
                if (!call(4, open(apps), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().removeInstallWhiteListApps(apps, callback);
                }
            }

            @Override
            public void clearInstallWhiteListApps(InstallWhiteListCallback callback) throws RemoteException {
                if (!call(5, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().clearInstallWhiteListApps(callback);
                }
            }

            @Override
            public void getAliveAppsList(IAppsAliveCallback callback) throws RemoteException {
                if (!call(6, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getAliveAppsList(callback);
                }
            }

            @Override
            public void addAliveApps(String apps, IAppsAliveCallback callback) throws RemoteException {
                if (!call(7, open(apps), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().addAliveApps(apps, callback);
                }
            }

            @Override
            public void removeAliveApps(String apps, IAppsAliveCallback callback) throws RemoteException {
                if (!call(8, open(apps), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().removeAliveApps(apps, callback);
                }
            }

            @Override
            public void clearAliveApps(IAppsAliveCallback callback) throws RemoteException {
                if (!call(9, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().clearAliveApps(callback);
                }
            }

            @Override
            public void getDisableWidgetsPackageList(DisabledWidgetDataCallback callback) throws RemoteException {
                if (!call(10, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getDisableWidgetsPackageList(callback);
                }
            }

            @Override
            public void addDisableWidgetsPackageList(String packages, DisabledWidgetDataCallback callback) throws RemoteException {
                // One of the single-String calls, shaped like codes 3, 4, 7, 8, 12, 15 and 16.
                if (!call(11, open(packages), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().addDisableWidgetsPackageList(packages, callback);
                }
            }

            @Override
            public void removeDisableWidgetsPackage(String packages, DisabledWidgetDataCallback callback) throws RemoteException {
                if (!call(12, open(packages), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().removeDisableWidgetsPackage(packages, callback);
                }
            }

            @Override
            public void cleanDisableWidgetsPackage(DisabledWidgetDataCallback callback) throws RemoteException {
                if (!call(13, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().cleanDisableWidgetsPackage(callback);
                }
            }

            @Override
            public void getDisableWidgetsClassList(DisabledWidgetDataCallback callback) throws RemoteException {
                if (!call(14, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getDisableWidgetsClassList(callback);
                }
            }

            @Override
            public void addDisableWidgetsClassList(String classes, DisabledWidgetDataCallback callback) throws RemoteException {
                if (!call(15, open(classes), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().addDisableWidgetsClassList(classes, callback);
                }
            }

            @Override
            public void removeDisableWidgetsClass(String classes, DisabledWidgetDataCallback callback) throws RemoteException {
                if (!call(16, open(classes), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().removeDisableWidgetsClass(classes, callback);
                }
            }

            @Override
            public void cleanDisableWidgetsClass(DisabledWidgetDataCallback callback) throws RemoteException {
                if (!call(17, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().cleanDisableWidgetsClass(callback);
                }
            }

            @Override
            public void turnOnInstallWhiteListFunction(InstallWhiteListCallback callback) throws RemoteException {
                // Like the other switches, this sends no argument besides the callback.
                if (!call(18, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOnInstallWhiteListFunction(callback);
                }
            }

            @Override
            public void turnOffInstallWhiteListFunction(InstallWhiteListCallback callback) throws RemoteException {
                if (!call(19, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOffInstallWhiteListFunction(callback);
                }
            }

            @Override
            public void getInstallWhiteListFunctionState(InstallWhiteListStateCallback callback) throws RemoteException {
                if (!call(20, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getInstallWhiteListFunctionState(callback);
                }
            }

            @Override
            public void turnOnUnKnownSourcesAppInstall(UnknownSourcesInstallCallback callback) throws RemoteException {
                if (!call(21, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOnUnKnownSourcesAppInstall(callback);
                }
            }

            @Override
            public void turnOffUnKnownSourcesAppInstall(UnknownSourcesInstallCallback callback) throws RemoteException {
                if (!call(22, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOffUnKnownSourcesAppInstall(callback);
                }
            }

            @Override
            public void getUnKnownSourcesAppInstallState(UnknownSourcesInstallStateCallback callback) throws RemoteException {
                // State reads send only the token and the callback, like every other call here
                // without a String.
                if (!call(23, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getUnKnownSourcesAppInstallState(callback);
                }
            }

            @Override
            public void turnOnAppsAliveFunction(IAppsAliveCallback callback) throws RemoteException {
                if (!call(24, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOnAppsAliveFunction(callback);
                }
            }

            @Override
            public void turnOffAppsAliveFunction(IAppsAliveCallback callback) throws RemoteException {
                if (!call(25, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOffAppsAliveFunction(callback);
                }
            }

            @Override
            public void getAppsAliveFunctionState(IAppsAliveStateCallback callback) throws RemoteException {
                if (!call(26, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getAppsAliveFunctionState(callback);
                }
            }

            @Override
            public void turnOnDisableWidgets(DisabledWidgetCallback callback) throws RemoteException {
                if (!call(27, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOnDisableWidgets(callback);
                }
            }

            @Override
            public void turnOffDisableWidgets(DisabledWidgetCallback callback) throws RemoteException {
                if (!call(28, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOffDisableWidgets(callback);
                }
            }

            @Override
            public void getDisableWidgetsState(DisabledWidgetStateCallback callback) throws RemoteException {
                if (!call(29, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getDisableWidgetsState(callback);
                }
            }

            @Override
            public void turnOnProfileChanged(CommonCallback callback) throws RemoteException {
                if (!call(30, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOnProfileChanged(callback);
                }
            }

            @Override
            public void turnOffProfileChanged(CommonCallback callback) throws RemoteException {
                if (!call(31, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().turnOffProfileChanged(callback);
                }
            }

            @Override
            public void getProfileChangedState(ProfileChangedStateCallback callback) throws RemoteException {
                if (!call(32, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getProfileChangedState(callback);
                }
            }

            @Override
            public void getProfileAssociations(CommonCallback callback) throws RemoteException {
                if (!call(33, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().getProfileAssociations(callback);
                }
            }

            @Override
            public void addProfileAssociations(String packageName, List<String> activityNames, CommonCallback callback) throws RemoteException {
                // Wire order: token, packageName, the list, then the callback binder added in
                // call; a null list is written as -1 and read back as null.
                Parcel data = open(packageName);
                data.writeStringList(activityNames);
                if (!call(34, data, callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().addProfileAssociations(packageName, activityNames, callback);
                }
            }

            @Override
            public void deleteAssociationsByProfileName(String packageName, CommonCallback callback) throws RemoteException {
                // Code 35 sends packageName alone; unlike code 36, no activity list follows it.
                if (!call(35, open(packageName), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().deleteAssociationsByProfileName(packageName, callback);
                }
            }

            @Override
            public void deleteAssociationsByActivityNames(String packageName, List<String> activityNames, CommonCallback callback) throws RemoteException {
                Parcel data = open(packageName);
                data.writeStringList(activityNames);
                // Same layout as addProfileAssociations, under code 36.
                if (!call(36, data, callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().deleteAssociationsByActivityNames(packageName, activityNames, callback);
                }
            }

            @Override
            public void deleteAllProfileAssociations(CommonCallback callback) throws RemoteException {
                if (!call(37, open(), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().deleteAllProfileAssociations(callback);
                }
            }

            @Override
            public void importProfile(String path, CommonCallback callback) throws RemoteException {
                // Code 38 sends path as a String; the file it names is not read on this side.
                if (!call(38, open(path), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().importProfile(path, callback);
                }
            }

            @Override
            public void sendBroadCast(String action, List<ExtraParam> extras, IntentCallback callback) throws RemoteException {
                Parcel data = open(action);
                // writeTypedList writes the count and then each ExtraParam through its own
                // writeToParcel; a null list is written as -1.
                data.writeTypedList(extras);
                if (!call(39, data, callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().sendBroadCast(action, extras, callback);
                }
            }

            @Override
            public void startActivity(String action, String packageName, String className, List<ExtraParam> extras, IntentCallback callback) throws RemoteException {
                // For startActivity("A", "p", "c", extras, cb) the parcel holds the token, "A",
                // "p", "c", the extras list and cb's binder, in that order.
                Parcel data = open(action, packageName, className);
                data.writeTypedList(extras);
                if (!call(40, data, callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().startActivity(action, packageName, className, extras, callback);
                }
            }

            @Override
            public void startService(String action, String packageName, String className, List<ExtraParam> extras, IntentCallback callback) throws RemoteException {
                // Same layout as startActivity, under code 41.
                Parcel data = open(action, packageName, className);
                data.writeTypedList(extras);
                if (!call(41, data, callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().startService(action, packageName, className, extras, callback);
                }
            }

            @Override
            public void clearRecentTasks() throws RemoteException {
                // call is not used here because there is no callback binder to append; the parcel
                // is the token alone.
                Parcel data = open();
                Parcel reply = Parcel.obtain();
                try {
                    // On a rejected code with a fallback set, the fallback runs and the method
                    // returns; the finally block still recycles both parcels.
                    if (!this.remote.transact(42, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().clearRecentTasks();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearRecentTasksByPackage(String packageName, ICleanRecentTaskByPackageCallback callback) throws RemoteException {
                // Code 43, with packageName as the one String before the callback binder.
                if (!call(43, open(packageName), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().clearRecentTasksByPackage(packageName, callback);
                }
            }

            @Override
            public void installApp(String path, InstallCallback callback) throws RemoteException {
                // Code 44, the last code; path goes as a String before the callback binder.
                if (!call(44, open(path), callback) && Stub.getDefaultImpl() != null) {
                    Stub.getDefaultImpl().installApp(path, callback);
                }
            }
        }
    }
}
