/*
 * Tests the device-config client against a DeviceConfigService served in-process; unlike the app
 * manager, its calls return values directly once bound. setUp clears the singleton and serves a
 * fresh service; most tests get the manager through bound(), which idles so the connection is
 * made. The service's profile map supplies device facts, and its actions list records restart,
 * shutdown and OTA requests. The last test skips binding to show what calls return before the
 * service is bound.
 */
package com.obnovia.pandora.pdaosservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.obnovia.pandora.deviceconfigservice.DeviceConfigService;
import com.obnovia.pandora.deviceconfigservice.deviceinfo.DeviceInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class XCDeviceConfigManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private DeviceConfigService device;

    @Before
    public void setUp() {
        DeviceHost.reset(XCDeviceConfigManager.class);
        // Kept so tests can seed its profile and read the actions it recorded.
        device = DeviceHost.serve(DeviceConfigService.bindIntent(), new DeviceConfigService());
    }

    /** The manager as an app gets it, once its service is bound. */
    private XCDeviceConfigManager bound() {
        XCDeviceConfigManager manager = XCDeviceConfigManager.getInstance(context);
        // getInstance only starts the bind; idling runs the connection so calls reach the service.
        DeviceHost.idle();
        return manager;
    }

    @Test
    public void displaySettingsAreReadBack() {
        XCDeviceConfigManager manager = bound();
        manager.setBrightness(200);
        manager.setAutoRotate(true);
        manager.setScreenTimeOut(300);
        manager.setFontSize(3);
        // Set relative to the default so the value read back is sure to differ from it.
        manager.setDisplaySize(manager.getDefDisplaySize() + 2);

        assertEquals(200, manager.getBrightness());
        assertTrue(manager.getAutoRotate());
        assertEquals(300, manager.getScreenTimeOut());
        // The font size is set by index and read back as the scale of that index.
        assertEquals(1.3f, manager.getFontSize(), 0f);
        assertEquals(manager.getDefDisplaySize() + 2, manager.getDisplaySize());
    }

    @Test
    public void soundAndNotificationStateAreReadBack() {
        XCDeviceConfigManager manager = bound();
        manager.setMediaVolumeState(false);
        manager.setNotificationState(false);
        assertFalse(manager.getMediaVolumeState());
        assertFalse(manager.getNotificationState());

        // Turning notifications back on leaves media volume off, so the two states are stored
        // independently.
        manager.setNotificationState(true);
        assertFalse(manager.getMediaVolumeState());
        assertTrue(manager.getNotificationState());
    }

    @Test
    public void dateTimeZoneAndNtpShowWhatWasSet() {
        XCDeviceConfigManager manager = bound();
        manager.set24HourMode(true);
        manager.setAutoTimeZone(false);
        manager.setAutoTimeMode(0);
        manager.setTimeZone("Asia/Tokyo");
        // Calendar months are zero-based, so JANUARY is 0 and the date reads back as month 01.
        manager.setDate(2031, Calendar.JANUARY, 2);
        manager.setTime(9, 5);
        // The formatted time is passed as the failure message; startsWith ignores the seconds that
        // follow.
        assertTrue(manager.getFormatSystemTime(), manager.getFormatSystemTime().startsWith("2031-01-02 09:05"));
        // Another zone shows the same instant in its own local time.
        manager.setTimeZone("Europe/London");
        // Tokyo is UTC+9 and London is UTC+0 in January, so 09:05 in Tokyo becomes 00:05 in London
        // on the same date.
        assertTrue(manager.getFormatSystemTime(), manager.getFormatSystemTime().startsWith("2031-01-02 00:05"));

        manager.setNTPParam("ntp.example.org", 123, 3000);
        // Read back as host, port and timeout joined by commas.
        assertEquals("ntp.example.org,123,3000", manager.getNTPParam());
        assertTrue(manager.get24HourModeStatus());
        assertFalse(manager.getAutoTimeZone());
        assertEquals(0, manager.getAutoTimeMode());

        // getAllCounty maps a country code to its name, and Japan has the single zone Asia/Tokyo.
        assertEquals("Japan", manager.getAllCounty().get("JP"));
        assertEquals(Arrays.asList("Asia/Tokyo"), manager.getTimeZoneInCounty("JP"));
    }

    @Test
    public void deviceFactsAndDeviceInfoAgree() {
        // The arguments are block count 1000, free blocks 400 and available blocks 300; free
        // memory is expected as 300 blocks, so it comes from available blocks, and total memory as
        // 1000 blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 300);
        ShadowBuild.setModel("model-value");
        ShadowBuild.setManufacturer("manufacturer-value");
        ShadowBuild.setBrand("brand-value");
        ShadowBuild.setHardware("hardware-value");
        ShadowBuild.setVersionRelease("release-value");
        // These facts come from the service's profile; each is seeded as its key plus "-value" so
        // every getter's source is visible.
        String[] keys = {"sn", "wifiAddress", "btAddress", "imei1", "imei2", "maxCpuFreq", "minCpuFreq",
                "curCpuFreq", "frontCameraPixel", "backCameraPixel", "scanCameraPixel"};
        for (String key : keys) {
            device.profile.put(key, key + "-value");
        }
        XCDeviceConfigManager manager = bound();
        DeviceInfo info = manager.getDeviceInfo();

        // Each getter must match the DeviceInfo field at the same position.
        List<Object> getters = Arrays.asList(manager.getModel(), manager.getManufacturer(), manager.getBrand(),
                manager.getSN(), manager.getAndroidVersion(), manager.getAndroidInDetailVersion(),
                manager.getWifiAddress(), manager.getBtAddress(), manager.getIMEI1(), manager.getIMEI2(),
                manager.getFreeMemory(), manager.getTotalMemory(), manager.getTotalRam(), manager.getCpuName(),
                manager.getMaxCpuFreq(), manager.getMinCpuFreq(), manager.getCurCpuFreq(), manager.getCpuCores(),
                manager.getFrontCameraPixel(), manager.getBackCameraPixel(), manager.getScanCameraPixel(),
                manager.getScreenWidth(), manager.getScreenHeight(), manager.getScreenPixels());
        assertEquals(Arrays.asList(info.model, info.manufacturer, info.brand, info.sn, info.androidVersion,
                info.androidInDetailVersion, info.wifiAddress, info.btAddress, info.imei1, info.imei2,
                info.freeMemory, info.totalMemory, info.totalRam, info.cpuName, info.maxCpuFreq, info.minCpuFreq,
                info.curCpuFreq, info.cpuCores, info.frontCameraPixel, info.backCameraPixel, info.scanCameraPixel,
                info.screenWidth, info.screenHeight, info.screenPixels), getters);

        // The facts come from the running platform and from the profile.
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        // Model, manufacturer, brand and release come from the ShadowBuild values set above, the
        // detailed version from Build.DISPLAY, and the CPU name from the hardware value. Total RAM
        // and cores come from the runtime, and the screen sizes from the system display metrics,
        // with pixels equal to width times height.
        assertEquals(Arrays.asList("model-value", "manufacturer-value", "brand-value", "sn-value",
                        "release-value", Build.DISPLAY, "wifiAddress-value", "btAddress-value", "imei1-value",
                        "imei2-value", String.valueOf(300L * ShadowStatFs.BLOCK_SIZE),
                        String.valueOf(1000L * ShadowStatFs.BLOCK_SIZE), String.valueOf(Runtime.getRuntime().maxMemory()),
                        "hardware-value", "maxCpuFreq-value", "minCpuFreq-value", "curCpuFreq-value",
                        Runtime.getRuntime().availableProcessors(), "frontCameraPixel-value", "backCameraPixel-value",
                        "scanCameraPixel-value", screen.widthPixels, screen.heightPixels,
                        screen.widthPixels * screen.heightPixels),
                getters);
        // Free RAM changes from run to run, so it is only bounded: positive and no more than total
        // RAM.
        long freeRam = Long.parseLong(manager.getFreeRam());
        assertTrue(freeRam > 0 && freeRam <= Long.parseLong(info.totalRam));
    }

    @Test
    public void dozeWhiteListAndModeAreKept() {
        XCDeviceConfigManager manager = bound();
        manager.setXcDozeWhiteList(Arrays.asList("com.example.a", "com.example.b"));
        assertEquals(Arrays.asList("com.example.a", "com.example.b"), manager.getXcDozeWhiteList());

        // Returns how many entries were removed: 1 for a listed package, 0 for one not in the
        // list.
        assertEquals(1, manager.removeXcDozeWhiteListPkg("com.example.a"));
        assertEquals(0, manager.removeXcDozeWhiteListPkg("com.example.c"));
        assertEquals(Arrays.asList("com.example.b"), manager.getXcDozeWhiteList());

        manager.setDozeMode(true);
        assertTrue(manager.isEnableDozeMode());
        manager.setDozeMode(false);
        assertFalse(manager.isEnableDozeMode());
    }

    @Test
    public void otaStartsAndGivesItsFilePath() {
        // The OTA file path is read from the service's profile.
        device.profile.put("otaFilePath", "/data/ota/update.zip");
        XCDeviceConfigManager manager = bound();
        manager.startOTAService();
        assertEquals(Arrays.asList("ota"), device.actions);
        assertEquals("/data/ota/update.zip", manager.getOTAFilePath());
    }

    @Test
    public void factoryResetBringsDefaultsBack() {
        XCDeviceConfigManager manager = bound();
        // Captured before any change, so the reset can be checked against these values.
        int brightness = manager.getBrightness();
        float fontSize = manager.getFontSize();
        boolean autoTimeZone = manager.getAutoTimeZone();
        String ntp = manager.getNTPParam();
        manager.setBrightness(brightness + 10);
        manager.setFontSize(0);
        manager.setDisplaySize(manager.getDefDisplaySize() + 1);
        manager.setAutoTimeZone(!autoTimeZone);
        manager.setNTPParam("ntp.example.org", 1123, 1000);
        manager.setXcDozeWhiteList(Arrays.asList("com.example.a"));

        // The checks below expect every value changed above back at its captured default, and the
        // doze white list empty.
        manager.factoryReset();
        assertEquals(brightness, manager.getBrightness());
        assertEquals(fontSize, manager.getFontSize(), 0f);
        assertEquals(manager.getDefDisplaySize(), manager.getDisplaySize());
        assertEquals(autoTimeZone, manager.getAutoTimeZone());
        assertEquals(ntp, manager.getNTPParam());
        assertTrue(manager.getXcDozeWhiteList().isEmpty());
        // A reset is neither a restart nor a shutdown.
        assertTrue(device.actions.isEmpty());
    }

    @Test
    public void restartAndShutdownReachTheService() {
        XCDeviceConfigManager manager = bound();
        manager.restart();
        manager.shutdown();
        assertEquals(Arrays.asList("restart", "shutdown"), device.actions);
    }

    @Test
    public void callsBeforeTheServiceIsBoundReturnDefaults() {
        // No idle here, so the service is not bound yet.
        XCDeviceConfigManager manager = XCDeviceConfigManager.getInstance(context);
        // Both the set and the restart are sent before binding; the checks below show neither
        // reached the service.
        manager.setBrightness(7);
        manager.restart();
        // Before binding, getters return the type's default: 0, 0f, false or null.
        assertEquals(0, manager.getBrightness());
        assertEquals(0f, manager.getFontSize(), 0f);
        assertFalse(manager.getNotificationState());
        assertNull(manager.getModel());
        assertNull(manager.getDeviceInfo());
        assertNull(manager.getXcDozeWhiteList());
        assertNull(manager.getTimeZoneInCounty("JP"));

        // Once bound, calls reach the service; what was sent before never did.
        DeviceHost.idle();
        // Once bound, the model comes from the platform's Build.MODEL.
        assertEquals(Build.MODEL, manager.getModel());
        // The brightness is not 7, because the earlier set was never delivered to the service.
        assertNotEquals(7, manager.getBrightness());
        assertTrue(device.actions.isEmpty());
    }
}
