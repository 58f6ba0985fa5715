/*
 * Lists reward projects fetched from the server. The user id and the count from the intent are
 * posted as form fields with a stored authorization header. A successful JSON reply replaces the
 * list shared with ProjectListadapter and refreshes it. Tapping an item opens
 * HuoDongDetailBActivity with a share page built from the item id and the user id. onCreate runs
 * the steps in order: read inputs, build the adapter, request data, then register the item
 * listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ProjectListadapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.DetailBigMoneyData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.DetailBigmoneyShop;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class OperationGetBigMoneyActivity extends BaseActivity {
    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.title)
    TextView title;
    private ProjectListadapter projectListadapter;
    /**
     * This list instance is handed to the adapter, so it is always changed in place and never
     * reassigned.
     */
    private List<DetailBigMoneyData> detailBigMoneyDataList = new ArrayList<>();
    private int bigmoneynum = 0;
    private Context mContext;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set first because setUpView and the item listener use it.
        mContext = this;
        setContentView(R.layout.activity_get_bigmoney);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);

        // uid and bigmoneynum must be set before getData posts them. The adapter must exist before
        // setUpEvent calls setListener on it.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // The user id comes from the application's stored user bean. It is posted with the request
        // and also appended to each detail page address.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // A missing extra gives -1, which is sent as the "num" field unchanged.
        bigmoneynum = getIntent().getIntExtra("bigmoneynum", -1);
    }

    @Override
    public void setUpView() {
        projectListadapter = new ProjectListadapter(mContext, detailBigMoneyDataList);
        listChart.setAdapter(projectListadapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        // The listener is set on the adapter created in setUpView, so this must run after that
        // method.
        projectListadapter.setListener(new ProjectListadapter.AddItemClickListener() {
            @Override
            public void onItemClick(DetailBigMoneyData detailBigMoneyData) {
                Intent intent = new Intent(mContext, HuoDongDetailBActivity.class);
                // The detail page address carries the item id and the current uid as query
                // parameters. The id is also sent as its own "big_id" extra, with a fixed "from"
                // marker.
                intent.putExtra("urls", "http://www.service-host.example/share/bigMoney/bigMoney.html?big_id=" + detailBigMoneyData.id + "&uid=" + uid);
                intent.putExtra("from", "222");
                intent.putExtra("big_id", detailBigMoneyData.id);
                startActivity(intent);
            }
        });
    }

    public void getData() {
        HttpParams params = new HttpParams();
        // The request is a POST carrying two form fields, "uid" and "num".
        String url = "https://www.service-host.example/bigmoney/bigMoneyListnew.htm";
        params.put("uid", uid);
        params.put("num", bigmoneynum);
        // The header value is read from shared preferences each time, and it is an empty string
        // when nothing is stored.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        HttpConfig httpconfig = new HttpConfig();
        // Setting cacheTime to 0 is meant to make each call fetch fresh data and not reuse a
        // cached reply.
        httpconfig.cacheTime = 0;
        KJHttp kjh = new KJHttp(httpconfig);
        kjh.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("TTTT----TTTTT", content);

                try {
                    // Gson maps the body onto DetailBigmoneyShop. A malformed body or a null field
                    // throws, and that exception is caught and printed below.
                    DetailBigmoneyShop detailBigmoney = new Gson().fromJson(content, DetailBigmoneyShop.class);

                    if (detailBigmoney.success) {
                        OperationGetBigMoneyActivity.this.dismiss();
                        // The list is cleared before it is refilled, so a second successful load
                        // replaces the rows instead of appending to them.
                        detailBigMoneyDataList.clear();
                        detailBigMoneyDataList.addAll(detailBigmoney.data);
                        projectListadapter.notifyDataSetChanged();
                    } else {
                        // When success is false, the server's msg is shown and the current rows
                        // stay as they are.
                        OperationGetBigMoneyActivity.this.showToast(detailBigmoney.msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On a network failure the progress indicator is dismissed and a fixed message is
                // shown, while the list keeps its previous contents.
                OperationGetBigMoneyActivity.this.dismiss();
                OperationGetBigMoneyActivity.this.showToast("网速慢,请检查网络");
            }

        });

    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with RESULT_OK, matching the back image, and returns true so the
        // default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}
