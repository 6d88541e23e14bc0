/*
 * Robolectric tests for two scanner front ends, the static XcBarcodeScanner and the
 * XcScannerManager singleton, both bound to a ScanService served in-process through DeviceHost.
 * setUp serves a new service showing an EAN13 barcode with a 2x1 image, so a scan delivers EAN
 * unless a test changes what is shown. Decoded text is collected in results. Once bound, a single
 * scan delivers before startScan returns, while loop scans, waiting scans and rebinds advance the
 * main looper clock. Two tests read the manager's private death recipient by reflection to
 * simulate the service dying.
 */
package com.obnovia.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.obnovia.pandora.pdaosservice.DeviceHost;
import com.obnovia.scannere3.ScanService;
import com.tools.XCImage;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /**
     * Barcode text shown by the service in setUp and expected as the delivered result.
     */
    private static final String EAN = "4006381333931";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> results = new ArrayList<>();
    private Application app;
    private ScanService service;

    @Before
    public void setUp() {
        // Both front ends keep their binding in static fields: forget them so each test binds afresh.
        DeviceHost.reset(XcScannerManager.class, XcBarcodeScanner.class);
        app = RuntimeEnvironment.getApplication();
        service = DeviceHost.serve(ScanService.bindIntent(), new ScanService());
        service.show("EAN13", EAN, new XCImage(2, 1, new byte[] {7, 9}));
    }

    /**
     * Registers a text-only callback that appends to results, then idles so the bind completes
     * before the caller scans.
     */
    private XcScannerManager initManager() {
        XcScannerManager manager = XcScannerManager.getInstance(app);
        manager.init(text -> results.add(text));
        DeviceHost.idle();
        return manager;
    }

    @Test
    public void initBindsAndDeInitDropsFurtherResults() {
        XcBarcodeScanner.init(app, text -> results.add(text));
        // The bind has not completed before idling, so the version reads as empty.
        assertEquals("", XcBarcodeScanner.getServiceVersion());
        DeviceHost.idle();
        assertEquals(ScanService.VERSION, XcBarcodeScanner.getServiceVersion());
        XcBarcodeScanner.startScan();
        assertEquals(List.of(EAN), results);

        // Saved before deInit so the test can check that this exact connection was unbound.
        ServiceConnection connection = XcBarcodeScanner.serviceConnection;
        XcBarcodeScanner.deInit(app);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        // After deInit a scan adds nothing to results, and no last decode image remains.
        XcBarcodeScanner.startScan();
        assertEquals(List.of(EAN), results);
        assertNull(XcBarcodeScanner.getLastDecodeImage());
    }

    @Test
    public void scanDeliversTextAndSymbologyToEachFrontEnd() {
        List<String> symResults = new ArrayList<>();
        XcBarcodeScanner.init(app, text -> results.add(text));
        // The two-argument callback receives the symbology as well as the text.
        XcScannerManager.getInstance(app).init((symbology, text) -> symResults.add(symbology + ":" + text));
        DeviceHost.idle();

        // One scan reaches the callbacks of both front ends.
        XcBarcodeScanner.startScan();

        assertEquals(List.of(EAN), results);
        assertEquals(List.of("EAN13:" + EAN), symResults);
    }

    @Test
    public void loopScanDeliversUntilStopped() {
        XcScannerManager manager = initManager();
        // With a 500 ms interval, 1200 ms of looper time must deliver more than one scan.
        manager.setLoopScanInterval(500);
        manager.startLoopScan();
        assertTrue(manager.isLoopScanRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        int delivered = results.size();
        assertTrue(delivered > 1);

        // After stopping, two more seconds of looper time deliver nothing further.
        manager.stopLoopScan();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(manager.isLoopScanRunning());
        assertEquals(delivered, results.size());
    }

    @Test
    public void scanWithNothingInFrontDeliversWhatIsShownUntilStopped() {
        // Nothing is shown at first, so the scan has nothing to decode yet.
        service.show(null, null, null);
        XcScannerManager manager = initManager();
        // After two seconds of looper time the scan is still waiting, so showing a barcode then
        // delivers it straight away.
        manager.setTimeout(3);
        manager.startScan();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        service.show("QR", "shown", null);
        assertEquals(List.of("shown"), results);

        service.show(null, null, null);
        manager.startScan();
        // stopScan ends the waiting scan, so the barcode shown afterwards is not delivered.
        manager.stopScan();
        service.show("QR", "after stop", null);
        assertEquals(List.of("shown"), results);
    }

    @Test
    public void disabledSymbologyOrSuspendedServiceDeliversNothing() {
        XcBarcodeScanner.init(app, text -> results.add(text));
        DeviceHost.idle();
        // Disabling the shown symbology blocks delivery. Suspending the service blocks it too,
        // until the service is resumed.
        XcBarcodeScanner.enableBarcodeType("EAN13", false);
        XcBarcodeScanner.startScan();
        assertTrue(results.isEmpty());

        XcBarcodeScanner.enableBarcodeType("EAN13", true);
        XcBarcodeScanner.suspendScanService();
        assertTrue(XcBarcodeScanner.isScanServiceSuspending());
        XcBarcodeScanner.startScan();
        assertTrue(results.isEmpty());

        XcBarcodeScanner.resumeScanService();
        XcBarcodeScanner.startScan();
        assertEquals(List.of(EAN), results);
    }

    @Test
    public void settingsAreReadBack() {
        XcBarcodeScanner.init(app, text -> results.add(text));
        DeviceHost.idle();
        XcBarcodeScanner.enableBarcodeType("QR", false);
        XcBarcodeScanner.setScanTriggerMode("continuous");
        XcBarcodeScanner.setUseAimidInResult(true);
        // Decoder tags are stored per tag number, so 12 reads back 40 and 13 reads back 7.
        XcBarcodeScanner.setDecoderTag(12, 40);
        XcBarcodeScanner.setDecoderTag(13, 7);

        assertFalse(XcBarcodeScanner.isBarcodeTypeEnabled("QR"));
        assertTrue(XcBarcodeScanner.isBarcodeTypeEnabled("EAN13"));
        assertEquals("continuous", XcBarcodeScanner.getScanTriggerMode());
        assertTrue(XcBarcodeScanner.getUseAimidInResult());
        assertEquals(40, XcBarcodeScanner.getDecoderTagValue(12));
        assertEquals(7, XcBarcodeScanner.getDecoderTagValue(13));
    }

    @Test
    public void settingsSaveLoadResetAndProfiles() throws Exception {
        XcBarcodeScanner.init(app, text -> results.add(text));
        DeviceHost.idle();
        XcBarcodeScanner.enableBarcodeType("QR", false);
        XcBarcodeScanner.saveSettings();
        XcBarcodeScanner.enableBarcodeType("QR", true);
        // loadSettings restores the saved state (QR off) over the later change, and resetSettings
        // turns QR back on.
        XcBarcodeScanner.loadSettings();
        assertFalse(XcBarcodeScanner.isBarcodeTypeEnabled("QR"));
        XcBarcodeScanner.resetSettings();
        assertTrue(XcBarcodeScanner.isBarcodeTypeEnabled("QR"));

        String file = folder.newFile().getPath();
        XcBarcodeScanner.setScanTriggerMode("continuous");
        assertTrue(XcBarcodeScanner.saveSettingsByProfileName("night", file));
        XcBarcodeScanner.setScanTriggerMode("single");
        // Importing a profile name that was never saved to the file leaves the trigger mode
        // unchanged.
        XcBarcodeScanner.importSettingsByProfileName("day", file);
        assertEquals("single", XcBarcodeScanner.getScanTriggerMode());
        XcBarcodeScanner.importSettingsByProfileName("night", file);
        assertEquals("continuous", XcBarcodeScanner.getScanTriggerMode());
        assertTrue(XcBarcodeScanner.exportSettings(folder.newFile().getPath()));

        XcBarcodeScanner.setEffectiveProfile(true, false, "night", "com.example", "Main", file, "");
        // Deleting returns true the first time and false once the profile is gone.
        assertTrue(XcBarcodeScanner.deleteEffectiveProfile("night"));
        assertFalse(XcBarcodeScanner.deleteEffectiveProfile("night"));
    }

    @Test
    public void lastDecodeImageIsTheLastBarcodeDelivered() {
        XcScannerManager manager = initManager();
        // There is no image before any barcode is delivered. After one scan it is the 2x1 image
        // given in setUp.
        assertNull(manager.getLastDecodeImage());
        manager.startScan();
        XCImage image = manager.getLastDecodeImage();
        assertEquals(2, image.width);
        assertEquals(1, image.height);
        assertArrayEquals(new byte[] {7, 9}, image.data);
    }

    @Test
    public void licenceStaysNotActivated() {
        XcScannerManager manager = initManager();
        // Neither activation call moves the state away from LICENSE_NOT_ACTIVATED.
        manager.activateLicense();
        manager.forceNetWorkActivate();
        assertEquals(ScanService.LICENSE_NOT_ACTIVATED, manager.getLicenseState());
    }

    @Test
    public void rebindAfterServiceDeathIsPostedToMainLooperAndConnects() throws Exception {
        XcScannerManager manager = initManager();
        // The restarted service process: a fresh stand-in with no callbacks from before.
        ScanService restarted = DeviceHost.serve(ScanService.bindIntent(), new ScanService());
        restarted.show("QR", "after restart", null);
        // The same manager instance is kept, and only its binding is replaced after the death.
        IBinder.DeathRecipient recipient = deathRecipient(manager);

        // Binder calls a death recipient on one of its own threads, which has no Looper.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread binderThread = new Thread(recipient::binderDied);
        // Captures any exception thrown on the thread so the assertion below can fail on it
        // instead of losing it.
        binderThread.setUncaughtExceptionHandler((thread, e) -> failure.set(e));
        binderThread.start();
        binderThread.join();
        // The death must be handled without throwing on a thread that has no Looper.
        assertNull(failure.get());
        manager.startScan();
        // Right after the death nothing is delivered, because the rebind has not run yet.
        assertTrue(results.isEmpty());

        // One second of looper time runs the posted rebind, and the next scan reaches the
        // restarted service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        manager.startScan();
        assertEquals(List.of("after restart"), results);
    }

    @Test
    public void afterDeInitScansReachNothingAndADeathBindsNothing() throws Exception {
        XcScannerManager manager = initManager();
        // After deInit, a scan delivers nothing. A later death also binds nothing, so no
        // connection is bound one second later.
        manager.deInit(app);
        manager.startScan();
        assertTrue(results.isEmpty());
        deathRecipient(manager).binderDied();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    private static IBinder.DeathRecipient deathRecipient(XcScannerManager manager) throws Exception {
        // Reads the private field by name, so renaming it breaks both tests that use this helper.
        Field field = XcScannerManager.class.getDeclaredField("mDeathRecipient");
        field.setAccessible(true);
        return (IBinder.DeathRecipient) field.get(manager);
    }
}
