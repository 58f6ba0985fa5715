/*
 * Shows one memorial day. The list item arrives as a parcelable extra, and its id drives a request
 * for the full record. The parsed RelationshipBean then fills the date, countdown, name and
 * background image. onCreate keeps a fixed order: bind views, read the intent, show the more icon,
 * build the popup menu, and only then send the request. The request needs mDataBean, and the menu
 * handlers read mRelationshipBean, which stays null until a successful response. Editing returns
 * through onActivityResult, which either reports a deletion back with the list position or reloads
 * the record.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.BirthdayRecordBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.widget.CustomPopupWindow;

import java.io.IOException;

import okhttp3.Request;

/**
 * 纪念日详情
 */
public class MemorialDayDetailActivity extends BaseActivity {
    /**
     * Request code for the edit screen; onActivityResult reacts only to results that carry this
     * code.
     */
    public static final int KEY_EDIT_FESTIVAL_CODE = 11;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.img_right)
    ImageView mImgRight;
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
    @BindView(R.id.rl_view_offset)
    RelativeLayout mRlViewOffset;
    /**
     * Server copy of the record. It is null until the first successful response and is replaced on
     * every reload.
     */
    private RelationshipBean mRelationshipBean;
    private CustomPopupWindow mCustomPopupWindow;
    /**
     * List item supplied by the caller. Its id keys the detail request and the make-card action,
     * and its countdown is the fallback when the server reports 0.
     */
    private BirthdayRecordBean.DataBean mDataBean;
    /**
     * Caller's list position, -1 when the extra is absent; it is handed back unchanged when the
     * record is deleted.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorial_day_detail);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so mRlViewOffset is set and gets the status bar offset.
        StatusBarUtil.setTranslucentForImageView(this, 0, mRlViewOffset);
        // Must come before the request, which reads mDataBean.getId().
        getIntentData();
        setUpView();
        setUpEvent();
        // Built before any data arrives; its menu handlers check mRelationshipBean themselves at
        // click time.
        initPopWindow();
        getMemorialDayDetailData();
    }

    @Override
    protected int setStatusBarColor() {
        // Status bar color is the white color resource.
        return getResources().getColor(R.color.white);
    }

    @Override
    public void getIntentData() {
        // The caller must supply this extra, because the detail request reads its id.
        mDataBean = getIntent().getParcelableExtra("extra_data1");
        mPosition = getIntent().getIntExtra("extra_data2", -1);
    }

    @Override
    public void setUpView() {
        // Turns the right header icon into the trigger for the more menu handled in onViewClicked.
        mImgRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_festival_more));
        mImgRight.setVisibility(View.VISIBLE);
    }

    /**
     * Called only after a successful response, so mRelationshipBean and its memorial are expected
     * to be present.
     */
    @Override
    public void setUpData() {
        RelationshipBean.DataBean.MemorialBean mdb = mRelationshipBean.getData().getMemorial();
        // Fills year, month and day of the memorial into the full-date format string.
        mTvDate.setText(String.format(getString(R.string.txt_format_date_detail), mdb.getYear(),
                mdb.getMonth(), mdb.getDay()));
        // A server countdown of 0 counts as missing. With server 0 and list value 12 the text is
        // 12; with server 5 it is 5, whatever the list holds.
        int all_count_down = mdb.getAll_count_down() == 0 ? mDataBean.getAll_count_down()
                : mdb.getAll_count_down();
        mTvLeftDay.setText("" + all_count_down);
        mTvName.setText(mdb.getName());
        // Loads the memorial image into the background with a cross-fade, caching the source image
        // on disk.
        Glide.with(this)
                .load(mdb.getImg())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mImgBg);

    }

    @Override
    public void setUpEvent() {


    }

    @OnClick({R.id.img_left, R.id.img_right, R.id.tv_send_gift, R.id.tv_make_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.img_right:
                // Guards against a tap on the more icon before initPopWindow has built the menu.
                if (mCustomPopupWindow != null) {
                    mCustomPopupWindow.show();
                }
                break;
            case R.id.tv_send_gift:
                NavigationManager.startSendGift(this);
                break;
            case R.id.tv_make_card:
                // Uses the list item's id, not the id from the server record.
                NavigationManager.startMakeCard(this, 2, mDataBean.getId());
                break;
        }
    }

    private void initPopWindow() {
        View view = CustomPopupWindow.inflateView(this, R.layout.layout_custom_popuwindow_more);
        // The menu is anchored to the more icon, wraps its content, takes focus and closes on an
        // outside touch.
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(view)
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
                                // Happy memories needs the server record's memorial id, so the tap
                                // does nothing until a response has loaded; the menu closes either
                                // way.
                                if (mRelationshipBean != null && mRelationshipBean.getData() != null) {
                                    NavigationManager.startHappyMemories(MemorialDayDetailActivity.this,
                                            2, mRelationshipBean.getData().getMemorial().getId());
                                }
                                mCustomPopupWindow.dismiss();
                            }
                        });
                        tvEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mRelationshipBean != null) {
                                    // Passes the whole server record to the edit screen under
                                    // KEY_EDIT_FESTIVAL_CODE, so its result comes back to
                                    // onActivityResult.
                                    NavigationManager.startEditMemorialDay(MemorialDayDetailActivity.this, KEY_EDIT_FESTIVAL_CODE,
                                            mRelationshipBean);
                                }
                                mCustomPopupWindow.dismiss();
                            }
                        });
                    }
                })
                .build();

    }

    private void getMemorialDayDetailData() {
        // The loading indicator is dismissed at the start of both callbacks.
        showLoad("");
        RequestUtil.getMemorialDayDetailData("" + getUserBean().getId(),
                "" + mDataBean.getId(),
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        dismiss();
                        Log.d("getMemorialDayDetail", content);
                        // Any exception while parsing or filling the views, including a null parse
                        // result, closes the screen with a data-error toast.
                        try {
                            mRelationshipBean = new Gson().fromJson(content, RelationshipBean.class);
                            // A well-formed but unsuccessful response keeps the screen open and
                            // shows the server's message.
                            if (mRelationshipBean.isSuccess()) {
                                setUpData();
                            } else {
                                showToast(mRelationshipBean.getMsg());
                            }
                        } catch (Exception e) {
                            finish();
                            showToast(getString(R.string.txt_data_error));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        dismiss();
                        // A network failure leaves the screen open, showing whatever it already
                        // held.
                        showToast(getString(R.string.txt_request_failed));
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results that are not RESULT_OK are ignored.
        if (resultCode == RESULT_OK && requestCode == KEY_EDIT_FESTIVAL_CODE) {
            // A missing flag counts as an edit, not a delete.
            boolean isDelete = data.getBooleanExtra("delete_success", false);
            if (isDelete) {
                // On delete, hands mPosition back under "key" with RESULT_OK and then closes this
                // screen.
                Intent intent = new Intent();
                intent.putExtra("key", mPosition);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // After an edit, reloads the record so the screen shows the saved values.
                getMemorialDayDetailData();
            }

        }
    }
}
