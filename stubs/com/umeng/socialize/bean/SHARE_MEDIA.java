// Stand-in for the Umeng share SDK's com.umeng.socialize.bean.SHARE_MEDIA: the share platforms the
// app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE
}
