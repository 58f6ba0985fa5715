/*
 * Refund request screen for one order. onCreate styles the status bar white, reads the order code
 * and an origin flag from the intent, inflates the layout and binds views, then requests the order
 * detail to fill the clothes list, shop name and refund amount. Tapping the reason row fetches
 * reasons from the server and shows them in a bottom popup; the pick is stored in chooseId and
 * chooseReason. Confirm submits only when chooseReason is non-empty; on success it broadcasts
 * "updataUser", sets RESULT_OK when from is 1, and finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ReasonBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyisidOrderDeteail;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.OrderDeteailAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.SelecReasonPop;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:申请退款
 */

public class DrawBackActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.lv)
    MyListView lv;//衣服的服务
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;//退款金额
    @BindView(R.id.ll_select_point)
    LinearLayout llSelectPoint;//选择退款理由
    @BindView(R.id.tv_select_point)
    TextView tvSelectPoint;//选择了退款理由
    @BindView(R.id.textComplete)
    TextView textComplete;//确认退款
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private Context mContext;
    private String orderCode;
    /**
     * Read from the "from" extra, or -1 when absent; the value 1 makes submit send reason id 1 and
     * return RESULT_OK to the caller.
     */
    private int from;//-1：无
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    List<XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean> list = new ArrayList<>();
    OrderDeteailAdapter mAdapter;
    /**
     * Reasons shown in the latest popup; their ischeck flags mark which row was picked.
     */
    List<ReasonBean.DataBean> list_reason = new ArrayList<>();
    /**
     * Stays null until a reason is picked, and submit is blocked while it is null or empty.
     */
    private String chooseReason;
    /**
     * Stays 0 until a reason is picked, unless submit forces it to 1.
     */
    private int chooseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // From Lollipop on, content is laid out under the status bar, and the bar's colour is set
        // directly to white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置系统状态栏的背景颜色为白色
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        mContext = DrawBackActivity.this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        // Must run before setUpData, because the detail request is made with orderCode.
        getIntentData();
        setContentView(R.layout.activity_drawback, "申请退款");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to follow setContentView and come before setUpData, which uses lv right
        // away.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        orderCode = getIntent().getStringExtra("orderCode");
        from = getIntent().getIntExtra("from", -1);
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        mAdapter = new OrderDeteailAdapter(mContext, list);
        lv.setAdapter(mAdapter);
        // A loading indicator is shown, and both callbacks below dismiss it.
        showLoad("");
        RequestUtil.getSidXiyiDeteail(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getSidXiyiDeteail", " getSidXiyiDeteail" + content);
                XiyisidOrderDeteail bean = new Gson().fromJson(content, XiyisidOrderDeteail.class);
                if (bean.isSuccess()) {
                    // The money value is shown with the 元 unit appended, for example 25.0 becomes
                    // "25.0元".
                    tvWithdrawMoney.setText(bean.getData().getMoney() + "元");
                    tvShopname.setText(bean.getData().getShopname());
                    // The list is replaced only when the response has clothes; an empty list keeps
                    // the current rows.
                    if (bean.getData().getWashclothesClothesInfo().size() > 0) {
                        list.clear();
                        list.addAll(bean.getData().getWashclothesClothesInfo());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A response whose success flag is false shows the slow-network toast and
                    // leaves the fields unchanged.
                    showToast("网络慢，请稍后重试！");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.imgback, R.id.ll_select_point, R.id.textComplete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.ll_select_point:
                getBottomPopData();
                break;
            case R.id.textComplete:
                // TextUtils.isEmpty treats null and "" the same, so confirm works only after a
                // reason with non-empty text has been picked.
                if (!TextUtils.isEmpty(chooseReason)) {
                    submit();
                }else {
                    showToast("请先选择退款原因");
                }
                break;
        }
    }

    /**
     * 提交退款
     */
    private void submit() {
        // For callers with from == 1, the reason id is set to 1 whatever reason was picked.
        if(from == 1){
            chooseId = 1;
        }
        // The fixed status code 17 is sent with every refund request.
        int status = 17;
        showLoad("");
        RequestUtil.submitTuikuan(orderCode,status,chooseId, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("submitTuikuan", " submitTuikuan" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    // A missing "success" or "msg" key throws JSONException; the catch only prints
                    // it, so no toast appears and the screen stays open.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        showToast(msg);
                        // Only callers with from == 1 get an explicit RESULT_OK.
                        if(from == 1){
                            Intent i = new Intent();
                            setResult(RESULT_OK,i);
                        }
                        // Tells any receiver registered for "updataUser" that the refund went
                        // through, before this screen closes.
                        sendBroadcast(new Intent().setAction("updataUser"));
                        finish();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }


    /**
     * Reasons are fetched again each time the row is tapped, so the popup always shows the
     * server's current list.
     */
    private void getBottomPopData() {
        showLoad("");
        RequestUtil.getTuikuanReason(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                ReasonBean result = new Gson().fromJson(content, ReasonBean.class);
                // When success is false, nothing is shown beyond the dismissed loading indicator.
                if (result.isSuccess()) {
                    if (result.getData().size() != 0) {
                        showPop(result);
                    } else {
                        showToast("查询数据失败");
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }

    private void showPop(ReasonBean dataBean) {
        // Guards the popup so it never opens with no rows.
        if (dataBean != null && dataBean.getData().size() > 0) {
            // Replaces any reasons from an earlier opening, which also clears their checked flags.
            list_reason.clear();
            list_reason.addAll(dataBean.getData());
            final SelecReasonPop menuWindow = new SelecReasonPop(this, list_reason);
            menuWindow.setOnPopupWindowClickListener(new SelecReasonPop.OnSelectedListener() {
                @Override
                public void onClick(final int position, final int id, String contetnt) {
                    menuWindow.dismiss();
                    // Only the tapped position is marked checked; for example, tapping position 2
                    // of 4 sets rows 0, 1 and 3 to false.
                    for (int j = 0; j < list_reason.size(); j++) {
                        if (j != position) {
                            list_reason.get(j).setIscheck(false);
                        } else {
                            list_reason.get(j).setIscheck(true);
                        }
                    }
                    // Empty text shows the "不加急" label, but chooseReason is still set to that
                    // empty text, so confirm keeps asking for a reason.
                    if (!TextUtils.isEmpty(contetnt)) {
                        tvSelectPoint.setText(contetnt);
                    } else {
                        tvSelectPoint.setText("不加急");
                    }
                    // The id comes from the popup callback and is the value later sent by submit,
                    // unless from is 1.
                    chooseId = id;
                    chooseReason = contetnt;
                    menuWindow.notifsy();

                }
            });
            // A new copy of the layout is inflated only to act as the parent view; the popup is
            // placed bottom-centre with no offset.
            View parent = LayoutInflater.from(this).inflate(R.layout.activity_drawback, null);
            menuWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
