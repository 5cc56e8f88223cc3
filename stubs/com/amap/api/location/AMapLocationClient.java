// Stand-in for AMap's com.amap.api.location.AMapLocationClient: answers one location, with no network,
// from the Java system properties amap.province, amap.city and amap.district (default 北京市 北京市 海淀区).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** Calls the listener once on the main thread. */
    public void startLocation() {
        final AMapLocationListener target = listener;
        final AMapLocation location = new AMapLocation(System.getProperty("amap.province", "北京市"),
                System.getProperty("amap.city", "北京市"), System.getProperty("amap.district", "海淀区"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onLocationChanged(location);
                }
            }
        });
    }
}
