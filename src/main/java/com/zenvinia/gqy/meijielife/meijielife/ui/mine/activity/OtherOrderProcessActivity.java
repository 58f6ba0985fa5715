/*
 * Shows the log of one order as a vertical list. The user id comes from the application's user
 * bean and the order code from the "order_code" extra. An empty list is bound to a
 * TraceListAdapter, then RequestUtil.selectRecommendOrderLog is called, and a successful response
 * appends its entries to that list and refreshes the view. The status bar is made white with dark
 * icons before the layout is set.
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

public class OtherOrderProcessActivity extends BaseActivity {

    @BindView(R.id.rv_trace)
    RecyclerView rvTrace;

    private Context mContext;
    private int uid;
    private String order_code;
    private TraceListAdapter traceListAdapter;

    List<ApplyReasonData> applyReasonDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, the window draws its own status bar background; translucency is
        // cleared so that setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |    //有导航栏的下面布局清除半透明标志，设置系统UI显示布局界面
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager paints a white status bar on every version, including those below
        // Lollipop where setStatusBarColor is not available.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_order_process);
        mContext = this;

        // The views must be bound before setUpView, which configures rvTrace.
        ButterKnife.bind(this);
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
        // Null if the caller did not supply the extra; it is passed unchanged to the request.
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpView() {
        // The same list instance is later filled in setUpData, and the refresh after the append
        // shows the new entries.
        traceListAdapter = new TraceListAdapter(mContext, applyReasonDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvTrace.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTrace.setAdapter(traceListAdapter);
    }

    @Override
    public void setUpData() {
        // The callbacks report success or failure, and dismiss is called on both paths.
        RequestUtil.selectRecommendOrderLog(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // The raw response is logged on every success, whatever its content.
                Log.e("orderEndReasonList", "" + content);
                try {
                    // A malformed body throws inside the try, gets printed, and leaves the list
                    // empty.
                    ApplyReason bean = new Gson().fromJson(content, ApplyReason.class);
                    if (bean.success) {
                        // Entries are appended rather than replacing the list; this is safe
                        // because setUpData runs once, from onCreate.
                        applyReasonDataList.addAll(bean.data);
                        traceListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * The binder wires this to imgviewback through a debouncing listener.
     */
    @OnClick(R.id.imgviewback)
    public void onViewClicked() {
        finish();
    }
}
