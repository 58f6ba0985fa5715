/*
 * Shows one comment on an order and, when opened with a list position, lets the user post a
 * follow-up to it. onCreate styles the status bar, inflates and binds the layout, then calls
 * getIntentData to pick the mode from the "position" extra and setUpData to fetch the comment by
 * order code and user id. The fetch response fills the labels, rating and time, and stores
 * commentid. Posting a follow-up sends commentid with the typed text and, on success, returns
 * result code 103 with the same position before closing. The post therefore relies on the fetch
 * having completed first.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Comment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CommentData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Conmmentadd;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherSecondCommentActivity extends BaseActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.tv_attitude)
    TextView tvAttitude;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.et_comment_detail)
    EditText etCommentDetail;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_add)
    TextView tvCommentAdd;
    @BindView(R.id.ll_add_comment)
    LinearLayout llAddComment;
    /**
     * Order whose comment is fetched, taken from the "order_code" extra.
     */
    private String order_code;
    private Context mContext;
    /**
     * Id of the logged-in user, sent with both the fetch and the follow-up post.
     */
    private int uid;
    /**
     * Row index passed by the caller and echoed back on success; -1 means read-only mode.
     */
    private int position;
    /**
     * Id of the fetched comment, set in updateUi and used as the parent of the follow-up post.
     */
    private int commentid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21 the window paints its own white status bar, so translucent flags are cleared
        // and the background is drawn by the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager runs on every version and also covers devices below API 21, where
        // setStatusBarColor does not exist.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        // Light mode gives dark status icons, which stay readable on the white bar.
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_second_comment);
        mContext = this;
        // Binding must follow setContentView, since the views come from that layout, and must
        // precede getIntentData, which changes visibility on bound views.
        ButterKnife.bind(this);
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
        uid = AppApplication.getInstance().getUserbean(this).getId();
        order_code = getIntent().getStringExtra("order_code");
        // A missing extra gives -1, so the screen opens read-only.
        position = getIntent().getIntExtra("position", -1);
        // Read-only mode hides the input box and the add row. Follow-up mode instead hides the
        // label for an existing follow-up.
        if (position == -1) {
            etCommentDetail.setVisibility(View.GONE);
            llAddComment.setVisibility(View.GONE);
        } else {
            tvCommentAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        getCommentContent();
    }

    @Override
    public void setUpEvent() {

    }


    /**
     * Only the first follow-up in the list is shown.
     */
    public void updateUitwo(List<Conmmentadd> conmmentaddList) {
        // A comment may have no follow-up yet
        if (conmmentaddList != null && !conmmentaddList.isEmpty()) {
            tvCommentAdd.setText(conmmentaddList.get(0).content);
        }
    }

    public void updateUi(CommentData commentData) {
        if (commentData != null) {
            tvTime.setText(commentData.situation);
            tvQuality.setText(commentData.quality);
            tvAttitude.setText(commentData.manner);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // createtime is treated as seconds: multiplying by 1000L gives a long count of
            // milliseconds, so 1500000000 becomes 1500000000000. The result is formatted in the
            // device's default time zone.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(commentData.createtime * 1000L))));
            tvCommentTime.setText(createTime);
            ratingbar.setRating(commentData.stars);
            tvComment.setText(commentData.content);
            // Stored here so that insertCommentAdd can attach the follow-up to this comment.
            commentid = commentData.id;
        }
    }

    private void getCommentContent() {
        RequestUtil.getCommentContent(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getCommentContent", content);
                // When success is false nothing is shown and no error is reported to the user.
                Comment dataBean = new Gson().fromJson(content, Comment.class);
                if (dataBean.success) {
                    if (position == -1) {
                        updateUi(dataBean.data);
                        // Read-only mode also shows the first follow-up, if there is one.
                        updateUitwo(dataBean.data.conmmentadd);
                    } else {
                        // In follow-up mode the follow-up label is hidden, so only the main
                        // comment is filled in.
                        updateUi(dataBean.data);
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // String.valueOf turns a null exception message into the text "null" before it is
                // logged.
                Log.e("getCommentContent", String.valueOf(e.getMessage()));
            }
        });
    }

    private void insertCommentAdd() {
        // The text is sent exactly as typed, including when it is empty.
        RequestUtil.Addcomment(uid, commentid, etCommentDetail.getText().toString(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("Addcomment", content);
                    JSONObject data = new JSONObject(content);
                    // getBoolean and getString throw JSONException if either key is missing, and
                    // that exception is only printed below, so the screen stays open.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        // Result code 103 plus the original position let the caller find which row
                        // gained a follow-up.
                        setResult(103, intent);
                        finish();
                    } else {
                        // When the server rejects the post, its msg is shown and the screen stays
                        // open for another try.
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("Addcomment", String.valueOf(e.getMessage()));
            }
        });
    }


    /**
     * Both the back view and the add view route here, and the view id chooses between closing the
     * screen and posting the follow-up.
     */
    @OnClick({R.id.imgviewback, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.tv_add:
                insertCommentAdd();
                break;
        }
    }

}
