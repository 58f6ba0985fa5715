/*
 * Collects a user's rating and feedback for an order and submits it, handing the row position back
 * to the caller on success. onCreate makes the status bar white with light icons, sets the layout,
 * hides the base header, binds views with ButterKnife, then reads intent extras and wires the
 * three radio groups. Each group's listener stores the checked button's label in time, quality or
 * attitude, and the add button submits only when all three are non-empty. A "true" success field
 * finishes with result code 102; "false" shows the server's msg and stays open.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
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
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherCommentActivity extends BaseActivity {
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.ll_time2)
    LinearLayout llTime2;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.et_comment_detail)
    EditText etCommentDetail;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.rg_quality)
    RadioGroup rgQuality;
    @BindView(R.id.rg_attitude)
    RadioGroup rgAttitude;
    private Context mContext;
    /**
     * Taken from the stored user rather than from the intent.
     */
    private int uid;
    private String order_code;
    private int mid;
    private String mtype;
    private int position;
    private String time;
    private String quality;
    private String attitude;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and later the window draws its own white status bar background; the tint
        // manager below runs on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(R.color.white));

        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_clean_comment);
        mContext = this;
        // Binding has to follow setContentView, since views are looked up in the inflated layout,
        // and precede setUpEvent, which attaches listeners to the bound groups.
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        order_code = getIntent().getStringExtra("order_code");
        // mid and position default to -1 when the extras are absent, and that -1 is passed on
        // unchanged to the request and the result.
        mid = getIntent().getIntExtra("mid", -1);
        position = getIntent().getIntExtra("position", -1);
        mtype = getIntent().getStringExtra("mtype");
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        // time, quality and attitude stay null until a button in their group is checked, which the
        // submit check relies on.
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                time = radioButton.getText().toString();
                // The text of etTime is appended at submit time, so the "上门晚点" comparison
                // sees only the label.
                if (time.equals("上门晚点")) {
                    // Making llTime2 visible also decides whether etTime's text is sent, because
                    // insertCommentNew appends it only while this row is visible.
                    llTime2.setVisibility(View.VISIBLE);
                } else {
                    llTime2.setVisibility(View.GONE);

                }
            }
        });
        rgQuality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                quality = radioButton.getText().toString();
            }
        });
        rgAttitude.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                attitude = radioButton.getText().toString();
            }
        });
    }


    private void insertCommentNew() {
        // The rating is truncated to int, so 3.5 stars is sent as 3. The time argument is the
        // label alone, or the label followed directly by the typed etTime text with no separator
        // while llTime2 is visible.
        RequestUtil.insertCommentNew(etCommentDetail.getText().toString(), uid, (int) ratingbar.getRating(), mtype, mid, order_code,
                llTime2.getVisibility() == View.VISIBLE ? time + etTime.getText().toString() : time, attitude, quality, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("insertCommentNew", content);
                try {
                    JSONObject object = new JSONObject(content);
                    // getString throws JSONException when success or msg is missing; the catch
                    // below only prints it, leaving the screen open with no message.
                    String success = object.getString("success");
                    String msg = object.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        // Result code 102 carries back the position received in the intent.
                        setResult(102, intent);
                        finish();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Network failures are only logged; the user sees no message and the screen stays
                // open.
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    @OnClick({R.id.imgviewback, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.tv_add:
                // Checks run in the order time, quality, attitude, so only the first missing
                // choice is reported; etTime and the comment text are not required.
                if (TextUtils.isEmpty(time)) {
                    showToast("请选择商家上门情况");
                } else if (TextUtils.isEmpty(quality)) {
                    showToast("请选择服务质量");
                } else if (TextUtils.isEmpty(attitude)) {
                    showToast("请选择服务态度");
                } else {
                    insertCommentNew();
                }
                break;
        }
    }
}
