/*
 * Holds one client's caller ID settings (state id, active flag, caller id text and a Screen) and
 * turns them into a JSONObject through the static toJson, which reads the fields directly.
 */
package app.callerid;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallerIdSettings implements Serializable {
    int clientStateId;
    boolean active;
    String callerId;

    Screen screen;

    /**
     * Defaults are state id 0, active, and an empty caller id; screen stays null until setScreen
     * is called.
     */
    public CallerIdSettings() {
        clientStateId = 0;
        active = true;
        callerId = "";
    }

    public void setScreen(Screen screen) { this.screen = screen; }
    public void activate() { this.active = true; }
    public void setCallerId(String callerId) { this.callerId = callerId; }
    public void setClientStateId(int clientStateId) { this.clientStateId = clientStateId; }

    public static JSONObject toJson(CallerIdSettings callerIdSettings) {
        JSONObject json = new JSONObject();

        // Each key has its own try, so a JSONException on one key only prints a trace and the
        // remaining keys are still written.
        try {
            json.put("clid", callerIdSettings.callerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            json.put("cstid", callerIdSettings.clientStateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            json.put("active", callerIdSettings.active);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            json.put("screen", Screen.toJson(callerIdSettings.screen));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
