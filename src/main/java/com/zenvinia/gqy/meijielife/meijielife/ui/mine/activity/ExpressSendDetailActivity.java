/*
 * Shows one express delivery order in detail and lets the user act on it. onCreate styles the
 * status bar, inflates and binds the layout, then calls getIntentData, setUpView and setUpData in
 * that order, because the request needs order_code and uid and its result fills the adapter made
 * in setUpView. setUpData fetches the order, refills the shared visit list and calls UpDaView,
 * which picks the visible buttons from the intent extras type and from plus the order's status.
 * Clicks go through onViewClicked; state updates and deletion send requests and, on success, set
 * result code 10 and finish the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.PackageGetInfoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.Visitinfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpresssOrderDetail;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressSendDetailActivity extends BaseActivity {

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
    @BindView(R.id.list_chart)
    MyListView listChart;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_order)
    TextView tvOrder;//订单编号
    @BindView(R.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.tv_order_time1)
    TextView tvOrderTime1;
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_has_give)
    TextView tvHasGive;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.ll_shopname)
    LinearLayout llShopname;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.ll_endtime)
    LinearLayout llEndtime;
    private Context mContext;
    /**
     * Created in setUpView over visitinfoList itself, so refreshing the list contents and
     * notifying is enough to update the chart.
     */
    PackageGetInfoAdapter packageGetInfoAdapter;

    private int uid;
    private String order_code;
    /**
     * Starts as an empty object and is replaced by the fetched detail; until that arrives, the
     * contact and state-update actions read this object's default fields.
     */
    private ExpressOrderData expressOrderData = new ExpressOrderData();
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<Visitinfo> visitinfoList = new ArrayList<Visitinfo>();
    /**
     * Defaults to -1 when the extra is absent; UpDaView checks for 1 and 2 and treats any other
     * value as the cancelled case.
     */
    private int type;//类型，未完成、已完成、已取消
    /**
     * Any value other than 1, including the -1 default, takes the non-express branches in UpDaView
     * and onViewClicked.
     */
    private int from;//来自哪个界面，1快递

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later, the translucent flags are cleared and the layout is drawn under
        // the system bars with a white status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager runs on every version, so earlier devices also get a white status bar.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        //设置状态栏黑色字体
        StatusBarUtil.setStatusBarLightMode(this);

        mContext = this;
        setContentView(R.layout.activity_send_express_detail);
        // Hides the view returned by getHeadParentView; the layout carries its own header row,
        // rlayoutHead.
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView and precede setUpView, which uses listChart.
        ButterKnife.bind(this);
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
        // order_code is null if the extra is missing, and type and from fall back to -1.
        order_code = getIntent().getStringExtra("order_code");
        type = getIntent().getIntExtra("type", -1);//类型，未完成、已完成、已取消
        from = getIntent().getIntExtra("from", -1);
        // uid comes from the user object held by the application and is sent with every request on
        // this screen.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        packageGetInfoAdapter = new PackageGetInfoAdapter(mContext, visitinfoList);
        listChart.setAdapter(packageGetInfoAdapter);

    }

    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both callbacks, whichever way the request ends.
        showLoad("");
        RequestUtil.detailExpressOrder(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("detailCleanOrder", " detailCleanOrder:" + content);
                // The response body is parsed with Gson into ExpresssOrderDetail; only when its
                // success flag is set is the screen filled.
                ExpresssOrderDetail result = new Gson().fromJson(content, ExpresssOrderDetail.class);
                if (result.success) {
                    visitinfoList.clear();
                    expressOrderData = result.data;
                    // The list is cleared first so a repeated load does not append duplicate visit
                    // entries.
                    visitinfoList.addAll(expressOrderData.visitinfo);
                    packageGetInfoAdapter.notifyDataSetChanged();
                    UpDaView(expressOrderData);
                } else {
                    // On failure the screen keeps its previous contents and only a query-error
                    // toast is shown.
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

    //from 1快递
    private void UpDaView(ExpressOrderData expresssOrderData) {
        if (from == 1) {
            tvContact.setText("联系快递");
            llShopname.setVisibility(View.VISIBLE);
        } else {
            tvContact.setText("联系业主");
            llShopname.setVisibility(View.GONE);
        }
        if (type == 1) {//未完成的列表进来
            if (from == 1) {//快递进来的
                tvHasGive.setVisibility(View.GONE);
                if (expresssOrderData.status == 2) {
                    tvFinish.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                    llEndtime.setVisibility(View.VISIBLE);
                } else {
                    tvFinish.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);
                    llEndtime.setVisibility(View.GONE);
                }
            } else {
                // When opened from a non-express screen, an unfinished order offers only the
                // delivered button.
                tvHasGive.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                llEndtime.setVisibility(View.GONE);
            }
            tvDelete.setVisibility(View.GONE);
        } else if (type == 2) {//已完成的列表进来
            tvHasGive.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvFinish.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            llEndtime.setVisibility(View.VISIBLE);
        } else {//已取消的列表进来
            tvHasGive.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvFinish.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            llEndtime.setVisibility(View.GONE);
        }

        if (expresssOrderData != null) {
            // All three times go through timestampToDate, so the order's time fields are read as
            // seconds.
            tvEndtime.setText("商家确认送达时间:" + ExpressSendDetailActivity.timestampToDate(expresssOrderData.updatetime));
            tvShopname.setText(expresssOrderData.shopname);
            tvTime.setText(ExpressSendDetailActivity.timestampToDate(expresssOrderData.serve_time));
            tvAddress.setText(expresssOrderData.writeaddress);
            tvTel.setText(expresssOrderData.tel);
            tvOrder.setText(expresssOrderData.order_code);
            tvOrderTime1.setText("下单时间:" + ExpressSendDetailActivity.timestampToDate(expresssOrderData.createtime));
        }
    }

    /**
     * Takes a count of seconds, multiplies it by 1000 for Date's milliseconds and formats it as
     * year-month-day hour:minute in the device's default time zone; for example, 1500 becomes
     * 1,500,000 ms.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeLong = Long.valueOf(time);
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));
        return dateTime;
    }

    //status 订单状态，2为确认送达，4取消订单 ，3完成订单
    private void updateExpressOrderState(final int status) {
        showLoad("");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid + "");
        // Uses the order code from the fetched detail, not the intent extra, so it is the string
        // "null" if the detail has not loaded.
        params.put("order_code", expressOrderData.order_code + "");
        params.put("status", status + "");

        RequestUtil.updateExpressOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess == true) {
                        String innerData = data.getString("data");
                        // The data field must itself hold a JSON object; otherwise a JSONException
                        // skips the toast and finish and only prints the trace.
                        new JSONObject(innerData);
                        if (status == 2) {
                            showToast("快递完成");
                        } else if (status == 3) {
                            showToast("订单已完成");
                        } else if (status == 4) {
                            showToast("订单已取消");
                        }
                        setResult(10);
                        finish();
                    } else {
                        // The server's message is shown as is and the screen stays open.
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a network failure only the loading indicator is dismissed; no message is shown.
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    /**
     * The parameter shadows the field of the same name; the only caller passes that field. No
     * loading indicator is shown during this request.
     */
    private void deleteExpressOrder(final int from){
        RequestUtil.deleteExpressOrder(uid,
                order_code, from,
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        Log.e("deleteExpressOrder",content);
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            // The success flag is read as a string and compared with "true" and
                            // "false"; any other value produces no toast and leaves the screen
                            // open.
                            String success = jsonObject.getString("success");
                            String msg = jsonObject.getString("msg");

                            if (success.equals("false")) {
                                Toast.makeText(getApplication(),msg,Toast.LENGTH_SHORT).show();
                            } else if (success.equals("true")) {
                                Toast.makeText(getApplication(),"订单删除成功",Toast.LENGTH_SHORT).show();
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
                        Log.e( "deleteExpressOrder",String.valueOf(e.getMessage()));
                    }
                });
    }
    /**
     * Every clickable view in the layout lands here and is told apart by its id.
     */
    @OnClick({R.id.imgviewback, R.id.tv_contact, R.id.tv_has_give, R.id.tv_delete, R.id.tv_finish, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.tv_contact:
                if (from == 1) {
                    // ACTION_DIAL opens the dialer with the number filled in without placing the
                    // call; express orders dial mphone, the others dial tel.
                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + expressOrderData.mphone));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                } else {
                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + expressOrderData.tel));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }
                break;
            case R.id.tv_has_give://确认送达
                // The status change runs only after the user confirms the dialog; dismissing it
                // sends nothing.
                DialogManager.createOrderDialog(mContext, "是否确认快递已送？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        updateExpressOrderState(2);
                    }
                });
                break;
            case R.id.tv_delete://删除订单
                DialogManager.createOrderDialog(mContext, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deleteExpressOrder(from);
                    }
                });
                break;
            case R.id.tv_finish://确认完成
                // Unlike the other actions, finishing sends status 3 straight away without a
                // confirmation dialog.
                updateExpressOrderState(3);
                break;
            case R.id.tv_cancel://取消订单
                DialogManager.createOrderDialog(mContext, "确定取消此订单", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        updateExpressOrderState(4);
                    }
                });
                break;
        }
    }

}
