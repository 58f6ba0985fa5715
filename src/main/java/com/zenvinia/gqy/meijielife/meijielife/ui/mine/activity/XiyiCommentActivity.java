/*
 * Lets the user rate a shop and write a review for an order, then send it. onCreate reads uid, the
 * shop id (mid), mtype, order_code and the avatar url from the intent, binds views, and shows the
 * avatar and shop name. Tapping submit reads the comment and rating and posts them through
 * RequestUtil.submitXiyiComment. Success closes the screen; a server refusal or a network failure
 * keeps it open.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class XiyiCommentActivity extends BaseActivity {

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // sid is -1 when the caller passes no mid extra, and that value is submitted unchanged.
        sid = getIntent().getIntExtra("mid", -1);
        mtype = getIntent().getStringExtra("mtype");
        order_code = getIntent().getStringExtra("order_code");
        headUrl = getIntent().getStringExtra("url");
        Log.d("getIntentData", "getIntentData: uid" + uid + "sid" + sid);
    }

    @Override
    public void setUpView() {
        // Must run after ButterKnife.bind, since ivHeader and tvShopName are null until then;
        // headUrl comes from the url extra.
        Glide.with(this).load(headUrl).centerCrop().into(ivHeader);
        tvShopName.setText(getIntent().getStringExtra("shopname"));

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_tousu)
    TextView tvTousu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_header)
    RoundImageView ivHeader;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_industry)
    TextView tvShopIndustry;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.et_comment_detail)
    EditText etCommentDetail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String content;
    private int uid;
    private int sid;
    private String mtype;
    private int stars;
    private String order_code;
    private String headUrl;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Can run before setContentView because it reads only the intent and the current user, not
        // any view.
        getIntentData();
        setContentView(R.layout.activity_comment);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @OnClick({R.id.rl_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_submit:
                // Text made only of whitespace becomes empty after trim, so it triggers the prompt
                // toast and nothing is sent.
                content = etCommentDetail.getText().toString().trim();
                // The rating is truncated to whole stars; for example, 3.5 becomes 3.
                stars = (int) ratingbar.getRating();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入您的评价");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        // The loading state is dismissed on both the success and the failure path.
        showLoad("");
        RequestUtil.submitXiyiComment(uid, stars, content, mtype, sid, order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    JSONObject data = new JSONObject(content);
                    // Here success is read as a boolean and msg is shown either way. A missing key
                    // throws JSONException, which is only printed, and the screen stays open.
                    boolean success = data.getBoolean("success");
                    String MSG = data.getString("msg");
                    if (success) {
                        showToast(MSG);
                        finish();
                    } else {
                        showToast(MSG);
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
}
