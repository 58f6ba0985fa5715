/*
 * Lets the user write a reply to a comment and submit it. getIntentData picks who is being
 * answered, either from plain extras when replyType is true or from a HuifuVo parcel, where reUid
 * decides between the top-level comment and its nested reply; setUpView shows a matching title. On
 * publish the text goes to RequestUtil.requestReply, and a response whose success flag is true
 * posts ShareEvent(true) on EventBus and closes the screen. onCreate must bind views and read the
 * intent before setUpView, since the title uses both the views and the type and huifuVo fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.event.ShareEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 回复评论
 */


public class ReplyActivity extends BaseActivity {
    JiaohuanActivityPresenter presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    /**
     * uid is the author being answered, reuid the signed-in user's id, and sid is passed through
     * unchanged from the intent or the HuifuVo.
     */
    private int uid, reuid, sid;
    private String content, name;
    HuifuVo huifuVo;
    /**
     * True when the caller sent plain extras, false when it sent a HuifuVo parcel.
     */
    boolean type;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_seeOnly)
    TextView tvSeeOnly;
    @BindView(R.id.ll_cansee)
    LinearLayout llCansee;
    @BindView(R.id.iv_cansee)
    ImageView ivCansee;
    @BindView(R.id.et_content)
    EditText etContent;
    private String recontent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_huifu);
        // Hides the header row supplied by BaseActivity; this screen shows its title in tvTitle
        // instead.
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
    }


    @Override
    public void getIntentData() {
        // A missing extra reads as false, which selects the HuifuVo branch.
        type = getIntent().getBooleanExtra("replyType", false);
        reuid = AppApplication.getInstance().getUserbean(this).getId();
        if (type == true) {
            // Missing uid or sid extras read as -1.
            uid = getIntent().getIntExtra("uid", -1);
            content = getIntent().getStringExtra("content");
            sid = getIntent().getIntExtra("sid", -1);
            name = getIntent().getStringExtra("name");
        } else {
            huifuVo = (HuifuVo) NavigationManager.getParcelableExtra(this);
            //不等于-1，说明这是二级回复，需要传本身评论内容
            if (huifuVo.getReUid() == -1) {
                uid = huifuVo.getUid();
                //本身评论内容
                content = huifuVo.getContent();
            } else {
                uid = huifuVo.getReUid();
                //本身评论内容
                content = huifuVo.getContentReply();
            }
            sid = huifuVo.getSid();
        }
    }

    @Override
    public void setUpView() {
        llCansee.setVisibility(View.GONE);
        if (type == true) {
            // For example, name "A" gives the title 回复A的评论.
            tvTitle.setText("回复" + name + "的评论");
        } else {
            // Uses the same reUid test as getIntentData, so the name in the title belongs to the
            // uid the reply is sent to.
            if (huifuVo.getReUid() == -1) {
                tvTitle.setText("回复" + huifuVo.getName() + "的评论");
            } else {
                tvTitle.setText("回复" + huifuVo.getNameReply() + "的评论");
            }
        }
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

    @OnClick({R.id.tv_cancel, R.id.tv_fabu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_fabu:
                // The text is read at tap time and sent as typed, even when empty.
                recontent = etContent.getText().toString();
                // content carries the text being answered and recontent the new reply.
                RequestUtil.requestReply(uid, reuid, content, recontent, sid, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String suc) {
                        super.onSuccess(suc);
                        Log.e("onSuccess", "" + suc);
                        try {
                            JSONObject jsonObject = new JSONObject(suc);
                            // A missing or non-boolean success key throws JSONException, which is
                            // only printed, so the screen stays open with no toast.
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                ShareEvent shareEvent = new ShareEvent(true);
                                // The event is posted before finish, so listeners learn of the new
                                // reply as this screen closes.
                                EventBus.getDefault().post(shareEvent);
                                finish();
                            } else {
                                UIHelper.ToastMessage(ReplyActivity.this, "回复失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        // A network failure is only logged; the screen stays open and the typed
                        // text is kept.
                        Log.e("onFailure", "" + e.getMessage());
                    }
                });
                break;
        }
    }
}
