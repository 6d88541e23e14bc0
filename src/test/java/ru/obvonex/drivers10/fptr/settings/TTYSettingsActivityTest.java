/*
 * Launches TTYSettingsActivity directly, with an intent shaped like the one the settings screen
 * sends: a ComFile, a BaudRate and a BaudRateList. BaudRateList is a JSON array of value-and-label
 * objects whose labels fill the speed spinner. The tests check that edits survive recreation and
 * come back on Back. They also check that a list that does not parse drops the speed row and the
 * BaudRate key, while the address still comes back.
 */
package ru.obvonex.drivers10.fptr.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.back;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.choose;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.shownRows;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.start;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TTYSettingsActivityTest {
    /**
     * The address and speed are given as strings; only the speed list differs between the tests.
     */
    private static Intent launch(String baudRateList) {
        return new Intent().putExtra("ComFile", "/dev/ttyS1").putExtra("BaudRate", "9600")
                .putExtra("BaudRateList", baudRateList);
    }

    @Test
    public void returnsAddressAndSpeedAndKeepsThemThroughRecreation() {
        // With two list entries, row 1's spinner offers the labels "9600" and "115200".
        ActivityController<TTYSettingsActivity> controller = start(TTYSettingsActivity.class,
                launch("[{\"value\":9600,\"label\":\"9600\"},{\"value\":115200,\"label\":\"115200\"}]"));
        type(controller.get(), 0, "/dev/ttyS2");
        choose(controller.get(), 1, "115200");

        // Recreation must keep the typed address and the chosen speed; the looper is idled before
        // reading the rows.
        Activity tty = controller.recreate().get();
        SettingsRows.idle();
        assertEquals(Arrays.asList("/dev/ttyS2", "115200"), shownRows(tty));
        Bundle result = back(tty).getExtras();
        assertEquals("/dev/ttyS2", result.getString("ComFile"));
        assertEquals("115200", result.getString("BaudRate"));
    }

    @Test
    public void aSpeedListThatIsNotJsonLeavesTheSpeedRowOutAndStillReturnsTheAddress() {
        // A list that does not parse leaves only the address row. The result then has no BaudRate
        // key at all, not even the given "9600".
        Activity tty = start(TTYSettingsActivity.class, launch("not json")).get();
        assertEquals(Collections.singletonList("/dev/ttyS1"), shownRows(tty));
        Bundle result = back(tty).getExtras();
        assertEquals("/dev/ttyS1", result.getString("ComFile"));
        assertFalse(result.containsKey("BaudRate"));
    }
}
