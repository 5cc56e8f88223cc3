// Stand-in for Umeng's com.umeng.socialize.UMShareAPI: signs in, with no network, the account that the
// Java system properties umeng.uid (required), umeng.name, umeng.iconurl and umeng.city choose.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** onStart, then onComplete with uid and accessToken, or onError when no account is chosen. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, listener, false);
    }

    /** onStart, then onComplete with uid, name, accessToken, iconurl and city. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, listener, true);
    }

    /** No platform app returns here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(final SHARE_MEDIA platform, final UMAuthListener listener, final boolean info) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                String uid = System.getProperty("umeng.uid");
                if (uid == null || uid.isEmpty()) {
                    listener.onError(platform, 0,
                            new IllegalStateException("没有选择登录账号（umeng.uid 未设置）"));
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", uid);
                map.put("accessToken", "token-" + uid);
                if (info) {
                    map.put("name", System.getProperty("umeng.name", "用户" + uid));
                    if (System.getProperty("umeng.iconurl") != null) {
                        map.put("iconurl", System.getProperty("umeng.iconurl"));
                    }
                    map.put("city", System.getProperty("umeng.city", "北京"));
                }
                listener.onComplete(platform, 0, map);
            }
        });
    }
}
