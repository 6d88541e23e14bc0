/*
 * Robolectric tests that drive XCNetWorkManager against a NetWorkService served in-process through
 * DeviceHost, checking that values set on the service or through the manager read back through the
 * manager. Before each test, setUp resets the manager class, serves a new service for its bind
 * intent, gets the manager and idles before any call is made. Wi-Fi connect callbacks and location
 * listener events are appended to the shared events list, and the tests read that list only after
 * DeviceHost.idle(). The last test treats the manager as a RemoteNetWorkManager so it can fire the
 * death recipient and check the reconnect one second later.
 */
package com.obnovia.pandora.pdaosservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import com.obnovia.pandora.networkservice.callback.XCSuccessAndErrorCallback;
import com.obnovia.pandora.networkservice.entity.XCApn;
import com.obnovia.pandora.networkservice.listener.XCLocationListener;
import com.obnovia.pandora.networkservice.service.NetWorkService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteNetWorkManager;

@RunWith(RobolectricTestRunner.class)
public class XCNetWorkManagerTest {
    private NetWorkService service;
    private XCNetWorkManager manager;
    /**
     * Log shared by the listener and by every record() callback. JUnit builds a new test instance
     * for each test, so the list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Logs provider changes as "enabled <provider>" or "disabled <provider>" and fixes as
     * "lat,lon", so the order across both kinds of event can be checked in one list.
     */
    private final XCLocationListener listener = new XCLocationListener() {
        @Override
        public void onProviderEnabled(String provider) {
            events.add("enabled " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            events.add("disabled " + provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            // Doubles concatenate in their plain form, so fix(55.75, 37.61) is logged as
            // "55.75,37.61".
            events.add(location.getLatitude() + "," + location.getLongitude());
        }
    };

    @Before
    public void setUp() {
        // Runs before getInstance, so the manager returned below is tied to the service served on
        // the next line and not to one from an earlier test.
        DeviceHost.reset(XCNetWorkManager.class);
        service = DeviceHost.serve(NetWorkService.bindIntent(), new NetWorkService());
        manager = XCNetWorkManager.getInstance(RuntimeEnvironment.getApplication());
        // Lets the bind finish before a test calls the manager.
        DeviceHost.idle();
    }

    @Test
    public void deviceAddressesComeFromTheProfile() {
        // No manager setter is used here. The getters must read the values set directly on the
        // service.
        service.wifiMac = "0a:11:22:33:44:55";
        service.bluetoothMac = "0a:66:77:88:99:aa";
        service.ethernetMac = "0a:bb:cc:dd:ee:ff";
        service.ethernetInfo = "up 100 Mbit/s";
        assertEquals("0a:11:22:33:44:55", manager.getWifiMac());
        assertEquals("0a:66:77:88:99:aa", manager.getBluetoothMac());
        assertEquals("0a:bb:cc:dd:ee:ff", manager.getEthernetMac());
        assertEquals("up 100 Mbit/s", manager.getEthernetInfo());
    }

    @Test
    public void wifiSwitchesOnAndOff() {
        manager.openWiFi();
        assertTrue(manager.isWifiEnabled());
        manager.closeWiFi();
        assertFalse(manager.isWifiEnabled());
    }

    @Test
    public void wifiConnectSucceedsOnlyOnAKnownNetworkWithItsPassword() {
        // The third argument marks "store" as hidden, as the expected results show: joining it
        // fails unless it is requested as hidden.
        service.addNetwork("shop", "s3cret", false);
        service.addNetwork("store", "backroom", true);
        manager.openWiFi();
        manager.wifiConnect("shop", "s3cret", record("shop"));
        // Nothing has arrived yet, even for a connect that will succeed. Callbacks are delivered
        // only when DeviceHost.idle() runs the looper.
        assertTrue("results are posted to the main looper", events.isEmpty());
        manager.wifiConnect("shop", "guess", record("wrong password"));
        manager.wifiConnect("store", "backroom", record("hidden, not asked as hidden"));
        manager.wifiConnect2("store", "backroom", 3, true, record("hidden"));
        manager.closeWiFi();
        manager.wifiConnect("shop", "s3cret", record("Wi-Fi off"));
        DeviceHost.idle();
        // Results arrive in call order. The expected codes are 3 for a wrong password, 2 for a
        // hidden network joined without the hidden flag, and 1 when Wi-Fi is off.
        assertEquals(Arrays.asList("shop: ok", "wrong password: failure 3", "hidden, not asked as hidden: failure 2",
                "hidden: ok", "Wi-Fi off: failure 1"), events);
    }

    @Test
    public void channelPlanIgnoresWhatIsSupportedButNotAvailable() {
        // Channel lists are '|'-separated. The ignore list is the supported list minus the
        // available one, in supported order: 1|6|11|13 minus 1|11 gives 6|13, and 36|40|149 minus
        // 40 gives 36|149.
        service.support2Channels = "1|6|11|13";
        service.support5Channels = "36|40|149";
        manager.setWifiAvailable2Channels("1|11");
        manager.setWifiAvailable5Channels("40");
        assertEquals("1|6|11|13", manager.getWifiSupport2Channels());
        assertEquals("36|40|149", manager.getWifiSupport5Channels());
        assertEquals("6|13", manager.getWifiIgnore2Channels());
        assertEquals("36|149", manager.getWifiIgnore5Channels());
    }

    @Test
    public void roamingBandAndCountrySettingsReadBack() {
        // Each value must read back unchanged, including the negative roam trigger.
        manager.setWifiRoamTrigger(-72);
        manager.setWifiRoamDelta(8);
        manager.setWifiRoamPeriod(30);
        manager.setWifiFrequencyBand(2);
        manager.setWifiCountryCode("DE");
        manager.WifiCountryCodeManualEnable(true);
        assertEquals(-72, manager.getWifiRoamTrigger());
        assertEquals(8, manager.getWifiRoamDelta());
        assertEquals(30, manager.getWifiRoamPeriod());
        assertEquals(2, manager.getWifiFrequencyBand());
        assertEquals("DE", manager.getWifiCountryCode());
        assertTrue(manager.isWifiCountryCodeManual());
    }

    @Test
    public void apnsAreListedBySubscriptionAndSlotAndTheLastSetIsCurrent() {
        // Slot 0 maps to subscription 7 and slot 1 to subscription 9, so slot queries resolve
        // through this array.
        service.subIdBySlot = new int[] {7, 9};
        manager.setApn(apn("internet", 9, "first"));
        manager.setApn(apn("mms", 9, null));
        // Same name and subscription as the first call. It replaces that entry instead of adding
        // one, so subscription 9 ends with mms at index 0 and internet (user "second") at index 1.
        manager.setApn(apn("internet", 9, "second"));
        manager.setApn(apn("internet", 7, null));
        List<XCApn> bySub = manager.getSimApnsBySubId(9);
        assertEquals(2, bySub.size());
        assertEquals("mms", bySub.get(0).apn);
        assertEquals("second", bySub.get(1).user);
        // Slot 1 is subscription 9, so it lists the same entries as bySub.
        assertEquals(bySub.get(1).user, manager.getSimApnsBySlotId(1).get(1).user);
        // Slot 0 is subscription 7, which holds a single internet APN.
        assertEquals(1, manager.getSimApnsBySlotId(0).size());
        // The last setApn call, for subscription 7, becomes the current APN and is marked with
        // current == 1.
        XCApn current = manager.getCurrentApn();
        assertEquals(7, current.sub_id);
        assertEquals(1, current.current);
    }

    @Test
    public void locationListenerGetsFixesAndProviderChangesUntilRemoved() throws Exception {
        // Both switches are on before the request, so the listener gets no "enabled" event when it
        // is registered.
        manager.setLocationEnable(true);
        manager.setGpsEnable(true);
        manager.requestFineLocationUpdates(1000L, 5f, listener);
        service.handOver(fix(55.75, 37.61));
        // Switching location off reports "disabled gps", and the fix handed over while it is off
        // is never delivered.
        manager.setLocationEnable(false);
        service.handOver(fix(1, 1));
        manager.setLocationEnable(true);
        // The listener is removed after re-enabling, so it hears "enabled gps" but not the next
        // fix.
        manager.removeFineLocationListener(listener);
        service.handOver(fix(59.93, 30.31));
        DeviceHost.idle();
        assertEquals(Arrays.asList("55.75,37.61", "disabled gps", "enabled gps"), events);
        // The fix handed over after removal still becomes the last known location. A delta of 0
        // requires an exact match.
        assertEquals(59.93, manager.getLastKnownLocation().getLatitude(), 0);
    }

    @Test
    public void listenerRequestedWhileGpsIsOffHearsAFixOnceLocationThenGpsAreOn() throws Exception {
        // Requested while both switches are off. The listener hears "enabled gps" once they are
        // turned on, and only then the fix.
        manager.requestFineLocationUpdates(1000L, 5f, listener);
        manager.setLocationEnable(true);
        manager.setGpsEnable(true);
        service.handOver(fix(55.75, 37.61));
        DeviceHost.idle();
        assertEquals(Arrays.asList("enabled gps", "55.75,37.61"), events);
    }

    @Test
    public void reconnectsASecondAfterTheServiceDies() {
        // Set before the death so that reading it after the reconnect shows calls go through
        // again.
        manager.setWifiCountryCode("FR");
        // The manager is a RemoteNetWorkManager, whose deathRecipient and remoteService fields the
        // test reads directly.
        RemoteNetWorkManager client = (RemoteNetWorkManager) manager;
        client.deathRecipient.binderDied();
        DeviceHost.idle();
        // After idling, the dead proxy has been dropped and no new one exists yet.
        assertNull(client.remoteService);
        // Moving the main looper clock forward one second runs the scheduled reconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(client.remoteService);
        assertEquals("FR", manager.getWifiCountryCode());
    }

    /**
     * Callback that logs "<label>: ok" or "<label>: failure <code>". Only the error code is kept,
     * not the message.
     */
    private XCSuccessAndErrorCallback record(String label) {
        return new XCSuccessAndErrorCallback() {
            @Override
            public void onSuccess() {
                events.add(label + ": ok");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                events.add(label + ": failure " + errorCode);
            }
        };
    }

    /**
     * XCApn with only its name, subscription id and user set. Every other field keeps its default.
     */
    private static XCApn apn(String name, int subId, String user) {
        XCApn apn = new XCApn();
        apn.apn = name;
        apn.sub_id = subId;
        apn.user = user;
        return apn;
    }

    /**
     * Fix from the "gps" provider, the same provider named in the enabled and disabled events.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
