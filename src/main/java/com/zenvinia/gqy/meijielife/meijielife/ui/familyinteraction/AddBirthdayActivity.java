/*
 * Screen for creating a birthday entry or, when a RelationshipBean arrives in the intent, editing
 * or deleting an existing one. onCreate binds views and reads the intent, then builds the title,
 * list and date picker, then either fetches relationship data from the server or fills the screen
 * from the passed bean. The relationship chosen (mSeniorityId), the picked date (dateArray), the
 * reminder list and the background are shared fields. The date picker, the adapter and the two
 * settings screens opened through onActivityResult write to them. setFinishBtnDrawable recolours
 * the finish button from these fields, and addBirthday checks them before sending them to the
 * server.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.AddBirthdayResultBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipModel;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.ResultBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.RelationshipAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideCircleTransform;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;
import com.zenvinia.gqy.meijielife.meijielife.widget.RecycleViewDivider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;

/**
 * Edit mode is recognised by a non-null mRelationshipBean at creation and, at save time, by the
 * visible delete button.
 */
public class AddBirthdayActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_bg)
    RoundImageView mImgBg;
    @BindView(R.id.rl_bg_setting)
    RelativeLayout mRlBgSetting;
    @BindView(R.id.rl_remind_time_setting)
    RelativeLayout mRlRemindTimeSetting;
    @BindView(R.id.btn_finish)
    TextView mBtnFinish;
    @BindView(R.id.tv_gregorian_calendar)
    TextView mTvGregorianCalendar;
    @BindView(R.id.tv_lunar_calendar)
    TextView mTvLunarCalendar;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Request codes for the background and reminder screens; onActivityResult tells their results
     * apart by these values.
     */
    private static final int KEY_BG_SETTING_CODE = 111;
    private static final int KEY_REMIND_SETTING_CODE = 222;
    /**
     * -1 means no relationship chosen yet; the finish check and the save validation both test for
     * it.
     */
    private int mSeniorityId = -1;
    /**
     * Holds year, month and day as strings in that order; three entries mean a date has been
     * chosen.
     */
    private List<String> dateArray = new ArrayList<>();
    private RelationshipAdapter mAdapter;
    /**
     * Only the ids of these beans are used when saving.
     */
    private ArrayList<RelationshipBean.DataBean.RemindBean> mCurrentRemindList = new ArrayList<>();
    private RelationshipBean.DataBean.BackgroundBean mCurrentBgBean;
    private RelationshipBean mRelationshipBean;
    private TimePickerView mTimePicker;
    /**
     * Calendar mode in force before a picker was opened, restored when the picker is cancelled.
     */
    private boolean mLastLunar;
    public static final String EXTRA_DATA1 = "extra_data1";
    public static final String EXTRA_DATA2 = "extra_data2";
    /**
     * Result extra: true after a delete, false after an edit is saved, absent after a new birthday
     * is added.
     */
    public static final String EXTRA_DELETE_SUCCESS = "delete_success";

    /**
     * The order matters: views must be bound before setUpView touches them, the intent must be
     * read before setUpView picks the title, and the adapter must exist before the data fills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_birthday);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        // A null bean means add mode, so the relationship list must come from the server;
        // otherwise the passed bean already holds it.
        if (mRelationshipBean == null) {
            getAddBirthdayData();
        } else {
            initUI();
        }
    }

    /**
     * Fills the screen in edit mode from the passed bean: adapter groups, selected relationship,
     * calendar mode and date text, background and reminders.
     */
    private void initUI() {
        List<RelationshipModel> list = transferData(mRelationshipBean);
        final RelationshipBean.DataBean.BirthdayBean mBirthdayBean = mRelationshipBean.getData().getBirthday();
        setSeniorityId(mBirthdayBean.getSeniority_id());
        mAdapter.setData(list);
        // Birthday type 2 is lunar; any other value is shown in the Gregorian calendar, matching
        // the "2"/"1" sent on save.
        if (mBirthdayBean.getType() == 2) mTimePicker.setLunarCalendar(true);
        else mTimePicker.setLunarCalendar(false);
        // Values are turned into strings by concatenation; a month of 3 becomes "3" and is not
        // zero-padded.
        final String year = "" + mBirthdayBean.getYear(), month = "" + mBirthdayBean.getMonth(), day = "" + mBirthdayBean.getDay();
        // Filling all three slots makes the date count as chosen even if the picker is never
        // opened.
        dateArray.add(year);
        dateArray.add(month);
        dateArray.add(day);
        if (mTimePicker.isLunarCalendar()) {
            mTvLunarCalendar.setText(String.format(getString(R.string.txt_format_date_lunar),
                    year, month, day));
            mTvLunarCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                    R.drawable.ic_lunar_selected), null, null, null);
            mTvGregorianCalendar.setText("公历");
            mTvGregorianCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                    R.drawable.ic_lunar_default), null, null, null);

        } else {
            mTvLunarCalendar.setText("农历");
            mTvLunarCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                    R.drawable.ic_lunar_default), null, null, null);
            mTvGregorianCalendar.setText(String.format(getString(R.string.txt_format_date),
                    year, month, day));
            mTvGregorianCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                    R.drawable.ic_lunar_selected), null, null, null);
        }

        List<RelationshipBean.DataBean.BackgroundBean> backgroundBeanList = mRelationshipBean.getData().getBackground();
        if (backgroundBeanList != null && backgroundBeanList.size() > 0) {
            for (RelationshipBean.DataBean.BackgroundBean b : backgroundBeanList) {
                if (b.getId() == mBirthdayBean.getBackground_id()) {
                    mCurrentBgBean = b;
                    break;
                }
            }
            // Falls back to the first background when none matches the stored background id, e.g.
            // ids 4 and 7 with a stored 9 picks 4.
            if (mCurrentBgBean == null) mCurrentBgBean = backgroundBeanList.get(0);
            Glide.with(this).load(mCurrentBgBean.getImg()).
                    transform(new GlideCircleTransform(this)).
                    crossFade().
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    into(mImgBg);
        }
        String reminds = mBirthdayBean.getReminds();
        // The stored reminders are comma-separated ids: "1,3" becomes two RemindBeans with ids 1
        // and 3, and an empty string adds none.
        if (reminds.length() > 0) {
            String[] remindsArray = reminds.split(",");
            for (String s : remindsArray) {
                RelationshipBean.DataBean.RemindBean bean = new RelationshipBean.DataBean.RemindBean();
                bean.setId(Integer.valueOf(s));
                mCurrentRemindList.add(bean);
            }
        }
        // Runs last so the button reflects the date and reminders set above.
        setFinishBtnDrawable();
    }

    /**
     * Add mode: loads the relationship choices and backgrounds for the current user, with a
     * loading indicator up until the reply or the failure arrives.
     */
    private void getAddBirthdayData() {
        showLoad("");
        RequestUtil.getAddBirthdayData("" + getUserBean().getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The indicator closes before parsing, so a bad reply still clears it.
                dismiss();
                Log.d("getBirthdayRecords", content);
                try {
                    // Kept because the background and reminder screens only open once this bean is
                    // set.
                    mRelationshipBean = new Gson().fromJson(content, RelationshipBean.class);
                    if (mRelationshipBean.isSuccess()) {
                        List<RelationshipModel> list = transferData(mRelationshipBean);
                        Log.d("getBirthdayRecords", "list ========== " + list.size());
                        mAdapter.setData(list);
                        // In add mode the first background is selected by default.
                        if (mRelationshipBean.getData().getBackground().size() > 0) {
                            mCurrentBgBean = mRelationshipBean.getData().getBackground().get(0);
                            Glide.with(AddBirthdayActivity.this).load(mCurrentBgBean.getImg()).
                                    transform(new GlideCircleTransform(AddBirthdayActivity.this)).
                                    crossFade().
                                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                    into(mImgBg);
                        }
                    } else showToast(mRelationshipBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.txt_data_error));
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dismiss();
                showToast(AddBirthdayActivity.this.getString(R.string.txt_request_failed));
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Splits the seniority entries into three groups in fixed order, keeping each group's server
     * order. Type 1 goes to the first group and type 2 to the second; every other type goes to the
     * third, so types 1, 3, 2, 0 give groups [1], [2], [3, 0]. All three groups are always
     * returned, even when empty.
     */
    private List<RelationshipModel> transferData(RelationshipBean relationshipBean) {
        List<RelationshipModel> list = new ArrayList<>();
        RelationshipModel elderModel = new RelationshipModel();
        elderModel.setRelationName("长辈");
        List<RelationshipBean.DataBean.SeniorityBean> elderList = new ArrayList<>();

        RelationshipModel peerModel = new RelationshipModel();
        peerModel.setRelationName("同辈");
        List<RelationshipBean.DataBean.SeniorityBean> peerList = new ArrayList<>();

        RelationshipModel juniorModel = new RelationshipModel();
        juniorModel.setRelationName("晚辈");
        List<RelationshipBean.DataBean.SeniorityBean> juniorList = new ArrayList<>();
        List<RelationshipBean.DataBean.SeniorityBean> seniority = relationshipBean.getData().getSeniority();
        for (RelationshipBean.DataBean.SeniorityBean bean : seniority) {
            if (bean.getType() == 1) elderList.add(bean);
            else if (bean.getType() == 2) peerList.add(bean);
            else juniorList.add(bean);
        }
        elderModel.setList(elderList);
        peerModel.setList(peerList);
        juniorModel.setList(juniorList);
        list.add(elderModel);
        list.add(peerModel);
        list.add(juniorModel);
        return list;
    }

    public int getSeniorityId() {
        Log.d("activity", "seniorityId : " + mSeniorityId);
        return mSeniorityId;
    }

    /**
     * Every change of relationship also refreshes the finish button colour.
     */
    public void setSeniorityId(int seniorityId) {
        Log.d("activity", "seniorityId : " + seniorityId);
        mSeniorityId = seniorityId;
        setFinishBtnDrawable();
    }

    @Override
    public void getIntentData() {
        // The bean under "key" is present only when an existing birthday is opened; its absence
        // selects add mode.
        mRelationshipBean = getIntent().getParcelableExtra("key");
    }

    /**
     * In edit mode, shows the delete action in the right-hand text view and relabels the finish
     * button; the click handler later relies on that visibility.
     */
    @Override
    public void setUpView() {
        if (mRelationshipBean == null) {
            mTvTitle.setText(getString(R.string.txt_title_add_birthday));
        } else {
            mTvTitle.setText(getString(R.string.txt_title_edit_birthday));
            mTvRight.setText(getText(R.string.txt_delete));
            mTvRight.setVisibility(View.VISIBLE);
            mBtnFinish.setText(getText(R.string.txt_save));
        }
        LinearLayoutManager l = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(l);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        // The picker is built here so it already exists when initUI sets its calendar mode.
        initLunarPicker();
    }


    @Override
    public void setUpData() {
        mAdapter = new RelationshipAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * True only when a relationship, a full date and at least one reminder are all present; the
     * same three conditions guard addBirthday.
     */
    private boolean judgeDataFinished() {
        return mSeniorityId != -1 && dateArray.size() >= 3 && mCurrentRemindList.size() != 0;
    }

    /**
     * Orange when the data is complete, grey otherwise; only the look changes, and addBirthday
     * does its own checks.
     */
    public void setFinishBtnDrawable() {
        if (judgeDataFinished()) {
            mBtnFinish.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_finish_btn_orange));
        } else mBtnFinish.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_finish_btn_gray));
    }

    /**
     * One handler for all seven bound clicks, told apart by view id.
     */
    @OnClick({R.id.tv_gregorian_calendar, R.id.tv_lunar_calendar, R.id.rl_bg_setting,
            R.id.rl_remind_time_setting, R.id.btn_finish, R.id.img_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gregorian_calendar:
                if (mTimePicker != null) {
                    // The current mode is saved before it is switched, so cancelling the picker
                    // can put it back.
                    mLastLunar = mTimePicker.isLunarCalendar();
                    mTimePicker.setLunarCalendar(false);
                    mTimePicker.show();
                }
                break;
            case R.id.tv_lunar_calendar:
                if (mTimePicker != null) {
                    mLastLunar = mTimePicker.isLunarCalendar();
                    mTimePicker.setLunarCalendar(true);
                    mTimePicker.show();
                }
                break;
            case R.id.rl_bg_setting:
                // Needs the loaded or passed bean, so taps before the add-mode fetch succeeds do
                // nothing.
                if (mRelationshipBean != null)
                    NavigationManager.startBgSetting(this, KEY_BG_SETTING_CODE, mRelationshipBean, mCurrentBgBean);
                break;
            case R.id.rl_remind_time_setting:
                if (mRelationshipBean != null)
                    NavigationManager.startRemindSetting(this, KEY_REMIND_SETTING_CODE, mRelationshipBean, mCurrentRemindList);
                break;
            case R.id.btn_finish:
                // A visible delete button means edit mode, so the save carries the birthday id.
                if (mTvRight.getVisibility() == View.VISIBLE) addBirthday(true);
                else addBirthday(false);
                break;
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_right:
                // Deleting happens only after the user confirms; cancelling leaves everything as
                // it was.
                DialogManager.createCommonDialog(this, "确定要删除此生日", new DialogManager.OnCreateCommonListener() {
                    @Override
                    public void onOk() {
                        deleteBirthday();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Deletes the birthday in mBirthday of the passed bean; on success it returns RESULT_OK with
     * the delete flag set to true and closes the screen.
     */
    private void deleteBirthday() {
        showLoad("");
        RequestUtil.deleteBirthday("" + getUserBean().getId(), "" + mRelationshipBean.getData().getBirthday().getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.d("getBirthdayRecords", content);
                try {
                    ResultBean resultBean = new Gson().fromJson(content, ResultBean.class);
                    if (resultBean.isSuccess()) {
                        showToast(resultBean.getMsg());
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_DELETE_SUCCESS, true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else showToast(resultBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dismiss();
                showToast(AddBirthdayActivity.this.getString(R.string.txt_request_failed));
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Validates in a fixed order and shows only the first missing item. With all three present it
     * sends the birthday, with the id included only when isEdit is true, so the server updates
     * instead of creating.
     */
    private void addBirthday(final boolean isEdit) {
        if (mSeniorityId == -1) showToast("请选择与你的关系");
        else if (dateArray.size() < 3) showToast("请选择日期");
        else if (mCurrentRemindList.size() == 0) showToast("请设置提醒时间");
        else {
            // Joins reminder ids with commas and no trailing comma: ids 1, 3, 5 give "1,3,5".
            StringBuilder reminds = new StringBuilder();
            int size = mCurrentRemindList.size();
            for (int i = 0; i < size; i++) {
                reminds.append(mCurrentRemindList.get(i).getId());
                if (i != size - 1) reminds.append(",");
            }
            String month = dateArray.get(1);
            // Removes one leading zero from the month, so "03" from the picker becomes "3"; the
            // year and day are sent as they are.
            if (month.startsWith("0")) month = month.substring(1);
            // Stays null in add mode.
            String id = null;
            if (isEdit) id = "" + mRelationshipBean.getData().getBirthday().getId();
            showLoad("");
            // The calendar type is "2" for lunar and "1" for Gregorian, and the background id is
            // sent empty when none is selected.
            RequestUtil.addBirthday("" + getUserBean().getId(), String.valueOf(mSeniorityId),
                    dateArray.get(0), month, dateArray.get(2), "0",
                    mTimePicker.isLunarCalendar() ? "2" : "1", mCurrentBgBean == null ? "" : "" + mCurrentBgBean.getId(),
                    reminds.toString(), id, new HttpResponseHandler() {
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            dismiss();
                            Log.d("addBirthday", content);
                            try {
                                AddBirthdayResultBean bean = new Gson().fromJson(content, AddBirthdayResultBean.class);
                                if (bean.isSuccess()) {
                                    showToast(bean.getMsg());
                                    Intent intent = new Intent();
                                    // Only an edit sets the flag; a new birthday returns RESULT_OK
                                    // with no extra.
                                    if (isEdit) intent.putExtra(EXTRA_DELETE_SUCCESS, false);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else showToast(bean.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Request request, IOException e) {
                            dismiss();
                            showToast(AddBirthdayActivity.this.getString(R.string.txt_request_failed));
                            Log.e("onFailure", String.valueOf(e.getMessage()));
                        }
                    });
        }
    }

    /**
     * Ignored unless the result is RESULT_OK; each request code replaces the matching current
     * selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == KEY_BG_SETTING_CODE) {
                // The preview loads the returned bean's min_img, whereas initUI and the add-mode
                // fetch load img.
                mCurrentBgBean = data.getParcelableExtra("key");
                Glide.with(this).load(mCurrentBgBean.getMin_img()).
                        transform(new GlideCircleTransform(this)).
                        crossFade().
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).
                        into(mImgBg);
            } else if (requestCode == KEY_REMIND_SETTING_CODE) {
                // The returned list replaces the old one entirely, and the button is refreshed to
                // match.
                mCurrentRemindList = data.getParcelableArrayListExtra("key");
                setFinishBtnDrawable();
            }
        }
    }

    /**
     * Builds a year-month-day picker with a custom layout. Confirming writes the date into
     * dateArray and the label of the mode in use, and moves the selected icon to that label;
     * cancelling restores the previous calendar mode.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 1);

        mTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                String formatTime = formatTime(date);
                // "yyyy-MM-dd" splits into three parts, e.g. "1990-03-07" gives year "1990", month
                // "03", day "07".
                final String[] split = time.split("-");
                dateArray.clear();
                dateArray.addAll(Arrays.asList(split));
                // Only the label of the mode in use shows the date; the other one is reset to its
                // bare name.
                if (mTimePicker.isLunarCalendar()) {
                    mTvLunarCalendar.setText("农历" + "  " + formatTime);
                    mTvGregorianCalendar.setText("公历");
                } else {
                    mTvLunarCalendar.setText("农历");
                    mTvGregorianCalendar.setText("公历" + "  " + formatTime);
                }
                setFinishBtnDrawable();
            }

        }).setDate(selectedDate).setRangDate(startDate, endDate).
                setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Submit and cancel come from the custom picker layout, so their clicks
                        // are wired here.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel selection to onTimeSelect
                                // above before the picker closes.
                                mTimePicker.returnData();
                                mTimePicker.dismiss();
                                if (mTimePicker.isLunarCalendar()) {
                                    mTvGregorianCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(
                                            AddBirthdayActivity.this, R.drawable.ic_lunar_default), null, null, null);
                                    mTvLunarCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(
                                            AddBirthdayActivity.this, R.drawable.ic_lunar_selected), null, null, null);
                                } else {
                                    mTvGregorianCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(
                                            AddBirthdayActivity.this, R.drawable.ic_lunar_selected), null, null, null);
                                    mTvLunarCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(
                                            AddBirthdayActivity.this, R.drawable.ic_lunar_default), null, null, null);
                                }
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Undoes the mode switch made when the picker was opened.
                                mTimePicker.setLunarCalendar(mLastLunar);
                                mTimePicker.dismiss();
                            }
                        });

                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).
                isCenterLabel(false).
                setDividerColor(Color.GRAY).
                build();
    }

    /**
     * Produces the dash-separated form that onTimeSelect splits into dateArray.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Produces the display form used in the calendar labels, not the one that is saved.
     */
    private String formatTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return format.format(date);
    }
}
