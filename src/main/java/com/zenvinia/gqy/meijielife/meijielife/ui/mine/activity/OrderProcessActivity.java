/*
 * Shows the log entries for one order in a vertical RecyclerView. The order code comes from the
 * intent and the user id from the stored user bean. Both go to RequestUtil.selectCleanOrderLog,
 * whose JSON reply is parsed into ApplyReason. The parsed data is appended to the list shared with
 * TraceListAdapter. Before the layout is inflated, onCreate sets the window flags and the white
 * status bar colour.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.TraceListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ApplyReason;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ApplyReasonData;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class OrderProcessActivity extends BaseActivity {


    @BindView(R.id.rv_trace)
    RecyclerView rvTrace;
    private Context mContext;
    private int uid;
    private String order_code;
    private TraceListAdapter traceListAdapter;
    /**
     * The adapter receives this same list, so updates must go into it in place followed by a
     * notify call.
     */
    List<ApplyReasonData> applyReasonDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // setStatusBarColor exists only from Lollipop, so older devices skip this block. On those
        // devices, only the SystemBarTintManager tint below colours the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flags are cleared because setStatusBarColor has no visible effect
            // while FLAG_TRANSLUCENT_STATUS is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
//设置状态栏颜色

            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager runs on every API level and also paints the status bar area white.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
//设置状态栏颜色可用
        tintManager.setStatusBarTintEnabled(true);
//通知栏所需颜色
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(OrderProcessActivity.this);
        // The window is set up before the content view is inflated, and the views are bound only
        // after inflation.
        setContentView(R.layout.activity_order_process);
        mContext = this;
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        // order_code and uid must be read before setUpData sends them, and the adapter must exist
        // before the reply arrives.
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
        uid = AppApplication.getInstance().getUserbean(OrderProcessActivity.this).getId();
        // When the extra is absent, order_code is null and is passed to the request as it is.
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpView() {
        traceListAdapter = new TraceListAdapter(mContext, applyReasonDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvTrace.setLayoutManager(linearLayoutManager);
        // Vertical is the default orientation for LinearLayoutManager, so this line only states it
        // explicitly.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTrace.setAdapter(traceListAdapter);
    }

    @Override
    public void setUpData() {
        // onCreate calls this once, so the list is empty when the first reply arrives.
        RequestUtil.selectCleanOrderLog(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The indicator is dismissed before parsing, so it closes even when the body fails
                // to parse.
                dismiss();
                Log.e("orderEndReasonList", content + "");
                try {
                    ApplyReason applyReason = new Gson().fromJson(content, ApplyReason.class);
                    if (applyReason.success) {
                        // Entries are appended without clearing, so a second successful call would
                        // show every entry twice. A reply with success false leaves the list empty
                        // and shows no message.
                        applyReasonDataList.addAll(applyReason.data);
                        traceListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // On failure the indicator closes and only the exception message is logged, so the
                // list stays empty and nothing is shown to the user.
                dismiss();
                Log.e("onFailure", e.getMessage() + "");
            }
        });
    }

    @Override
    public void setUpEvent() {
    }


    @OnClick(R.id.imgviewback)
    public void onViewClicked() {
        // Finishes without setting a result, unlike the reward screens, which return RESULT_OK.
        finish();
    }
}
