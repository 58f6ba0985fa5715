/*
 * Shows one compose screen that either posts a new item or replies to an existing one, depending
 * on a mode code read from the launching intent. onCreate binds the views and reads the FabuVo
 * extra into from, replyName and replyContent. setUpView then sets the title and the send button
 * label, and shows or hides the visibility row for that code. On send, a posting code shows a
 * toast with the typed text; a reply code calls Utils.formatData and closes the screen. Cancel
 * just closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.os.Bundle;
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
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.Utils;

public class FabuActivity extends BaseActivity {


    /**
     * Stays 0 when the intent carries no FabuVo, and no switch below has a case for 0.
     */
    private int from;//10-13 发布, 20-22 回复
    private String replyName;
    private String replyContent;


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_seeOnly)
    TextView tvSeeOnly;
    @BindView(R.id.ll_cansee)
    LinearLayout llCansee;
    @BindView(R.id.iv_cansee)
    ImageView ivCansee;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_huifu);
        // Hides the base activity's header, because this layout has its own title row.
        getHeadParentView().setVisibility(View.GONE);
        // The content view has to be set before binding. Binding has to come before setUpView and
        // setUpData, which both use bound views. getIntentData has to run before setUpView, which
        // switches on from.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
    }

    @Override
    public void getIntentData() {
        FabuVo fabuVo = (FabuVo) NavigationManager.getParcelableExtra(this);
        // With no extra, the fields become 0 and empty strings rather than null.
        from = fabuVo == null ? 0 : fabuVo.getFrom();
        replyName = fabuVo == null ? "" : fabuVo.getName();
        replyContent = fabuVo == null ? "" : fabuVo.getContent();
    }

    @Override
    public void setUpView() {
        // Codes outside 10–13 and 20–22, including the 0 fallback, leave the labels and visibility
        // set in the layout unchanged. Reply codes show the visibility row and build the title
        // from replyName; for example, "A" gives 回复A的评论.
        switch (from) {
            case 10://发布便民资讯
                llCansee.setVisibility(View.GONE);
                tvFabu.setText("发布");
                tvTitle.setText("发布便民咨询");
                break;
            case 11://发布交换空间
                llCansee.setVisibility(View.GONE);
                tvFabu.setText("发布");
                tvTitle.setText("发布交换咨询");
                break;
            case 12://发布邻里咨询
                llCansee.setVisibility(View.GONE);
                tvFabu.setText("发布");
                tvTitle.setText("发布邻里咨询");
                break;
            case 13://发布特产咨询
                llCansee.setVisibility(View.GONE);
                tvFabu.setText("发布");
                tvTitle.setText("发布特产咨询");
                break;
            case 20://对发布的信息回复
                llCansee.setVisibility(View.VISIBLE);
                tvFabu.setText("发送");
                tvTitle.setText("回复" + replyName + "的评论");
                break;
            case 21://对发布的信息回复
                llCansee.setVisibility(View.VISIBLE);
                tvFabu.setText("发送");
                tvTitle.setText("回复" + replyName + "的评论");
                break;
            case 22://对发布的信息回复
                llCansee.setVisibility(View.VISIBLE);
                tvFabu.setText("发送");
                tvTitle.setText("回复" + replyName + "的评论");
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.tv_cancel, R.id.tv_fabu})
    public void onClick(View view) {
        // Only the two ids registered by the binder reach this method.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_fabu:
                // The text is read when send is tapped, so the current contents of the box are
                // used; an empty box gives an empty string.
                String conten = etContent.getText().toString();
                // Only 10 to 13 and 20 to 22 act on send; unknown codes do nothing.
                switch (from) {
                    case 10://发布便民资讯
                        showToast("您发布了便民咨询--" + conten);
                        break;
                    case 11://发布交换空间
                        showToast("您发布了交换空间--" + conten);
                        break;
                    case 12://发布邻里咨询
                        showToast("您发布了邻里帮--" + conten);
                        break;
                    case 13://发布特产咨询
                        showToast("您发布了家庭特产--" + conten);
                        break;
                    case 20://对发布的信息回复
                    case 21://对发布的信息回复
                    case 22://对发布的信息回复
                        // All three reply codes take this path: no toast is shown, and the screen
                        // closes after Utils.formatData returns.
                        Utils.formatData();
                        finish();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    public void setUpData() {
        // Each tap flips the icon's selected flag, so two taps bring it back to where it started.
        ivCansee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivCansee.isSelected()) {
                    ivCansee.setSelected(false);
                } else {
                    ivCansee.setSelected(true);
                }
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
