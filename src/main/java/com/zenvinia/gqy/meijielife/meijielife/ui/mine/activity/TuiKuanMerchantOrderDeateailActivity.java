/*
 * Shows one refund order's details and lets the user accept the refund. onCreate styles the status
 * bar, sets the layout and binds the views, then calls getIntentData, setUpView and setUpData in
 * that order. That order matters because the detail request needs order_code and its response
 * fills the adapter that setUpView creates. The response sets chooseId and, through its status
 * code, decides which sections and the accept area are visible. Tapping the accept area submits
 * status 19 with order_code and chooseId; on success it broadcasts an "updata" action and closes
 * the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.google.gson.JsonSyntaxException;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyisidOrderDeteail;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.OrderDeteailAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiKuanMerchantOrderDeateailActivity extends BaseActivity {
    @BindView(R.id.order_agree)
    TextView orderAgree;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_xiyi_delete)
    TextView tvXiyiDelete;
    @BindView(R.id.tv_buchong)
    TextView tvBuchong;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.recyl_xiyi)
    MyListView recylXiyi;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_setting)
    ImageView backSetting;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Built over the same list instance, so clearing and refilling list and then notifying this
     * adapter refreshes the rows.
     */
    OrderDeteailAdapter mAdapter;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.ll_labes)
    LinearLayout ll_labes;
    /**
     * Read once from the "order_code" intent extra and passed to both the detail request and the
     * submit request.
     */
    private String order_code;

    /**
     * Filled only from the detail response; it starts empty, so the list view shows no rows until
     * that response arrives.
     */
    List<XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean> list = new ArrayList<>();
    /**
     * Refund type taken from the detail response. It stays 0 until that response is handled, so a
     * submit sent before then carries 0.
     */
    private int chooseId;
    private Context mContext;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // On API 21 and later the window itself draws an opaque white status bar; the tint manager
        // below also paints it white for the other cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These flags let the content lay out under the system bars while keeping its layout
            // stable when the bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Must come before ButterKnife.bind, which looks up the annotated ids in this layout.
        setContentView(R.layout.activity_tuikuan_merchant_xiyi_deteail);
        // Hides the base activity's header, because this layout brings its own title row with the
        // back button.
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // order_code has to be set here before setUpData sends it.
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
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpView() {
        mAdapter = new OrderDeteailAdapter(mContext, list);
        recylXiyi.setAdapter(mAdapter);
        mAdapter.setDeteailvisiable(false);
    }

    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both callbacks, and on success that happens before
        // parsing, so a parse failure still clears it.
        showLoad("");
        RequestUtil.getSidXiyiDeteail(order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getSidXiyiDeteail", " getSidXiyiDeteail" + content);
                // A body that is not valid JSON makes Gson throw here; it is caught and reported
                // like an unsuccessful answer.
                XiyisidOrderDeteail bean;
                try {
                    bean = new Gson().fromJson(content, XiyisidOrderDeteail.class);
                } catch (JsonSyntaxException e) {
                    showToast("网络慢，请稍后重试！");
                    return;
                }
                // Only a body that parses, reports success and has non-null data reaches
                // upDateView. An empty body makes Gson return null, which falls through to the
                // toast.
                if (bean != null && bean.isSuccess() && bean.getData() != null) {
                    upDateView(bean);
                } else {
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

    private void upDateView(XiyisidOrderDeteail bean) {
        // Stored for submit, which sends it back together with order_code.
        chooseId = bean.getData().getRefundtype();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.format(new Date(Long.parseLong(String.valueOf(bean.getData().getCreatetime() * 1000L))));
        // Server times are in seconds and are multiplied by 1000L for Date's milliseconds, so
        // 1500000000 becomes 1500000000000. The update time is what this screen shows as the
        // application time.
        String refundtime = sdf.format(new Date(Long.parseLong(String.valueOf(bean.getData().getUpdatetime() * 1000L))));

        tvShopName.setText(bean.getData().getShopname());
        tvOrderNumber.setText("退款编号:" + bean.getData().getOrderCode());
        tvCreateTime.setText("申请退款时间:" + refundtime);
        tvReason.setText(bean.getData().getRefundcontent());
        tvMoney.setText(bean.getData().getMoney() + "元");

        // Rows are replaced only when the response carries at least one item; an empty item list
        // keeps whatever is already shown.
        if (bean.getData().getWashclothesClothesInfo().size() > 0) {
            list.clear();
            list.addAll(bean.getData().getWashclothesClothesInfo());
            mAdapter.notifyDataSetChanged();
        }

        // Only codes 17, 19 and 23 change the layout, and any other value leaves the views as
        // inflated. Of the three, only 17 shows the accept area llayoutcomplete, so only that
        // state can reach submit.
        switch (bean.getData().getStatus()) {
            case 17:
                orderStatus.setText("请在24小时之内同意退款");
                tvXiyiDelete.setVisibility(View.GONE);
                ll_labes.setVisibility(View.GONE);
                llayoutcomplete.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                orderAgree.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            // State 19 matches the status that submit sends, and it is the only one that shows the
            // ll_labes section.
            case 19:
                orderStatus.setText("同意退款");
                tvXiyiDelete.setVisibility(View.VISIBLE);
                llayoutcomplete.setVisibility(View.GONE);
                ll_labes.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                orderAgree.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            // Same visibility as 19 except that the labels section stays hidden.
            case 23:
                orderStatus.setText("退款失败");
                tvXiyiDelete.setVisibility(View.VISIBLE);
                llayoutcomplete.setVisibility(View.GONE);
                ll_labes.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                orderAgree.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public void setUpEvent() {
    }

    @OnClick({R.id.llayoutcomplete, R.id.back_setting})
    public void onClick(View view) {
        // Both bound views share this handler: the accept area submits and the back button closes
        // the screen.
        switch (view.getId()) {
            case R.id.llayoutcomplete:
                submit();
                break;
            case R.id.back_setting:
                finish();
                break;
        }
    }

    private void submit() {
        // Acceptance always sends the fixed code 19, the same code the detail switch shows with
        // the delete text and labels.
        int status = 19;
        showLoad("");
        RequestUtil.submitTuikuan(order_code, status, chooseId, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("submitTuikuan", " submitTuikuan" + content);
                JSONObject data = null;
                try {
                    // A missing "success" or "msg" key, or a body that is not JSON, throws
                    // JSONException. That exception is only printed, so the user then sees no
                    // toast and the screen stays open.
                    data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        showToast(msg);
                        Intent intent = new Intent();
                        // Receivers registered for the "updata" action are notified before this
                        // screen finishes.
                        intent.setAction("updata");
                        sendBroadcast(intent);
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
                // A network failure only dismisses the loader and shows a toast, leaving the
                // accept area visible so the user can tap it again.
                showToast("网络请求慢");
            }
        });
    }
}
