/*
 * Shows the card-making layout and nothing more; it extends plain Activity, not BaseActivity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.app.Activity;
import android.os.Bundle;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * 文 件 名：MakeCardActivity
 * 描    述：制作卡片
 */

public class MakeCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_card);
    }
}
