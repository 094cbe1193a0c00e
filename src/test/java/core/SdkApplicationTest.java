/*
 * Checks that SdkApplication reads its configuration and banner profiles from the settings
 * preferences each time it is asked, and that the network helpers and NetworkWaitTask follow the
 * connectivity state. The first test changes preferences under one instance and expects its
 * getters to see the new values without a new instance. The second swaps the active network
 * through Robolectric's connectivity shadow and runs two waits that report through one shared
 * callback, so the order of the results shows which wait ended how.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.calldorado.android.Banners;
import com.calldorado.data.BannerProfile;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SdkApplicationTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsAreReadWhenAsked() {
        // Defaults with nothing stored: ads on, post-loading off and no aftercall zone.
        SdkApplication sdk = SdkApplication.getInstance(app);
        assertTrue(sdk.getConfig().isAdsEnabled());
        assertFalse(sdk.getConfig().isPostLoading());
        assertNull(sdk.getBanners().getZone("aftercall"));

        // The aftercall list mixes a full profile, a disabled one, a bare number and a profile
        // with an unknown mainClass; only the two dfp entries are expected to be kept, in order,
        // while an empty list gives an empty result and an absent zone gives null.
        app.getSharedPreferences(SdkApplication.SETTINGS, Context.MODE_PRIVATE).edit()
                .putBoolean(SdkApplication.ADS_ENABLED, false)
                .putBoolean(SdkApplication.POST_LOADING, true)
                .putString(SdkApplication.BANNERS, "{\"aftercall\":[{\"mainClass\":\"dfp\",\"adUnitId\":\"/1/a\"},"
                        + "{\"mainClass\":\"dfp\",\"enabled\":false},7,{\"mainClass\":\"x\"}],\"empty\":[]}")
                .commit();
        assertFalse(sdk.getConfig().isAdsEnabled());
        assertTrue(sdk.getConfig().isPostLoading());
        Banners banners = sdk.getBanners();
        ArrayList<BannerProfile> profiles = banners.getProfiles(banners.getZone("aftercall"));
        assertEquals(2, profiles.size());
        assertEquals("/1/a", profiles.get(0).getAdUnitId());
        assertFalse(profiles.get(1).isEnabled());
        assertTrue(banners.getProfiles(banners.getZone("empty")).isEmpty());
        assertNull(banners.getProfiles(banners.getZone("unknown")));

        // Unparsable banner text is expected to read as no zone rather than throw.
        app.getSharedPreferences(SdkApplication.SETTINGS, Context.MODE_PRIVATE).edit().putString(SdkApplication.BANNERS, "not json").commit();
        assertNull(sdk.getBanners().getZone("aftercall"));
    }

    @Test
    public void networkWaitEndsWithTheConnectionOrItsBound() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the default network to restore later; a mobile network still connecting must not
        // count as connected.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(NetworkUtil.isConnected(app));
        assertEquals(NetworkInfo.State.CONNECTING, NetworkUtil.getNetworkState(app));

        final ArrayList<Boolean> results = new ArrayList<Boolean>();
        NetworkCallback callback = new NetworkCallback() {
            @Override
            public void onResult(boolean result) {
                results.add(result);
            }
        };
        // With the network stuck connecting, the wait is expected to end on its own bound within
        // the 10-second get and report false; idling afterwards lets a result delivered on the
        // main looper reach the callback.
        NetworkWaitTask timesOut = new NetworkWaitTask(app, callback);
        timesOut.execute();
        timesOut.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        // No active network at all reads as DISCONNECTED.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(NetworkInfo.State.DISCONNECTED, NetworkUtil.getNetworkState(app));
        NetworkWaitTask connects = new NetworkWaitTask(app, callback);
        connects.execute();
        // Sleeping one poll interval lets the task poll while still disconnected before the
        // connection returns, so a true result shows it picked up the change mid-wait.
        Thread.sleep(NetworkWaitTask.POLL_MS);
        shadowOf(cm).setActiveNetworkInfo(connected);
        connects.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        // One result per wait, in order: false for the one that ran out, then true.
        assertEquals(2, results.size());
        assertFalse(results.get(0));
        assertTrue(results.get(1));
    }
}
