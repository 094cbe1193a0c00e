package com.calldorado.android;

import com.calldorado.data.BannerProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The banner profiles of each zone, read from {"zone": [profile, ...], ...}.
 */
public class Banners {

    private final HashMap<String, ArrayList<BannerProfile>> zones = new HashMap<String, ArrayList<BannerProfile>>();

    /**
     * The zone of that name, or null when there is none.
     */
    public String getZone(String name) {
        return zones.containsKey(name) ? name : null;
    }

    /**
     * The zone's profiles in the settings' order, or null for no zone.
     */
    public ArrayList<BannerProfile> getProfiles(String zone) {
        return zones.get(zone);
    }

    /**
     * Each zone is read in its own try. A bad profile ends its zone but keeps the profiles read
     * before it.
     */
    public static Banners fromJson(JSONObject jsonObject) throws JSONException {
        Banners o = new Banners();
        Iterator<String> names = jsonObject.keys();
        while (names.hasNext()) {
            String name = names.next();
            ArrayList<BannerProfile> profiles = new ArrayList<BannerProfile>();
            o.zones.put(name, profiles);
            try {
                JSONArray a = jsonObject.getJSONArray(name);
                for (int i = 0; i < a.length(); i++) {
                    profiles.add(BannerProfile.fromJson(a.getJSONObject(i)));
                }
            } catch (JSONException x) {}
        }
        return o;
    }
}
