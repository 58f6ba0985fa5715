/*
 * Lets the logged-in user pick a plot from a server list tied to a registration id, and returns
 * the first element of the adapter's getData() as district and plot_id. getIntentData must run
 * first because getData sends uid and id. setUpView must build the adapter before the request can
 * finish, since its callback refreshes it. plotDataList is the list the adapter is built with, and
 * it is only cleared and refilled in place. The base header is hidden, and the layout's own
 * imgback view closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SelectPlotAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PlotBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PlotData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

//大经纪人渠道人员选择负责的小区（一次选一个）
public class SelectBigMoneyPlotListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-private and bound in setUpView rather than onCreate, so both are null until
     * setUpView has run.
     */
    GridView gvPlot;
    TextView textComplete;

    private SelectPlotAdapter selectPlotAdapter;
    private Context mContext;
    /**
     * Id of the logged-in user taken from AppApplication, sent with every list request.
     */
    private int uid;
    /** 大额奖金登记的id */
    private int id;
    private List<PlotData> plotDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_select_bigmoney_plot_list);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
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
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // Defaults to -1 when the caller sent no id, and is still sent to the server as is.
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    public void setUpView() {
        gvPlot = (GridView) findViewById(R.id.gv_plot);
        textComplete = (TextView) findViewById(R.id.textComplete);
        // The adapter also receives textComplete, the same view whose click returns the result.
        selectPlotAdapter = new SelectPlotAdapter(plotDataList, mContext, textComplete);
        gvPlot.setAdapter(selectPlotAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        findViewById(R.id.imgback).setOnClickListener(this);
        textComplete.setOnClickListener(this);
    }

    public void getData() {
        RequestUtil.selectBigMoneyPlotList(uid, id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectBigMoneyPlotList", content);
                try {
                    PlotBean bean = new Gson().fromJson(content, PlotBean.class);
                    if (bean.success) {
                        // Clearing happens before the null check, so a success with no data
                        // empties the grid instead of keeping old rows.
                        plotDataList.clear();
                        if (bean.data != null) {
                            plotDataList.addAll(bean.data);
                        }
                        selectPlotAdapter.notifyDataSetChanged();
                    } else {
                        // A failure response shows the server's msg and leaves the current rows in
                        // place.
                        Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parse errors, including a null bean from an empty body, are only printed;
                    // the user sees no message and the grid keeps its rows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Toast.makeText(mContext, "网速慢,请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.textComplete:
                List<PlotData> selected = selectPlotAdapter.getData();
                // Nothing is returned until getData() holds at least one element, and only the
                // first is used. With two elements, only get(0)'s name and id are sent.
                if (selected.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("district", selected.get(0).name);
                    intent.putExtra("plot_id", selected.get(0).id);
                    // 结果码 111：调用方按结果码读取 "district"
                    setResult(111, intent);
                    finish();
                } else {
                    Toast.makeText(mContext, "请选择小区！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
