// Stand-in for Umeng's com.umeng.weixin.callback.WXCallbackActivity: WeChat never calls back here, so a plain Activity.
package com.umeng.weixin.callback;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
