/*
 * Shows one cleaning order to the worker and lets the worker act on it. setUpData fetches the
 * order by code and user id, and UpDaView redraws every button, time row and worker row for the
 * order's status and the screen's type extra. Button clicks start the other actions: accepting or
 * transferring goes through updateCleanOrderState, which reloads the order when the server reports
 * the new status. Acknowledging and deleting also call the server, then set RESULT_OK and finish.
 * A countdown timer and a progress animation run only for accepted orders whose service time is
 * still ahead. Timers are kept in leftTimeMap so a reload or onDestroy can cancel them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.animation.ValueAnimator;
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
import android.widget.ProgressBar;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderDetail;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.MyCount;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerCleanOrderDeteailActivity extends BaseActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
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
    @BindView(R.id.tv_worker_name1)
    TextView tvWorkerName1;
    @BindView(R.id.ll_worker1)
    LinearLayout llWorker1;
    @BindView(R.id.tv_worker_name2)
    TextView tvWorkerName2;
    @BindView(R.id.ll_worker2)
    LinearLayout llWorker2;
    @BindView(R.id.tv_worker_name3)
    TextView tvWorkerName3;
    @BindView(R.id.ll_worker3)
    LinearLayout llWorker3;
    @BindView(R.id.tv_worker_name4)
    TextView tvWorkerName4;
    @BindView(R.id.ll_worker4)
    LinearLayout llWorker4;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_service_stop)
    TextView tvServiceStop;
    @BindView(R.id.tv_service_finish)
    TextView tvServiceFinish;
    @BindView(R.id.bar)
    ProgressBar bar;
    @BindView(R.id.tv_surplus_time)
    TextView tvSurplusTime;
    @BindView(R.id.ll_surplus)
    LinearLayout llSurplus;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;



    /**
     * Set to the activity itself in onCreate; used for intents, dialogs and one toast.
     */
    private Context mContext;
    /**
     * Current user's id, read in getIntentData and sent with every order request.
     */
    private int uid;
    private String order_code;
    /**
     * Stays -1 when the launching intent has no "type" extra. UpDaView compares it with 1 and 2,
     * and deleteCleanOrder sends it to the server.
     */
    private int type;

    /**
     * Starts as an empty object. Each successful load replaces it, and the contact, transfer,
     * reason, acknowledge and delete actions read from it.
     */
    private CleanOrderData cleanOrderData = new CleanOrderData();
    /**
     * Formats order timestamps to minute precision in the device's default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Keyed by the text view the timer writes to. Only tvSurplusTime is used, so at most one
     * countdown is live at a time.
     */
    private Map<TextView,Object> leftTimeMap =new HashMap<>();


    /**
     * The order of steps matters here. The layout is set, then views are bound, then the intent is
     * read, then loading starts. setUpData needs order_code and uid, and its callback writes into
     * the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21, the window drops translucent bars, lays content out behind them and paints
        // the status bar white itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // The tint manager applies a white status bar tint on every API level, including below 21
        // where setStatusBarColor is unavailable.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);



        mContext = this;
        setContentView(R.layout.activity_worker_clean_order_detail);
        // Hides the base activity's header, leaving the layout's own back image as the way out
        // besides the back key.
        getHeadParentView().setVisibility(View.GONE);
        // ButterKnife.bind must follow setContentView, or the required-view lookups find no views
        // and throw.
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
        // The id comes from the user bean stored by the application, so a user must be logged in
        // before this screen opens.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        order_code = getIntent().getStringExtra("order_code");
        type=getIntent().getIntExtra("type",-1);

    }

    @Override
    public void setUpView() {

    }

    /**
     * Can run more than once: after accepting or transferring, updateCleanOrderState calls it
     * again to redraw with the new status.
     */
    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both callbacks, so it stays up only while the
        // request is in flight.
        showLoad("");
        RequestUtil.detailCleanOrder(order_code,uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();

                Log.e("detailCleanOrder"," detailCleanOrder:"+content);

                // The whole response is parsed with Gson. The view is redrawn only when success is
                // true; otherwise a query-error toast is shown and the last view stays as it was.
                CleanOrderDetail result = new Gson().fromJson(content, CleanOrderDetail.class);
                if(result.success){
                    cleanOrderData=result.data;
                    UpDaView(result.data);
                }else{
                    showToast("查询出错");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // On a network failure the screen keeps its current contents and shows a
                // slow-network toast.
                showToast("网络请求慢");
            }
        });

    }

    @Override
    public void setUpEvent() {

    }

    /**
     * Sets every relevant widget in each status branch, because a reload can move the order from
     * one status to another. A field left untouched would keep the previous state's visibility.
     * Handled statuses are -1, 1, 2, 3, 4 and anything above 4; any other value (0, or below -1)
     * leaves the views as they were.
     */
    private void UpDaView(CleanOrderData data) {
        // A null order is ignored and the screen is left unchanged.
        if(data!=null){
            tvOwnerName.setText(data.name);
            // The displayed address is the two address parts joined with no separator.
            tvAddress.setText(data.address+data.writeaddress);
            // Timestamps are treated as seconds: times 1000 gives milliseconds for Date. For
            // example, 1600000000 becomes 1600000000000 ms and is formatted with sdf.
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(data.serve_time* 1000))));
            tvTime.setText(servicetime);
            tvTimeLength.setText(data.time);
            tvDescribe.setText(data.remark);
            tvOrder.setText(data.order_code);

            // All five times are formatted up front, whatever the status. Each branch then uses
            // only the ones it needs, and a zero time formats as the epoch.
            String creattime = sdf.format(new Date(Long.parseLong(String.valueOf(data.createtime* 1000))));
            String gettime = sdf.format(new Date(Long.parseLong(String.valueOf(data.receivingtime* 1000))));
            String transfertime = sdf.format(new Date(Long.parseLong(String.valueOf(data.transfertime* 1000))));
            String canceltime = sdf.format(new Date(Long.parseLong(String.valueOf(data.updatetime* 1000))));
            String finishtime = sdf.format(new Date(Long.parseLong(String.valueOf(data.finishtime* 1000))));

            // Cancelled-by-owner branch: the contact, transfer and accept buttons are hidden.
            // Which follow-up buttons appear depends on type and on whether an end reason exists.
            if(data.status==-1){
                tvContact.setVisibility(View.GONE);
                tvTransterClick.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);

                // With type 2, delete is offered and acknowledge never is. Otherwise delete is
                // hidden, and acknowledge shows only when there is no end reason. In both cases an
                // end_reason_id above 0 shows the reason button instead.
                if(type==2){
                    tvDelete.setVisibility(View.VISIBLE);
                    if(data.end_reason_id>0){
                        tvKnow.setVisibility(View.GONE);
                        tvKnowReason.setVisibility(View.VISIBLE);
                    }else{
                        tvKnow.setVisibility(View.GONE);
                        tvKnowReason.setVisibility(View.GONE);
                    }

                }else{
                    tvDelete.setVisibility(View.GONE);
                    if(data.end_reason_id>0){
                        tvKnow.setVisibility(View.GONE);
                        tvKnowReason.setVisibility(View.VISIBLE);
                    }else{
                        tvKnow.setVisibility(View.VISIBLE);
                        tvKnowReason.setVisibility(View.GONE);
                    }

                }


                tvStopReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                llSurplus.setVisibility(View.GONE);
                llTips.setVisibility(View.GONE);
                llWorker2.setVisibility(View.GONE);
                llWorker3.setVisibility(View.GONE);
                llWorker4.setVisibility(View.GONE);
                tvStatus.setText("业主已取消订单 >");

                // The worker label is the name plus one of two suffixes, chosen by whether msex
                // prints as "0".
                tvWorkerName1.setText(data.s_name+(String.valueOf(data.msex).equals("0")?"师傅":"阿姨"));
                tvOrderTime1.setText("下单时间:"+creattime);

                // A positive receivingtime means the order had been accepted. Row 2 then shows the
                // accept time and row 3 the cancel time. Otherwise the cancel time moves up into
                // row 2 and row 3 is hidden.
                if(data.receivingtime>0){
                    llTime2.setVisibility(View.VISIBLE);
                    llTime3.setVisibility(View.VISIBLE);
                    tvOrderTime2.setText("接单时间:"+gettime);
                    tvOrderTime3.setText("取消订单:"+canceltime);

                }else{
                    llTime2.setVisibility(View.VISIBLE);
                    llTime3.setVisibility(View.GONE);
                    tvOrderTime2.setText("取消订单:"+canceltime);
                }

            }else if(data.status==1){
                // Waiting-for-acceptance branch: the accept, transfer and contact buttons are
                // shown, and only the order-placed time row remains.
                tvContact.setVisibility(View.VISIBLE);
                tvTransterClick.setVisibility(View.VISIBLE);
                tvReceipt.setVisibility(View.VISIBLE);
                tvKnow.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvStopReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                llSurplus.setVisibility(View.GONE);
                llTips.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                llTime2.setVisibility(View.GONE);
                llTime3.setVisibility(View.GONE);
                llWorker2.setVisibility(View.GONE);
                llWorker3.setVisibility(View.GONE);
                llWorker4.setVisibility(View.GONE);
                tvStatus.setText("待接单 >");

                tvWorkerName1.setText(data.s_name+(String.valueOf(data.msex).equals("0")?"师傅":"阿姨"));
                tvOrderTime1.setText("下单时间:"+creattime);

            }else if(data.status==2){
                // Accepted branch: contact and transfer remain, and the accept time fills row 2.
                // The status text is set here, before the countdown decision below.
                tvContact.setVisibility(View.VISIBLE);
                tvTransterClick.setVisibility(View.VISIBLE);
                tvReceipt.setVisibility(View.GONE);
                tvKnow.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvStopReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                llTime2.setVisibility(View.VISIBLE);
                llTime3.setVisibility(View.GONE);
                llWorker2.setVisibility(View.GONE);
                llWorker3.setVisibility(View.GONE);
                llWorker4.setVisibility(View.GONE);

                tvWorkerName1.setText(data.s_name+(String.valueOf(data.msex).equals("0")?"师傅":"阿姨"));
                tvOrderTime1.setText("下单时间:"+creattime);
                tvOrderTime2.setText("接单时间:"+gettime);
                tvStatus.setText("已接单 >");

                // Now is converted to seconds to compare with serve_time. A countdown and progress
                // bar appear only while the service time is still ahead; otherwise the tips row is
                // shown instead.
                if(new Date().getTime()/1000<data.serve_time){
                    Long totaltime=data.serve_time-data.receivingtime;
                    Long urplustime=data.serve_time-new Date().getTime()/1000;

                    // The arithmetic is done in long and divides before widening to float, so the
                    // percent is truncated. For example, accepted 3600 s before service with 900 s
                    // left: totaltime 3600, urplustime 900, (3600-900)*100/3600 = 75.
                    float starttime=(totaltime - urplustime)*100/totaltime;

                    // The bar animates from the elapsed percent up to 100. The duration passed is
                    // the remaining ms, 900000 in the example above.
                    setAnimation((int)starttime,bar,100, urplustime*1000);
                    // Cancels the timer from an earlier load first, so a reload does not leave two
                    // timers writing into tvSurplusTime.
                    MyCount tc = (MyCount)leftTimeMap.get(tvSurplusTime);
                    if(tc != null){
                        tc.cancel();
                    }
                    // The new timer runs for the remaining milliseconds with 1000 ms ticks and
                    // writes into tvSurplusTime. It is stored in the map so the next reload or
                    // onDestroy can cancel it.
                    MyCount tc1 = new MyCount(urplustime*1000, 1000,tvSurplusTime);
                    tc1.start();
                    leftTimeMap.put(tvSurplusTime,tc1);
                    llSurplus.setVisibility(View.VISIBLE);
                    llTips.setVisibility(View.GONE);
                }else {
                    // Past the service time, the countdown row is hidden and the tips row shown
                    // instead.
                    llSurplus.setVisibility(View.GONE);
                    llTips.setVisibility(View.VISIBLE);
                }
            }else if(data.status==4){
                // On-site branch: only contact remains among the action buttons, and the finish
                // and stop labels are shown.
                tvContact.setVisibility(View.VISIBLE);
                tvTransterClick.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                tvKnow.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvStopReason.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.VISIBLE);
                tvServiceStop.setVisibility(View.VISIBLE);
                llTime2.setVisibility(View.VISIBLE);
                llTime3.setVisibility(View.VISIBLE);
                llWorker2.setVisibility(View.GONE);
                llWorker3.setVisibility(View.GONE);
                llWorker4.setVisibility(View.GONE);
                llSurplus.setVisibility(View.GONE);
                llTips.setVisibility(View.GONE);

                tvWorkerName1.setText(data.s_name+(String.valueOf(data.msex).equals("0")?"师傅":"阿姨"));
                tvOrderTime1.setText("下单时间:"+creattime);
                tvOrderTime2.setText("接单时间:"+gettime);
                tvOrderTime3.setText("上门时间:"+gettime);
                tvStatus.setText("已上门 >");
            }else if(data.status==3){
                // Transferred branch: row 3 shows the transfer time. The worker rows are filled
                // from the transfer list instead of s_name.
                tvContact.setVisibility(View.VISIBLE);
                tvTransterClick.setVisibility(View.VISIBLE);
                tvReceipt.setVisibility(View.GONE);
                tvKnow.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvStopReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                llTime2.setVisibility(View.VISIBLE);
                llTime3.setVisibility(View.VISIBLE);
                llSurplus.setVisibility(View.GONE);
                llTips.setVisibility(View.GONE);

                tvOrderTime1.setText("下单时间:"+creattime);
                tvOrderTime2.setText("接单时间:"+gettime);
                tvOrderTime3.setText("转单时间:"+transfertime);
                tvStatus.setText("已转单 >");

                // Only list sizes 2, 3 and 4 are handled; each shows that many worker rows. For
                // any other size the worker names and the visibility of rows 2 to 4 keep their
                // earlier values.
                if(data.transfer.size()==2){
                    llWorker2.setVisibility(View.VISIBLE);
                    llWorker3.setVisibility(View.GONE);
                    llWorker4.setVisibility(View.GONE);
                    tvWorkerName1.setText(data.transfer.get(0).surname+(String.valueOf(data.transfer.get(0).msex).equals("0")?"师傅":"阿姨"));
                    tvWorkerName2.setText(data.transfer.get(1).surname+(String.valueOf(data.transfer.get(1).msex).equals("0")?"师傅":"阿姨"));
                }

                if(data.transfer.size()==3){
                    llWorker2.setVisibility(View.VISIBLE);
                    llWorker3.setVisibility(View.VISIBLE);
                    llWorker4.setVisibility(View.GONE);
                    tvWorkerName1.setText(data.transfer.get(0).surname+(String.valueOf(data.transfer.get(0).msex).equals("0")?"师傅":"阿姨"));
                    tvWorkerName2.setText(data.transfer.get(1).surname+(String.valueOf(data.transfer.get(1).msex).equals("0")?"师傅":"阿姨"));
                    tvWorkerName3.setText(data.transfer.get(2).surname+(String.valueOf(data.transfer.get(2).msex).equals("0")?"师傅":"阿姨"));
                }

                if(data.transfer.size()==4){
                    llWorker2.setVisibility(View.VISIBLE);
                    llWorker3.setVisibility(View.VISIBLE);
                    llWorker4.setVisibility(View.VISIBLE);
                    tvWorkerName1.setText(data.transfer.get(0).surname+(String.valueOf(data.transfer.get(0).msex).equals("0")?"师傅":"阿姨"));
                    tvWorkerName2.setText(data.transfer.get(1).surname+(String.valueOf(data.transfer.get(1).msex).equals("0")?"师傅":"阿姨"));
                    tvWorkerName3.setText(data.transfer.get(2).surname+(String.valueOf(data.transfer.get(2).msex).equals("0")?"师傅":"阿姨"));
                    tvWorkerName4.setText(data.transfer.get(3).surname+(String.valueOf(data.transfer.get(3).msex).equals("0")?"师傅":"阿姨"));
                }

            }else if(data.status>4){

                // Branch for statuses above 4. An end_reason_id above 0 marks the order as
                // terminated and shows the stop-reason button. Otherwise the order is complete,
                // and acknowledge is offered unless type is 1. Row 3 is labelled accordingly with
                // finishtime.
                if(data.end_reason_id>0){
                    tvStatus.setText("服务终止 >");
                    tvKnow.setVisibility(View.GONE);
                    tvStopReason.setVisibility(View.VISIBLE);
                    tvOrderTime3.setText("终止时间:"+finishtime);
                }else{
                    tvStatus.setText("服务完成 >");
                    if(type==1){
                        tvKnow.setVisibility(View.GONE);
                    }else{
                        tvKnow.setVisibility(View.VISIBLE);
                    }
                    tvStopReason.setVisibility(View.GONE);
                    tvOrderTime3.setText("完成时间:"+finishtime);
                }
                // Whether terminated or complete, contact and delete are offered and only the
                // first worker row is shown.
                tvContact.setVisibility(View.VISIBLE);
                tvTransterClick.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                tvKnowReason.setVisibility(View.GONE);
                tvServiceFinish.setVisibility(View.GONE);
                tvServiceStop.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                llTime2.setVisibility(View.VISIBLE);
                llTime3.setVisibility(View.VISIBLE);
                llWorker2.setVisibility(View.GONE);
                llWorker3.setVisibility(View.GONE);
                llSurplus.setVisibility(View.GONE);
                llTips.setVisibility(View.GONE);
                llWorker4.setVisibility(View.GONE);

                tvWorkerName1.setText(data.s_name+(String.valueOf(data.msex).equals("0")?"师傅":"阿姨"));
                tvOrderTime1.setText("下单时间:"+creattime);
                tvOrderTime2.setText("接单时间:"+gettime);
            }
        }

    }

    /**
     * Animates the bar from start to mProgressBar over SURPLUSTIME milliseconds, setting the
     * progress on each frame. In the accepted branch that runs from the elapsed percent to 100
     * over the remaining time.
     */
    private void setAnimation(int start, final ProgressBar view, final int mProgressBar, Long SURPLUSTIME) {
        ValueAnimator animator = ValueAnimator.ofInt(start, mProgressBar).setDuration(SURPLUSTIME);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int progress = (int) valueAnimator.getAnimatedValue();
                view.setProgress(progress);
            }
        });
        animator.start();
    }

    /**
     * Sends a status change for this order; every value is sent as a string. froms equal to 1 adds
     * the chosen worker's sid, as the transfer path does. The accept button passes 0 and omits it.
     */
    private void updateCleanOrderState(int status,int froms,int sid){

        showLoad("");
        Map<String, Object> formMap = new HashMap<>();
        formMap.put("uid",""+uid);
        formMap.put("order_code",""+order_code);
        formMap.put("status",""+status);
        if(froms==1){
            formMap.put("sid",""+sid);
        }

        RequestUtil.updateCleanOrderState(formMap,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState"," updateCleanOrderState"+content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    boolean success = jsonObject.getBoolean("success");
                    String msg = jsonObject.getString("msg");
                    // msg is read before this test, so it is on hand for the failure toast.
                    if(success){

                        // The "data" field is read as a string and parsed again, and the status it
                        // returns picks the toast.
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject2 = new JSONObject(data);
                        int status = jsonObject2.getInt("status");
                        // Only returned statuses 2 (accepted) and 3 (transferred) show a toast and
                        // reload the order. Any other status succeeds silently with no redraw.
                        if(status==2){
                            showToast("接单成功");

                            setUpData();

                        }else if (status==3){
                            showToast("转单成功");

                            setUpData();
                        }



                    }else{
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged. The loading indicator was already
                    // dismissed above, so the screen stays usable.
                    e.printStackTrace();
                }

            }

            // A network failure only removes the loading indicator, with no message.
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();

            }
        });
    }

    /**
     * Acknowledges the order with a fixed value of 3, using the loaded order's code. This shows no
     * loading indicator.
     */
    private void knowCleanOrder(){
        RequestUtil.knowCleanOrder(cleanOrderData.order_code,uid,3, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowCleanOrder", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString returns the boolean as text, so the checks below compare against
                    // "true" and "false". Any other value does nothing.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    //失败
                    if("false".equals(success)){
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }else if("true".equals(success)) {
                        // On success the activity reports RESULT_OK and closes, so the caller can
                        // refresh its list.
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
     * Deletes the loaded order, sending the screen's type value along with the code and user id.
     */
    private void deleteCleanOrder(){
        RequestUtil.deleteCleanOrder(cleanOrderData.order_code,uid,type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    //失败
                    if("false".equals(success)){
                        // Toasts use the application context because the success path finishes
                        // this activity right after showing one.
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    }else if("true".equals(success)){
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
     * All clickable views bound by ButterKnife arrive here and are told apart by id.
     */
    @OnClick({R.id.imgviewback, R.id.tv_status, R.id.tv_contact, R.id.tv_transter_click, R.id.tv_receipt, R.id.tv_know, R.id.tv_stop_reason,R.id.tv_know_reason,R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving by the back image reports RESULT_OK, the same as the back key.
            case R.id.imgviewback:
                setResult(RESULT_OK);
                finish();
                break;
            // Opens the processing list for this order, passing the code from the intent rather
            // than from the loaded data.
            case R.id.tv_status:
                //跳转到订单处理列表
                Intent intent = new Intent(mContext, OrderProcessActivity.class);
                intent.putExtra("order_code", order_code);
                startActivity(intent);
                break;
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. The number comes from the loaded order.
            case R.id.tv_contact:
                //调用拨打电话功能
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cleanOrderData.tel));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentTel);
                break;
            // Opens the transfer screen with request code 111, passing the current worker's sid.
            // onActivityResult handles the chosen replacement.
            case R.id.tv_transter_click:
                //转单需要跳转到一个申请转单页面
                Intent intent111 = new Intent(mContext, ServiceTransferActivity.class);
                intent111.putExtra("order_code", order_code);
                intent111.putExtra("sid", cleanOrderData.sid);
                startActivityForResult(intent111, 111);
                break;
            // Accepting asks for status 2 with no sid, since froms is 0.
            case R.id.tv_receipt:
                updateCleanOrderState(2,0,0);
                break;
            case R.id.tv_know:
                //确认知道
                knowCleanOrder();

                break;
            // Deletion happens only after the confirmation dialog's OK.
            case R.id.tv_delete:
                DialogManager.createOrderDialog(mContext, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deleteCleanOrder();
                    }
                });
                break;
            // Both reason buttons show the end reason in a dialog. Confirming that dialog also
            // acknowledges the order, which finishes the screen on success.
            case R.id.tv_stop_reason:
                //弹出对话框
                DialogCreate.createKnowDialog(mContext, R.layout.reason_know, cleanOrderData.end_reason, "关闭", new DialogCreate.DialogOneOnclickListener() {
                    @Override
                    public void onConfirm() {
                        knowCleanOrder();
                    }
                });
                break;
            case R.id.tv_know_reason:
                //弹出对话框
                DialogCreate.createKnowDialog(mContext, R.layout.reason_know, cleanOrderData.end_reason, "关闭", new DialogCreate.DialogOneOnclickListener() {
                    @Override
                    public void onConfirm() {
                        knowCleanOrder();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The back key sets RESULT_OK and finishes. Returning true consumes it, so super is not called
     * for back; all other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { //捕获按键事件
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(RESULT_OK);
                finish();
                break;

        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
     /*
         * 更改选择服务人员后的订单状态
         */


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the transfer screen's result. A RESULT_OK with no data returns early. A result
        // code of 111 reads the chosen worker's sid from the extras and requests status 3 with
        // that sid.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
        }
        if (resultCode == 111) {

            int sid = data.getExtras().getInt("sid");
            updateCleanOrderState(3,1,sid);
        }
    }

    /**
     * Cancels every countdown before the activity goes away, so no timer keeps ticking into views
     * of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        for (Object tc : leftTimeMap.values()) {
            ((MyCount) tc).cancel();
        }
        leftTimeMap.clear();
        super.onDestroy();
    }



}
