/*
 * An option shown as an editable text row, whose typed text becomes its value.
 */
package ru.obvonex.drivers10.fptr.settings;

/** A value the user types. */
public class OptionItemLineEdit extends OptionItem {
    public OptionItemLineEdit(String name, String title, String description) {
        super(itemType.itLineEdit, name, title, description);
    }
}
