/*
 * Static wrappers over android.util.Log at debug, info and error levels. Each takes a tag and a
 * message and filters nothing.
 */
package core;

import android.util.Log;

/**
 * The SDK's logging, through android.util.Log.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
