/*
 * Declares an empty Activity subclass that adds nothing to android.app.Activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.app.Activity;

public class BaoMuDetailActivity extends Activity {
}
