// Stand-in for the fiscal register's native driver: keeps its settings JSON, answers mappings from own tables.
package ru.obvonex.drivers10.fptr;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fptr implements IFptr {
    private static final int MAPPING_KEY = 65652;
    private static final int MAPPING_VALUE = 65653;
    /** Each mapping's choices: a stored value, then its label. */
    private static final Map<String, Object[]> MAPPINGS = new HashMap<>();

    static {
        MAPPINGS.put("BaudRate", new Object[] {1200, "1200", 2400, "2400", 4800, "4800", 9600, "9600",
                19200, "19200", 38400, "38400", 57600, "57600", 115200, "115200"});
        MAPPINGS.put("Model", new Object[] {500, "Automatic", 1, "Model 1", 2, "Model 2", 3, "Model 3"});
        MAPPINGS.put("Port", new Object[] {0, "Serial", 1, "No address", 2, "TCP/IP", 3, "Bluetooth"});
        MAPPINGS.put("OfdChannel", new Object[] {0, "Through the register", 1, "Through the app", 2, "None"});
    }

    private final Map<Integer, String> params = new HashMap<>();
    private JSONObject settings = new JSONObject();

    public Fptr(Context context) {
        try {
            settings.put("AutoReconnect", true).put("Model", 500).put("AccessPassword", "")
                    .put("UserPassword", "").put("Port", 0).put("ComFile", "/dev/ttyS0").put("BaudRate", 115200)
                    .put("IPAddress", "localhost").put("IPPort", 5555).put("MACAddress", "")
                    .put("OfdChannel", 0).put("InvertCashDrawerStatus", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getSettings() {
        return settings.toString();
    }

    @Override
    public void setParam(int paramId, String value) {
        params.put(paramId, value);
    }

    @Override
    public void utilMapping() {
        Object[] table = MAPPINGS.get(params.get(MAPPING_KEY));
        params.remove(MAPPING_VALUE);
        if (table == null) {
            return;
        }
        JSONArray choices = new JSONArray();
        try {
            for (int i = 0; i < table.length; i += 2) {
                choices.put(new JSONObject().put("value", table[i]).put("label", table[i + 1]));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        params.put(MAPPING_VALUE, choices.toString());
    }

    @Override
    public String getParamString(int paramId) {
        String value = params.get(paramId);
        return value == null ? "" : value;
    }

    @Override
    public void destroy() {
        params.clear();
        settings = new JSONObject();
    }
}
