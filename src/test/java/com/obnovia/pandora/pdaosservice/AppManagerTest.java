/*
 * Exercises the app-manager client against an AppManagerService served in-process, where results
 * come back only through callbacks. Each callback appends an "ok text" string to one shared list,
 * and results() runs the main looper before taking the list. setUp clears the manager's static
 * singleton, serves a fresh service for the bind intent, then gets the instance and idles, so
 * every test starts bound to a new service. Tests queue several calls and compare the whole
 * ordered list at once. Some tests also swap in a failing binder, add a security service, or
 * trigger binder death to check that the client binds again.
 */
package com.obnovia.pandora.pdaosservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.obnovia.pandora.appmanagerservice.bean.ExtraParam;
import com.obnovia.pandora.appmanagerservice.callback.XCFunctionCommonCallback;
import com.obnovia.pandora.appmanagerservice.callback.XCFunctionDataCallback;
import com.obnovia.pandora.appmanagerservice.callback.XCFunctionStateCallback;
import com.obnovia.pandora.appmanagerservice.callback.XCInstallCallback;
import com.obnovia.pandora.appmanagerservice.service.AppManagerService;
import com.obnovia.pandora.securityservice.SecurityManagerService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import unnamed.AppManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by all three callbacks, so entries appear in the order the calls' callbacks ran;
     * results() empties it after each read.
     */
    private final List<String> got = new ArrayList<>();
    /**
     * Each callback records the ok flag and one argument. Data and state record their payload and
     * drop the message, while common has only the message and records that; for example, data
     * called with true and "com.b" adds "true com.b".
     */
    private final XCFunctionDataCallback data = (ok, text, message) -> got.add(ok + " " + text);
    private final XCFunctionCommonCallback common = (ok, message) -> got.add(ok + " " + message);
    private final XCFunctionStateCallback state = (ok, status, message) -> got.add(ok + " " + status);
    private XCAppManager manager;
    /**
     * Kept so tests can inspect its recentTasks list directly and serve it again after a rebind.
     */
    private AppManagerService service;

    @Before
    public void setUp() {
        // Cleared before serving, so getInstance binds to this test's service instead of reusing a
        // singleton bound to an earlier test's service.
        DeviceHost.reset(XCAppManager.class);
        service = DeviceHost.serve(AppManagerService.bindIntent(), new AppManagerService(app));
        manager = XCAppManager.getInstance(app);
        // Runs the posted service connection so the manager holds its remote before any test calls
        // it.
        DeviceHost.idle();
    }

    /** What the callbacks got once the main looper ran; nothing arrives before. */
    private List<String> results() {
        // Nothing may have arrived yet: this proves callbacks are posted to the main looper and
        // never invoked inline.
        assertEquals(List.of(), got);
        DeviceHost.idle();
        // Copied before clearing, so the returned list stays intact and a later results() call
        // sees only newer callbacks.
        List<String> results = new ArrayList<>(got);
        got.clear();
        return results;
    }

    /**
     * The type string decides how the value is put into an intent; the intent test shows string,
     * int and boolean accepted and char rejected.
     */
    private static ExtraParam extra(String type, String name, String value) {
        ExtraParam extra = new ExtraParam();
        extra.setExtraType(type);
        extra.setExtraName(name);
        extra.setExtraValue(value);
        return extra;
    }

    @Test
    public void installWhiteListHoldsWhatIsAddedAndNotWhatIsRemoved() {
        manager.turnOnInstallWhiteListFunction(data);
        // The input has a space after the comma, but the list reads back as "com.a,com.b", so
        // entries are trimmed; turning on reports "on", while the state getter reports "1" or "0".
        manager.addInstallWhiteListApps("com.a, com.b", data);
        manager.removeInstallWhiteListApps("com.a", data);
        manager.getInstallWhiteList(data);
        manager.getInstallWhiteListFunctionState(state);
        // Clearing reports success with empty text, hence "true ".
        manager.clearInstallWhiteListApps(data);
        manager.turnOffInstallWhiteListFunction(data);
        manager.getInstallWhiteListFunctionState(state);
        assertEquals(List.of("true on", "true com.a,com.b", "true com.b", "true com.b", "true 1", "true ", "true off",
                "true 0"), results());
    }

    @Test
    public void appsAliveListHoldsWhatIsAddedAndNotWhatIsRemoved() {
        manager.turnOnAppsAliveFunction(data);
        manager.addAliveApps("com.a,com.b", data);
        // Removing com.b leaves com.a, and the state getter reports "1" because the function was
        // turned on first.
        manager.removeAliveApps("com.b", data);
        manager.getAliveAppsList(data);
        manager.getAppsAliveFunctionState(state);
        manager.clearAliveApps(data);
        assertEquals(List.of("true on", "true com.a,com.b", "true com.a", "true com.a", "true 1", "true "), results());
    }

    @Test
    public void unknownSourcesToggleReadsBack() {
        // These toggles use the common callback, so "on" and "off" are recorded from the message.
        manager.turnOnUnKnownSourcesAppInstall(common);
        manager.getUnKnownSourcesAppInstallState(state);
        manager.turnOffUnKnownSourcesAppInstall(common);
        manager.getUnKnownSourcesAppInstallState(state);
        assertEquals(List.of("true on", "true 1", "true off", "true 0"), results());
    }

    @Test
    public void disabledWidgetsKeepPackagesAndClassesApart() {
        // Packages and classes are kept in separate lists, so removing com.b touches only the
        // package list.
        manager.addDisableWidgetsPackageList("com.a,com.b", data);
        manager.addDisableWidgetsClassList("com.a.Clock", data);
        manager.removeDisableWidgetsPackage("com.b", data);
        // Removing a class that was never added still reports success and leaves com.a.Clock in
        // place.
        manager.removeDisableWidgetsClass("com.a.Other", data);
        manager.getDisableWidgetsPackageList(data);
        manager.getDisableWidgetsClassList(data);
        manager.cleanDisableWidgetsPackage(data);
        manager.cleanDisableWidgetsClass(data);
        manager.turnOnDisableWidgets(common);
        manager.getDisableWidgetsState(state);
        manager.turnOffDisableWidgets(common);
        manager.getDisableWidgetsState(state);
        assertEquals(List.of("true com.a,com.b", "true com.a.Clock", "true com.a", "true com.a.Clock", "true com.a",
                "true com.a.Clock", "true ", "true ", "true on", "true 1", "true off", "true 0"), results());
    }

    @Test
    public void profileAssociationsAreKeptPerPackageAndImported() throws Exception {
        File profile = new File(app.getFilesDir(), "profile.txt");
        // Lines starting with '#' and blank lines are skipped; each other line is
        // package=activities, comma separated. Importing com.a=A3 appends A3 to the A2 already
        // held.
        Files.writeString(profile.toPath(), "# batch prelink\ncom.c=C1,C2\n\ncom.a=A3\n");
        File empty = new File(app.getFilesDir(), "empty.txt");
        // Holds only a comment line, so importing it finds no associations and fails.
        Files.writeString(empty.toPath(), "# nothing\n");
        manager.turnOnProfileChanged(common);
        manager.getProfileChangedState(state);
        // The table is reported as one "package=activities" line per package, each ending in a
        // newline.
        manager.addProfileAssociations("com.a", List.of("A1", "A2"), data);
        manager.addProfileAssociations("com.b", List.of("B1"), data);
        manager.deleteAssociationsByActivityNames("com.a", List.of("A1"), data);
        // A2 is associated with com.a, not com.b, so this fails with "no association of [A2] with
        // com.b" and changes nothing.
        manager.deleteAssociationsByActivityNames("com.b", List.of("A2"), data);
        manager.deleteAssociationsByProfileName("com.b", common);
        // The import adds to what is held instead of replacing it, and the callback reports the
        // whole table.
        manager.importProfile(profile.getPath(), common);
        manager.getProfileAssociations(data);
        manager.importProfile(empty.getPath(), common);
        // Fails with a message that begins "cannot read" followed by detail from the platform,
        // which is why only the prefix is checked.
        manager.importProfile(new File(app.getFilesDir(), "missing.txt").getPath(), common);
        manager.deleteAllProfileAssociations(common);
        // After deleteAllProfileAssociations emptied the table, this fails with "no associations
        // for com.a".
        manager.deleteAssociationsByProfileName("com.a", common);
        manager.turnOffProfileChanged(common);
        manager.getProfileChangedState(state);
        // Fifteen results: indexes 0–9 are compared exactly, index 10 is the missing-file error,
        // and 11–14 follow it.
        List<String> results = results();
        assertEquals(List.of("true on", "true 1", "true com.a=A1,A2\n", "true com.a=A1,A2\ncom.b=B1\n",
                "true com.a=A2\ncom.b=B1\n", "false no association of [A2] with com.b", "true com.a=A2\n",
                "true com.a=A2,A3\ncom.c=C1,C2\n", "true com.a=A2,A3\ncom.c=C1,C2\n",
                "false no associations in " + empty.getPath()), results.subList(0, 10));
        assertEquals(List.of("true ", "false no associations for com.a", "true off", "true 0"), results.subList(11, 15));
        // Seventeen characters is the length of "false cannot read".
        assertEquals("false cannot read", results.get(10).substring(0, 17));
    }

    @Test
    public void defaultLauncherIsKept() {
        manager.setDefaultLauncher("com.launcher", data);
        // A second launcher replaces the first and is reported back.
        manager.setDefaultLauncher("com.other", data);
        assertEquals(List.of("true com.launcher", "true com.other"), results());
    }

    @Test
    public void aFailedLauncherCallRebindsInsteadOfThrowing() {
        DeviceHost.reset(XCAppManager.class);
        // Every transaction on this binder throws DeadObjectException, so the first call's remote
        // invocation fails.
        DeviceHost.serve(AppManagerService.bindIntent(), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        });
        manager = XCAppManager.getInstance(app);
        DeviceHost.idle();
        // The real service is now served for the same intent, so the rebind that the failure
        // triggers reaches it.
        DeviceHost.serve(AppManagerService.bindIntent(), service);
        // This call fails on the dead binder, and the single expected result shows it delivers no
        // callback and throws nothing.
        manager.setDefaultLauncher("com.launcher", data);
        // Runs the rebind, so the next call reaches the real service.
        DeviceHost.idle();
        manager.setDefaultLauncher("com.launcher", data);
        assertEquals(List.of("true com.launcher"), results());
    }

    @Test
    public void intentsCarryTheirTargetAndExtras() {
        List<ExtraParam> extras = List.of(extra("string", "name", "value"), extra("int", "count", "3"),
                extra("boolean", "on", "true"));
        ShadowApplication shadow = shadowOf(app);
        manager.sendBroadCast("com.a.PING", extras, common);
        manager.startActivity("com.a", "com.a.Main", "com.a.OPEN", extras, common);
        manager.startService("com.a", "com.a.Sync", "com.a.SYNC", extras, common);
        // A char extra is rejected with "unknown extra type char of c", and no activity is
        // started; the assertNull below checks this after the first started activity was taken.
        manager.startActivity("com.a", "com.a.Main", "com.a.OPEN", List.of(extra("char", "c", "x")), common);
        List<String> results = results();
        // The last entry is the service started by startService here.
        List<Intent> services = shadow.getAllStartedServices();
        // The intents as sent, their extras typed (B boolean, S string, i int).
        List<String> sent = List.of(shadow.getBroadcastIntents().get(0).toUri(0),
                shadow.getNextStartedActivity().toUri(0), services.get(services.size() - 1).toUri(0));
        // toUri renders each extra as its type letter, name and value.
        String typedExtras = "B.on=true;S.name=value;i.count=3;end";
        // The broadcast carries only its action. The activity intent also has 0x10000000
        // (FLAG_ACTIVITY_NEW_TASK), which is needed to start an activity from a non-activity
        // context.
        assertEquals(List.of("#Intent;action=com.a.PING;" + typedExtras,
                "#Intent;action=com.a.OPEN;launchFlags=0x10000000;component=com.a/.Main;" + typedExtras,
                "#Intent;action=com.a.SYNC;component=com.a/.Sync;" + typedExtras), sent);
        // Each successful send reports the sent intent's URI as its message.
        assertEquals(List.of("true " + sent.get(0), "true " + sent.get(1), "true " + sent.get(2),
                "false unknown extra type char of c"), results);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void recentTasksAreClearedForThePackageThenAll() {
        // com.a appears twice; clearing by package removes both entries and leaves only com.b.
        service.recentTasks.addAll(List.of("com.a", "com.b", "com.a"));
        manager.clearRecentTasksByPackage("com.a", common);
        assertEquals(List.of("true com.a"), results());
        assertEquals(List.of("com.b"), service.recentTasks);
        // This takes no callback; the service's list is checked without idling, so the call
        // reaches the service directly.
        manager.clearRecentTasks();
        assertEquals(List.of(), service.recentTasks);
    }

    @Test
    public void installReportsItsStepsInOrder() {
        // Records each install step, so the test can check their order and count.
        XCInstallCallback install = new XCInstallCallback() {
            @Override
            public void installStart() {
                got.add("start");
            }

            @Override
            public void installProgress(int progress) {
                got.add("progress " + progress);
            }

            @Override
            public void installEnd() {
                got.add("end");
            }

            @Override
            public void installResult(String packageName, boolean success) {
                got.add(packageName + " " + success);
            }
        };
        // The resource package the build made: a real archive with a manifest.
        File archive = new File("target/aapt/resources.ap_");
        manager.installApp(archive.getPath(), install);
        manager.installApp(new File(app.getFilesDir(), "missing.apk").getPath(), install);
        List<String> results = results();
        // Ceiling of the length over 64 KiB chunks; for example, 150000 bytes gives (150000 +
        // 65535) / 65536 = 3 chunks.
        int chunks = (int) ((archive.length() + 65535) / 65536);
        // start, one progress per chunk, end, and two results; the missing file adds only its
        // result line, with no start or end.
        assertEquals(chunks + 4, results.size());
        assertEquals("start", results.get(0));
        for (int i = 1; i <= chunks; i++) {
            // Progress after chunk i is i·65536·100/length, capped at 100; for 150000 bytes that
            // is 43, 87, then 131 capped to 100. The long literal keeps the product from
            // overflowing.
            assertEquals("progress " + Math.min(100, i * 65536L * 100 / archive.length()), results.get(i));
        }
        // The package name comes from the archive's manifest; the missing file reports a null
        // package and false.
        assertEquals(List.of("end", "ru.obvonex.drivers10.fptr true", "null false"), results.subList(chunks + 1, chunks + 4));
    }

    @Test
    public void deviceOwnerGoesThroughTheSecurityService() {
        // setDeviceOwner goes through the security manager, so that manager is reset, served and
        // bound before the calls.
        DeviceHost.reset(XCSecurityManager.class);
        DeviceHost.serve(SecurityManagerService.bindIntent(), new SecurityManagerService());
        XCSecurityManager.getInstance(app);
        DeviceHost.idle();
        manager.setDeviceOwner("com.a", "com.a.Admin", "admin", common);
        // Only the first owner succeeds; this second call, for another package, reports false, and
        // both messages are empty.
        manager.setDeviceOwner("com.b", "com.b.Admin", "admin", common);
        assertEquals(List.of("true ", "false "), results());
    }

    @Test
    public void deathReleasesTheRemoteAndTheRebindReachesTheRestartedService() {
        // The cast reaches the implementation's remote and deathRecipient fields.
        AppManagerImpl impl = (AppManagerImpl) manager;
        manager.addAliveApps("com.a", data);
        assertEquals(List.of("true com.a"), results());
        // A new service is served before the death, so the rebind reaches it rather than the old
        // one.
        DeviceHost.serve(AppManagerService.bindIntent(), new AppManagerService(app));
        // Invoked directly, as the platform would invoke it when the service process dies.
        impl.deathRecipient.binderDied();
        DeviceHost.idle();
        assertNull(impl.remote);
        // The rebind is scheduled with a delay: the plain idle above leaves the remote null, and
        // advancing the looper by a second runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(impl.remote);
        manager.addAliveApps("com.b", data);
        // The restarted service's alive list starts empty, so only com.b comes back, which shows
        // the call reached the new service.
        assertEquals(List.of("true com.b"), results());
    }
}
