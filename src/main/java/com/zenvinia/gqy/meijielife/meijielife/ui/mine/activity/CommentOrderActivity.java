/*
 * Lets the user rate the merchant of an order and submit a written review. getIntentData reads the
 * user id and the order bean passed through NavigationManager and copies its ids and merchant
 * details into fields. onCreate then inflates and binds the layout, and setUpView loads the avatar
 * with Glide and shows the name with a suffix chosen by msex, plus the industry text. interactor
 * and presenter come from Dagger in setupActivityComponent. On submit, the trimmed text and
 * whole-star rating go to presenter.insertComment with uid, stars, content, mtype, mid and oid.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerCommentOrderActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CommentOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CommentOrderActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import javax.inject.Inject;

public class CommentOrderActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_tousu)
    TextView tvTousu;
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
    /**
     * Null when no order bean was passed; each field below then takes a default, such as 0 ids,
     * mtype "0" and msex -1.
     */
    public MyOrderBean.DataBean vo;
    @Inject
    MyOrderInteractor interactor;
    @Inject
    CommentOrderActivityPresenter presenter;
    private int uid;
    private String headurl;
    private String mname;
    private int msex;
    /**
     * content holds the merchant industry text from the bean at first and is overwritten with the
     * review text on submit.
     */
    private String content;
    private int mid;
    private int oid;
    private String mtype;
    private int stars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because it reads only the intent and the user bean, never a
        // view.
        getIntentData();
        setContentView(R.layout.activity_comment);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        vo = (MyOrderBean.DataBean) NavigationManager.getParcelableExtra(this);
        mid = vo == null ? 0 : (vo.getMid());//商户id
        oid = vo == null ? 0 : (vo.getOid());
        mtype = vo == null ? "0" : (vo.getMtype());
        headurl = vo == null ? "" : (vo.getHeadurl());//头像url
        mname = vo == null ? "" : (vo.getMname());//商户名字
        msex = vo == null ? -1 : (vo.getMsex());//商户性别
        content = vo == null ? "" : (vo.getContent());//商户行业
    }

    @Override
    public void setUpView() {
        // When there is no order bean, headurl is empty and the placeholder is what remains
        // visible. DiskCacheStrategy.SOURCE caches the downloaded original rather than the resized
        // result.
        Glide.with(this)
                .load(headurl)
                .placeholder(R.drawable.third_kaisuo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ivHeader);
        // -1, the no-bean default, gives the first suffix, 0 gives the second, and any other
        // value, including 1, gives the third.
        if (msex == -1) {
            tvShopName.setText(mname + "商户");
        } else if (msex == 0) {
            tvShopName.setText(mname + "师傅");
        } else {
            tvShopName.setText(mname + "阿姨");
        }
        tvShopIndustry.setText(content);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this activity, then
        // injects interactor and presenter; both are null until inject runs.
        DaggerCommentOrderActivityComponent
                .builder()
                .appComponent(appComponent)
                .commentOrderActivityModule(new CommentOrderActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.back, R.id.tv_tousu, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_tousu:
                // The feedback screen is opened with a new, empty DuanTuYouVo; nothing from this
                // order is passed.
                DuanTuYouVo duanTuYouVo = new DuanTuYouVo();
                NavigationManager.startFeedback(this, duanTuYouVo);
                break;
            case R.id.tv_submit:
                content = etCommentDetail.getText().toString().trim();
                // The float rating is cast to int, truncating it: 3.5 stars are sent as 3.
                stars = (int) ratingbar.getRating();
                // The presenter gets the base context, not the activity itself, along with the
                // injected interactor.
                presenter.insertComment(getBaseContext(), interactor, uid, stars, content, mtype, mid, oid);
                break;
        }
    }
}
