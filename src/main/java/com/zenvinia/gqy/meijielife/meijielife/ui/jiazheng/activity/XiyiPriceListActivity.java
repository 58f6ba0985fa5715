/*
 * Shows a price table for one service type. The type id comes from the intent's "mtype" extra, a
 * price-list request is sent for it, and the JSON reply is parsed with Gson and appended to the
 * list that backs the ListView adapter. onCreate fixes the order of steps: the id is read before
 * the request uses it, and ButterKnife binds the views before setUpView touches listChart.
 * setUpView creates chartAdapter, which the reply handler notifies, so the reply must arrive after
 * setUpView has run. The back image finishes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.XiyiPriceListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class XiyiPriceListActivity extends BaseActivity {
    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.imgback)
    ImageView imgback;

    XiyiPriceListAdapter chartAdapter;
    private Context mContext;
    private List<ClothTypeBean.DataBean> mClassTypeData = new ArrayList<>();

    int sid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Without this flag setStatusBarColor has no effect; the status bar is made white here
            // and again through the tint manager below.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(com.zenvinia.gqy.meijielife.meijielife.R.color.white));
        }

        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        getIntentData();
        setContentView(R.layout.activiity_shop_price
                , "价格表");
        // Hides BaseActivity's action icon, action view and header parent, leaving only its logo
        // visible.
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);

        setUpData();
        setUpView();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        // Integer.parseInt throws NumberFormatException if the extra is missing or is not a whole
        // number, so the caller must pass the id as numeric text.
        sid = Integer.parseInt(getIntent().getStringExtra("mtype"));
    }

    @Override
    public void setUpView() {
        View headView = getLayoutInflater().inflate(R.layout.price_chart_head, null);
        // The header is added before setAdapter, as older ListView versions require, and it takes
        // position 0 ahead of the price rows.
        listChart.addHeaderView(headView);
        // The adapter shares mClassTypeData, so rows that the reply handler adds appear after
        // notifyDataSetChanged.
        chartAdapter = new XiyiPriceListAdapter(mContext, mClassTypeData);
        listChart.setAdapter(chartAdapter);
    }

    @Override
    public void setUpData() {
        showLoad("");
        RequestUtil.getPriceList(sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // The loading dialog opened by showLoad is closed on both success and failure.
                dismiss();
                Gson gson = new Gson();
                ClothTypeBean bean = gson.fromJson(response, ClothTypeBean.class);
                String msg = bean.getMsg();
                if (bean.isSuccess()) {
                    // A successful reply with an empty list leaves the table empty and tells the
                    // user that no table has been uploaded; a failed reply shows the server's
                    // message.
                    if (bean.getData().size() != 0) {
                        mClassTypeData.addAll(bean.getData());
                        chartAdapter.notifyDataSetChanged();
                    } else {
                        showToast("还没有上传表格");
                    }
                } else {
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // String.valueOf turns a null exception message into the text "null" for the log.
                Log.e("getXiyiDetail", String.valueOf(e.getMessage()));
            }
        });

    }

    public void getData() {
        showLoad("");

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
