/*
 * Lets the user pick or type a reason for cancelling, then hands that reason back to the calling
 * screen. On create it colours the status bar white in light mode, inflates and binds the layout,
 * and reads the passed position. It then attaches an adapter to an initially empty reason list and
 * requests the reasons from the server, appending the parsed results when the response reports
 * success. Tapping confirm returns result code 10005 with the reason id, the original position and
 * the typed text, but only if the adapter's getData list is non-empty or some text was entered.
 * The back view just finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ApplyReasonAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ApplyReason;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ApplyReasonData;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class RecommendCancelOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mlv_reason)
    MyListView mlvReason;
    @BindView(R.id.et_reason)
    EditText etReason;

    private Context mContext;
    private ApplyReasonAdapter applyReasonAdapter;
    /**
     * The list starts empty; the network callback appends to it and then notifies the adapter.
     */
    List<ApplyReasonData> applyReasonDataList = new ArrayList<>();
    private int position;
    private int uid;
    private String order_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window calls that colour the status bar need API 21 or later, so older devices rely
        // only on the tint manager below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // 自定义状态栏
        SystemBarTintManager mTintManager = new SystemBarTintManager(this);
        mTintManager.setStatusBarTintEnabled(true);
        mTintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // The order matters here. The layout must be set before ButterKnife.bind, and bind must
        // run before setUpView, which hands the adapter to mlvReason. mContext is also assigned
        // before getIntentData, which passes it to getUserbean.
        setContentView(R.layout.activty_recommend_cancel_order);
        mContext = this;
        ButterKnife.bind(this);

        //隐藏头布局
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
        this.uid = AppApplication.getInstance().getUserbean(mContext).getId();
        // The position is -1 when the caller passed none, and it is echoed back unchanged in the
        // result.
        position = getIntent().getIntExtra("position", -1);

    }

    @Override
    public void setUpView() {
        applyReasonAdapter = new ApplyReasonAdapter(mContext, applyReasonDataList);
        mlvReason.setAdapter(applyReasonAdapter);
    }

    @Override
    public void setUpData() {
        RequestUtil.orderEndReasonList(2, 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("orderEndReasonList", "" + content);
                try {
                    Gson gson = new Gson();
                    // A parse failure, a null response or a null data list on success throws
                    // inside this try block. The error is only printed, and the list stays
                    // unchanged.
                    ApplyReason orderCloseReason = gson.fromJson(content, ApplyReason.class);


                    // When success is false, no rows are added and no message is shown to the
                    // user.
                    if (orderCloseReason.success) {
                        applyReasonDataList.addAll(orderCloseReason.data);
                        applyReasonAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(final Request request, final IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }

    @Override
    public void setUpEvent() {

    }


    @OnClick({R.id.imgviewback, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.bt_ok:
                applyReasonAdapter.getData();
                // For example, an empty getData list with the text "too late" still passes and
                // returns reasonid 0. An empty list with blank text shows the prompt toast
                // instead.
                if (applyReasonAdapter.getData().size() != 0 || !TextUtils.isEmpty(etReason.getText().toString())) {
                    Intent intent = new Intent();
                    if (applyReasonAdapter.getData().size() == 0)
                        intent.putExtra("reasonid",0);
                    else
                        intent.putExtra("reasonid", applyReasonAdapter.getData().get(0).id);
                    intent.putExtra("position", position);
                    intent.putExtra("etreason", etReason.getText().toString());
                    // The caller must match on result code 10005 and then read the reasonid,
                    // position and etreason extras.
                    RecommendCancelOrderActivity.this.setResult(10005, intent);
                    finish();
                } else {
                    // The toast asks the user to choose a reason.
                    showToast("请选择原因");
                }
                break;
        }


    }


}
