package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.android.Banners;
import com.calldorado.android.Targeting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's singleton. It keeps the application context and reads the settings file when asked.
 */
public class SdkApplication {

    private static final String TAG = SdkApplication.class.getSimpleName();

    public static final String SETTINGS = "calldorado_settings";
    public static final String ADS_ENABLED = "adsEnabled";
    public static final String POST_LOADING = "postLoading";
    public static final String BANNERS = "banners";

    private static SdkApplication instance;

    private final Context context;
    private final Config config;
    private final SessionState sessionState;
    private final Targeting targeting = new Targeting();

    private SdkApplication(Context context) {
        this.context = context;
        config = new Config(getSettings());
        sessionState = new SessionState(context);
    }

    /**
     * A new instance is made whenever the application context changes.
     */
    public static synchronized SdkApplication getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (instance == null || instance.context != applicationContext) {
            instance = new SdkApplication(applicationContext);
        }
        return instance;
    }

    private SharedPreferences getSettings() {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public Config getConfig() {
        return config;
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public Targeting getTargeting() {
        return targeting;
    }

    /**
     * The zones' banner profiles from the "banners" setting; no zones when it is missing or bad.
     */
    public Banners getBanners() {
        try {
            return Banners.fromJson(new JSONObject(getSettings().getString(BANNERS, "{}")));
        } catch (JSONException e) {
            AppLog.e(TAG, "Bad banners setting: " + e.getMessage());
            return new Banners();
        }
    }
}
