package ru.obvonex.drivers10.fptr.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ru.obvonex.drivers10.fptr.R;

/**
 * Works a settings screen as its user does, through the rows of its list. The screens' classes
 * run with a tall screen (qualifiers h2000dp), so that every row is laid out.
 */
final class SettingsRows {
    private SettingsRows() {
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    static ActivityController<SettingsActivity> startSettings(String json) {
        return start(SettingsActivity.class, new Intent().putExtra(SettingsActivity.DEVICE_SETTINGS, json));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.param_list);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static void click(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.param_list);
        list.performItemClick(row(screen, position), position, list.getItemIdAtPosition(position));
    }

    static void type(Activity screen, int position, String text) {
        ((EditText) row(screen, position).findViewById(R.id.value)).setText(text);
    }

    /** Picks the entry with this label in the row's spinner. */
    static void choose(Activity screen, int position, String label) {
        Spinner spinner = row(screen, position).findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no choice " + label);
    }

    /** What the row shows as its value: the check box's state, the spinner's label or the text. */
    static String shown(Activity screen, int position) {
        View row = row(screen, position);
        if (row.findViewById(R.id.checkBox) != null) {
            return String.valueOf(((CompoundButton) row.findViewById(R.id.checkBox)).isChecked());
        }
        if (row.findViewById(R.id.spinner) != null) {
            return String.valueOf(((Spinner) row.findViewById(R.id.spinner)).getSelectedItem());
        }
        return ((TextView) row.findViewById(R.id.value)).getText().toString();
    }

    static List<String> shownRows(Activity screen) {
        List<String> shown = new ArrayList<>();
        ListView list = screen.findViewById(R.id.param_list);
        for (int i = 0; i < list.getCount(); i++) {
            shown.add(shown(screen, i));
        }
        return shown;
    }

    /** Presses Back and gives the intent the screen hands back. */
    static Intent back(Activity screen) {
        screen.onBackPressed();
        return shadowOf(screen).getResultIntent();
    }
}
