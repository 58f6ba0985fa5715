/*
 * Shows a price list screen. The price entries arrive in the launching intent as a parcelable list
 * under "attention" and are copied into the list that backs the adapter. They appear in a ListView
 * below an inflated header row. onCreate colours the status bar white and reads the intent before
 * setting the layout. It then binds views and calls setUpData, setUpView and setUpEvent in that
 * order. Tapping the back image closes the screen.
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
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.KaisuoPriceListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class
KaisuoPricelistActivity extends BaseActivity {
    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.imgback)
    ImageView imgback;
    KaisuoPriceListAdapter chartAdapter;
    private Context mContext;
    /**
     * The adapter is built over this list, so whatever getIntentData adds here is what the list
     * view shows.
     */
    List<UnLockDataBean.DataBean.AttentionPrice> attentionPriceList = new ArrayList<>();
    ArrayList<UnLockDataBean.DataBean.AttentionPrice> attentionPrices = new ArrayList<>();
    int sid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colouring the bar through Window needs API 21. On older devices only the tint manager
        // below colours it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear translucent status and navigation bars
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lay out content behind the system bars
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Finally change the color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // 使用颜色资源
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        getIntentData();
        // Uses BaseActivity's setContentView with a title. The header pieces are then hidden,
        // except for the logo.
        setContentView(R.layout.activiity_shop_price, "价格表");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView, because the views are found in the layout set there.
        // setUpView relies on listChart being bound.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // The parcelable list under "attention" is appended with addAll, so the adapter's list
        // holds the same entries in the same order.
        attentionPrices = getIntent().getExtras().getParcelableArrayList("attention");
        attentionPriceList.addAll(attentionPrices);
    }

    @Override
    public void setUpView() {
        // The header is inflated with no parent and added before setAdapter. Older ListView
        // versions accept header views only before an adapter is set.
        View view = getLayoutInflater().inflate(R.layout.kaisuo_price_chart_head, null);
        listChart.addHeaderView(view);
        chartAdapter = new KaisuoPriceListAdapter(mContext, attentionPriceList);
        listChart.setAdapter(chartAdapter);
    }

    @Override
    public void setUpData() {
    }

    public void getData() {

    }

    @Override
    public void setUpEvent() {
        // The back image simply finishes the activity; no result is set.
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
