/*
 * Shows a user's existing review of an order and, when opened with a position, lets the user post
 * a follow-up to it. onCreate styles the status bar, inflates and binds the layout, then
 * getIntentData reads the user id, order_code, position and from, and switches between the
 * read-only and follow-up layouts. setUpData fetches the review with
 * RequestUtil.getCommentContent, and updateUi fills the views and records commentid. Tapping
 * tv_add sends the follow-up under that commentid; on success the activity returns position with
 * result code 30000 or 300, depending on from, and finishes. commentid stays 0 until the review
 * response has arrived.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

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

public class CleanSecondCommentActivity extends BaseActivity {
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
     * Id of the logged-in user, sent with both the fetch and the follow-up request.
     */
    private int uid;
    private String order_code;
    /**
     * -1 selects read-only mode; any other value enables the follow-up editor and is echoed back
     * in the result intent.
     */
    private int position;
    /**
     * Filled from the fetched review in updateUi; 0 until then.
     */
    private int commentid;
    /**
     * 1 makes a successful follow-up return 30000; any other value, including the missing-extra
     * default -1, returns 300.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and up, translucent bars are cleared and the content is laid out behind a
        // white status bar. The tint manager and light mode below run on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager systemBarTintManager = new SystemBarTintManager(this);
        systemBarTintManager.setStatusBarTintEnabled(true);
        systemBarTintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_second_comment);
        // Binding must precede getIntentData, which changes the visibility of bound views.
        ButterKnife.bind(this);
        // The base header is hidden because this layout has its own back button, imgviewback.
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
        // A missing extra defaults to -1, which means read-only. The editor and add row are
        // hidden, and tvCommentAdd stays visible to show any existing follow-up. Otherwise
        // tvCommentAdd is hidden and the editor is shown.
        position = getIntent().getIntExtra("position", -1);
        if (position == -1) {
            etCommentDetail.setVisibility(View.GONE);
            llAddComment.setVisibility(View.GONE);
        } else {
            tvCommentAdd.setVisibility(View.GONE);
        }
        from = getIntent().getIntExtra("from", -1);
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
     * Shows only the first follow-up's content; a null or empty list leaves the text as it was.
     */
    public void updateUitwo(final List<Conmmentadd> conmmentaddList) {
        // A comment may have no follow-up yet
        if (conmmentaddList != null && !conmmentaddList.isEmpty()) {
            tvCommentAdd.setText(conmmentaddList.get(0).content);
        }
    }

    public void updateUi(CommentData data) {
        if (data != null) {
            tvTime.setText(data.situation);
            tvQuality.setText(data.quality);
            tvAttitude.setText(data.manner);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // createtime is in seconds. Multiplying by 1000L does the arithmetic in long, so
            // 1500000000 becomes 1500000000000 ms instead of wrapping as int arithmetic would. The
            // result is formatted in the device's default time zone.
            String d = sdf.format(new Date(Long.parseLong(String.valueOf(data.createtime * 1000L))));
            tvCommentTime.setText(d);
            ratingbar.setRating(data.stars);
            tvComment.setText(data.content);
            // Stored for insertCommentAdd, which posts the follow-up under this review id.
            commentid = data.id;
        }
    }

    private void getCommentContent() {
        RequestUtil.getCommentContent(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getCommentContent", content);
                // Gson maps the body onto Comment; malformed JSON throws from inside this
                // callback.
                Comment data = new Gson().fromJson(content, Comment.class);
                if (data.success) {
                    // Only read-only mode fills the existing follow-up text, because tvCommentAdd
                    // is hidden in follow-up mode.
                    if (position == -1) {
                        updateUi(data.data);
                        // updateUi already ignores a null review, but reading conmmentadd needs
                        // this separate guard.
                        if (data.data != null) {
                            updateUitwo(data.data.conmmentadd);
                        }
                    } else {
                        updateUi(data.data);
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getCommentContent", String.valueOf(e.getMessage()));
            }
        });
    }

    private void insertCommentAdd() {
        // The editor text is sent as typed, without trimming, so an empty follow-up is sent too.
        // commentid is whatever the last fetch stored.
        RequestUtil.Addcomment(uid, commentid, etCommentDetail.getText().toString(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("Addcomment", content);
                    JSONObject object = new JSONObject(content);
                    // getBoolean and getString throw JSONException when a key is missing. That
                    // path only prints the trace, leaving the screen open with no message.
                    boolean success = object.getBoolean("success");
                    String msg = object.getString("msg");
                    if (success) {
                        Intent intent = new Intent();
                        // position goes back so the caller can tell which of its entries received
                        // the follow-up.
                        intent.putExtra("position", position);
                        // The caller tells the two launch paths apart by result code: from == 1
                        // gives 30000, anything else gives 300.
                        if (from == 1){
                            setResult(30000,intent);
                        }else{
                            setResult(300, intent);
                        }
                        finish();
                    } else {
                        // On a rejected follow-up, the server's msg is shown and the screen stays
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
     * Both ids reach this method through the binder's debouncing listeners.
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
