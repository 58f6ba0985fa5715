/*
 * Shows one birthday or festival record: its date, days left, name and background image, with a
 * back button, a "more" popup and a send-gift action. onCreate binds the views, hides the base
 * header, reads the record and its list position from the intent, and builds the popup anchored on
 * the right image. The popup can open happy memories or the edit screen, and each option navigates
 * only when mRelationshipBean is set. When the edit screen returns RESULT_OK with delete_success
 * set, the activity passes its list position back to its caller and closes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.BirthdayRecordBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.widget.CustomPopupWindow;

public class FestivalDetailActivity extends BaseActivity {

    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.img_right)
    ImageView mImgRight;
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
    private BirthdayRecordBean.DataBean mDataBean;
    private RelationshipBean mRelationshipBean;
    /**
     * Request code for the edit screen; onActivityResult matches on it to recognise that screen's
     * result.
     */
    public static final int KEY_EDIT_FESTIVAL_CODE = 0x0b;
    private CustomPopupWindow mCustomPopupWindow;
    /**
     * Position of this record in the caller's list, -1 when the extra is absent; it is sent back
     * after a delete.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_detail);
        ButterKnife.bind(this);
        // Hidden because the layout supplies its own back and more controls as img_left and
        // img_right.
        getHeadParentView().setVisibility(View.GONE);
        getIntentData();
        setUpData();
        setUpEvent();
        // Must run after ButterKnife.bind, because the popup uses mImgRight as its parent view.
        initPopWindow();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // The keys extra_data1 and extra_data2 must match the ones the launching screen writes.
        mDataBean = getIntent().getParcelableExtra("extra_data1");
        mPosition = getIntent().getIntExtra("extra_data2", -1);
    }

    @Override
    public void setUpView() {
        // Fills the texts and image from the birthday part of mRelationshipBean.
        RelationshipBean.DataBean.BirthdayBean mData = mRelationshipBean.getData().getBirthday();
        mTvDate.setText(mData.getFormattime());
        // Concatenating with an empty string makes a String, so setText never reads a numeric day
        // count as a string resource id.
        mTvLeftDay.setText(mData.getDay() + "");
        mTvName.setText(mData.getName());
        // Glide cross-fades the image in and caches the downloaded source data on disk.
        Glide.with(this).load(mData.getImg()).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mImgBg);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }


    /**
     * One handler serves all four ids; the make-card case currently does nothing.
     */
    @OnClick({R.id.img_left, R.id.img_right, R.id.tv_send_gift, R.id.tv_make_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.img_right:
                // Null until initPopWindow has run in onCreate.
                if (mCustomPopupWindow != null) {
                    mCustomPopupWindow.show();
                }
                break;
            case R.id.tv_send_gift:
                NavigationManager.startSendGift(this);
                break;
            case R.id.tv_make_card:
                break;
        }
    }

    /**
     * Builds the popup once and reuses it; the listener wires the two options whenever the content
     * view is initialised.
     */
    private void initPopWindow() {
        View contentView = CustomPopupWindow.inflateView(this, R.layout.layout_custom_popuwindow_more);
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .isOutsideTouch(true)
                .isWrap(true)
                .parentView(mImgRight)
                .isFocus(true)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        TextView tvHappyMemories = (TextView) contentView.findViewById(R.id.tv_happy_memories);
                        TextView tvEdit = (TextView) contentView.findViewById(R.id.tv_edit);
                        tvHappyMemories.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mRelationshipBean != null) {
                                    // Passes 1 and the birthday's id to the happy memories screen.
                                    NavigationManager.startHappyMemories(FestivalDetailActivity.this, 1, mRelationshipBean.getData().getBirthday().getId());
                                }
                                // Dismissed on every tap, even when mRelationshipBean is null and
                                // no navigation happens.
                                mCustomPopupWindow.dismiss();
                            }
                        });

                        tvEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mRelationshipBean != null) {
                                    // Started with KEY_EDIT_FESTIVAL_CODE so the edit screen's
                                    // result returns to onActivityResult below.
                                    NavigationManager.startEditBirthday(FestivalDetailActivity.this, KEY_EDIT_FESTIVAL_CODE, mRelationshipBean);
                                }
                                mCustomPopupWindow.dismiss();

                            }
                        });
                    }
                })
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: other requests, or an edit that was cancelled, must not close
        // this screen.
        if (resultCode ==RESULT_OK && requestCode ==KEY_EDIT_FESTIVAL_CODE){
            // delete_success defaults to false, so an edit that returns RESULT_OK without deleting
            // leaves this screen open.
            boolean deleteSuccess = data.getBooleanExtra("delete_success", false);
         if (deleteSuccess){
             Intent intent =new Intent();

             // Returns the caller's list position under "key" (-1 if none was passed), then
             // finishes.
             intent.putExtra("key",mPosition);
             setResult(RESULT_OK,intent);
             finish();
         }
        }
    }
}
