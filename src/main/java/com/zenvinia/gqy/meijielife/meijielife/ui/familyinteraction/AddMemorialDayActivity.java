/*
 * Lets the user create a new memorial day or edit an existing one, then saves or deletes it on the
 * server. A memorial day has a name, a Gregorian or lunar date, a background image and a set of
 * reminds. A RelationshipBean passed in the intent under "key" puts the screen in edit mode, and
 * initUI fills the form from it; without that bean, onCreate fetches the options from the server.
 * The picker callback, the text watcher and onActivityResult each update the shared selections and
 * then recolor the finish button. Saving or deleting posts a request and, on success, returns
 * RESULT_OK to the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.ResultBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideCircleTransform;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;

public class AddMemorialDayActivity extends BaseActivity {
    /**
     * These request codes let onActivityResult tell background picks apart from remind picks.
     */
    private static final int KEY_BG_SETTING_CODE = 111;
    private static final int KEY_REMIND_SETTING_CODE = 222;
    public static final String EXTRA_DATA1 = "extra_data1";
    public static final String EXTRA_DATA2 = "extra_data2";
    /**
     * Result extra: true after a delete, false after an edited save, and absent after a plain add.
     */
    public static final String EXTRA_DELETE_SUCCESS = "delete_success";
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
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
    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.tv_limit_num)
    TextView mTvLimitNum;
    /**
     * Built once in setUpView through initLunarPicker. Its lunar flag is also the calendar type
     * sent on save.
     */
    private TimePickerView mTimePicker;
    /**
     * Holds year, month and day as strings in that order. It stays empty until a date is picked or
     * loaded, and while empty the form is incomplete.
     */
    private List<String> dateArray = new ArrayList<>();
    /**
     * Non-null from the intent means edit mode. In add mode the response of getAddMemorialDayData
     * fills it, and the background and remind screens cannot open until it is set.
     */
    private RelationshipBean mRelationshipBean;
    /**
     * The chosen background. It may stay null, and then an empty id is sent on save.
     */
    private RelationshipBean.DataBean.BackgroundBean mCurrentBgBean;
    /**
     * The chosen reminds; only their ids are read when saving.
     */
    private ArrayList<RelationshipBean.DataBean.RemindBean> mCurrentRemindList = new ArrayList<>();
    /**
     * The calendar mode in effect before the picker was last opened, restored if the picker is
     * cancelled.
     */
    private boolean mLastLunar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_memorial_day);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // Order matters: getIntentData decides the mode that setUpView and the branch below read,
        // and setUpView creates mTimePicker, which initUI needs.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        if (mRelationshipBean == null) {
            getAddMemorialDayData();
        } else {
            initUI();
        }
    }

    /**
     * Fills the form from an existing memorial. It is called only in edit mode, after mTimePicker
     * exists.
     */
    private void initUI() {
        RelationshipBean.DataBean.MemorialBean memorialBean = mRelationshipBean.getData().getMemorial();
        mEdtContent.setText(memorialBean.getName());
        // Type 2 is lunar and any other value is Gregorian. This is the same mapping addMemorialDay
        // sends back ("2"/"1").
        if (memorialBean.getType() == 2) {
            mTimePicker.setLunarCalendar(true);
        } else {
            mTimePicker.setLunarCalendar(false);
        }
        // The parts are stored unpadded; for example month 3 becomes "3", while picker dates give
        // "03".
        String year = memorialBean.getYear() + "";
        String month = memorialBean.getMonth() + "";
        String day = memorialBean.getDay() + "";
        dateArray.add(year);
        dateArray.add(month);
        dateArray.add(day);
        //设置日期
        if (mTimePicker.isLunarCalendar()) {
            mTvLunarCalendar.setText(String.format(getString(R.string.txt_format_date_lunar), year, month, day));
            mTvLunarCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_lunar_selected), null, null, null);
            mTvGregorianCalendar.setText("公历");
            mTvGregorianCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_lunar_default), null, null, null);
        } else {
            mTvLunarCalendar.setText("农历");
            mTvLunarCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_lunar_default), null, null, null);
            mTvGregorianCalendar.setText(String.format(getString(R.string.txt_format_date), year, month, day));
            mTvGregorianCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_lunar_selected), null, null, null);
        }
        //设置背景
        List<RelationshipBean.DataBean.BackgroundBean> backgroundBeanList = mRelationshipBean.getData().getBackground();
        // Picks the background whose id matches the memorial's background_id, and falls back to
        // the first entry when none match.
        if (backgroundBeanList != null && backgroundBeanList.size() > 0) {
            for (RelationshipBean.DataBean.BackgroundBean b : backgroundBeanList) {
                if (b.getId() == memorialBean.getBackground_id()) {
                    mCurrentBgBean = b;
                    break;
                }
            }
            if (mCurrentBgBean == null) {
                mCurrentBgBean = backgroundBeanList.get(0);
            }
            Glide.with(this).load(mCurrentBgBean.getImg()).transform(new GlideCircleTransform(this)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mImgBg);
        }
        //设置提醒时间
        String reminds = memorialBean.getReminds();
        // reminds is a comma-separated list of ids; for example "1,3" becomes two RemindBeans with
        // only ids 1 and 3 set. An empty string leaves the list empty.
        if (reminds.length() > 0) {
            String[] remindsArray = reminds.split(",");
            for (String s : remindsArray) {
                RelationshipBean.DataBean.RemindBean bean = new RelationshipBean.DataBean.RemindBean();
                bean.setId(Integer.valueOf(s));
                mCurrentRemindList.add(bean);
            }
        }
        // The button is recolored because the loaded data may already pass every check.
        setFinishBtnDrawable();
    }

    /**
     * Add-mode load: fetches the options for the current user and defaults the background to the
     * first one returned.
     */
    private void getAddMemorialDayData() {
        showLoad("");
        RequestUtil.getAddMemorialDayData("" + getUserBean().getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.d("getAddMemorialDayData", content);
                try {
                    // A parse error or missing data anywhere in this block is caught and shown as
                    // a generic data-error toast.
                    mRelationshipBean = new Gson().fromJson(content, RelationshipBean.class);
                    if (mRelationshipBean.isSuccess()) {
                        if (mRelationshipBean.getData().getBackground().size() > 0) {
                            mCurrentBgBean = mRelationshipBean.getData().getBackground().get(0);
                            Glide.with(AddMemorialDayActivity.this).load(mCurrentBgBean.getImg()).transform(new GlideCircleTransform(AddMemorialDayActivity.this)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mImgBg);
                        }
                    } else {
                        showToast(mRelationshipBean.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.txt_data_error));
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dismiss();
                showToast(getString(R.string.txt_request_failed));
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void getIntentData() {
        // A missing extra leaves the bean null, which means add mode.
        mRelationshipBean = getIntent().getParcelableExtra("key");
    }

    @Override
    public void setUpView() {
        // Edit mode also shows the delete action in tv_right and relabels the finish button as
        // save.
        if (mRelationshipBean == null) {
            mTvTitle.setText(getString(R.string.txt_title_add_memorial_day));
        } else {
            mTvTitle.setText(getString(R.string.txt_title_edit_memorial_day));
            mTvRight.setText(getText(R.string.txt_delete));
            mTvRight.setVisibility(View.VISIBLE);
            mBtnFinish.setText(getText(R.string.txt_save));
        }
        initLunarPicker();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 60, for example "12/60". This only counts; the
                // text itself is not cut here.
                mTvLimitNum.setText(s.toString().length() + "/60");
                setFinishBtnDrawable();
            }
        });
    }

    /**
     * Must stay in step with the checks in addMemorialDay: non-empty text, a picked year/month/day,
     * and at least one remind.
     */
    private boolean judgeDataFinished() {
        String content = mEdtContent.getText().toString();
        return !TextUtils.isEmpty(content) && dateArray.size() >= 3 && mCurrentRemindList.size() != 0;
    }

    /**
     * The button turns orange when judgeDataFinished passes and gray otherwise. It stays clickable
     * either way, and addMemorialDay repeats the checks with toasts.
     */
    public void setFinishBtnDrawable() {
        if (judgeDataFinished()) {
            mBtnFinish.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_finish_btn_orange));
        } else {
            mBtnFinish.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_finish_btn_gray));
        }
    }

    @OnClick({R.id.img_left, R.id.rl_bg_setting, R.id.rl_remind_time_setting, R.id.btn_finish, R.id.tv_gregorian_calendar, R.id.tv_lunar_calendar, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gregorian_calendar://公历
                if (mTimePicker != null) {
                    // The current mode is saved before switching so the picker's cancel button can
                    // restore it.
                    mLastLunar = mTimePicker.isLunarCalendar();
                    mTimePicker.setLunarCalendar(false);
                    mTimePicker.show();
                }
                break;
            case R.id.tv_lunar_calendar://农历
                if (mTimePicker != null) {
                    mLastLunar = mTimePicker.isLunarCalendar();
                    mTimePicker.setLunarCalendar(true);
                    mTimePicker.show();
                }
                break;
            case R.id.rl_bg_setting://背景设置
                // The background and remind screens need the loaded options, so these clicks do
                // nothing until mRelationshipBean is present.
                if (mRelationshipBean != null)
                    NavigationManager.startBgSetting(this, KEY_BG_SETTING_CODE, mRelationshipBean, mCurrentBgBean);
                break;
            case R.id.rl_remind_time_setting://提醒时间设置
                if (mRelationshipBean != null)
                    NavigationManager.startRemindSetting(this, KEY_REMIND_SETTING_CODE, mRelationshipBean, mCurrentRemindList);
                break;
            case R.id.btn_finish:
                // Edit mode is read from the delete action's visibility, which setUpView turns on
                // only when a bean came in the intent.
                if (mTvRight.getVisibility() == View.VISIBLE) {
                    addMemorialDay(true);
                } else {
                    addMemorialDay(false);
                }
                break;
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_right://删除纪念日
                // Deletion runs only after the user confirms; cancelling does nothing.
                DialogManager.createCommonDialog(this, "确定要删除此纪念日", new DialogManager.OnCreateCommonListener() {
                    @Override
                    public void onOk() {
                        deleteMemorialDay();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
        }
    }

    /**
     * Deletes the memorial being edited, by its id. On success it returns RESULT_OK with
     * EXTRA_DELETE_SUCCESS set to true and closes the screen.
     */
    private void deleteMemorialDay() {
        showLoad("");
        RequestUtil.deleteMemorialDay("" + getUserBean().getId(), "" + mRelationshipBean.getData().getMemorial().getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.d("deleteMemorialDay", content);
                try {
                    ResultBean resultBean = new Gson().fromJson(content, ResultBean.class);
                    if (resultBean.isSuccess()) {
                        showToast(resultBean.getMsg());
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_DELETE_SUCCESS, true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showToast(resultBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dismiss();
                showToast(getString(R.string.txt_request_failed));
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Validates in the same order as judgeDataFinished and toasts the first failure. Then it sends
     * an add, or, when isEdit is true, an update that carries the memorial id.
     */
    private void addMemorialDay(boolean isEdit) {
        String content = mEdtContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入纪念日内容");
        } else if (dateArray.size() < 3) {
            showToast("请选择日期");
        } else if (mCurrentRemindList.size() == 0) {
            showToast("请设置提醒时间");
        } else {
            // Joins the remind ids with commas; for example ids 2 and 5 give "2,5". The list is
            // never empty at this point.
            StringBuilder reminds = new StringBuilder();
            int size = mCurrentRemindList.size();
            for (int i = 0; i < size; i++) {
                reminds.append(mCurrentRemindList.get(i).getId());
                if (i != size - 1) {
                    reminds.append(",");
                }
            }
            String month = dateArray.get(1);
            // Drops one leading zero from the month, so "03" becomes "3", while "12" or an already
            // unpadded "3" from initUI stays as it is.
            if (month.startsWith("0")) {
                month = month.substring(1);
            }
            // A null id means a new memorial; only edit mode sends the existing id.
            String id = null;
            if (isEdit) {
                id = mRelationshipBean.getData().getMemorial().getId() + "";
            }
            showLoad("");
            // The calendar type comes from the picker's current lunar flag: "2" for lunar, "1" for
            // Gregorian.
            RequestUtil.addMemorialDay("" + getUserBean().getId(), content, dateArray.get(0), month, dateArray.get(2), "0", mTimePicker.isLunarCalendar() ? "2" : "1", mCurrentBgBean == null ? "" : mCurrentBgBean.getId() + "", reminds.toString(), id, new HttpResponseHandler() {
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
                            // The extra is added only for edits, so callers can tell an edited
                            // save (false) from a delete (true).
                            if (isEdit) {
                                intent.putExtra(EXTRA_DELETE_SUCCESS, false);
                            }
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Request request, IOException e) {
                    dismiss();
                    showToast(getString(R.string.txt_request_failed));
                    Log.e("onFailure", String.valueOf(e.getMessage()));
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves the current selections unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == KEY_BG_SETTING_CODE) {
                // The returned background replaces the current one, and its smaller image is
                // shown.
                mCurrentBgBean = data.getParcelableExtra("key");
                Glide.with(this).load(mCurrentBgBean.getMin_img()).transform(new GlideCircleTransform(this)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mImgBg);
            } else if (requestCode == KEY_REMIND_SETTING_CODE) {
                // The returned list replaces the whole remind list, then completeness is checked
                // again.
                mCurrentRemindList = data.getParcelableArrayListExtra("key");
                setFinishBtnDrawable();
            }
        }
    }

    /**
     * Sets up the date picker with a custom layout whose confirm and cancel buttons drive it
     * directly.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 23 February 2014 to 28 March
        // 2069. The picker opens on today's date.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        mTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Each confirmed pick rebuilds dateArray and replaces any date loaded by initUI.
                String time = getTime(date);
                String formatTime = formatTime(date);
                // getTime gives "yyyy-MM-dd", e.g. "2020-03-05" splits to ["2020","03","05"]. That
                // padding is why addMemorialDay strips the month.
                String[] split = time.split("-");
                dateArray.clear();
                dateArray.addAll(Arrays.asList(split));
                if (mTimePicker.isLunarCalendar()) {
                    mTvLunarCalendar.setText("农历" + "  " + formatTime);
                    mTvGregorianCalendar.setText("公历");
                } else {
                    mTvLunarCalendar.setText("农历");
                    mTvGregorianCalendar.setText("公历" + "  " + formatTime);
                }
                setFinishBtnDrawable();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_date_title);
                        tvTitle.setText(getString(R.string.txt_title_date_memorial_day));
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the date on the wheels to onTimeSelect above;
                                // after that, the icons are swapped to mark the active calendar.
                                mTimePicker.returnData();
                                mTimePicker.dismiss();
                                if (mTimePicker.isLunarCalendar()) {
                                    mTvGregorianCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(AddMemorialDayActivity.this, R.drawable.ic_lunar_default), null, null, null);
                                    mTvLunarCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(AddMemorialDayActivity.this, R.drawable.ic_lunar_selected), null, null, null);
                                } else {
                                    mTvGregorianCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(AddMemorialDayActivity.this, R.drawable.ic_lunar_selected), null, null, null);
                                    mTvLunarCalendar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(AddMemorialDayActivity.this, R.drawable.ic_lunar_default), null, null, null);
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The mode from before opening is restored, because the Gregorian
                                // and lunar buttons switch it before showing the picker.
                                mTimePicker.setLunarCalendar(mLastLunar);
                                mTimePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .build();
    }

    /**
     * Gives the zero-padded string that onTimeSelect splits into dateArray.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Gives the display form of the picked date, shown next to the calendar label.
     */
    private String formatTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return format.format(date);
    }
}
