/*
 * Entry screen for the withdrawal password. It asks the server whether the current user already
 * has one, labels the first row either "change withdrawal password" or "set withdrawal password",
 * and opens either the setting screen or the find-password screen. onCreate styles the status bar,
 * sets the layout through the base class, hides its header controls, and finds views by id before
 * setUpData and setUpEvent use them. type is written by the server callback and read by the click
 * handler. Returning from either child screen with RESULT_OK repeats the lookup, so the label
 * reflects the change.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.FindPwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordSettingActivity extends BaseActivity {

    private RelativeLayout rl_setting;
    private RelativeLayout rl_find;
    private Context mContext;
    private TextView tv_setting;
    private ImageView back_setting;
    /**
     * 1 when the server reports an existing password and 0 otherwise. It stays 0 until a
     * successful response arrives, so an early tap opens the setting screen in "set" mode.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        getIntentData();
        // The two-argument setContentView comes from BaseActivity, and the header views hidden
        // next are reached through its getters.
        setContentView(R.layout.activity_password_setting,"");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // Views are looked up by id here, and this has to run before setUpEvent attaches listeners
        // to them.
        setUpView();
        setUpData();
        setUpEvent();
    }


    @Override
    public void getIntentData() {
    }

    @Override
    public void setUpView() {
        rl_setting = (RelativeLayout) findViewById(R.id.rl_setting);
        rl_find = (RelativeLayout) findViewById(R.id.rl_find);
        tv_setting = (TextView) findViewById(R.id.tv_setting);
        back_setting = (ImageView) findViewById(R.id.back_setting);
    }

    @Override
    public void setUpData() {
        // dismiss is called in both callbacks, so the loading state opened here closes whether or
        // not the request succeeds.
        showLoad("");
        RequestUtil.findPayPwd(AppApplication.getInstance().getUserbean(this).getId(),new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("savePayPwd", " savePayPwd" + content);
                JSONObject jsonData = null;
                try {
                    jsonData = new JSONObject(content);
                    // "data" is read before "success". If it is missing, JSONException skips the
                    // rest of the block and leaves both the label and type unchanged.
                    int data = jsonData.getInt("data");
                    boolean success = jsonData.getBoolean("success");
                    if (success){
                        // data 1 means a password exists, so the row offers to change it. Any
                        // other value, such as 0, offers to set one.
                        if (data==1){
                            tv_setting.setText("修改提现密码");
                            type=1;
                        } else {
                            type=0;
                            tv_setting.setText("设置提现密码");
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
            }
        });
    }

    @Override
    public void setUpEvent() {
        back_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_setting.setOnClickListener(new View.OnClickListener() {//设置或修改密码
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, SettingPasswordActivity.class);
                i.putExtra("type",type);
                Log.e("setUpEvent", " setUpEvent type"+type);
                // Request code 10 marks a return from the setting screen in onActivityResult.
                startActivityForResult(i,10);
            }
        });
        rl_find.setOnClickListener(new View.OnClickListener() {//找回密码
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, FindPwdActivity.class);
                i.putExtra("from","withdraw");
              // Request code 20 marks a return from the find-password screen.
              startActivityForResult(i,20);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches call setUpData, so RESULT_OK from either child triggers a new lookup,
        // while cancelled returns change nothing.
        if (resultCode==RESULT_OK){
            if (requestCode==10){//设置回调
        setUpData();
            }else {
                setUpData();
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

}
