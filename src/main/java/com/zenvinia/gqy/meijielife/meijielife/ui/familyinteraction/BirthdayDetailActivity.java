/*
 * Shows one birthday entry opened from the record list. It reads the list item and its row
 * position from the launch intent, requests the full record from the server, and fills the date,
 * countdown, name and background image once the reply parses. mRelationshipBean stays null until
 * that reply succeeds, and both popup actions check it before navigating. The editor returns under
 * KEY_EDIT_FESTIVAL_CODE: a deletion sends the row position back to the caller and closes this
 * screen, while any other successful edit reloads the detail.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.BirthdayRecordBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.widget.CustomPopupWindow;

import java.io.IOException;

import okhttp3.Request;

/**
 * @desc 节日详情
 */
public class BirthdayDetailActivity extends BaseActivity {
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.img_right)
    ImageView mImgRight;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_left_day)
    TextView mTvLeftDay;
    @BindView(R.id.tv_send_gift)
    TextView mTvSendGift;
    @BindView(R.id.tv_make_card)
    TextView mTvMakeCard;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rl_view_offset)
    RelativeLayout mRlViewOffset;


    /**
     * List item passed in by the caller. Its id keys the detail request and the make-card screen,
     * and its count_down and name are fallbacks when the server values are empty.
     */
    private BirthdayRecordBean.DataBean mDataBean;
    private RelationshipBean mRelationshipBean;
    private CustomPopupWindow mCustomPopupWindow;
    public static final int KEY_EDIT_FESTIVAL_CODE = 11;
    /**
     * Row index in the caller's list, sent back on delete; it is -1 when the intent carries none.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_detail);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because mRlViewOffset is null until then. The offset view
        // keeps the header content clear of the translucent status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, mRlViewOffset);
        // Intent data is read before the request because getFestivalDetailData dereferences
        // mDataBean. initPopWindow needs mImgRight to be bound already.
        getIntentData();
        setUpView();
        setUpEvent();
        initPopWindow();
        getFestivalDetailData();
    }

    @Override
    public void getIntentData() {
        mDataBean = getIntent().getParcelableExtra("extra_data1");
        mPosition = getIntent().getIntExtra("extra_data2", -1);
    }

    @Override
    public void setUpView() {
        mImgRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_festival_more));
        mImgRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUpData() {
        RelationshipBean.DataBean.BirthdayBean birthdayBean = mRelationshipBean.getData().getBirthday();
        mTvDate.setText(String.format(getString(R.string.txt_format_date_detail_simple), birthdayBean.getMonth(), birthdayBean.getDay()));
        // A server countdown of 0 falls back to the list value: server 0 with list 12 shows 12,
        // while server 5 shows 5 whatever the list says.
        int leftDay = birthdayBean.getCount_down() == 0 ? mDataBean.getCount_down() : birthdayBean.getCount_down();
        mTvLeftDay.setText(leftDay + "");
        String name = mDataBean.getName();
        // Strips a trailing 还有 from the list name, removing exactly two characters. The result is
        // used only when the server name is null or empty.
        if (name.endsWith("还有")) {
            name = name.substring(0, name.length() - 2);
        }
        mTvName.setText(TextUtils.isEmpty(birthdayBean.getName()) ? name : birthdayBean.getName());
        // DiskCacheStrategy.SOURCE makes Glide cache the downloaded original rather than resized
        // copies.
        Glide.with(this)
                .load(birthdayBean.getImg())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mImgBg);
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * Clicks arrive through the binder's debounced listeners; any id not listed in the switch is
     * ignored.
     */
    @OnClick({R.id.img_left, R.id.img_right, R.id.tv_send_gift, R.id.tv_make_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.img_right:
                if (mCustomPopupWindow != null) {
                    mCustomPopupWindow.show();
                }
                break;
            case R.id.tv_send_gift:
                NavigationManager.startSendGift(this);
                break;
            case R.id.tv_make_card:
                // The make-card screen receives the list item's id, not the id of the server
                // record.
                NavigationManager.startMakeCard(this, 1, mDataBean.getId());
                break;
        }
    }

    private void initPopWindow() {
        View inflateView = CustomPopupWindow.inflateView(this, R.layout.layout_custom_popuwindow_more);
        mCustomPopupWindow = CustomPopupWindow.builder().contentView(inflateView).isOutsideTouch(true)
                .isWrap(true).parentView(mImgRight).isFocus(true).customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        TextView tvHappyMemories = ((TextView) contentView.findViewById(R.id.tv_happy_memories));
                        TextView tvEdit = ((TextView) contentView.findViewById(R.id.tv_edit));
                        tvHappyMemories.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Before the detail reply arrives mRelationshipBean is null, so
                                // the tap only closes the popup.
                                if (mRelationshipBean != null && mRelationshipBean.getData() != null
                                        && mRelationshipBean.getData().getBirthday() != null) {
                                    NavigationManager.startHappyMemories(BirthdayDetailActivity.this, 1,
                                            mRelationshipBean.getData().getBirthday().getId());
                                }
                                mCustomPopupWindow.dismiss();
                            }
                        });
                        tvEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mRelationshipBean != null) {
                                    // Passes the whole parsed record to the editor; the editor's
                                    // result comes back in onActivityResult under
                                    // KEY_EDIT_FESTIVAL_CODE.
                                    NavigationManager.startEditBirthday(BirthdayDetailActivity.this, KEY_EDIT_FESTIVAL_CODE, mRelationshipBean);
                                }
                                mCustomPopupWindow.dismiss();
                            }
                        });
                    }
                }).build();
    }

    private void getFestivalDetailData() {
        String userId = "" + AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.getFestivalDetailData(userId, "" + mDataBean.getId(),
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        Log.d("getFestivalDetailData", content);
                        try {
                            Gson gson = new Gson();
                            // Gson parse errors, and any exception thrown while setUpData fills
                            // the views, land in the catch and show the data-error toast. A reply
                            // with success false leaves the screen unchanged and shows no message.
                            mRelationshipBean = gson.fromJson(content, RelationshipBean.class);
                            if (mRelationshipBean.isSuccess()) {
                                setUpData();
                            }
                        } catch (Exception e) {
                            showToast(getString(R.string.txt_data_error));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        // Network failures are only logged; String.valueOf guards against a null
                        // message.
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseActivity.RESULT_OK) {
            if (requestCode == KEY_EDIT_FESTIVAL_CODE) {
                // Only an explicit delete_success of true closes the screen. A missing extra
                // counts as false and triggers a reload, so the edited fields show.
                boolean isDelete = data.getBooleanExtra("delete_success", false);
                if (isDelete) {
                    Intent intent = new Intent();
                    intent.putExtra("key", mPosition);
                    // The list reads "key" to drop this row without reloading.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    getFestivalDetailData();
                }
            }
        }
    }
}
