package core;

import android.content.SharedPreferences;

/**
 * The SDK's switches, read from its settings each time they are asked for.
 */
public class Config {

    private final SharedPreferences settings;

    Config(SharedPreferences settings) {
        this.settings = settings;
    }

    public boolean isAdsEnabled() {
        return settings.getBoolean(SdkApplication.ADS_ENABLED, true);
    }

    public boolean isPostLoading() {
        return settings.getBoolean(SdkApplication.POST_LOADING, false);
    }
}
