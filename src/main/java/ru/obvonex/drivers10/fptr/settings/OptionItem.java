package ru.obvonex.drivers10.fptr.settings;

/**
 * One setting in a settings list. The name is the setting's key; the title and description are
 * what its row shows.
 */
public abstract class OptionItem {
    public enum itemType {
        itCheckBox,
        itLineEdit,
        itSpinner,
        itDevice
    }

    public final itemType type;
    final String title;
    final String description;
    private final String name;
    private String value;

    protected OptionItem(itemType type, String name, String title, String description) {
        this.type = type;
        this.name = name;
        this.title = title;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getValueAsString() {
        return value;
    }

    public void setValueAsString(String value) {
        this.value = value;
    }
}
