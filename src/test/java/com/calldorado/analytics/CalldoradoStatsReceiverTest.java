/*
 * A Robolectric test that sends every kind of stats event through the real broadcast path, then
 * reads the counters from the stats file. Broadcasts are only queued when sent, so the main looper
 * has to be idled before reading.
 */
package com.calldorado.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalldoradoStatsReceiverTest {

    @Test
    public void eachEventIsCountedByTheManifestReceiver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalldoradoStatsReceiver.sendActivityStarted(activity);
        CalldoradoStatsReceiver.sendAdResult(activity, true, false, false, true, true);
        CalldoradoStatsReceiver.sendAdResult(activity, true, false, false, true, false);
        CalldoradoStatsReceiver.sendAdResult(activity, false, true, false, false, false);
        CalldoradoStatsReceiver.sendAdUnavailable(activity, "aftercall");
        CalldoradoStatsReceiver.sendAdUnavailable(activity, "result");
        CalldoradoStatsReceiver.sendAdAborted(activity, true, false, true, false);
        // Without idling, the queued broadcasts would not have reached onReceive yet and every
        // count would read 0.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences stats = activity.getSharedPreferences(CalldoradoStatsReceiver.STATS, Context.MODE_PRIVATE);
        assertEquals(1, stats.getInt(CalldoradoStatsReceiver.ACTIVITY_STARTED, 0));
        assertEquals(1, stats.getInt(CalldoradoStatsReceiver.AD_FILLED, 0));
        // The two not-filled results count as 2 even though their call flags differ, because only
        // the event name forms the key.
        assertEquals(2, stats.getInt(CalldoradoStatsReceiver.AD_NOT_FILLED, 0));
        // Unavailable events are kept under separate zone keys, so aftercall and result each count
        // 1.
        assertEquals(1, stats.getInt(CalldoradoStatsReceiver.AD_UNAVAILABLE + ".aftercall", 0));
        assertEquals(1, stats.getInt(CalldoradoStatsReceiver.AD_UNAVAILABLE + ".result", 0));
        assertEquals(1, stats.getInt(CalldoradoStatsReceiver.AD_ABORTED, 0));
    }
}
