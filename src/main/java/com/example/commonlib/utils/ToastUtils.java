/*
 * Shows a short toast through the application context, so Utils.init must have run first.
 */
package com.example.commonlib.utils;

import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
