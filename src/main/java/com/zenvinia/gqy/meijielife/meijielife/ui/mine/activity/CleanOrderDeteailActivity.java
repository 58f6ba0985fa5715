/*
 * Shows one cleaning order for the signed-in user and lets them act on it. onCreate styles the
 * status bar and binds views through ButterKnife. It then reads the user id, order code and type,
 * and setUpData fetches the order detail. UpDaView picks which buttons and time rows to show from
 * the order's status and timestamps. Clicks go through onViewClicked to server calls that accept,
 * transfer, acknowledge or delete the order. On success these either reload the detail or close
 * the screen with RESULT_OK. cleanOrderData holds the last loaded order and is read by several
 * click handlers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SlipWorkerDetailsAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderDetail;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保洁单管理
 */

public class CleanOrderDeteailActivity extends BaseActivity {
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_transter_click)
    TextView tvTransterClick;
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.tv_stop_reason)
    TextView tvStopReason;
    @BindView(R.id.tv_know_reason)
    TextView tvKnowReason;
    @BindView(R.id.tv_order_time1)
    TextView tvOrderTime1;
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.tv_order_time2)
    TextView tvOrderTime2;
    @BindView(R.id.ll_time2)
    LinearLayout llTime2;
    @BindView(R.id.tv_order_time3)
    TextView tvOrderTime3;
    @BindView(R.id.ll_time3)
    LinearLayout llTime3;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_service_stop)
    TextView tvServiceStop;
    @BindView(R.id.tv_service_finish)
    TextView tvServiceFinish;
    @BindView(R.id.lv_slip)
    MyListView lvSlip;
    @BindView(R.id.tv_overtime)
    TextView tvOvertime;

    /**
     * Id of the signed-in user; it is sent with the detail, update, acknowledge and delete
     * requests.
     */
    private int uid;
    /**
     * Order code from the launching intent; it keys the detail and state-update requests and is
     * passed on to the tracking and transfer screens.
     */
    private String order_code;
    /**
     * Starts as an empty instance and is replaced by the response data on each successful detail
     * load, so handlers clicked before a load read default field values.
     */
    private CleanOrderData cleanOrderData = new CleanOrderData();

    private SlipWorkerDetailsAdapter slipWorkerDetailsAdapter;

    /**
     * Intent extra "type", or -1 when absent; UpDaView checks it only for finished orders, where 1
     * hides the acknowledge button.
     */
    private int type;

    private Context mContext;
    /**
     * Shared formatter for every timestamp on the page; it takes milliseconds and prints them to
     * the minute in the device's default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags and setStatusBarColor exist from Lollipop onward, so this block is
        // skipped on older versions, while the tint manager below runs on all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            /*****设置透明状态栏,这样才能让 ContentView 向上*****/
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_NAVIGATION);
            /*****让布局延伸到状态栏和导航栏下面*****/
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View
                            .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            /*****需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色*****/
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            /*****设置系统状态栏颜色*****/
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // Tints the status bar area white through SystemBarTintManager, which also covers versions
        // where the block above did not run.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        /*****启用状态栏着色*****/
        tintManager.setStatusBarTintEnabled(true);
        /*****状态栏着色为白色*****/
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        mContext = this;
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // id in the inflated views and fails if one is missing.
        setContentView(R.layout.activity_clean_order_detail);
        /*****把 塞入actionbar中的 layout拿掉*****/
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // Intent data has to be read before setUpData, since the detail request uses uid and
        // order_code.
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
        // Reads the stored user for this context; the user object must exist when this screen
        // opens.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        order_code = getIntent().getStringExtra("order_code");
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void setUpView() {

    }

    /**
     * Shows a loading indicator and requests the order detail. Both the success and failure
     * callbacks dismiss it, so the indicator never outlives the request.
     */
    @Override
    public void setUpData() {
        showLoad("");
        RequestUtil.detailCleanOrder(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("detailCleanOrder", " detailCleanOrder:" + content);
                // Gson maps the whole body onto CleanOrderDetail; a body that is not valid JSON
                // makes fromJson throw instead of reaching the else branch.
                CleanOrderDetail cleanOrderDetail = new Gson().fromJson(content, CleanOrderDetail.class);
                if (cleanOrderDetail.success) {
                    // The field is replaced before rendering, so later clicks see the same data
                    // the screen shows.
                    cleanOrderData = cleanOrderDetail.data;
                    UpDaView(cleanOrderDetail.data);
                } else {
                    // A response with success false only shows a query-error toast and leaves the
                    // previous view state in place.
                    showToast("查询出错");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // A network failure shows a slow-network toast; nothing is retried.
                showToast("网络请求慢");
            }
        });
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * Renders one order. Status -1 means the owner cancelled, 1 waiting for acceptance, 2
     * accepted, 3 transferred, 4 visited, and above 4 either terminated or finished. For 0 or
     * below -1, only the common texts and list are set and no visibility changes. Null input
     * leaves the screen untouched.
     */
    private void UpDaView(CleanOrderData cleanOrderData) {
        if (cleanOrderData != null) {
            // The transfer history is shown in a non-scrolling list; disabling it stops the rows
            // from reacting to touches.
            slipWorkerDetailsAdapter = new SlipWorkerDetailsAdapter(mContext, cleanOrderData.transfer);
            lvSlip.setAdapter(slipWorkerDetailsAdapter);
            lvSlip.setEnabled(false);
            tvOwnerName.setText("业主姓名：" + cleanOrderData.name);
            tvAddress.setText("服务地址：" + cleanOrderData.address + cleanOrderData.writeaddress);
            // Server times are in seconds, so each is multiplied by 1000 before formatting: 60
            // becomes 60000 milliseconds.
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.serve_time * 1000))));
            tvTime.setText(servicetime);
            tvTimeLength.setText(cleanOrderData.time);
            tvDescribe.setText(cleanOrderData.remark);
            tvOrder.setText(cleanOrderData.order_code);
            // All six times are formatted up front, whichever status branch uses them; a zero
            // timestamp still formats, as the epoch instant.
            String creattime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000))));
            String gettime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.receivingtime * 1000))));
            String visittime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.visittime * 1000))));
            String transfertime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.transfertime * 1000))));
            String canceltime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.updatetime * 1000))));
            String finishtime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.finishtime * 1000))));
            // Seconds left until the service time: 1800 seconds before it this is 1800, and any
            // value of 0 or less counts as overdue in the status-1 branch.
            Long urplustime = cleanOrderData.serve_time - new Date().getTime() / 1000;
            // Cancelled by the owner: no action buttons are offered, and only an acknowledge-style
            // button remains.
            if (cleanOrderData.status == -1) {
                tvContact.setVisibility(View.GONE);
                tvTransterClick.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                // A positive end_reason_id means a reason is attached, so the reason viewer
                // replaces the plain acknowledge button.
                if (cleanOrderData.end_reason_id > 0) {//业主主动取消订单
                    tvKnow.setVisibility(View.GONE);
                    tvKnowReason.setVisibility(View.VISIBLE);
                } else {
                    tvKnow.setVisibility(View.VISIBLE);
                    tvKnowReason.setVisibility(View.GONE);
                }
                tvStopReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvOvertime.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                tvStatus.setText("业主已取消订单 >");
                tvOrderTime1.setText("下单时间:" + creattime);
                tvOvertime.setVisibility(View.GONE);
                // A positive receivingtime means the order had been accepted, so the rows read
                // order, accept, cancel; otherwise the cancel time moves up to the second row and
                // the third row is hidden.
                if (cleanOrderData.receivingtime > 0) {
                    llTime2.setVisibility(View.VISIBLE);
                    llTime3.setVisibility(View.VISIBLE);
                    tvOrderTime2.setText("接单时间:" + gettime);
                    tvOrderTime3.setText("取消订单:" + canceltime);
                } else {
                    llTime2.setVisibility(View.VISIBLE);
                    llTime3.setVisibility(View.GONE);
                    tvOrderTime2.setText("取消订单:" + canceltime);
                }
            } else if (cleanOrderData.status == 1) {
                tvKnow.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvStopReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                llTime2.setVisibility(View.GONE);
                llTime3.setVisibility(View.GONE);
                tvStatus.setText("待接单 >");
                tvOrderTime1.setText("下单时间:" + creattime);
                // When ctimeout is 2, delete is the only action. Otherwise contact is shown, and
                // urplustime chooses between accept/transfer (time still ahead) and the overtime
                // acknowledgement (time reached or passed).
                if (cleanOrderData.ctimeout == 2) {
                    tvDelete.setVisibility(View.VISIBLE);
                    tvContact.setVisibility(View.GONE);
                    tvTransterClick.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                    tvOvertime.setVisibility(View.GONE);
                } else {
                    tvContact.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                    if (urplustime > 0) {
                        tvTransterClick.setVisibility(View.VISIBLE);
                        tvReceipt.setVisibility(View.VISIBLE);
                        tvOvertime.setVisibility(View.GONE);
                    } else {
                        tvTransterClick.setVisibility(View.GONE);
                        tvReceipt.setVisibility(View.GONE);
                        tvOvertime.setVisibility(View.VISIBLE);
                    }
                }
            } else if (cleanOrderData.status == 2) {
                tvContact.setVisibility(View.VISIBLE);
                tvTransterClick.setVisibility(View.VISIBLE);
                tvReceipt.setVisibility(View.GONE);
                tvKnow.setVisibility(View.GONE);
                tvOvertime.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvStopReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                llTime2.setVisibility(View.VISIBLE);
                llTime3.setVisibility(View.GONE);
                tvOrderTime1.setText("下单时间:" + creattime);
                tvOrderTime2.setText("接单时间:" + gettime);
                tvStatus.setText("已接单 >");
            } else if (cleanOrderData.status == 4) {
                tvContact.setVisibility(View.VISIBLE);
                tvTransterClick.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                tvKnow.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvOvertime.setVisibility(View.GONE);
                tvStopReason.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.VISIBLE);
                tvServiceStop.setVisibility(View.VISIBLE);
                llTime2.setVisibility(View.VISIBLE);
                llTime3.setVisibility(View.VISIBLE);
                tvOrderTime1.setText("下单时间:" + creattime);
                tvOrderTime2.setText("接单时间:" + gettime);
                tvOrderTime3.setText("上门时间:" + visittime);
                tvStatus.setText("已上门 >");
            } else if (cleanOrderData.status == 3) {
                tvContact.setVisibility(View.VISIBLE);
                tvTransterClick.setVisibility(View.VISIBLE);
                tvReceipt.setVisibility(View.GONE);
                tvKnow.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvOvertime.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvStopReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                llTime2.setVisibility(View.VISIBLE);
                llTime3.setVisibility(View.VISIBLE);
                tvOrderTime1.setText("下单时间:" + creattime);
                tvOrderTime2.setText("接单时间:" + gettime);
                tvOrderTime3.setText("转单时间:" + transfertime);
                tvStatus.setText("已转单 >");
            } else if (cleanOrderData.status > 4) {
                if (cleanOrderData.end_reason_id > 0) {
                    tvStatus.setText("服务终止 >");
                    tvKnow.setVisibility(View.GONE);
                    tvStopReason.setVisibility(View.VISIBLE);
                    tvOrderTime3.setText("终止时间:" + finishtime);
                } else {
                    tvStatus.setText("服务完成 >");
                    if (type == 1) {
                        tvKnow.setVisibility(View.GONE);
                    } else {
                        tvKnow.setVisibility(View.VISIBLE);
                    }
                    tvStopReason.setVisibility(View.GONE);
                    tvOrderTime3.setText("完成时间:" + finishtime);
                }
                tvContact.setVisibility(View.VISIBLE);
                tvTransterClick.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                tvOvertime.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                llTime2.setVisibility(View.VISIBLE);
                llTime3.setVisibility(View.VISIBLE);
                tvOrderTime1.setText("下单时间:" + creattime);
                tvOrderTime2.setText("接单时间:" + gettime);
            }
        }
    }

    //更改保洁单状态
    private void updateCleanOrderState(int status, final int from, int sid) {
        // Sends a state change for the current order: callers use 2 to accept and 3 to transfer.
        // from 1 adds the target sid; any other from leaves sid out.
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("order_code", "" + order_code);
        params.put("status", "" + status);
        if (from == 1) {
            params.put("sid", "" + sid);
        }
        // On success, the body's data string is parsed again as an object and its status is read.
        // Only 2 or 3 show a toast and reload the detail; any other status gives no feedback.
        RequestUtil.updateCleanOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        String data1 = data.getString("data");
                        JSONObject data2 = new JSONObject(data1);
                        int status = data2.getInt("status");
                        if (status == 2) {
                            showToast("接单成功");
                            setUpData();
                        } else if (status == 3) {
                            showToast("转单成功");
                            setUpData();
                        }
                    } else {
                        // With success false, the server's msg is shown as is.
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

            }
        });
    }

    //业主取消或终止或完成订单之后的知道了
    private void knowCleanOrder(int from) {
        // Acknowledges the order with a code: callers pass 5 after overtime and 3 after
        // completion, termination or cancellation. It uses the loaded order's code, not the intent
        // extra, and shows no loading indicator.
        RequestUtil.knowCleanOrder(cleanOrderData.order_code, uid, from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowCleanOrder", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // success is read as a string, so the boolean true or false is compared by its
                    // text; any other value does nothing.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        // RESULT_OK tells the launching screen the order changed before this
                        // screen closes.
                        setResult(RESULT_OK);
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


    //删除订单
    private void deleteCleanOrder() {
        // Deletes the loaded order, always sending 3 as the fixed third argument; on success it
        // toasts, returns RESULT_OK and closes.
        RequestUtil.deleteCleanOrder(cleanOrderData.order_code, uid, 3, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    // getString requires a data key; if it is absent, JSONException goes to the
                    // catch and neither toast is shown.
                    jsonObject.getString("data");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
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

    /**
     * One handler for every clickable id; each case uses the view id to pick a navigation, a
     * dialog or a server call.
     */
    @OnClick({R.id.imgviewback, R.id.tv_contact, R.id.tv_transter_click, R.id.tv_receipt, R.id.tv_know,
            R.id.tv_stop_reason, R.id.tv_know_reason, R.id.tv_delete, R.id.tv_status, R.id.tv_overtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                // The back image returns RESULT_OK like the hardware back key, so the caller
                // refreshes either way.
                setResult(RESULT_OK);
                finish();
                break;
            //跳转到保洁订单追中界面
            case R.id.tv_status:
                // Opens the tracking screen for the same order code; this screen stays open
                // beneath it.
                Intent orderProcessIntent = new Intent(mContext, OrderProcessActivity.class);
                orderProcessIntent.putExtra("order_code", order_code);
                startActivity(orderProcessIntent);
                break;
            //拨打电话
            case R.id.tv_contact:
                // ACTION_DIAL only opens the dialer with the owner's number filled in, so no call
                // permission is needed and nothing is dialled automatically.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cleanOrderData.tel));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentTel);
                break;

            //超时之后的知道了
            case R.id.tv_overtime:
                // Code 5 is the one acknowledge call made from the overtime state.
                knowCleanOrder(5);
                break;

            //转单弹框
            case R.id.tv_transter_click:
                // Starts the transfer picker with request code 111; onActivityResult expects a
                // result code of 111 carrying the chosen sid.
                Intent transferIntent = new Intent(CleanOrderDeteailActivity.this, ServiceTransferActivity.class);
                transferIntent.putExtra("order_code", order_code);//智能单号
                transferIntent.putExtra("sid", cleanOrderData.sid);
                startActivityForResult(transferIntent, 111);
                break;

            //接单 跟改保洁单状态
            case R.id.tv_receipt:
                // Accepting sends status 2 with from 0, so no sid is included.
                updateCleanOrderState(2, 0, 0);
                break;

            //服务完成之后的知道了
            case R.id.tv_know:
                knowCleanOrder(3);
                break;
            //删除 订单
            case R.id.tv_delete:
                // Deletion runs only after the user confirms in the dialog; cancelling does
                // nothing.
                DialogManager.createOrderDialog(mContext, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deleteCleanOrder();
                    }
                });

                break;

            //点击查看终止原因
            case R.id.tv_stop_reason:
                // Shows the end reason with a close button; closing it acknowledges with code 3,
                // which closes this screen on success.
                DialogCreate.createKnowDialog(mContext, R.layout.reason_know, cleanOrderData.end_reason, "关闭", new DialogCreate.DialogOneOnclickListener() {
                    @Override
                    public void onConfirm() {
                        knowCleanOrder(3);
                    }
                });
                break;

            //业主取消订单
            case R.id.tv_know_reason:
                // The owner-cancellation reason uses the same dialog and the same acknowledge code
                // 3 as the stop reason.
                DialogCreate.createKnowDialog(mContext, R.layout.reason_know, cleanOrderData.end_reason, "关闭", new DialogCreate.DialogOneOnclickListener() {
                    @Override
                    public void onConfirm() {
                        knowCleanOrder(3);
                    }
                });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always returns RESULT_OK and closes. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        // Returning true for back consumes the key so the default handler does not also run; other
        // keys return whatever super decides.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Only a result code of 111, the transfer screen's reply, leads to a request; the request code
     * is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
        } else if (resultCode == 111) {
            //转单
            Bundle bundle1 = data.getExtras();
            int sid = bundle1.getInt("sid");
            // Transfers the order to the returned sid: status 3 with from 1, so the sid is
            // included in the request.
            updateCleanOrderState(3, 1, sid);
        }

    }
}
