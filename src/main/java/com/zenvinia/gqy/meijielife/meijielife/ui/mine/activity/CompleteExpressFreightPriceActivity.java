/*
 * A plain Activity without a title bar that shows the activity_complete_express_freight_price
 * layout, binds its views and then runs four setup hooks in a fixed order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CompleteExpressFreightPriceActivity extends Activity {

    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set throws
        // an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Holds the activity itself for use as its context.
        mContext = this;
        setContentView(R.layout.activity_complete_express_freight_price);
        ButterKnife.bind(this);
        // Called in order: intent data, view setup, data, then events.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    public void getIntentData() {
    }

    public void setUpData() {
    }

    public void setUpEvent() {

    }

    public void setUpView() {

    }
}
