/*
 * Shows an editable list with a device address and a baud rate chosen from a JSON list, and
 * returns both to the caller as result extras. onCreate reads its inputs from the saved state when
 * the activity is recreated and from the launching intent otherwise, then builds the rows for the
 * list adapter. Leaving by Back or Up turns each row into a string extra keyed by its option name.
 */
package ru.obvonex.drivers10.fptr.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import ru.obvonex.drivers10.fptr.R;

public class TTYSettingsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener
{
    /**
     * These keys are both the input extra names and the option names, so the result bundle uses
     * the same keys the caller passed in.
     */
    public static final String EXTRA_DEVICE_ADDRESS = "ComFile";
    public static final String EXTRA_DEVICE_BAUDRATE = "BaudRate";
    public static final String EXTRA_DEVICE_BAUDRATE_LIST = "BaudRateList";
    private List<OptionItem> options = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fptr_tty_settings_activity);

        if (this.getActionBar() != null) {
            this.getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setHomeButtonEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A recreated activity reads back the values written in onSaveInstanceState, which hold
        // the user's edits; on first launch the intent must carry extras.
        Bundle args = savedInstanceState;
        if (savedInstanceState == null) {
            args = getIntent().getExtras();
        }

        options = new ArrayList<>();

        OptionItemLineEdit addressLE = new OptionItemLineEdit(
                EXTRA_DEVICE_ADDRESS, "Устройство", "");
        addressLE.setValueAsString(args.getString(EXTRA_DEVICE_ADDRESS));
        options.add(addressLE);

        // If the baud rate list is not valid JSON, the spinner row is skipped, so only the address
        // is shown and returned.
        try {
            OptionItemSpinner baudRateSP = new OptionItemSpinner(
                    EXTRA_DEVICE_BAUDRATE, "Скорость", "", new JSONArray(args.getString(EXTRA_DEVICE_BAUDRATE_LIST)));
            baudRateSP.setPrompt("Выберите скорость ККТ");
            baudRateSP.setValueAsString(args.getString(EXTRA_DEVICE_BAUDRATE));
            options.add(baudRateSP);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((ListView) findViewById(R.id.param_list)).setAdapter(new OptionItemArrayAdapter(this, options));
        ((ListView) findViewById(R.id.param_list)).setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        intent.putExtras(serializeSettings());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putAll(serializeSettings());
        // The baud rate list is not an option row, so serializeSettings leaves it out; copying it
        // from the intent lets onCreate rebuild the spinner after recreation.
        outState.putString(EXTRA_DEVICE_BAUDRATE_LIST, getIntent().getStringExtra(EXTRA_DEVICE_BAUDRATE_LIST));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    }

    private Bundle serializeSettings()
    {
        Bundle settings = new Bundle();
        OptionItem option;
        for (int i = 0; i < options.size(); i++) {
            option = options.get(i);
            settings.putString(option.getName(), option.getValueAsString());
        }

        return settings;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
