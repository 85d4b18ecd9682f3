/*
 * Sends messages to Logcat under one fixed tag: log and d at debug level, print at info level.
 */
package core.app.base.util;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtil {
    public static final String TAG = "quatro";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void print(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
