package ru.obvonex.drivers10.fptr.settings;

/** A flag; its value as a string is "true" or "false". */
public class OptionItemCheckbox extends OptionItem {
    public OptionItemCheckbox(String name, String title, String description) {
        super(itemType.itCheckBox, name, title, description);
        setChecked(false);
    }

    public boolean isChecked() {
        return Boolean.parseBoolean(getValueAsString());
    }

    public void setChecked(boolean checked) {
        setValueAsString(String.valueOf(checked));
    }
}
