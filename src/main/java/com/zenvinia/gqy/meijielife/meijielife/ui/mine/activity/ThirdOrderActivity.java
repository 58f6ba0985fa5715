/*
 * Order form for a cleaning service in which the user types a contact name, phone, address and
 * description, and picks a worker and a time on other screens. The worker screen, opened with code
 * 112, returns a worker name, id and tel. The time screen, opened with code 111, can only be
 * opened once a worker is shown, because it is given that worker's id. The order button checks
 * five fields in a fixed order and, when all are filled, submits them through
 * RequestUtil.saveCleanOrderOther. On a success reply the screen finishes with result code 222.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.TimeSelectActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdOrderActivity extends BaseActivity {

    @BindView(R.id.imgviewback)
    ImageView imgviewback;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.ll_contacts)
    LinearLayout llContacts;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_worker_title)
    TextView tvWorkerTitle;
    @BindView(R.id.tv_worker)
    TextView tvWorker;
    @BindView(R.id.rl_worker)
    RelativeLayout rlWorker;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.ll_describe)
    LinearLayout llDescribe;
    @BindView(R.id.bt_order)
    Button btOrder;

    private Context mContext;

    /**
     * Set only when the worker screen returns result code 112; until then the name and tel are
     * null and the id is 0.
     */
    private String workername;
    private int workerid;
    /**
     * Set only when the time screen returns result code 111; timeid is what is sent with the
     * order.
     */
    private String time;
    private int timeid;
    private String tel;


    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the window lays out behind the system bars, draws their backgrounds
        // itself, and uses a white status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // A tint manager also paints the status bar white, and light mode gives it dark icons so
        // they stay visible on white.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_third_order);
        mContext = this;
        // Binding needs the content view, so it must come after setContentView.
        ButterKnife.bind(this);
        // The base header is hidden and this layout's own rlayoutHead acts as the header.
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
        // Id of the logged-in user, sent as the order's uid.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    public void saveCleanOrderOther(){
        // Argument order: uid, worker id, typed contact, typed phone, three empty strings, typed
        // address, the worker's tel from the worker screen (not the typed phone), time id, worker
        // name, description.
        RequestUtil.saveCleanOrderOther(uid,workerid,etContacts.getText().toString(),etTel.getText().toString(),"","","",
                etAddress.getText().toString(),tel,timeid,workername,etDescribe.getText().toString(), new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        Log.e("saveCleanOrderOther", content);
                        // An empty reply is ignored and the screen stays open.
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // getString throws JSONException when any of data, success or msg
                                // is missing; it is caught and printed and the user sees nothing.
                                String data = jsonObject.getString("data");
                                String success = jsonObject.getString("success");
                                String msg = jsonObject.getString("msg");
                                Log.e("下订单",data);
                                // success is compared as text, so a value other than "true" or
                                // "false" leads to no action.
                                if (success.equals("false")) {
                                    Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                                } else if (success.equals("true")) {
                                    // The caller sees 222 rather than RESULT_OK when an order was
                                    // placed.
                                    setResult(222);
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        Log.e("getExplain", String.valueOf(e.getMessage()));
                    }
                });
    }

    @OnClick({R.id.imgviewback, R.id.tv_time, R.id.bt_order, R.id.rl_worker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.tv_time:
                // The worker label's text is the sign that a worker has been chosen; it is only
                // filled when the worker screen returns.
                if (TextUtils.isEmpty(tvWorker.getText().toString())){
                    Toast.makeText(mContext,"请先选择上门师傅",Toast.LENGTH_SHORT).show();
                } else {
                    Intent j = new Intent(mContext, TimeSelectActivity.class);
                    // The chosen worker's id goes as sid, so the time screen is tied to that
                    // worker.
                    j.putExtra("sid",workerid);
                    startActivityForResult(j,111);
                }
                break;
            case R.id.bt_order:
                // Checks run in order and stop at the first empty field: with a contact filled but
                // the phone empty, only the phone toast appears and later fields are not checked.
                if (TextUtils.isEmpty(etContacts.getText().toString())){
                    Toast.makeText(mContext,"请输入业主姓氏",Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etTel.getText().toString())){
                    Toast.makeText(mContext,"请输入联系电话",Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etAddress.getText().toString())){
                    Toast.makeText(mContext,"请输入服务地址",Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvWorker.getText().toString())){
                    Toast.makeText(mContext,"请选择上门师傅",Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvTime.getText().toString())){
                    Toast.makeText(mContext,"请选择上门服务时间",Toast.LENGTH_SHORT).show();
                } else {
                    saveCleanOrderOther();
                }
                break;
            case R.id.rl_worker:
                Intent intent = new Intent(mContext, ThirdWorkerActivity.class);
                // The reply is matched in onActivityResult by result code 112, not by this request
                // code.
                startActivityForResult(intent,112);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code alone: 112 carries the chosen worker and 111 the chosen
        // time.
        if (resultCode == RESULT_OK && data != null) {
            data.getStringArrayListExtra("select_result");
        } else if (resultCode == 112){
            // Filling tvWorker here unlocks time selection and satisfies the worker check before
            // ordering.
            workername = data.getExtras().getString("workername");
            workerid = data.getExtras().getInt("workerid");
            tel = data.getExtras().getString("tel");
            tvWorker.setText(workername);
        } else if (resultCode == 111){
            // Filling tvTime satisfies the last order check; timeid is what saveCleanOrderOther
            // sends.
            time = data.getExtras().getString("time");
            timeid = data.getExtras().getInt("timeid");
            tvTime.setText(time);
        }
    }
}
