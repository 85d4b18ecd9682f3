/*
 * Sends debug messages to logcat under one fixed tag, so they can all be filtered together.
 */
package com.selrono.quatro.utils;

import android.util.Log;

public class Q_Logutil {
    public static final String TAG = "Quatro";

    public static void printD(String msg) {
        Log.d(TAG, msg);
    }
}
