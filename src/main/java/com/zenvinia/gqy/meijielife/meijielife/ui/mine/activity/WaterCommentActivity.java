/*
 * Shows either a first review form for an order or a follow-up review form, chosen by the
 * commentStatus extra. onCreate reads the intent extras and the current user id, binds the views,
 * and then setUpData fetches any existing review and sets up the form. Status 0 shows only the
 * first-review fields. Status 1 shows the earlier review as read-only and opens the follow-up box.
 * Any other value shows both reviews as read-only and hides submit. Tapping submit checks the
 * relevant text box and calls submit or AddSubmit. On success, each of these either sets RESULT_OK
 * or sends a broadcast, then finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.WaterCommentBean;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WaterCommentActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_comment_first_time)
    TextView tvCommentFirstTime;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.et_comment_detail)
    EditText etCommentDetail;
    @BindView(R.id.tv_comment_second_time)
    TextView tvCommentSecondTime;
    @BindView(R.id.et_comment_second)
    EditText etCommentSecond;
    @BindView(R.id.ll_second_comment)
    LinearLayout llSecondComment;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private String order_code;
    /**
     * Defaults to -1 when the extra is missing. The values 0 and 1 select a layout in setUpData
     * and a submit path in onViewClicked; every other value, including -1, gets the read-only
     * layout and no submit path.
     */
    private int commentStatus;
    /**
     * Set only when commentStatus is 1, from the fetched review's id; AddSubmit sends it so the
     * follow-up is attached to that review.
     */
    private int comment_id;
    private int uid;
    private String mtype;
    private int sid;
    /**
     * When this is 1, a successful submit sets RESULT_OK. Any other value, including the -1
     * default, sends the updataWaterUser broadcast instead.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the content view is set because setUpData needs order_code and
        // uid.
        getIntentData();
        setContentView(R.layout.activity_comment_water);
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF, true);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must come before setUpData, because its callback writes to the bound views.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        order_code = getIntent().getStringExtra("order_code");
        commentStatus = getIntent().getIntExtra("commentStatus", -1);
        // The reviewer id comes from the logged-in user held by the application, not from the
        // intent.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        mtype = getIntent().getStringExtra("mtype");
        sid = getIntent().getIntExtra("sid", -1);
        from = getIntent().getIntExtra("from", -1);
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both the success and the failure callback.
        showLoad("");
        RequestUtil.getCommentContent(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getCommentContent", " getCommentContent" + content);
                WaterCommentBean dataBean = new Gson().fromJson(content, WaterCommentBean.class);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // If success is false, nothing is changed and the form keeps the state set by the
                // layout.
                if (dataBean.isSuccess()) {
                    if (commentStatus == 0) {
                        llSecondComment.setVisibility(View.GONE);
                    } else if (commentStatus == 1) {
                        // createtime is treated as seconds and multiplied by 1000 to get
                        // milliseconds for Date; for example, 90 becomes 90000 ms, which is then
                        // formatted as yyyy-MM-dd HH:mm:ss.
                        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getData().getCreatetime() * 1000L))));
                        // Saved for AddSubmit, which needs the id of the review being extended.
                        comment_id = dataBean.getData().getId();
                        llSecondComment.setVisibility(View.VISIBLE);
                        etCommentDetail.setText(dataBean.getData().getContent());
                        etCommentDetail.setEnabled(false);
                        etCommentDetail.setFocusable(false);
                        // Moves the cursor to the end of the restored first-review text.
                        etCommentDetail.setSelection(etCommentDetail.getText().length());
                        tvCommentFirstTime.setText(createTime);
                        tvCommentFirstTime.setVisibility(View.VISIBLE);
                        ratingbar.setRating(dataBean.getData().getStars());
                    } else {
                        // The first entry of the follow-up list is taken as the second review.
                        String secondTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getData().getConmmentadd().get(0).getCreatetime() * 1000L))));
                        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getData().getCreatetime() * 1000L))));
                        llSecondComment.setVisibility(View.VISIBLE);
                        etCommentDetail.setText(dataBean.getData().getContent());
                        etCommentDetail.setEnabled(false);
                        etCommentDetail.setFocusable(false);
                        tvCommentFirstTime.setText(createTime);
                        tvCommentFirstTime.setVisibility(View.VISIBLE);
                        tvCommentSecondTime.setText(secondTime);
                        etCommentSecond.setText(dataBean.getData().getConmmentadd().get(0).getContent());
                        etCommentSecond.setEnabled(false);
                        etCommentSecond.setFocusable(false);
                        ratingbar.setRating(dataBean.getData().getStars());
                        // Both reviews already exist, so the submit button is hidden and no submit
                        // path is reachable.
                        tvSubmit.setVisibility(View.GONE);
                    }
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
    }

    /**
     * Set on each submit tap from the rating bar and then read by submit.
     */
    private int stars;

    @OnClick({R.id.rl_back, R.id.tv_submit, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_submit:
                // The cast drops any fraction; for example, a rating of 3.5 is sent as 3.
                stars = (int) ratingbar.getRating();
                if (commentStatus == 0) {
                    if (TextUtils.isEmpty(etCommentDetail.getText().toString().trim())) {
                        showToast("请输入您的评价内容");
                        // break leaves the switch without sending anything when the trimmed text
                        // is empty.
                        break;
                    }
                    submit();
                } else if (commentStatus == 1) {
                    if (TextUtils.isEmpty(etCommentSecond.getText().toString().trim())) {
                        showToast("请输入您的追加评价内容");
                        break;
                    }
                    // For any other commentStatus the tap does nothing, because that layout hides
                    // the button.
                    AddSubmit();
                }
                break;
        }
    }

    /**
     * 追加评论
     */
    private void AddSubmit() {
        // Sends the trimmed follow-up text with the user id and the comment_id saved in setUpData.
        showLoad("");
        RequestUtil.Addcomment(uid, comment_id, etCommentSecond.getText().toString().trim(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("comment", " comment" + content);
                try {
                    JSONObject object = new JSONObject(content);
                    // The server's msg is shown in every case; only success decides whether the
                    // screen closes.
                    showToast(object.getString("msg"));
                    if (object.getBoolean("success")) {
                        if(from == 1){
                            setResult(RESULT_OK);
                        }else {
                            Intent intent = new Intent();
                            intent.setAction("updataWaterUser");
                            sendBroadcast(intent);
                        }
                        finish();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // On network failure a toast is shown and the screen stays open, so the user can
                // try again.
                showToast("网络请求慢");
            }
        });
    }

    /**
     * 提交评论
     */
    private void submit() {
        // Sends the star count, trimmed text, mtype, sid and order code for a first review.
        showLoad("");
        RequestUtil.comment(uid, stars, etCommentDetail.getText().toString().trim(), mtype, sid, order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("comment", " comment" + content);
                try {
                    JSONObject object = new JSONObject(content);
                    showToast(object.getString("msg"));
                    if (object.getBoolean("success")) {
                        if(from == 1){
                            setResult(RESULT_OK);
                        }else {
                            Intent intent = new Intent();
                            intent.setAction("updataWaterUser");
                            sendBroadcast(intent);
                        }
                        // Finishing here returns to the caller, which gets RESULT_OK or has
                        // already been sent the broadcast.
                        finish();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // On failure the form keeps its text and rating, so the same submission can be
                // sent again.
                showToast("网络请求慢");
            }
        });
    }
}
