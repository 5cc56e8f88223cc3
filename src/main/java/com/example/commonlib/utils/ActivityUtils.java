package com.example.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Starts the screen from the application, in a new task if none is running. */
    public static void startActivity(Class<? extends Activity> clz) {
        Context context = Utils.getContext();
        Intent intent = new Intent(context, clz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
