/*
 * Checks that ObnoViaSystemService.init starts all six managers, and that each getter returns the
 * same singleton as that manager's getInstance. It then makes one round trip per manager to show
 * each is bound to its service. The services are served before init, and the looper is idled so
 * the bindings complete before any call.
 */
package com.obnovia.pandora.pdaosservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obnovia.pandora.networkservice.entity.XCApn;
import com.obnovia.scanner.ScannerResult;
import com.obnovia.scanner.XcScannerManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObnoViaSystemServiceTest {
    @Test
    public void initStartsEachManagerOnceAndBindsItToItsService() {
        Application app = RuntimeEnvironment.getApplication();
        // All six singletons are cleared, so instances from other tests cannot satisfy assertSame
        // or stay bound to earlier services.
        DeviceHost.reset(XCAppManager.class, XcScannerManager.class, XCSecurityManager.class, XCUIManager.class,
                XCDeviceConfigManager.class, XCNetWorkManager.class);
        DeviceHost.Services device = new DeviceHost.Services();
        // The scanner service is given a QR result, "hello", which startScan delivers later.
        device.scanner.show("QR", "hello", null);

        ObnoViaSystemService.init(app);
        DeviceHost.idle();

        XCUIManager ui = ObnoViaSystemService.getXCUIManager(app);
        // assertSame fails if the getter builds a separate manager instead of returning the shared
        // one.
        assertSame(XCUIManager.getInstance(app), ui);
        ui.setHideStatusBar(true);
        assertTrue(ui.getHideStatusBar());

        XCSecurityManager security = ObnoViaSystemService.getXCSecurityManager(app);
        assertSame(XCSecurityManager.getInstance(app), security);
        security.setUsbMode(3L);
        assertEquals(3L, security.getUsbMode());

        XCAppManager apps = ObnoViaSystemService.getAppManager(app);
        assertSame(XCAppManager.getInstance(app), apps);
        List<String> whiteList = new ArrayList<>();
        apps.addInstallWhiteListApps("com.example.shop", (ok, list, message) -> { });
        apps.getInstallWhiteList((ok, list, message) -> whiteList.add(list));
        // App-manager results come only through callbacks, so the looper must run before the list
        // is checked.
        DeviceHost.idle();
        assertEquals(List.of("com.example.shop"), whiteList);

        XCDeviceConfigManager config = ObnoViaSystemService.getXCDeviceConfigManager(app);
        assertSame(XCDeviceConfigManager.getInstance(app), config);
        config.setScreenTimeOut(45);
        assertEquals(45, config.getScreenTimeOut());

        XCNetWorkManager network = ObnoViaSystemService.getXCNetWorkManager(app);
        assertSame(XCNetWorkManager.getInstance(app), network);
        XCApn apn = new XCApn();
        apn.apn = "internet";
        apn.sub_id = 4;
        network.setApn(apn);
        assertEquals("internet", network.getCurrentApn().apn);

        XcScannerManager scanner = ObnoViaSystemService.getXcScannerManager(app);
        assertSame(XcScannerManager.getInstance(app), scanner);
        List<String> scans = new ArrayList<>();
        // The cast picks the ScannerResult form of init, which receives only the scanned text.
        scanner.init((ScannerResult) scans::add);
        DeviceHost.idle();
        scanner.startScan();
        // The scan result is posted and arrives only when the looper runs.
        DeviceHost.idle();
        assertEquals(List.of("hello"), scans);
    }
}
