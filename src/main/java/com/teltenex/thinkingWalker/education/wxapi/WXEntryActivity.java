/*
 * Entry activity for WeChat callbacks, inheriting all of its behaviour from Umeng's
 * WXCallbackActivity.
 */
package com.teltenex.thinkingWalker.education.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
