/*
 * Shows a server-supplied list of reasons for ending or cancelling an order and hands the chosen
 * reason back to the calling screen. onCreate sets up a white status bar, inflates the layout and
 * binds views. It then runs getIntentData, setUpView and setUpData in that order: the intent
 * extras pick the title and the reason type, the adapter wraps the shared list, and the request
 * fills that list. Pressing OK returns the first reason id in the adapter's data, along with the
 * caller's position, through setResult and then closes the screen.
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
import android.widget.ListView;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCancelOrderActivity extends BaseActivity {


    @BindView(R.id.lv_reason)
    ListView lvReason;
    private Context mContext;
    /**
     * uid is read from the logged-in user in getIntentData and is sent only by
     * updateCleanOrderState.
     */
    private int uid;
    private String order_code;
    /**
     * end_type comes from the "from" extra, with -1 if it is absent; it picks the title and is the
     * reason type passed to orderEndReasonList.
     */
    private int end_type;
    /**
     * position is never read here; it is only echoed back to the caller in the result intent.
     */
    private int position;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The adapter holds this same list instance, so appending to it and calling
     * notifyDataSetChanged is enough to refresh the ListView.
     */
    List<ApplyReasonData> applyReasonDataList=new ArrayList<>();
    private ApplyReasonAdapter applyReasonAdapter;
    /**
     * fromnew is 1 to get result code 11200; any other value, including the default -1, gives 112.
     */
    private int fromnew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and newer the window draws its own system bar background and the status bar
        // is painted white; older versions rely on the tint manager below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
//通过这个方法获取到当前的window
            Window window = getWindow();
//清除半透明状态栏和导航栏的flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let the content lay out behind the status and navigation bars.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
// 激活状态栏
        tintManager.setStatusBarTintEnabled(true);
// 设置一个颜色给系统栏
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // setContentView must come before ButterKnife.bind, and bind before getIntentData, because
        // getIntentData writes to tvTitle.
        setContentView(R.layout.activity_apply_cancel_order);
        mContext=this;
        ButterKnife.bind(this);
        // The base activity's header is hidden because this layout carries its own title and back
        // image.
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
        uid= AppApplication.getInstance().getUserbean(mContext).getId();
        order_code = getIntent().getStringExtra("order_code");
        position = getIntent().getIntExtra("position", -1);
        end_type = getIntent().getIntExtra("from", -1);
        // A value of 2 sets the cancel-appointment title and 1 sets the termination-reason title;
        // any other value keeps the layout's default text.
        if (end_type==2){
            tvTitle.setText("申请取消预约");
        }else if (end_type==1){
            tvTitle.setText("终止原因");
        }
        fromnew = getIntent().getIntExtra("fromnew", -1);
    }

    @Override
    public void setUpView() {
        // The adapter is created before setUpData runs, so the response callback always has an
        // adapter to notify.
        applyReasonAdapter = new ApplyReasonAdapter(mContext,applyReasonDataList);
        lvReason.setAdapter(applyReasonAdapter);
    }

    @Override
    public void setUpData() {
        // The request asks for reason list 1 of type end_type; a successful reply is parsed with
        // Gson into ApplyReason.
        RequestUtil.orderEndReasonList(1,end_type, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("orderEndReasonList", ""+content);
                // Any exception from parsing, such as malformed JSON or a null data list passed to
                // addAll, is caught and printed, and the list stays as it was.
                try {
                    ApplyReason bean=new Gson().fromJson(content,ApplyReason.class);
                    if (bean.success){
                        // Items are appended, not replaced; setUpData runs once, from onCreate.
                        applyReasonDataList.addAll(bean.data);
                        applyReasonAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }



            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("onFailure", ""+e.getMessage());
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
                // OK needs at least one entry in the adapter's data; if it has none, a prompt
                // toast is shown and the screen stays open.
                applyReasonAdapter.getData();
                if (applyReasonAdapter.getData().size()==0){
                    showToast("请选择原因");
                    return;
                }
                Intent intent = new Intent();
                // Only the id of the first entry is returned. For example, with fromnew 1 the
                // caller gets code 11200 with reasonid and position; otherwise it gets code 112
                // with the same extras.
                intent.putExtra("reasonid",applyReasonAdapter.getData().get(0).id);
                intent.putExtra("position", position);
                if(fromnew==1){
                    setResult(11200,intent);
                }else{
                    setResult(112,intent);
                }
                finish();
                break;
        }
    }
    /**
     * Posts uid, order_code, the given status and the reason id as the end_reason_id parameter.
     * The reply's data.status decides the outcome: -1 shows a cancelled toast and closes the
     * screen, and any other value shows the server msg.
     */
    private void updateCleanOrderState(int status,int reasonid){
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        // Prefixing with "" turns every value into a String; for example, uid 42 is sent as "42".
        params.put("uid",""+uid);
        params.put("order_code",""+order_code);
        params.put("status",""+status);
        params.put("end_reason_id",""+reasonid);
        RequestUtil.updateCleanOrderState(params, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState"+content);
                try {
                    // A missing success, msg or data key throws JSONException, which is only
                    // printed, so no toast appears.
                    JSONObject data=new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        // data is read as text and parsed again; getString also returns the text
                        // of a nested object, so either form of data works.
                        String dataString = data.getString("data");
                        JSONObject dataobject=new JSONObject(dataString);
                        int status = dataobject.getInt("status");
                        if (status==-1){
                            showToast("成功取消订单");
                            finish();
                        }else{
                            showToast(msg);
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
                super.onFailure(request, e);
                // A failure only closes the loading indicator and gives no message.
                dismiss();
            }
        });


    }
}
