/*
 * Handles WeChat callbacks entirely through the inherited Umeng callback activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {




}
