package ru.obvonex.drivers10.fptr.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ru.obvonex.drivers10.fptr.R;

/**
 * The TCP/IP and Bluetooth screens' common part, as TTYSettingsActivity does it: each option's
 * name is also its extra key; Back or Up returns RESULT_OK with the values, and the values
 * survive recreation.
 */
abstract class DeviceSettingsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener
{
    protected List<OptionItem> options = null;

    /** Adds the screen's options, filled from the launch extras or, after recreation, the saved state. */
    protected abstract void createOptions(Bundle args);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fptr_tty_settings_activity);

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setHomeButtonEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle args = savedInstanceState;
        if (savedInstanceState == null) {
            args = getIntent().getExtras();
        }

        options = new ArrayList<>();
        createOptions(args);

        ((ListView) findViewById(R.id.param_list)).setAdapter(new OptionItemArrayAdapter(this, options));
        ((ListView) findViewById(R.id.param_list)).setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent();
        intent.putExtras(serializeSettings());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putAll(serializeSettings());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A click on a check box row flips its box; the adapter writes the flip into the option.
        CompoundButton checkBox = view.findViewById(R.id.checkBox);
        if (checkBox != null) {
            checkBox.toggle();
        }
    }

    /** Check boxes are stored as booleans, all other options as strings. */
    private Bundle serializeSettings()
    {
        Bundle settings = new Bundle();
        for (OptionItem option : options) {
            if (option.type == OptionItem.itemType.itCheckBox) {
                settings.putBoolean(option.getName(), ((OptionItemCheckbox) option).isChecked());
            }
            else {
                settings.putString(option.getName(), option.getValueAsString());
            }
        }
        return settings;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed so the result is set before the activity closes.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
