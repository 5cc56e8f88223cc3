/*
 * Keeps one static list for the whole process, and each added activity stays referenced until a
 * finish method removes it.
 */
package com.example.commonlib.utils.rxUtils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, so that one or all of them can be closed from elsewhere.
 */
public final class RxActivityTool {
    private static final List<Activity> activities = new ArrayList<>();

    private RxActivityTool() {
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishActivity(Class<?> cls) {
        // Loops over a copy so that removing inside the loop cannot throw
        // ConcurrentModificationException; getClass must equal cls exactly, so subclasses of cls
        // stay open.
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass().equals(cls)) {
                a.finish();
                activities.remove(a);
            }
        }
    }

    public static void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
        activities.clear();
    }
}
