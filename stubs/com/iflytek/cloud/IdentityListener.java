// Stand-in for iFlytek's com.iflytek.cloud.IdentityListener.
package com.iflytek.cloud;

import android.os.Bundle;

public interface IdentityListener {
    void onResult(IdentityResult result, boolean islast);

    void onEvent(int type, int arg1, int arg2, Bundle obj);

    void onError(SpeechError error);
}
