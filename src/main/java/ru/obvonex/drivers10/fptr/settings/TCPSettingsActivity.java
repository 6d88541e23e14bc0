/*
 * Fills the shared settings screen with two text rows whose names double as the extra keys they
 * are read from and returned under.
 */
package ru.obvonex.drivers10.fptr.settings;

import android.os.Bundle;

import ru.obvonex.drivers10.fptr.R;

/** Edits a TCP/IP device's address and port, both as strings. */
public class TCPSettingsActivity extends DeviceSettingsActivity
{
    public static final String EXTRA_DEVICE_ADDRESS = "IPAddress";
    public static final String EXTRA_DEVICE_PORT = "IPPort";

    @Override
    protected void createOptions(Bundle args)
    {
        OptionItemLineEdit addressLE = new OptionItemLineEdit(
                EXTRA_DEVICE_ADDRESS, getString(R.string.fptr_ip_address), "");
        // A missing extra gives null, which the row shows as empty and which returns as null
        // unless the user types.
        addressLE.setValueAsString(args.getString(EXTRA_DEVICE_ADDRESS));
        options.add(addressLE);

        OptionItemLineEdit portLE = new OptionItemLineEdit(
                EXTRA_DEVICE_PORT, getString(R.string.fptr_ip_port), "");
        portLE.setValueAsString(args.getString(EXTRA_DEVICE_PORT));
        options.add(portLE);
    }
}
