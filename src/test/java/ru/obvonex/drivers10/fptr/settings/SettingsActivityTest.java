/*
 * Drives SettingsActivity and its port screens through the helpers in SettingsRows. Each screen is
 * launched with a settings JSON under DEVICE_SETTINGS, its rows are edited as a user would, and
 * the shown values and the JSON handed back on Back or Home are checked. The device row opens a
 * screen chosen by Port: 0 opens the serial screen, 2 the TCP screen and 3 the Bluetooth screen,
 * while 1 or a missing Port opens nothing. The device screen's result is fed back with
 * receiveResult. The tall-screen qualifier keeps all eight settings rows laid out, so they can be
 * reached by position.
 */
package ru.obvonex.drivers10.fptr.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.back;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.choose;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.click;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.shown;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.shownRows;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.start;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.startSettings;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.type;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.obvonex.drivers10.fptr.Fptr;
import ru.obvonex.drivers10.fptr.IFptr;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingsActivityTest {
    /**
     * Positions in the settings list: 0 is the auto-reconnect check box, 2 the access password, 5
     * the device row and 6 the OFD channel spinner.
     */
    private static final int AUTO_RECONNECT = 0;
    private static final int ACCESS_PASSWORD = 2;
    private static final int DEVICE = 5;
    private static final int OFD_CHANNEL = 6;

    /**
     * Presses Back and parses the DEVICE_SETTINGS extra of the intent handed back.
     */
    private static JSONObject resultOf(Activity settings) throws Exception {
        return new JSONObject(back(settings).getStringExtra(SettingsActivity.DEVICE_SETTINGS));
    }

    /** Clicks the device row and checks that it started the screen for the port. */
    private static Intent openDevice(Activity settings, Class<? extends Activity> screen) {
        click(settings, DEVICE);
        // This consumes the recorded start; if nothing was started, the call returns null and the
        // next line throws.
        Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Hands the device screen's result back to the settings screen. */
    private static void reply(Activity settings, Intent started, Intent result) {
        // Idling lets anything the result handling posted to the main looper run before the caller
        // asserts.
        shadowOf(settings).receiveResult(started, Activity.RESULT_OK, result);
        SettingsRows.idle();
    }

    @Test
    public void eachRowShowsTheGivenSettingsOrElseTheDrivers() {
        // Model 2 shows as "Model 2", Port 2 as "TCP/IP", and OfdChannel 1 as "Through the app".
        // The device row joins IPAddress and IPPort with ':' to give "register.local:7777".
        Activity given = startSettings("{\"AutoReconnect\":true,\"Model\":2,\"AccessPassword\":\"11\","
                + "\"UserPassword\":\"22\",\"Port\":2,\"IPAddress\":\"register.local\",\"IPPort\":\"7777\","
                + "\"OfdChannel\":1,\"InvertCashDrawerStatus\":true}").get();
        assertEquals(Arrays.asList("true", "Model 2", "11", "22", "TCP/IP", "register.local:7777",
                "Through the app", "true"), shownRows(given));

        // With no DEVICE_SETTINGS extra, the rows must match a start with a fresh driver's
        // settings.
        Activity none = start(SettingsActivity.class, new Intent()).get();
        IFptr driver = new Fptr(RuntimeEnvironment.getApplication());
        assertEquals(shownRows(startSettings(driver.getSettings()).get()), shownRows(none));
    }

    @Test
    public void changesSurviveRecreationAndComeBackWithTheKeysNotShown() throws Exception {
        // "Unshown" is a key that no row displays; it must still come back unchanged in the
        // result.
        ActivityController<SettingsActivity> controller = startSettings("{\"AutoReconnect\":false,\"Model\":500,"
                + "\"AccessPassword\":\"0\",\"UserPassword\":\"30\",\"Port\":0,\"ComFile\":\"/dev/ttyS1\","
                + "\"BaudRate\":9600,\"OfdChannel\":0,\"InvertCashDrawerStatus\":false,\"Unshown\":\"kept\"}");
        // The click turns AutoReconnect from false to true.
        click(controller.get(), AUTO_RECONNECT);
        type(controller.get(), ACCESS_PASSWORD, "1234");
        choose(controller.get(), OFD_CHANNEL, "None");

        // After recreation the edits must remain. Model 500 shows as "Automatic", Port 0 as
        // "Serial", and the device row as "/dev/ttyS1:9600".
        Activity settings = controller.recreate().get();
        SettingsRows.idle();
        assertEquals(Arrays.asList("true", "Automatic", "1234", "30", "Serial", "/dev/ttyS1:9600", "None", "false"),
                shownRows(settings));
        // The Home menu item, like Back, ends the screen with RESULT_OK and the edited JSON.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        JSONObject result = new JSONObject(shadowOf(settings).getResultIntent()
                .getStringExtra(SettingsActivity.DEVICE_SETTINGS));
        assertTrue(result.getBoolean("AutoReconnect"));
        assertEquals("1234", result.getString("AccessPassword"));
        // The "None" channel comes back as 2, although the given channel was 0.
        assertEquals("2", result.getString("OfdChannel"));
        assertEquals("kept", result.getString("Unshown"));
        assertEquals("/dev/ttyS1", result.getString("ComFile"));
        assertEquals("9600", result.getString("BaudRate"));
    }

    @Test
    public void serialPortOpensTheSerialScreenAndTakesBackAddressAndSpeed() throws Exception {
        Activity settings = startSettings("{\"Port\":0,\"ComFile\":\"/dev/ttyS1\",\"BaudRate\":9600}").get();
        // The serial screen receives the address and speed as string extras: the numeric BaudRate
        // 9600 arrives as "9600".
        Intent started = openDevice(settings, TTYSettingsActivity.class);
        assertEquals("/dev/ttyS1", started.getStringExtra("ComFile"));
        assertEquals("9600", started.getStringExtra("BaudRate"));
        IFptr driver = new Fptr(RuntimeEnvironment.getApplication());
        // The BaudRateList extra must equal the driver's own mapping for "BaudRate". That mapping
        // is read by setting the name in one parameter, running utilMapping and reading the other
        // parameter.
        driver.setParam(65652, "BaudRate");
        driver.utilMapping();
        assertEquals(driver.getParamString(65653), started.getStringExtra("BaudRateList"));

        Activity tty = start(TTYSettingsActivity.class, started).get();
        // Row 1 of the serial screen is the speed spinner.
        choose(tty, 1, "115200");
        reply(settings, started, back(tty));
        // The device row joins the address and the new speed with ':'.
        assertEquals("/dev/ttyS1:115200", shown(settings, DEVICE));
        JSONObject result = resultOf(settings);
        assertEquals("/dev/ttyS1", result.getString("ComFile"));
        assertEquals("115200", result.getString("BaudRate"));
    }

    @Test
    public void tcpPortOpensTheTcpScreenWhoseEditsSurviveRecreationAndComeBackSplit() throws Exception {
        Activity settings = startSettings("{\"Port\":2,\"IPAddress\":\"register.local\",\"IPPort\":\"7777\"}").get();
        Intent started = openDevice(settings, TCPSettingsActivity.class);
        assertEquals("register.local", started.getStringExtra("IPAddress"));
        assertEquals("7777", started.getStringExtra("IPPort"));

        ActivityController<TCPSettingsActivity> tcp = start(TCPSettingsActivity.class, started);
        // On the TCP screen, row 0 is the address and row 1 the port; the edits must survive
        // recreation.
        type(tcp.get(), 0, "printer.lan");
        type(tcp.get(), 1, "9100");
        Activity recreated = tcp.recreate().get();
        SettingsRows.idle();
        assertEquals(Arrays.asList("printer.lan", "9100"), shownRows(recreated));
        shadowOf(recreated).clickMenuItem(android.R.id.home);
        assertEquals(Activity.RESULT_OK, shadowOf(recreated).getResultCode());
        // The TCP screen's result is taken after Home is pressed, not Back.
        reply(settings, started, shadowOf(recreated).getResultIntent());

        // The device row shows the new address and port joined with ':', while the result keeps
        // them as two separate keys.
        assertEquals("printer.lan:9100", shown(settings, DEVICE));
        JSONObject result = resultOf(settings);
        assertEquals("printer.lan", result.getString("IPAddress"));
        assertEquals("9100", result.getString("IPPort"));
    }

    @Test
    public void bluetoothPortOpensTheBluetoothScreenAndTakesBackAddressAndFlags() throws Exception {
        Activity settings = startSettings("{\"Port\":3,\"MACAddress\":\"00:11:22:33:44:55\","
                + "\"AutoEnableBluetooth\":true,\"AutoDisableBluetooth\":false}").get();
        Intent started = openDevice(settings, BluetoothSettingsActivity.class);
        assertTrue(started.getBooleanExtra("AutoEnableBluetooth", false));
        assertFalse(started.getBooleanExtra("AutoDisableBluetooth", true));

        // Only the flags change: the address given back is not set, so the current one stays.
        Activity bluetooth = start(BluetoothSettingsActivity.class, started).get();
        // Rows: an empty address, then the two flags taken from the extras.
        assertEquals(Arrays.asList("", "true", "false"), shownRows(bluetooth));
        // Each click toggles a flag: AutoEnable goes from true to false, and AutoDisable from
        // false to true.
        click(bluetooth, 1);
        click(bluetooth, 2);
        reply(settings, started, back(bluetooth));
        // The empty address handed back leaves the current MAC address on the device row.
        assertEquals("00:11:22:33:44:55", shown(settings, DEVICE));

        // The second opening must carry the flags kept from the first round; the result below
        // still has them inverted.
        started = openDevice(settings, BluetoothSettingsActivity.class);
        bluetooth = start(BluetoothSettingsActivity.class, started).get();
        type(bluetooth, 0, "AA:BB:CC:DD:EE:FF");
        reply(settings, started, back(bluetooth));
        assertEquals("AA:BB:CC:DD:EE:FF", shown(settings, DEVICE));
        JSONObject result = resultOf(settings);
        assertEquals("AA:BB:CC:DD:EE:FF", result.getString("MACAddress"));
        assertFalse(result.getBoolean("AutoEnableBluetooth"));
        assertTrue(result.getBoolean("AutoDisableBluetooth"));
    }

    @Test
    public void portWithoutAddressOpensNothing() {
        // Port 1 opens no screen for the device row.
        Activity settings = startSettings("{\"Port\":1}").get();
        click(settings, DEVICE);
        assertNull(shadowOf(settings).getNextStartedActivityForResult());

        // Without Port, the device row is empty and clicking it starts nothing.
        Activity noPort = startSettings("{}").get();
        assertEquals("", shown(noPort, DEVICE));
        click(noPort, DEVICE);
        assertNull(shadowOf(noPort).getNextStartedActivityForResult());
    }
}
