/*
 * Drives the post-loading after-call screen under Robolectric with banner profiles written into
 * the settings preferences. It then checks which profile the ad view settles on, what it shows and
 * the counters written to the stats preferences. Each test goes through open, which stores the
 * zone's profile list, starts the screen and drains the main looper so the answers PublisherAdView
 * posts there have arrived; stat drains again before reading a counter. Counts are read as totals,
 * so each expected number relies on Robolectric giving every test fresh preferences.
 */
package com.calldorado.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.calldorado.analytics.CalldoradoStatsReceiver;
import com.calldorado.android.ad.AdView;

import core.SdkApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The banner waterfall of a post-loading screen, and what the screen does with its ad. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Commits {"aftercall": profiles} synchronously before the screen is built, since setup reads
     * the profiles while creating it; the intent asks for the aftercall zone with postLoading and
     * isIncoming set, and the idle after setup delivers the queued ad answers.
     */
    private ActivityController<AfterCallActivity> open(String profiles) {
        app.getSharedPreferences(SdkApplication.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(SdkApplication.BANNERS, "{\"aftercall\":" + profiles + "}").commit();
        Intent screen = new Intent(app, AfterCallActivity.class)
                .putExtra("zone", "aftercall").putExtra("postLoading", true).putExtra("isIncoming", true);
        ActivityController<AfterCallActivity> controller = Robolectric.buildActivity(AfterCallActivity.class, screen).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Idles first so anything still queued on the main looper, such as ad answers and what they
     * record, runs before the counter is read; a counter never written reads as 0.
     */
    private int stat(String key) {
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences stats = app.getSharedPreferences(CalldoradoStatsReceiver.STATS, Context.MODE_PRIVATE);
        return stats.getInt(key, 0);
    }

    @Test
    public void waterfallSkipsToTheFirstFill() {
        // Traced: the first profile is disabled, the second has no adUnitId so PublisherAdView
        // answers no fill, and the third, with mainClass in capitals, fills; the waterfall is
        // expected to reach it and count one fill and no no-fill.
        AfterCallActivity activity = open("[{\"mainClass\":\"dfp\",\"enabled\":false,\"adUnitId\":\"/1/off\"},"
                + "{\"mainClass\":\"dfp\"},{\"mainClass\":\"DFP\",\"adUnitId\":\"/1/third\"}]").get();
        AdView adView = (AdView) activity.adViewContainer.getChildAt(0);
        assertEquals("/1/third", adView.getCurrent().getAdUnitId());
        assertEquals(View.VISIBLE, adView.getVisibility());
        // Once filled, the ad view is expected to hold its adcontainer as its first child.
        assertEquals(adView.adcontainer, adView.getChildAt(0));
        assertEquals(1, stat(CalldoradoStatsReceiver.ACTIVITY_STARTED));
        assertEquals(1, stat(CalldoradoStatsReceiver.AD_FILLED));
        assertEquals(0, stat(CalldoradoStatsReceiver.AD_NOT_FILLED));
    }

    @Test
    public void exhaustedWaterfallReportsOneNoFillAndResetsTargeting() {
        // Neither profile fills, since the dfp one has no ad unit id and the one with mainClass
        // other is expected not to load, yet only one no-fill is counted for the whole waterfall
        // rather than one per profile.
        AfterCallActivity activity = open("[{\"mainClass\":\"dfp\"},{\"mainClass\":\"other\",\"adUnitId\":\"/1/x\"}]").get();
        assertEquals(1, stat(CalldoradoStatsReceiver.AD_NOT_FILLED));
        assertEquals(0, stat(CalldoradoStatsReceiver.AD_FILLED));
        // After the failed waterfall the targeting key-values are expected to be empty.
        assertTrue(SdkApplication.getInstance(activity).getTargeting().getKeyValues().isEmpty());
    }

    @Test
    public void destroyReportsAnAbortOnlyBeforeAFill() {
        // First half: an AdView built directly on a plain host activity runs just one queued
        // main-looper task and is then destroyed before any fill is recorded, which is expected to
        // count one abort and no fill.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        app.getSharedPreferences(SdkApplication.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(SdkApplication.BANNERS, "{\"aftercall\":[{\"mainClass\":\"dfp\",\"adUnitId\":\"/1/a\"}]}").commit();
        AdView adView = new AdView(host, "aftercall", true, false, false, false);
        shadowOf(Looper.getMainLooper()).runOneTask();
        adView.destroy();
        assertEquals(1, stat(CalldoradoStatsReceiver.AD_ABORTED));
        assertEquals(0, stat(CalldoradoStatsReceiver.AD_FILLED));

        // Second half: a filled ad torn down through the screen's lifecycle hides its container
        // but adds no abort, so the count stays at the 1 from the first half.
        ActivityController<AfterCallActivity> filled = open("[{\"mainClass\":\"dfp\",\"adUnitId\":\"/1/a\"}]");
        AdView shown = (AdView) filled.get().adViewContainer.getChildAt(0);
        filled.pause().stop().destroy();
        assertEquals(View.GONE, shown.adcontainer.getVisibility());
        assertEquals(1, stat(CalldoradoStatsReceiver.AD_ABORTED));
    }

    @Test
    public void tapOnTheAdKeepsItWhenTheScreenStops() {
        ActivityController<AfterCallActivity> controller = open("[{\"mainClass\":\"dfp\",\"adUnitId\":\"/1/a\"}]");
        AdView adView = (AdView) controller.get().adViewContainer.getChildAt(0);
        // The click listener of PublisherAdView reports onAdOpened, which the screen is expected
        // to record in clicked.
        adView.adcontainer.getChildAt(0).performClick();
        assertTrue(controller.get().clicked);
        // While clicked is set, stopping keeps the ad visible; restart and resume are expected to
        // clear the flag, so the next stop hides the container.
        controller.pause().stop();
        assertEquals(View.VISIBLE, adView.adcontainer.getVisibility());
        controller.restart().resume();
        assertFalse(controller.get().clicked);
        controller.pause().stop();
        assertEquals(View.GONE, adView.adcontainer.getVisibility());
    }
}
