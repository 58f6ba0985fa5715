/*
 * Shows a price chart: the AttentionPrice items passed in the launching intent under "attention",
 * rendered by CleanPriceListAdapter below a header row. onCreate colours the status bar white,
 * reads the extras, sets the layout through BaseActivity, hides most header widgets, binds views
 * and then runs setUpData, setUpView and setUpEvent in that order. The list is filled once, before
 * the adapter is created, and is not reloaded afterwards.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.CleanPriceListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.AttentionPrice;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class CleanPricelistActivity extends BaseActivity {

    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.imgback)
    ImageView imgback;
    CleanPriceListAdapter chartAdapter;
    int sid;
    private Context mContext;
    List<AttentionPrice> attentionPriceList = new ArrayList<>();
    ArrayList<AttentionPrice> attentionPrices = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The Window status-bar calls exist only from Lollipop on; the translucent flags must be
        // cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added for setStatusBarColor to have any
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Extras are read before the layout is set up, so attentionPriceList already holds every
        // item when setUpView builds the adapter.
        getIntentData();
        setContentView(R.layout.activiity_shop_price, "价格表");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to follow setContentView because listChart and imgback are looked up in the
        // inflated layout, and setUpView and setUpEvent use them straight after.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }
    @Override
    public void getIntentData() {
     // The extra list replaces the field's initial empty list, and its items are copied into
     // attentionPriceList, which is the list the adapter reads.
     attentionPrices = getIntent().getExtras().getParcelableArrayList("attention");
       attentionPriceList.addAll(attentionPrices);
    }

    @Override
    public void setUpView() {
        View chartHead = getLayoutInflater().inflate(R.layout.clean_price_chart_head, null);
        // The header is added before setAdapter; it becomes row 0 of the ListView, so ListView
        // positions are one higher than adapter positions.
        listChart.addHeaderView(chartHead);
        chartAdapter = new CleanPriceListAdapter(mContext, attentionPriceList);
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
    protected void onDestroy() {
        super.onDestroy();
    }
}
