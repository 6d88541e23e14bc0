package ru.obvonex.drivers10.fptr.settings;

/** The device address row; a screen of its own, chosen by the port, edits the address. */
public class OptionItemDevice extends OptionItem {
    public OptionItemDevice(String name, String title, String description) {
        super(itemType.itDevice, name, title, description);
    }

    public String getDeviceAddr() {
        return getValueAsString();
    }

    public void setDeviceAddr(String deviceAddr) {
        setValueAsString(deviceAddr);
    }
}
