package com.calldorado.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad source of a zone: the adapter that serves it ("dfp"), whether it is used, and its ad unit.
 */
public class BannerProfile {

    private String mainClass = "";
    private boolean enabled = true;
    private String adUnitId = "";

    public String getMainClass() {
        return mainClass;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Takes the other profile's values.
     */
    public void update(BannerProfile other) {
        mainClass = other.mainClass;
        enabled = other.enabled;
        adUnitId = other.adUnitId;
    }

    /**
     * Each key is read in its own try; a missing key keeps its default.
     */
    public static BannerProfile fromJson(JSONObject jsonObject) throws JSONException {
        BannerProfile o = new BannerProfile();
        try { o.mainClass = jsonObject.getString("mainClass"); } catch (JSONException x) {}
        try { o.enabled = jsonObject.getBoolean("enabled"); } catch (JSONException x) {}
        try { o.adUnitId = jsonObject.getString("adUnitId"); } catch (JSONException x) {}
        return o;
    }
}
