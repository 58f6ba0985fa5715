// Stand-in for the Umeng share SDK's com.umeng.socialize.weixin.view.WXCallbackActivity: the screen
// WeChat opens to report a share back (wxapi.WXEntryActivity). No WeChat answers here, so it only
// closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
