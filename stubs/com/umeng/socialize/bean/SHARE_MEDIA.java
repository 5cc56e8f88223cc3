// Stand-in for Umeng's com.umeng.socialize.bean.SHARE_MEDIA: the platforms LoginAct signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
