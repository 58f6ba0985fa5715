/*
 * Shows a price table for a service, built from a list of attention price items passed in the
 * launching intent under the key "attention". onCreate styles the status bar white, copies the
 * intent list, sets the layout and title through the base class, binds the views, then builds the
 * list; the back image closes the screen. The order matters: the extras are read before setUpView
 * hands attentionPriceList to the adapter, and views are bound only after setContentView inflates
 * them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.DredgePriceListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class DredgePricelistActivity extends BaseActivity {
    private Context mContext;
    DredgePriceListAdapter chartAdapter;
    int sid;//服务的id
    @BindView(R.id.list_chart)
    ListView listChart;

    @BindView(R.id.imgback)
    ImageView imgback;
    /**
     * Backing list for the adapter. getIntentData fills it by addAll, so it is a separate list
     * from attentionPrices, which holds what the intent returned.
     */
    List<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> attentionPriceList = new ArrayList<>();
    ArrayList<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> attentionPrices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on API 21 and later: drops the translucent bar flags, lets the layout extend under
        // the status and navigation bars and paints the status bar background white; the tint
        // manager calls below run on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        getIntentData();
        setContentView(R.layout.activiity_shop_price, "价格表");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Must follow setContentView, because binding looks up list_chart and imgback in the
        // inflated layout; setUpView then relies on listChart being set.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        attentionPrices = getIntent().getExtras().getParcelableArrayList("attention");
        attentionPriceList.addAll(attentionPrices);
    }

    @Override
    public void setUpView() {
        View headView = getLayoutInflater().inflate(R.layout.clean_price_chart_head, null);
        // The header is added before setAdapter, which older ListView versions require. It takes
        // position 0, so a list position is one more than its index in attentionPriceList.
        listChart.addHeaderView(headView);
        chartAdapter = new DredgePriceListAdapter(mContext, attentionPriceList);
        listChart.setAdapter(chartAdapter);
    }

    @Override
    public void setUpData() {
    }

    public void getData() {
    }

    @Override
    public void setUpEvent() {
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
