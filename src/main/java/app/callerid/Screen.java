package app.callerid;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Screen implements Serializable {
    String name;

    public Screen(String name) {
        this.name = name;
    }

    /**
     * Null input returns null, so the settings leave "screen" out until one is set.
     */
    public static JSONObject toJson(Screen screen) {
        if (screen == null) {
            return null;
        }
        JSONObject json = new JSONObject();

        try {
            json.put("name", screen.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
