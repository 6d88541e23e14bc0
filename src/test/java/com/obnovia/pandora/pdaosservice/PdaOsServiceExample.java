/*
 * Prints one line per manager, each showing a setting made and then read back, or a result
 * received.
 */
package com.obnovia.pandora.pdaosservice;

import android.app.Application;

import com.obnovia.pandora.networkservice.entity.XCApn;
import com.obnovia.scanner.ScannerSymResult;
import com.obnovia.scanner.XcScannerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's part (the six stand-in services served for their bind intents), then the app's:
 * init, each manager from its getter, one call each, and what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class PdaOsServiceExample {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // Serves all six services, which must happen before init binds to them; the scanner
        // service is kept so a barcode can be supplied later.
        DeviceHost.Services device = new DeviceHost.Services();

        ObnoViaSystemService.init(app);
        DeviceHost.idle();

        XCUIManager ui = ObnoViaSystemService.getXCUIManager(app);
        ui.setDisableQs(true);
        System.out.println("UI: quick settings disabled -> " + ui.getDisableQs());

        XCAppManager apps = ObnoViaSystemService.getAppManager(app);
        // The white list is turned on before apps are added; this callback's result is ignored.
        apps.turnOnInstallWhiteListFunction((ok, list, message) -> { });
        apps.addInstallWhiteListApps("com.example.shop,com.example.stock",
                (ok, list, message) -> System.out.println("Apps: added to the install white list -> " + ok));
        apps.getInstallWhiteList((ok, list, message) -> System.out.println("Apps: install white list -> " + list));
        // Both app-manager callbacks above print only now, when the looper runs.
        DeviceHost.idle();

        XCSecurityManager security = ObnoViaSystemService.getXCSecurityManager(app);
        security.setAdbStatus(true);
        System.out.println("Security: ADB enabled -> " + security.getAdbStatus());

        XCDeviceConfigManager config = ObnoViaSystemService.getXCDeviceConfigManager(app);
        config.setBrightness(180);
        System.out.println("Device config: brightness -> " + config.getBrightness());

        XCNetWorkManager network = ObnoViaSystemService.getXCNetWorkManager(app);
        XCApn apn = new XCApn();
        apn.name = "Example internet";
        apn.apn = "internet.example";
        apn.sub_id = 1;
        network.setApn(apn);
        // Lists the APNs the network service holds for subscription 1.
        for (XCApn listed : network.getSimApnsBySubId(1)) {
            System.out.println("Network: APN on subscription 1 -> " + listed.name + " (" + listed.apn + ")");
        }

        XcScannerManager scanner = ObnoViaSystemService.getXcScannerManager(app);
        // The ScannerSymResult form receives both the symbology and the text.
        scanner.init((ScannerSymResult) (symbology, text) ->
                System.out.println("Scanner: received " + symbology + " " + text));
        // Completes the scanner's setup before any barcode is supplied or a scan started.
        DeviceHost.idle();
        // Supplies the EAN13 result that the next startScan delivers.
        device.scanner.show("EAN13", "4006381333931", null);
        System.out.println("Scanner: scanning an EAN13 barcode");
        scanner.startScan();
        // The scan result is posted, so the scanner line prints only here.
        DeviceHost.idle();
    }
}
