/*
 * Shows the logged-in user's job-seeking status for the type passed in the "mtype" extra and lets
 * them flip it with one tap. onCreate reads the extras, builds the views, then runs setUpData,
 * which fetches the status, and setUpEvent, which wires the switch label. Both server replies are
 * parsed the same way into the shared field data, and the click handler reads that field to choose
 * the status to send. A "data" value of "1" shows the job-seeking wording; any other value,
 * including a missing one, shows the found-work wording.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/***
 *
 * 工作状态设置
 */

public class WorkStatusSwithActivity extends BaseActivity {
    private Context mContext;
    private String mtype;
    private TextView tv_status, tv_switch;
    private int uid;
    /**
     * Last status string returned by either request. It stays null until a reply with a "data" key
     * has been parsed.
     */
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must run before setUpData, because the request needs mtype and uid.
        getIntentData();
        setContentView(R.layout.activity_work_status, "工作状态");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must follow setContentView so findViewById finds the views, and must precede setUpData
        // and setUpEvent, which use both TextViews.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // Null when the extra is absent; it is passed to both requests unchanged.
        mtype = getIntent().getStringExtra("mtype");
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_switch = (TextView) findViewById(R.id.tv_switch);
    }

    @Override
    public void setUpData() {
        // Both callbacks call dismiss, so the loading indicator closes on success, on failure and
        // on a JSON error.
        showLoad("");
        RequestUtil.getWorkStatus(mtype, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getWorkStatus", content);
                try {
                    JSONObject jsonData = new JSONObject(content);
                    // data is assigned before "success" is checked, so a reply with success=false
                    // still changes what the next click sends. A missing "data" key throws
                    // JSONException, and the labels stay unchanged.
                    data = jsonData.getString("data");
                    if (jsonData.getBoolean("success")){
                        if (TextUtils.equals(data, "1")) {
                            tv_status.setText("\"我要找工作\"");
                            tv_switch.setText("更换为\"我已找到工作\"");
                        } else {
                            tv_status.setText("\"我已找到工作\"");
                            tv_switch.setText("更换为\"我要找工作\"");
                        }
                    }

                } catch (JSONException e) {
                    // Only logged. The loader has already been dismissed and the old labels stay
                    // on screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("setUpData",String.valueOf(e.getMessage()));
            }
        });

    }

    @Override
    public void setUpEvent() {
        tv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status,oldstate;
                // The status currently shown decides the request. With data "1" it sends state "2"
                // and oldstate "1". With null or any other value it sends state "1" and oldstate
                // "2".
                if (TextUtils.equals(data, "1")) {
                     oldstate = "1";
                     status = "2";
                } else {
                    oldstate = "2";
                    status = "1";
                }
                upDataStatus(status,oldstate);
            }
        });
    }


    private void upDataStatus(String state,String oldstate){
        showLoad("");
        // The reply carries the new status in "data" and is rendered exactly as in setUpData. The
        // labels therefore follow the server's answer, not the value that was requested.
        RequestUtil.upDateWorkStatus(mtype, uid, state, oldstate, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("upDataStatus", content);
                try {
                    JSONObject jsonData = new JSONObject(content);
                    data = jsonData.getString("data");
                    if (jsonData.getBoolean("success")){
                        if (TextUtils.equals(data, "1")) {
                            tv_status.setText("\"我要找工作\"");
                            tv_switch.setText("更换为\"我已找到工作\"");
                        } else {
                            tv_status.setText("\"我已找到工作\"");
                            tv_switch.setText("更换为\"我要找工作\"");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("setUpData",String.valueOf(e.getMessage()));
            }

        });

    }

    /**
     * Left empty because this screen uses no injected dependencies.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

}
