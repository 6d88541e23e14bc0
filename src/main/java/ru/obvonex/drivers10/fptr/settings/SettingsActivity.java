/*
 * Edits a device driver's connection settings, kept as one JSON object and shown as a list of
 * option rows. onCreate takes the JSON from saved state or the launching intent, or from the
 * driver itself if none is given. It then builds one option per setting, taking spinner choices
 * from the driver's mapping queries. Tapping the device row opens a Bluetooth, TCP or serial
 * sub-screen chosen by the selected port, and that screen's result updates the device address.
 * Leaving through back or the home button writes every option into the JSON and returns it as a
 * string under DEVICE_SETTINGS, and the same string is saved when the activity is recreated.
 */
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.obvonex.drivers10.fptr.Fptr;
import ru.obvonex.drivers10.fptr.IFptr;
import ru.obvonex.drivers10.fptr.R;

public class SettingsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Key for the settings JSON string in the incoming intent extras, the result intent and the
     * saved instance state.
     */
    public final static String DEVICE_SETTINGS = "DEVICE_SETTINGS";
    /**
     * Request code that marks results from the Bluetooth, TCP and serial sub-screens in
     * onActivityResult.
     */
    private static final int REQUEST_DEVICE_SETTINGS = 1;

    private static final String LIBFPTR_SETTING_DEVICE = "Device";

    /**
     * Row order in the list matches the order in which createOptionsAdapter adds items, so click
     * positions index this list directly.
     */
    private List<OptionItem> options = null;
    private OptionItemArrayAdapter optionsAdapter;
    private OptionItemSpinner optionPort;
    private OptionItemDevice optionDevice;
    /**
     * Shared JSON that every method reads from and serializeSettings writes back into, keeping
     * keys that have no option row.
     */
    private JSONObject settings;
    /**
     * Baud rate choices from the driver, passed to the serial sub-screen as a JSON string.
     */
    private JSONArray baudRateList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fptr_settings_activity);

        // The framework and support action bars are each set up only when present, and each shows
        // an up arrow that onOptionsItemSelected treats as back.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Saved state wins over the intent, so values edited before recreation are not replaced by
        // the original extras.
        Bundle state = savedInstanceState;
        if (state == null) {
            state = getIntent().getExtras();
        }

        // A missing bundle or key gives a null string, which the JSONObject constructor rejects;
        // both that failure and bad JSON are caught here.
        try {
            settings = new JSONObject(state.getString(DEVICE_SETTINGS));
        } catch (JSONException | NullPointerException e) {
            // settings stay null and are then taken from the driver
        }

        // This must run before the adapter is made, because it fills the options list the adapter
        // wraps.
        createOptionsAdapter();

        optionsAdapter = new OptionItemArrayAdapter(this, options);

        ((ListView) findViewById(R.id.param_list)).setAdapter(optionsAdapter);

        ((ListView) findViewById(R.id.param_list)).setOnItemClickListener(this);
    }

    private void createOptionsAdapter() {
        options = new ArrayList<>();
        // This driver instance is used only while building the options and is destroyed at the end
        // of the method.
        IFptr fptr = new Fptr(getApplication());

        if (settings == null) {
            try {
                settings = new JSONObject(fptr.getSettings());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 65652 selects the mapping to read, 65653 returns it as a JSON array
        try {
            fptr.setParam(65652, "BaudRate");
            fptr.utilMapping();
            // If parsing fails, baudRateList keeps its previous value.
            baudRateList = new JSONArray(fptr.getParamString(65653));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OptionItemCheckbox autoReconnect =
                new OptionItemCheckbox("AutoReconnect", "Автоматически восстанавливать связь с ККТ", "");
        // optBoolean falls back to false when the key is missing or not a boolean.
        autoReconnect.setChecked(settings.optBoolean("AutoReconnect", false));
        options.add(autoReconnect);

        try {
            fptr.setParam(65652, "Model");
            fptr.utilMapping();
            // A mapping that fails to parse leaves the model row out entirely, and the following
            // rows move up one position.
            OptionItemSpinner modelSpinner = new OptionItemSpinner("Model", "Модель ККТ",
                    "", new JSONArray(fptr.getParamString(65653)));

            modelSpinner.setPrompt("Выберите модель ККТ");
            modelSpinner.setValueAsString(settings.optString("Model"));
            options.add(modelSpinner);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OptionItemLineEdit accessPassword = new OptionItemLineEdit(
                "AccessPassword", "Пароль доступа", "Пароль доступа к ККТ");
        // Defaults used when the keys are absent: access password "0" and user password "30".
        accessPassword.setValueAsString(settings.optString("AccessPassword", "0"));
        options.add(accessPassword);
        OptionItemLineEdit userPassword = new OptionItemLineEdit(
                "UserPassword", "Пароль пользователя", "Пароль пользователя по умолчанию");
        userPassword.setValueAsString(settings.optString("UserPassword", "30"));
        options.add(userPassword);


        try {
            fptr.setParam(65652, "Port");
            fptr.utilMapping();
            optionPort = new OptionItemSpinner("Port", "Порт", "Способ связи с ККТ",
                    new JSONArray(fptr.getParamString(65653)));
            optionPort.setPrompt("Выберите порт");
            // Port defaults to "1", the same default used just below when choosing how to build
            // the device address.
            optionPort.setValueAsString(settings.optString(
                    "Port", "1"));
            options.add(optionPort);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // port codes: 0 serial, 1 no address, 2 TCP/IP, 3 Bluetooth
        int port = Integer.parseInt(settings.optString("Port", "1"));
        optionDevice = new OptionItemDevice(
                LIBFPTR_SETTING_DEVICE, "Устройство", "");

        if (port == 3) {
            optionDevice.setDeviceAddr(settings.optString("MACAddress"));
        }
        else if (port == 2) {
            String deviceAddr = settings.optString("IPAddress", "192.168.1.1") +
                    ":" + settings.optString("IPPort", "5555");
            optionDevice.setDeviceAddr(deviceAddr);
        }
        else if (port == 1) {
            optionDevice.setDeviceAddr("");
        }
        else if (port == 0) {
            // Example: port "0" with no ComFile or BaudRate keys gives "/dev/ttyMT1:115200".
            String deviceAddr = settings.optString("ComFile", "/dev/ttyMT1") + ":" + settings.optString("BaudRate", "115200");
            optionDevice.setDeviceAddr(deviceAddr);
        }
        // The device row is added for every port; for a port other than 0 to 3 its address is
        // never set here.
        options.add(optionDevice);

        try {
            fptr.setParam(65652, "OfdChannel");
            fptr.utilMapping();
            OptionItemSpinner ofdChannel = new OptionItemSpinner("OfdChannel",
                    "Канал до ОФД", "", new JSONArray(fptr.getParamString(65653)));

            ofdChannel.setPrompt("Выберите канал до ОФД");
            ofdChannel.setValueAsString(settings.optString("OfdChannel", "0"));

            options.add(ofdChannel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OptionItemCheckbox invertCashDrawerStatus =
                new OptionItemCheckbox("InvertCashDrawerStatus", "Инвертировать состояние денежного ящика", "");
        invertCashDrawerStatus.setChecked(settings.optBoolean("InvertCashDrawerStatus", false));
        options.add(invertCashDrawerStatus);

        // The driver is no longer needed once every spinner list has been read.
        fptr.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_DEVICE_SETTINGS) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                // The port comes from the spinner's current value, so a port changed in this
                // session picks the branch rather than the stored setting.
                int port = Integer.parseInt(optionPort.getValueAsString());

                if (port == 3) {
                    // If the result has no MACAddress extra, the current address is kept.
                    optionDevice.setDeviceAddr(extras.getString("MACAddress",
                            optionDevice.getDeviceAddr()));
                    try {
                        // The Bluetooth flags go straight into settings, while the address lives
                        // only in the device row until serialization.
                        settings.put("AutoEnableBluetooth",
                                extras.getBoolean("AutoEnableBluetooth"));
                        settings.put("AutoDisableBluetooth",
                                extras.getBoolean("AutoDisableBluetooth"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else if (port == 2) {
                    // The result is joined into the "address:port" form that serializeSettings
                    // splits apart again.
                    optionDevice.setDeviceAddr(extras.getString("IPAddress") + ":" + extras.getString("IPPort"));
                }
                else if (port == 0) {
                    optionDevice.setDeviceAddr(extras.getString("ComFile") + ":" + extras.getString("BaudRate"));
                }
                // Refreshes the list so the device row shows its new address.
                optionsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The edited settings are put into the result before the activity finishes, so the caller
        // always gets them when leaving through back.
        Intent data = new Intent();
        data.putExtra(DEVICE_SETTINGS, serializeSettings());
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(DEVICE_SETTINGS, serializeSettings());
        super.onSaveInstanceState(outState);
    }

    private String serializeSettings() {
        // Each option's value is written under its name, overwriting the earlier value; checkboxes
        // are stored as booleans and every other row as its string value.
        for (int i = 0; i < options.size(); i++) {
            OptionItem item = options.get(i);
            try {
                if (item.type != OptionItem.itemType.itDevice) {
                    if (item.type == OptionItem.itemType.itCheckBox) {
                        settings.put(item.getName(), ((OptionItemCheckbox) item).isChecked());
                    }
                    else {
                        settings.put(item.getName(), item.getValueAsString());
                    }
                }
                else {
                    OptionItemDevice itemDevice = (OptionItemDevice) item;
                    // The device address is split into separate keys according to the current
                    // port.
                    int port = Integer.parseInt(optionPort.getValueAsString());
                    String deviceSettings = itemDevice.getDeviceAddr();

                    if (port == 3) {
                        settings.put("MACAddress", deviceSettings);
                    }
                    else if (port == 2) {
                        String[] tcpSettings = deviceSettings.split(":");
                        if (tcpSettings.length == 2) {
                            settings.put("IPAddress", tcpSettings[0]);
                            settings.put("IPPort", tcpSettings[1]);
                        }
                    }
                    else if (port == 0) {
                        // Same rule as TCP: "/dev/ttyS1:9600" sets ComFile and BaudRate, and any
                        // other colon count changes nothing.
                        String[] ttySettings = deviceSettings.split(":");
                        if (ttySettings.length == 2) {
                            settings.put("ComFile", ttySettings[0]);
                            settings.put("BaudRate", ttySettings[1]);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The full object is returned, including keys set elsewhere such as the Bluetooth flags.
        return settings.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The up arrow takes the same path as back, so the settings are returned as a
                // result here as well.
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OptionItem.itemType itemType = options.get(position).type;

        switch (itemType) {
            case itCheckBox: {
                OptionItemCheckbox checkOption = (OptionItemCheckbox) options.get(position);
                // The row's checkbox view is set to the opposite of the option's stored state; a
                // row without that view is left as it is.
                CompoundButton checkBox = view.findViewById(R.id.checkBox);

                if (checkBox != null) {
                    checkBox.setChecked(!checkOption.isChecked());
                }

                break;
            }
            case itDevice: {
                // The selected port picks the sub-screen, and each screen is filled from the
                // values stored in settings.
                int port = Integer.parseInt(optionPort.getValueAsString());
                Intent intent;

                if (port == 3) {
                    intent = new Intent(this, BluetoothSettingsActivity.class);
                    intent.putExtra("AutoEnableBluetooth", settings.optBoolean("AutoEnableBluetooth"));
                    intent.putExtra("AutoDisableBluetooth", settings.optBoolean("AutoDisableBluetooth"));
                }
                else if (port == 2) {
                    intent = new Intent(this, TCPSettingsActivity.class);
                    intent.putExtra("IPAddress", settings.optString("IPAddress"));
                    intent.putExtra("IPPort", settings.optString("IPPort"));
                }
                else if (port == 0) {
                    intent = new Intent(this, TTYSettingsActivity.class);
                    intent.putExtra("ComFile", settings.optString("ComFile"));
                    intent.putExtra("BaudRate", settings.optString("BaudRate"));
                    // The baud rate choices are sent as a JSON string.
                    intent.putExtra("BaudRateList", baudRateList.toString());
                }
                else {
                    // Ports other than 0, 2 and 3 have no sub-screen, so tapping the device row
                    // does nothing.
                    break;
                }
                startActivityForResult(intent, REQUEST_DEVICE_SETTINGS);
                break;
            }
            default:
                break;
        }
    }
}
