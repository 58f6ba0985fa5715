/*
 * Collects a service review for an order and posts it, returning to the caller only when the
 * server accepts it. onCreate styles the status bar, binds views, and reads the user id and the
 * order_code, mid and position extras. setUpEvent then attaches radio listeners that store the
 * chosen button's text in time, quality or attitude. Tapping add checks those three choices in
 * order and either prompts for the first missing one or calls insertCommentNew. Its reply handler
 * sets result 200, carrying the original position, and finishes; the back image finishes without a
 * result.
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

public class CleanCommentActivity extends BaseActivity {

    @Override
       protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // White status bar drawn behind the layout
            Window window = getWindow();
            // setStatusBarColor only takes effect with the translucent-status flag cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, while the layout flags let the content
            // extend under the bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager
                    .LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

        }
        // The tint manager and light mode are applied on every API level, not only inside the
        // Lollipop branch.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);

        // setContentView has to come before ButterKnife.bind, and bind has to come before
        // setUpEvent, which attaches listeners to the bound radio groups.
        setContentView(R.layout.activity_clean_comment);
        mContext=this;
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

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

    private int uid;
    private String time;
    private Context mContext;
    private String order_code;
    private int mid;
    private String quality;
    private String attitude;
    private int position;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        uid= AppApplication.getInstance().getUserbean(this).getId();
        order_code=getIntent().getStringExtra("order_code");
        // Both extras default to -1 when the caller omits them; mid is sent to the server as is,
        // and position is only echoed back in the result.
        mid=getIntent().getIntExtra("mid",-1);
        position=getIntent().getIntExtra("position",-1);
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                // Each group stores the visible label of its checked button, so the labels as
                // shown are what gets sent; the field stays null until that group is first
                // checked.
                time=radioButton.getText().toString();
                // The typed text in etTime is appended to the chosen label at submit time, so the
                // label check below sees only the label.
                // Only this exact label opens the extra time row; any other choice hides it.
                if (time.equals("上门晚点")){
                    llTime2.setVisibility(View.VISIBLE);
                }else {
                    llTime2.setVisibility(View.GONE);
                }
            }
        });

        rgQuality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                quality=radioButton.getText().toString();
            }
        });

        rgAttitude.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                attitude=radioButton.getText().toString();
            }
        });
    }
    private void insertCommentNew(){
        // Arguments go out in this order: detail text, user id, rating, fixed "109", mid, order
        // code, time, attitude, quality. The rating is truncated to an int, so 3.5 stars is sent
        // as 3. If the extra row is visible and etTime holds 20, the value sent is the label
        // followed directly by 20, with no separator.
        RequestUtil.insertCommentNew(etCommentDetail.getText().toString(), uid,
                (int) ratingbar.getRating(), "109", mid, order_code,
                llTime2.getVisibility() == View.VISIBLE ? time + etTime.getText().toString() : time,
                attitude, quality,
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        Log.e("insertCommentNew", content);
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            // getString returns any value as text, so a JSON boolean true still
                            // matches "true". Both keys must be present: a missing one throws
                            // JSONException, and the reply is then only printed, with no toast and
                            // no finish.
                            String success = jsonObject.getString("success");
                            String msg = jsonObject.getString("msg");
                            // A success value other than "true" or "false" matches neither branch
                            // and leaves the screen as it is.
                            if (success.equals("false")){
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }else if (success.equals("true")){
                                Intent intent =new Intent();
                                intent.putExtra("position",position);
                                setResult(200,intent);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        // A network failure only logs the message; the form stays filled, so add
                        // can be tapped again.
                        super.onFailure(request, e);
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
                // TextUtils.isEmpty treats null as empty, so any group never checked blocks
                // submission, and only the first missing choice is reported.
                if (TextUtils.isEmpty(time)){
                    showToast("请选择商家上门情况");
                } else if (TextUtils.isEmpty(quality)){
                    showToast("请选择服务质量");
                } else if (TextUtils.isEmpty(attitude)){
                    showToast("请选择服务态度");
                } else {
                    insertCommentNew();
                }
                break;
        }
    }
}
