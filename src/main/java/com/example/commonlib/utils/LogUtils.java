/*
 * Writes to the Android log under one fixed tag; String.valueOf accepts any object, and a null one
 * is logged as the text "null".
 */
package com.example.commonlib.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "commonlib";

    private LogUtils() {
    }

    public static void v(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
