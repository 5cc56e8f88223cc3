/*
 * Sets the window's status bar colour on Lollipop and later; on older versions the call does
 * nothing.
 */
package com.example.commonlib.utils;

import android.app.Activity;
import android.os.Build;

public final class FullscreenUtils {

    private FullscreenUtils() {
    }

    /** Colours the status bar. */
    public static void setTransparent(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
