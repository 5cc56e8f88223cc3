package com.example.commonlib.utils;

import android.content.Context;

/**
 * Holds the application context that the other utils need; the Application sets it at start.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init was not called");
        }
        return context;
    }
}
