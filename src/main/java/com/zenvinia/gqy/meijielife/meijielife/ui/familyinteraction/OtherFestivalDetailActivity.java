/*
 * Shows a festival that offers no edit or delete action, using only the parcelable passed in the
 * intent. No request is made, so onCreate binds views, reads the extra, sets up the right header
 * text and fills the screen in one pass. The right header text opens happy memories directly, in
 * place of the popup menu used for memorial days. The other buttons go back, send a gift or make a
 * card.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.FamilyInteractionBean;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

/**
 * 其他节日 不可编辑 不可以删除
 */
public class OtherFestivalDetailActivity extends BaseActivity {

    private static final int FAKE_TRANSLUCENT_VIEW_ID = R.id.statusbarutil_translucent_view;
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_left_day)
    TextView mTvLeftDay;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_send_gift)
    TextView mTvSendGift;
    @BindView(R.id.tv_make_card)
    TextView mTvMakeCard;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rl_view_offset)
    RelativeLayout mRlViewOffset;

    /**
     * Set from the intent before any view is filled; every displayed value and both id-based
     * actions read it.
     */
    private FamilyInteractionBean.DataBean.FestivalBean mDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_detail);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so mRlViewOffset is set at this point.
        StatusBarUtil.setTranslucentForImageView(this, 0, mRlViewOffset);
        getIntentData();
        setUpView();
        // setUpData can run right away because all the data is already in the intent extra.
        setUpData();
        setUpEvent();
    }


    @Override
    protected int setStatusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void getIntentData() {
        // Reads the "key" extra, not the memorial screen's "extra_data1"; callers must pass the
        // festival under this name.
        mDataBean = getIntent().getParcelableExtra("key");
    }

    @Override
    public void setUpView() {
        // The right header slot shows a white happy-memories label instead of an icon.
        mTvRight.setText(getString(R.string.txt_happy_memories));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void setUpData() {
        // Only month and day are shown, using the short date format string.
        mTvDate.setText(String.format(getString(R.string.txt_format_date_detail_simple), mDataBean.getMonth(), mDataBean.getDay()));
        // The countdown comes straight from the item, with no fallback for 0.
        mTvLeftDay.setText("" + mDataBean.getCount_down());
        mTvName.setText(mDataBean.getName());
        Glide.with(this)
                .load(mDataBean.getImg())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mImgBg);
    }

    @Override
    public void setUpEvent() {


    }

    @OnClick({R.id.img_left, R.id.tv_right, R.id.tv_send_gift, R.id.tv_make_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_right:
                // Opens happy memories with the festival's own id.
                NavigationManager.startHappyMemories(this, 2, mDataBean.getId());
                break;
            case R.id.tv_send_gift:
                NavigationManager.startSendGift(this);
                break;
            case R.id.tv_make_card:
                // Uses the same festival id as the happy-memories action.
                NavigationManager.startMakeCard(this, 2, mDataBean.getId());
                break;
        }
    }


}
