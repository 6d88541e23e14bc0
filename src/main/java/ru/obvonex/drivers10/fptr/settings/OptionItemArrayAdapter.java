/*
 * Builds the rows of the settings list, inflating one layout per option kind and binding title,
 * description and value into it. getView reuses a recycled row of the same kind, rebinds it under
 * a cleared tag, then tags it with its option. Listeners installed once in newRow write user
 * changes into whatever option the tag names at that moment.
 */
package ru.obvonex.drivers10.fptr.settings;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import ru.obvonex.drivers10.fptr.R;

/**
 * Shows each option in a row of its kind with its title, description and value, and writes each
 * change the user makes back into the option. A row's tag is the option it shows; it is null
 * while the row is bound, so that binding writes nothing back.
 */
public class OptionItemArrayAdapter extends ArrayAdapter<OptionItem> {
    public OptionItemArrayAdapter(Context context, List<OptionItem> options) {
        super(context, 0, options);
    }

    /**
     * One view type per itemType constant, so a recycled row always comes from the same layout as
     * the option it will show.
     */
    @Override
    public int getViewTypeCount() {
        return OptionItem.itemType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal stays within 0 to getViewTypeCount() - 1, as the list view requires; for
        // example itSpinner gives 2.
        return getItem(position).type.ordinal();
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        OptionItem option = getItem(position);
        if (row == null) {
            row = newRow(option.type, parent);
        }
        // A recycled row still carries its earlier option, and setting the check box or text below
        // fires its listener, which would write this option's value into that earlier one.
        row.setTag(null);
        ((TextView) row.findViewById(R.id.title)).setText(option.title);
        TextView description = row.findViewById(R.id.description);
        description.setText(option.description);
        // Rows whose description is empty drop the line entirely instead of leaving a blank gap.
        description.setVisibility(option.description.isEmpty() ? View.GONE : View.VISIBLE);

        switch (option.type) {
            case itCheckBox:
                ((CompoundButton) row.findViewById(R.id.checkBox))
                        .setChecked(((OptionItemCheckbox) option).isChecked());
                break;
            case itSpinner: {
                OptionItemSpinner spinnerOption = (OptionItemSpinner) option;
                ArrayAdapter<String> choices = new ArrayAdapter<>(getContext(),
                        android.R.layout.simple_spinner_item, spinnerOption.labels);
                choices.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner = row.findViewById(R.id.spinner);
                spinner.setAdapter(choices);
                spinner.setPrompt(spinnerOption.prompt);
                // indexOf gives -1 when the stored value is null or not among the choices, and
                // Math.max turns that into the first entry; with values ["a", "b"] and value "c"
                // the spinner shows "a".
                spinner.setSelection(Math.max(0, spinnerOption.values.indexOf(option.getValueAsString())));
                break;
            }
            default:
                ((TextView) row.findViewById(R.id.value)).setText(option.getValueAsString());
                break;
        }
        // Tagging last re-arms the listeners for this option only once binding is done.
        row.setTag(option);
        return row;
    }

    private View newRow(OptionItem.itemType type, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View row;
        switch (type) {
            case itCheckBox:
                row = inflater.inflate(R.layout.fptr_option_checkbox, parent, false);
                ((CompoundButton) row.findViewById(R.id.checkBox)).setOnCheckedChangeListener(
                        (button, checked) -> {
                            // Changes made while the tag is null come from binding and are
                            // ignored.
                            if (row.getTag() != null) {
                                ((OptionItemCheckbox) row.getTag()).setChecked(checked);
                            }
                        });
                break;
            case itLineEdit:
                row = inflater.inflate(R.layout.fptr_option_line_edit, parent, false);
                ((TextView) row.findViewById(R.id.value)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (row.getTag() != null) {
                            ((OptionItem) row.getTag()).setValueAsString(s.toString());
                        }
                    }
                });
                break;
            case itSpinner:
                row = inflater.inflate(R.layout.fptr_option_spinner, parent, false);
                ((Spinner) row.findViewById(R.id.spinner)).setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
                                // position indexes values because values and labels are filled in
                                // parallel, so the label the user picks maps to the stored value
                                // at the same index.
                                OptionItemSpinner option = (OptionItemSpinner) row.getTag();
                                if (option != null) {
                                    option.setValueAsString(option.values.get(position));
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> spinner) {
                            }
                        });
                break;
            default:
                // Device rows get no listener, so the adapter never writes their value back.
                row = inflater.inflate(R.layout.fptr_option_device, parent, false);
                break;
        }
        return row;
    }
}
