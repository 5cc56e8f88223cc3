package com.example.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.commonlib.utils.rxUtils.RxActivityTool;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Starts the screen from the top activity, or from the application as a new task. */
    public static void startActivity(Class<? extends Activity> clz) {
        Activity top = RxActivityTool.currentActivity();
        Context context = top != null ? top : Utils.getContext();
        Intent intent = new Intent(context, clz);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
