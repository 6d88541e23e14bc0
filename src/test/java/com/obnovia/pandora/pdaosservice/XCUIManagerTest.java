/*
 * Robolectric tests for XCUIManager, which sets and reads eight lock-down switches through a
 * UIManagerService served in-process through DeviceHost. SETTERS and GETTERS pair each setter with
 * its getter by index. setAndRead writes a pattern through every setter before reading any getter,
 * so a getter that reads the wrong switch shows up. The second test drops the service connection
 * by hand and checks that calls return defaults until the client binds again two seconds later.
 */
package com.obnovia.pandora.pdaosservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

import com.obnovia.pandora.uimanagementservice.UIManagerService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class XCUIManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private XCUIManager ui;

    @Before
    public void setUp() {
        DeviceHost.reset(XCUIManager.class);
        DeviceHost.serve(UIManagerService.bindIntent(), new UIManagerService());
        ui = XCUIManager.getInstance(context);
        DeviceHost.idle();
    }

    /**
     * Entry i here must match entry i in GETTERS; each list holds eight method references.
     */
    private static final List<BiConsumer<XCUIManager, Boolean>> SETTERS = List.of(
            XCUIManager::setDisableSlideStatusBar, XCUIManager::setHideStatusBar, XCUIManager::setDisableQs,
            XCUIManager::setHomeButtonState, XCUIManager::setBackButtonState, XCUIManager::setRecentButtonState,
            XCUIManager::setNavigationState, XCUIManager::setShutDownDialogState);
    private static final List<Predicate<XCUIManager>> GETTERS = List.of(
            XCUIManager::getDisableSlideStatusBar, XCUIManager::getHideStatusBar, XCUIManager::getDisableQs,
            XCUIManager::getHomeButtonState, XCUIManager::getBackButtonState, XCUIManager::getRecentButtonState,
            XCUIManager::getNavigationState, XCUIManager::getShutDownDialogState);

    /** Sets setting i to pattern(i) for every i and returns what the getters read back. */
    private List<Boolean> setAndRead(Predicate<Integer> pattern) {
        List<Boolean> read = new ArrayList<>();
        for (int i = 0; i < SETTERS.size(); i++) {
            // Every setter runs before any getter, so a getter wired to a neighbour's value would
            // read the opposite value.
            SETTERS.get(i).accept(ui, pattern.test(i));
        }
        for (Predicate<XCUIManager> getter : GETTERS) {
            read.add(getter.test(ui));
        }
        return read;
    }

    @Test
    public void eachLockDownSettingIsSetAndReadBackThroughTheService() {
        // Alternating values, then their inverse: each getter must read its own setter's value.
        assertEquals(List.of(true, false, true, false, true, false, true, false), setAndRead(i -> i % 2 == 0));
        assertEquals(List.of(false, true, false, true, false, true, false, true), setAndRead(i -> i % 2 == 1));
    }

    @Test
    public void afterTheConnectionDropsTheClientBindsAgainAndCallsWorkOnceMore() {
        // As on a device, unbinding does not call onServiceDisconnected (Robolectric's default does, and
        // the connector's unbind on disconnect would then loop).
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.setUnbindServiceCallsOnServiceDisconnected(false);
        ui.setHomeButtonState(true);
        assertTrue(ui.getHomeButtonState());

        // Only the client's own binding exists, so index 0 is its connection.
        List<ServiceConnection> connections = app.getBoundServiceConnections();
        assertEquals(1, connections.size());
        // Called directly with a null component to simulate the service going away.
        connections.get(0).onServiceDisconnected(null);
        // The proxy is released and the binding undone: calls fall back to their defaults.
        assertTrue(app.getBoundServiceConnections().isEmpty());
        assertFalse(ui.getHomeButtonState());

        // The rebind is scheduled two seconds later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Idles after the clock advance so the new bind completes before the next call.
        DeviceHost.idle();
        assertTrue(ui.getHomeButtonState());
        // Writing false after the rebind checks that setters reach the service again, not just
        // getters.
        ui.setHomeButtonState(false);
        assertFalse(ui.getHomeButtonState());
    }
}
