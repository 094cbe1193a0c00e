/*
 * Robolectric tests of BannerLoadingService, from a call's start command to the screen that opens.
 * setUp stores a banners setting with one zone holding a single dfp profile, and registers the
 * service's binder so that bindService calls reach this same instance. start sends a call with
 * where2go, isBusiness, missedCall and zone extras, idles the main looper, and returns the next
 * started activity or null. The tests then check which screen opens, its extras, the stats
 * counters, and whether the service still holds a loader.
 */
package com.calldorado.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import com.calldorado.analytics.CalldoradoStatsReceiver;
import com.calldorado.android.ui.AfterCallActivity;
import com.calldorado.android.ui.ResultActivity;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import core.SdkApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerLoadingServiceTest {

    private Application app;
    private BannerLoadingService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the banners setting is in place before the service is
        // created.
        app.getSharedPreferences(SdkApplication.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(SdkApplication.BANNERS, "{\"aftercall\":[{\"mainClass\":\"dfp\",\"adUnitId\":\"/1/aftercall\"}]}")
                .commit();
        service = Robolectric.buildService(BannerLoadingService.class).create().get();
        Intent bind = new Intent(app, BannerLoadingService.class);
        // Without this, a bindService call would not reach the instance the tests inspect with
        // getAdLoader.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BannerLoadingService.class), service.onBind(bind));
    }

    private Intent start(int where2go, boolean isBusiness, boolean missedCall) {
        Intent call = new Intent(app, BannerLoadingService.class)
                .putExtra("where2go", where2go)
                .putExtra("isBusiness", isBusiness)
                .putExtra("missedCall", missedCall)
                .putExtra("zone", "aftercall");
        service.onStartCommand(call, 0, 1);
        // Idling runs the queued main-thread work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the screen as Android would and gives the view in its ad container. */
    private View adShownBy(Intent screen) {
        Activity activity = Robolectric.buildActivity(AfterCallActivity.class, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view's first child is the ad container the activity set, and that
        // container's first child is the ad placed in it.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private int stat(String key) {
        return app.getSharedPreferences(CalldoradoStatsReceiver.STATS, Context.MODE_PRIVATE).getInt(key, 0);
    }

    @Test
    public void preloadedAdIsShownByTheOpenedScreen() {
        // The assertions expect where2go 2 with no business and no missed call to open
        // AfterCallActivity with isIncoming true, postLoading false and the zone passed through.
        Intent screen = start(2, false, false);
        assertEquals(AfterCallActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue(screen.getBooleanExtra("isIncoming", false));
        assertFalse(screen.getBooleanExtra("postLoading", true));
        assertEquals("aftercall", screen.getStringExtra("zone"));

        // The screen shows the preloaded PublisherAdView itself and the fill is counted once. The
        // service holds no loader after handing the ad on.
        assertTrue(adShownBy(screen) instanceof PublisherAdView);
        assertEquals(1, stat(CalldoradoStatsReceiver.AD_FILLED));
        assertNull(service.getAdLoader());
    }

    @Test
    public void postLoadingOpensTheScreenAtOnce() {
        // With postLoading on, the screen opens at once without a held loader and shows an AdView.
        // The fill is still counted once.
        app.getSharedPreferences(SdkApplication.SETTINGS, Context.MODE_PRIVATE).edit().putBoolean(SdkApplication.POST_LOADING, true).commit();
        Intent screen = start(2, false, false);
        assertTrue(screen.getBooleanExtra("postLoading", false));
        assertNull(service.getAdLoader());
        assertTrue(adShownBy(screen) instanceof AdView);
        assertEquals(1, stat(CalldoradoStatsReceiver.AD_FILLED));
    }

    @Test
    public void outgoingCallsOpenTheScreenOfTheirKind() {
        // The assertions expect where2go 3 with a business missed call to open ResultActivity, and
        // the same call without a missed call to open AfterCallActivity with isIncoming false.
        assertEquals(ResultActivity.class.getName(), start(3, true, true).getComponent().getClassName());
        Intent other = start(3, true, false);
        assertEquals(AfterCallActivity.class.getName(), other.getComponent().getClassName());
        assertFalse(other.getBooleanExtra("isIncoming", true));
    }

    @Test
    public void offlineWaitWithoutNetworkCountsUnavailable() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtil.isConnected is false and start returns no screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(start(2, false, false));
        // The wait runs off the main thread, so the test polls up to 100 times, 100 ms apart, for
        // at most 10 s. Each time it idles the looper to deliver pending callbacks and the stats
        // broadcast.
        for (int i = 0; i < 100 && stat(CalldoradoStatsReceiver.AD_UNAVAILABLE + ".aftercall") == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, stat(CalldoradoStatsReceiver.AD_UNAVAILABLE + ".aftercall"));
        // Once the wait ends without a network, the unavailable count for aftercall is 1 and the
        // screen still opens.
        assertEquals(AfterCallActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noScreenOpensDuringACall() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // With the phone off hook, the service starts no screen.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertNull(start(2, false, false));
    }
}
