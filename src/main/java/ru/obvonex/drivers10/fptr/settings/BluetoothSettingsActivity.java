package ru.obvonex.drivers10.fptr.settings;

import android.os.Bundle;

import ru.obvonex.drivers10.fptr.R;

/**
 * Edits a Bluetooth device's MAC address and whether the app turns Bluetooth on and off itself.
 * The address comes back as a string, the two flags as booleans. An address that was never set
 * comes back as null, so the caller keeps its own.
 */
public class BluetoothSettingsActivity extends DeviceSettingsActivity
{
    public static final String EXTRA_DEVICE_ADDRESS = "MACAddress";
    public static final String EXTRA_AUTO_ENABLE = "AutoEnableBluetooth";
    public static final String EXTRA_AUTO_DISABLE = "AutoDisableBluetooth";

    @Override
    protected void createOptions(Bundle args)
    {
        OptionItemLineEdit addressLE = new OptionItemLineEdit(
                EXTRA_DEVICE_ADDRESS, getString(R.string.fptr_mac_address), "");
        addressLE.setValueAsString(args.getString(EXTRA_DEVICE_ADDRESS));
        options.add(addressLE);

        OptionItemCheckbox autoEnable = new OptionItemCheckbox(
                EXTRA_AUTO_ENABLE, getString(R.string.fptr_auto_enable_bluetooth), "");
        autoEnable.setChecked(args.getBoolean(EXTRA_AUTO_ENABLE));
        options.add(autoEnable);

        OptionItemCheckbox autoDisable = new OptionItemCheckbox(
                EXTRA_AUTO_DISABLE, getString(R.string.fptr_auto_disable_bluetooth), "");
        autoDisable.setChecked(args.getBoolean(EXTRA_AUTO_DISABLE));
        options.add(autoDisable);
    }
}
