/*
 * Counts SDK ad events in a SharedPreferences file. Each static send method builds an explicit
 * Intent to this receiver, puts the event name in the "event" extra, and broadcasts it. Ad results
 * and aborts also carry four call flags. Counting happens later, when the system delivers the
 * broadcast to onReceive, which adds one to the int stored under the event's key. The key depends
 * only on the event name, plus the zone for unavailable events.
 */
package com.calldorado.analytics;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import core.AppLog;

/**
 * Counts the SDK's ad events. Each send broadcasts the event to this receiver, which adds one to
 * the event's count in the stats file; the unavailable count is kept per zone.
 */
public class CalldoradoStatsReceiver extends BroadcastReceiver {

    private static final String TAG = CalldoradoStatsReceiver.class.getSimpleName();

    /**
     * Name of the SharedPreferences file that holds one int counter per event key.
     */
    public static final String STATS = "calldorado_stats";
    public static final String ACTIVITY_STARTED = "activity_started";
    public static final String AD_FILLED = "ad_filled";
    public static final String AD_NOT_FILLED = "ad_not_filled";
    /** Followed by "." and the zone. */
    public static final String AD_UNAVAILABLE = "ad_unavailable";
    public static final String AD_ABORTED = "ad_aborted";

    private static final String EVENT = "event";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(EVENT);
        if (event == null) {
            return;
        }
        if (AD_UNAVAILABLE.equals(event)) {
            // For example, sendAdUnavailable(ctx, "aftercall") is counted under
            // "ad_unavailable.aftercall". A missing zone extra gives "ad_unavailable.null",
            // because Java string concatenation turns null into "null".
            event += "." + intent.getStringExtra("zone");
        }
        AppLog.d(TAG, "Event: " + event);
        SharedPreferences stats = context.getSharedPreferences(STATS, Context.MODE_PRIVATE);
        // apply() updates the in-memory value at once, so the next delivered event reads the new
        // count. For example, two not-filled results give 0+1 and then 1+1 = 2.
        stats.edit().putInt(event, stats.getInt(event, 0) + 1).apply();
    }

    public static void sendActivityStarted(Activity activity) {
        // Every activity counts under the single key activity_started. The class name extra is not
        // part of the key.
        activity.sendBroadcast(event(activity, ACTIVITY_STARTED).putExtra("activity", activity.getClass().getName()));
    }

    public static void sendAdResult(Context context, boolean isIncoming, boolean isBusiness, boolean isInContacts, boolean missedCall, boolean filled) {
        // filled chooses between the filled and not-filled counters. The call flags ride along as
        // extras.
        context.sendBroadcast(call(event(context, filled ? AD_FILLED : AD_NOT_FILLED), isIncoming, isBusiness, isInContacts, missedCall));
    }

    public static void sendAdUnavailable(Context context, String zone) {
        context.sendBroadcast(event(context, AD_UNAVAILABLE).putExtra("zone", zone));
    }

    public static void sendAdAborted(Context context, boolean isIncoming, boolean isBusiness, boolean isInContacts, boolean missedCall) {
        context.sendBroadcast(call(event(context, AD_ABORTED), isIncoming, isBusiness, isInContacts, missedCall));
    }

    private static Intent event(Context context, String event) {
        // The Intent names this receiver class directly, so delivery depends on the receiver being
        // declared in the manifest, which the test relies on.
        return new Intent(context, CalldoradoStatsReceiver.class).putExtra(EVENT, event);
    }

    private static Intent call(Intent intent, boolean isIncoming, boolean isBusiness, boolean isInContacts, boolean missedCall) {
        return intent.putExtra("isIncoming", isIncoming)
                .putExtra("isBusiness", isBusiness)
                .putExtra("isInContacts", isInContacts)
                .putExtra("missedCall", missedCall);
    }
}
