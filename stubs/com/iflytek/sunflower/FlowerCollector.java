// Stand-in for iFlytek's com.iflytek.sunflower.FlowerCollector (usage statistics): collects nothing.
package com.iflytek.sunflower;

import android.content.Context;

public class FlowerCollector {

    public static void onEvent(Context context, String eventId) {
    }
}
