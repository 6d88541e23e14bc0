/*
 * Plays the calling app against SettingsActivity and prints each step. It starts the screen with a
 * serial-port settings JSON, unticks AutoReconnect and types an access password. It then opens the
 * serial screen from the device row, picks 57600 there and feeds that screen's Back result back.
 * Finally it presses Back on the settings screen and prints the result code and the
 * DEVICE_SETTINGS JSON handed back.
 */
package ru.obvonex.drivers10.fptr.settings;

import static org.robolectric.Shadows.shadowOf;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.back;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.choose;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.click;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.row;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.shown;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.start;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.startSettings;
import static ru.obvonex.drivers10.fptr.settings.SettingsRows.type;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.obvonex.drivers10.fptr.R;

/**
 * Does the calling app's part: starts the settings screen with a settings JSON, edits it as a
 * user would, also on the serial screen, and prints the JSON handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingsExample {
    /**
     * Prints each row's title and shown value; reaching every row by position relies on the
     * tall-screen qualifier laying them all out.
     */
    private static void printRows(Activity screen) {
        ListView list = screen.findViewById(R.id.param_list);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + ((TextView) row(screen, i).findViewById(R.id.title)).getText()
                    + ": " + shown(screen, i));
        }
    }

    @Test
    public void run() {
        String json = "{\"AutoReconnect\":true,\"Model\":500,\"AccessPassword\":\"0\",\"UserPassword\":\"30\","
                + "\"Port\":0,\"ComFile\":\"/dev/ttyS1\",\"BaudRate\":9600,\"OfdChannel\":0,"
                + "\"InvertCashDrawerStatus\":false}";
        System.out.println("Starting SettingsActivity with " + json);
        Activity settings = startSettings(json).get();
        printRows(settings);

        System.out.println("Unticking row 0 and typing 1234 as the access password (row 2)");
        // Row 0 is the AutoReconnect check box, so the click turns true into false.
        click(settings, 0);
        type(settings, 2, "1234");

        System.out.println("Clicking the device row (row 5)");
        click(settings, 5);
        // With Port 0, the device row starts TTYSettingsActivity for result; the intent carries
        // ComFile and BaudRate as string extras.
        Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
        System.out.println("  started " + started.getComponent().getShortClassName() + " with ComFile="
                + started.getStringExtra("ComFile") + ", BaudRate=" + started.getStringExtra("BaudRate"));
        // The recorded intent launches the serial screen, so it receives exactly the extras that
        // the settings screen sent.
        Activity tty = start(TTYSettingsActivity.class, started).get();
        printRows(tty);
        System.out.println("Choosing 57600 there and pressing Back");
        // Row 1 of the serial screen is the speed spinner; a missing label throws AssertionError.
        choose(tty, 1, "57600");
        Intent ttyResult = back(tty);
        System.out.println("  it handed back ComFile=" + ttyResult.getStringExtra("ComFile")
                + ", BaudRate=" + ttyResult.getStringExtra("BaudRate"));
        // The result is delivered with RESULT_OK, and the looper is idled so the device row shows
        // "/dev/ttyS1:57600" before printing.
        shadowOf(settings).receiveResult(started, Activity.RESULT_OK, ttyResult);
        SettingsRows.idle();
        printRows(settings);

        System.out.println("Pressing Back on SettingsActivity");
        // Back ends the screen with RESULT_OK and puts the edited settings under DEVICE_SETTINGS.
        Intent result = back(settings);
        System.out.println("  result code " + shadowOf(settings).getResultCode() + " (RESULT_OK is "
                + Activity.RESULT_OK + "), DEVICE_SETTINGS:");
        System.out.println("  " + result.getStringExtra(SettingsActivity.DEVICE_SETTINGS));
    }
}
