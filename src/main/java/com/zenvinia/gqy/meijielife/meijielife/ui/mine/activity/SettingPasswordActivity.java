/*
 * Lets the user set or change a withdrawal password. The integer extra type picks the mode: 1
 * shows the old-password row and change wording, while any other value, including the default -10
 * when the extra is absent, shows first-time wording. Tapping the complete button checks the
 * fields in order and stops at the first failure with a toast. If all checks pass, submit sends
 * the user id, new password, old password and type, and a successful reply returns RESULT_OK to
 * the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置或修改提现密码
 */
public class SettingPasswordActivity extends BaseActivity {

    /**
     * These views are looked up by hand in setUpView, so they are null until it runs.
     */
    private EditText et_password_again, et_password, et_password_modify;
    private Button textComplete;
    private View view;
    private TextView tv_title;
    private ImageView back_setting;
    private RelativeLayout rl_modify;
    private Context mContext;
    /**
     * Mode from the intent: 1 for changing an existing password, anything else for setting one; it
     * is also sent to the server.
     */
    private int type;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // Read before the layout and setUpView so type is known when the views are configured.
        getIntentData();
        setContentView(R.layout.activity_setting_password, "");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        type = getIntent().getIntExtra("type", -10);


    }

    @Override
    public void setUpView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_modify = (RelativeLayout) findViewById(R.id.rl_modify);
        view = (View) findViewById(R.id.view_a);
        et_password_modify = (EditText) findViewById(R.id.et_password_modify);
        et_password = (EditText) findViewById(R.id.et_password);
        et_password_again = (EditText) findViewById(R.id.et_password_again);
        textComplete = (Button) findViewById(R.id.textComplete);
        back_setting = (ImageView) findViewById(R.id.back_setting);
        // view_a is shown together with the old-password row and hidden with it.
        if (type == 1) {
            rl_modify.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            et_password.setHint("输入新的提现密码");
            et_password_again.setHint("再次输入新的提现密码");
            tv_title.setText("修改提现密码");
        } else {
            rl_modify.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            et_password.setHint("输入6位及以上数字字母组合");
            et_password_again.setHint("重新输入提现密码");
            tv_title.setText("提现密码");
        }

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        back_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old password is required only in change mode; in set mode its hidden field
                // is still read and passed to submit.
                if (type == 1) {
                    if (TextUtils.isEmpty(et_password_modify.getText().toString())) {
                        showToast("请输入原来提现密码");
                        return;
                    }
                }
                if (TextUtils.isEmpty(et_password.getText().toString())) {
                    showToast("请输入密码");
                    return;
                }

                // The two lookaheads reject all-digit and all-letter input, and the character
                // class limits it to 6 to 100 ASCII letters and digits. For example, abc123
                // passes, 123456 and abcdef each fail a lookahead, abc12 is too short, and abc_12
                // fails on the underscore.
                if (!et_password.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,100}$")) {
                    showToast("请输入6位及以上数字字母组合密码");
                    return;
                }
                if (TextUtils.isEmpty(et_password_again.getText().toString())) {
                    showToast("请输入确认密码");
                    return;
                }

                // Compared last, so the mismatch toast appears only once the first entry has
                // already passed the pattern check.
                if (!TextUtils.equals(et_password.getText().toString(), et_password_again.getText().toString())) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                submit(et_password.getText().toString(), et_password_modify.getText().toString());
            }
        });
    }

    private void submit(String password, String oldPayPwd) {
        // The loading indicator is dismissed first in both callbacks, so a parse error does not
        // leave it showing.
        showLoad("");
        RequestUtil.savePayPwd(AppApplication.getInstance().getUserbean(this).getId(), password, oldPayPwd, type, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("savePayPwd", " savePayPwd" + content);
                try {
                    JSONObject jsonData = new JSONObject(content);
                    // On success the caller gets RESULT_OK and the screen finishes; the server's
                    // msg is shown whether or not success is true.
                    if (jsonData.getBoolean("success")) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    showToast(jsonData.getString("msg"));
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
}
