package ru.obvonex.drivers10.fptr.settings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A choice from a list. Each entry of the list is an object with the stored "value" and its
 * "label"; the option's value is the chosen entry's stored value.
 */
public class OptionItemSpinner extends OptionItem {
    final List<String> values = new ArrayList<>();
    final List<String> labels = new ArrayList<>();
    String prompt;

    public OptionItemSpinner(String name, String title, String description, JSONArray choices)
            throws JSONException {
        super(itemType.itSpinner, name, title, description);
        for (int i = 0; i < choices.length(); i++) {
            JSONObject choice = choices.getJSONObject(i);
            values.add(choice.getString("value"));
            labels.add(choice.getString("label"));
        }
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
