// Stand-in for iFlytek's com.iflytek.cloud.InitListener; the stand-in engines answer 0 (success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
