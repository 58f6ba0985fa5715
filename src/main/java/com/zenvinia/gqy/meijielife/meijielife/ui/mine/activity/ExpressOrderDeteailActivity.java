/*
 * Shows one express delivery order and lets the user act on it. onCreate styles the status bar,
 * inflates the layout, binds views, reads the intent extras order_code, type and from plus the
 * user id, then requests the order detail. When the Gson-parsed reply succeeds, it is stored in
 * expressOrderData and UpDaView picks which buttons and rows are visible from type, from and the
 * order status, then fills in the text. onViewClicked routes the bound buttons to a dial intent,
 * to confirmation dialogs, to status updates (2 with a courier number, 3 finish, 4 cancel) or to
 * deletion. Every successful update or delete calls setResult(10) and finishes, which lets the
 * opener see that the order changed. expressOrderData is shared state: it is replaced on load and
 * read later by the contact and status-update actions.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpresssOrderDetail;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 快递详情
* */
public class ExpressOrderDeteailActivity extends BaseActivity {
    @BindView(R.id.imgviewback)
    ImageView imgviewback;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.ll_express_name)
    LinearLayout llExpressName;
    @BindView(R.id.tv_send_info)
    TextView tvSendInfo;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.tv_get_info)
    TextView tvGetInfo;
    @BindView(R.id.tv_get_address)
    TextView tvGetAddress;
    @BindView(R.id.ll_get_info)
    LinearLayout llGetInfo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_goods_type)
    LinearLayout llGoodsType;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.tv_order_time1)
    TextView tvOrderTime1;
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.tv_feedback_num)
    TextView tvFeedbackNum;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.ll_shopname)
    LinearLayout llShopname;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.ll_time2)
    LinearLayout llTime2;
    @BindView(R.id.tv_express_num)
    TextView tvExpressNum;

    /**
     * Holds this activity as a Context for the dialogs and toasts created inside anonymous
     * callbacks.
     */
    private Context mContext;
    /**
     * Comes from the intent and is sent by the detail and delete requests; the status update sends
     * expressOrderData.order_code instead.
     */
    private String order_code;
    /**
     * Defaults to -1 when the extra is absent, which lands in the final else branch of UpDaView.
     */
    private int type;
    /**
     * 1 selects the courier-side view (contact courier, shop name shown, feedback/finish/cancel
     * flow); any other value, including the -1 default, selects the owner-side view.
     */
    private int from;
    private int uid;
    /**
     * Starts as an empty instance, so click handlers that run before the load finishes read its
     * default field values rather than a null reference.
     */
    private ExpressOrderData expressOrderData = new ExpressOrderData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later, translucent bars are cleared and the layout is drawn behind a
        // white status bar that the window paints itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));//设置状态栏颜色
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this); //透明——跟4.4一样
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        // Light mode is needed because the status bar is white; it switches the bar's icons to a
        // dark color so they stay visible.
        StatusBarUtil.setStatusBarLightMode(this);
        mContext = this;
        // setContentView must come before ButterKnife.bind, because the binder requires every
        // bound id to already exist in the view hierarchy.
        setContentView(R.layout.activity_express_order_detail);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // Intent data is read before setUpData, because the detail request needs order_code and
        // uid.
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
        type = getIntent().getIntExtra("type", -1);
        from = getIntent().getIntExtra("from", -1);
        // The id comes from the application's stored user and is sent as uid with every request
        // made here.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both the success and the failure callback.
        showLoad("");
        RequestUtil.detailExpressOrder(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("detailCleanOrder", " detailCleanOrder:" + content);
                // The reply is parsed as ExpresssOrderDetail, and only its success flag decides
                // whether the view is filled in or an error toast appears.
                ExpresssOrderDetail result = new Gson().fromJson(content, ExpresssOrderDetail.class);
                if (result.success) {
                    expressOrderData = result.data;
                    UpDaView(expressOrderData);
                } else {
                    showToast("查询出错");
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

    /**
     * Chooses the action buttons from type and from, then fills in the fields. Example: type 1,
     * from 1 and status 2 shows finish and the second time row and hides cancel, feedback and
     * delete. Type 1 with from 2 shows only the feedback button. Type 2 shows delete and contact
     * with the second time row. Any other type shows delete and contact without it. For type 1,
     * tvContact keeps whatever visibility the layout gives it.
     */
    private void UpDaView(ExpressOrderData expresssOrderData) {
        if (from == 1) {
            tvContact.setText("联系快递");
            llShopname.setVisibility(View.VISIBLE);
        } else {
            tvContact.setText("联系业主");
            llShopname.setVisibility(View.GONE);
        }
        if (type == 1) {
            if (from == 1) {
                tvFeedbackNum.setVisibility(View.GONE);
                if (expresssOrderData != null && expresssOrderData.status == 2) {
                    tvFinish.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                    llTime2.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvFinish.setVisibility(View.GONE);
                    llTime2.setVisibility(View.GONE);
                }

            } else {
                tvFeedbackNum.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                llTime2.setVisibility(View.GONE);
            }
            tvDelete.setVisibility(View.GONE);
        } else if (type == 2) {
            tvFeedbackNum.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvContact.setVisibility(View.VISIBLE);
            tvFinish.setVisibility(View.GONE);
            llTime2.setVisibility(View.VISIBLE);
        } else {
            tvFeedbackNum.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvContact.setVisibility(View.VISIBLE);
            tvFinish.setVisibility(View.GONE);
            llTime2.setVisibility(View.GONE);
        }


        if (expresssOrderData != null) {
            // With a courier number present, the number is shown and the courier name turns red;
            // without one, the number is hidden and the name uses the normal text color.
            if (!TextUtils.isEmpty(expresssOrderData.express_number)) {
                tvExpressNum.setVisibility(View.VISIBLE);
                tvExpressNum.setText(expresssOrderData.express_number);
                tvExpressName.setTextColor(Color.RED);
            } else {
                tvExpressNum.setVisibility(View.GONE);
                tvExpressName.setTextColor(getResources().getColor(R.color.textcolor));
            }
            tvExpressName.setText(expresssOrderData.express_name);
            tvEndtime.setText("反馈快递单号时间:"+timestampToDate(expresssOrderData.updatetime));
            // Reads the field rather than the parameter; both refer to the same object after a
            // successful load, because setUpData assigns the field before calling this.
            tvShopname.setText(expressOrderData.shopname);
            tvTime.setText(timestampToDate(expresssOrderData.serve_time));
            tvAddress.setText(expresssOrderData.writeaddress);
            tvTel.setText(expresssOrderData.tel);
            tvSendInfo.setText(expresssOrderData.sendinfo.sname+"  " + expresssOrderData.sendinfo.stel);
            tvSendAddress.setText(expresssOrderData.sendinfo.sadd);
            tvGetInfo.setText(expresssOrderData.sendinfo.vname+"  " + expresssOrderData.sendinfo.vtel);
            tvGetAddress.setText(expresssOrderData.sendinfo.vadd);
            tvType.setText(expresssOrderData.sendinfo.send_type);
            tvWeight.setText(expresssOrderData.sendinfo.weight);

            // An empty or null remark is replaced by a placeholder text, so the row never appears
            // blank.
            if(!TextUtils.isEmpty(expresssOrderData.sendinfo.remark)){
                tvRemark.setText(expresssOrderData.sendinfo.remark);
            }else{
                tvRemark.setText("暂无备注");
            }

            tvOrder.setText(expresssOrderData.order_code);
            tvOrderTime1.setText("下单时间:"+timestampToDate(expresssOrderData.createtime));

        }

    }

    /**
     * 时间戳转为时间格式化
     */

    public static String timestampToDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long timeLong = Long.valueOf(time);
        String date = sdf.format(new Date(timeLong * 1000));
        return date;
    }

    /**
     * Sends a status change for the loaded order. The from argument shadows the field, and only
     * from 1 adds express_number. The callers pass (2, entered number, 1) for feedback, (4, "1",
     * 2) for cancel and (3, "1", 2) for finish, so only feedback sends a courier number.
     */
    private void updateExpressOrderState(int status, String num, int from) {
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("order_code", "" + expressOrderData.order_code);
        params.put("status", "" + status);
        if (from == 1) {
            params.put("express_number", "" + num);
        }
        RequestUtil.updateExpressOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateExpressOrderState", " updateExpressOrderState" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        // The value is discarded, but a reply with no data key throws here; the
                        // JSONException is caught below, so the activity then stays open without a
                        // toast.
                        data.getString("data");
                        // Statuses 2, 3 and 4 all set result code 10 and close the screen; only
                        // the toast text differs.
                        if (status == 2) {
                            setResult(10);
                            Toast.makeText(mContext, "此订单切换到完成订单", Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (status == 4) {
                            setResult(10);
                            showToast("取消预约成功");
                            finish();
                        } else if (status == 3) {
                            setResult(10);
                            Toast.makeText(mContext, "此订单切换到完成订单", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure only dismisses the loader and shows no message.
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    /*
     * 删除订单
     * */
    private void deleteExpressOrder(int from) {
        // No loading indicator is shown here, unlike the other requests.
        RequestUtil.deleteExpressOrder(uid, order_code, from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteExpressOrder", content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString also accepts a boolean value and returns it as "true" or "false",
                    // which is why the flag is compared as a string.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        setResult(10);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    @OnClick({R.id.imgviewback, R.id.tv_feedback_num, R.id.tv_contact, R.id.tv_delete, R.id.tv_cancel, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.tv_feedback_num:
                // The dialog supplies the entered courier number, which is sent as status 2 with
                // from forced to 1 so that express_number is included.
                DialogManager.setOrderNum(mContext, new DialogManager.OnAttention() {
                    @Override
                    public void onOk(String num) {
                        updateExpressOrderState(2, num, 1);
                    }
                });
                break;
            case R.id.tv_contact:
                // From 1 dials the order's mphone, and other values dial its tel. ACTION_DIAL only
                // opens the dialer with the number filled in, so no call-phone permission is
                // needed.
                if (from == 1) {
                    Intent intentTel = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + expressOrderData.mphone));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                } else {
                    Intent intentTel = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + expressOrderData.tel));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }
                break;
            case R.id.tv_delete:
                // 删除预约
                DialogManager.createOrderDialog(mContext, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deleteExpressOrder(from);
                    }
                });

                break;
            case R.id.tv_cancel:
                // 取消预约
                DialogManager.createOrderDialog(mContext, "确定取消此订单", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        updateExpressOrderState(4, "1", 2);
                    }
                });
                break;
            case R.id.tv_finish:
                // 完成预约
                updateExpressOrderState(3, "1", 2);
                break;
        }
    }

}
