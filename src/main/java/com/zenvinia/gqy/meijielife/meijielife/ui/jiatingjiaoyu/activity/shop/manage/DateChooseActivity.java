/*
 * Lets the user pick a calendar day and then a half-hour start time, shows the start-to-end range
 * for a lesson of a given length, and hands the chosen start either to the caller or to the
 * server. Launch extras fill the fields in getParam before initViews builds the calendar and the
 * time picker, because the views read the position, the week label and the preset date. Each
 * calendar selection stores the day in mYear, mMonth and mDay, and a click also opens the picker.
 * The picker callback combines that day with the chosen slot, writes the range text and stores the
 * start, in seconds, as the submit button's tag. Submit copies that tag into item and either
 * returns item with RESULT_OK or, when the update extra is true, posts it first and returns only
 * after the server reports success.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.TimeItemBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.FirstAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateChooseActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener{
    /**
     * Half-hour slots from 7:00 to 23:30, filled by initTimeData. The picker's first-column index
     * maps straight into this list.
     */
    private ArrayList<TimeItemBean> mTimeList = new ArrayList<>();
    /**
     * Day that the picker callback combines with the chosen time. It comes from the preset extras
     * on the first calendar selection and from the calendar after that.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Parses strings such as "2019年3月1日 7:30" that are built from unpadded numbers. Parsing uses
     * the default time zone, so the stored seconds depend on it.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());

    private TextView mTvSubmit;
    private TextView mTvMonth;
    private TextView mTvLabelFirst;
    private TextView mTvFirst;
    /**
     * Lesson length in minutes, added to the start to get the end of the displayed range.
     */
    private int mDuration;
    private FirstAdapter.First item;
    private int mPosition;
    private String mWeek;
    /**
     * Preset date from the extras. Only the first onCalendarSelect call uses it.
     */
    private int syear;
    private int smonth;
    private int sday;
    /**
     * Counts onCalendarSelect calls so that the first call can be handled apart from the later
     * ones.
     */
    private int index = 0;
    private int mId;
    private int mPlanId;

    private OptionsPickerView pvCustomOptions;
    /**
     * Taken from the "update" extra. It chooses between posting the new start to the server and
     * returning it directly.
     */
    private boolean isUpdatePlan;

    CalendarView calendarView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_choose);
        StatusBarUtil.setLightMode(this);
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        // item is written to on submit without a null check, so the caller must pass it.
        item = (FirstAdapter.First) intent.getSerializableExtra("item");
        mDuration = intent.getIntExtra("duration", 0);
        mPosition = intent.getIntExtra("position", 0);
        // These fallbacks give the preset date when the extras are absent.
        syear = intent.getIntExtra("syear", 2019);
        smonth = intent.getIntExtra("smonth", 3);
        sday = intent.getIntExtra("sday", 1);
        mWeek = intent.getStringExtra("week");
        mId = intent.getIntExtra("id", 0);
        mPlanId = intent.getIntExtra("plan_id", 0);
        isUpdatePlan = intent.getBooleanExtra("update", false);
    }

    @Override
    protected void initViews() {
        calendarView = findViewById(R.id.calendar_view);
        mTvMonth = findViewById(R.id.tv_month);
        mTvSubmit = findViewById(R.id.generate);
        mTvLabelFirst = findViewById(R.id.label_first);
        mTvFirst = findViewById(R.id.first);

        calendarView.setOnCalendarSelectListener(this);
        mTvMonth.setText(calendarView.getCurMonth() + "月");
        // NUM is indexed by the position extra, so that position must lie inside the array.
        mTvFirst.setHint("选择" + "第" + FirstAdapter.NUM[mPosition] + "次上课时间");
        mTvLabelFirst.setText(mWeek);

        // The list must be filled before initTimeDialog hands it to setPicker.
        initTimeData();
        initTimeDialog();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the start in seconds as a string, set by the picker callback.
                // Before any time is chosen, getTag returns null and that null is what gets
                // stored.
                item.timestamp = (String) mTvSubmit.getTag();
                if (isUpdatePlan) {
                    update();
                } else {
                    Intent data = new Intent();
                    data.putExtra("item", item);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    private void update() {
        // Both response callbacks dismiss this loading indicator.
        showLoad("");
        // Sends the user id, plan id, duration, schedule id and new start in seconds.
        RequestHelper.requestPost("lifeFamilyEducation/updateFamilyEducationPlanSchedule.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("plan_id", String.valueOf(mPlanId))
                .add("duration", String.valueOf(mDuration))
                .add("id", String.valueOf(mId))
                .add("starttime", item.timestamp), new ResponseListener<CourseTableBean>(CourseTableBean.class) {
            @Override
            public void onSuccess(CourseTableBean courseTableBean) {
                dismiss();
                if (!courseTableBean.success) {
                    // A response whose success flag is false takes the transport-failure path: its
                    // msg is shown as a toast and the screen stays open.
                    onFailure(courseTableBean.msg);
                } else {
                    Intent data = new Intent();
                    data.putExtra("item", item);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                dismiss();
                toast(message);
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTvMonth.setText(calendar.getMonth() + "月");
        // Only user clicks open the time picker. Selections the calendar reports on its own just
        // update the month label and the stored day.
        if(pvCustomOptions != null && isClick){
            pvCustomOptions.show();
        }
        index++;
        // On the first call, the Calendar object passed in is overwritten with the preset date,
        // marked as a scheme date and taken as the chosen day. A picker opened by this call
        // therefore pairs the time with the preset date.
        if (index == 1) {
            Calendar calendar1 = getSchemeCalendar(calendar, syear, smonth, sday, "");
            Map<String, Calendar> map = new HashMap<>();
            map.put(calendar1.toString(), calendar1);
            calendarView.setSchemeDate(map);
            mYear = syear;
            mMonth = smonth;
            mDay = sday;
        } else {
            // Later selections clear that mark and take the date the calendar reports.
            calendarView.clearSchemeDate();
            mYear = calendar.getYear();
            mMonth = calendar.getMonth();
            mDay = calendar.getDay();
        }
    }

    /**
     * Changes and returns the Calendar that was passed in, so the caller's object carries the new
     * date and scheme text.
     */
    private Calendar getSchemeCalendar(Calendar calendar,int year, int month, int day, String text) {
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }


    private void initTimeData() {
        // Hours 7 through 23, each with a :00 and a :30 entry, give 34 entries.
        for (int i = 7; i <24; i++) {
            mTimeList.add(new TimeItemBean(i, i + ":00"));
            mTimeList.add(new TimeItemBean(i, i + ":30"));
        }
    }

    private void initTimeDialog(){
        // The picker is built once, shown inline rather than as a dialog, and ignores outside
        // touches. Its single column wraps, so scrolling past 23:30 comes back to 7:00.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String timeItem = mTimeList.get(options1).getPickerViewText();
                // Example: day 2019-3-1 with slot "7:30" gives "2019年3月1日 7:30".
                String dateStr = mYear + "年" + mMonth + "月" + mDay + "日 " + timeItem;
                Log.d("log", "dateStr:  " + dateStr);
                try {
                    Date date = format.parse(dateStr);
                    long milliseconds = date.getTime();
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    calendar.setTime(new Date(milliseconds));
                    // Calendar.MONTH is zero-based, hence the +1.
                    int monthStart = calendar.get(java.util.Calendar.MONTH) + 1;
                    int dayStart = calendar.get(java.util.Calendar.DAY_OF_MONTH);
                    int hourStart = calendar.get(java.util.Calendar.HOUR_OF_DAY);
                    int minuteStart = calendar.get(java.util.Calendar.MINUTE);
                    // Adding the minutes rolls over hours and days. A 23:30 start with 90 minutes
                    // ends at 1:00, while the text still names the start day.
                    calendar.add(java.util.Calendar.MINUTE, mDuration);
                    int hourEnd = calendar.get(java.util.Calendar.HOUR_OF_DAY);
                    int minuteEnd = calendar.get(java.util.Calendar.MINUTE);
                    String startMinuteStr = String.valueOf(minuteStart);
                    // Minutes are zero-padded by hand so that 9:00 renders as "9:00" and not
                    // "9:0".
                    if (minuteStart < 10) {
                        startMinuteStr = "0" + minuteStart;
                    }
                    String endMinuteStr = String.valueOf(minuteEnd);
                    if(minuteEnd < 10) {
                        endMinuteStr = "0" + minuteEnd;
                    }
                    // Example: a 7:30 start on March 1 with 90 minutes shows "7:30~9:00(3月1日开始)".
                    mTvFirst.setText(String.format(Locale.getDefault(),
                            "%d:%s~%d:%s(%d月%d日开始)", hourStart, startMinuteStr,
                            hourEnd, endMinuteStr, monthStart, dayStart));
                    mTvSubmit.setEnabled(true);
                    // Milliseconds divided by 1000 give whole seconds, kept as a string that
                    // submit copies into item.timestamp.
                    mTvSubmit.setTag(milliseconds/1000 + "");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current selection to the OnOptionsSelectListener
                        // above, then dismiss hides the picker. Cancel only hides it.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .setCyclic(true, false, false)
                .build();

        // Only one column is supplied, so option2 and options3 in the callback carry nothing used
        // here.
        pvCustomOptions.setPicker(mTimeList);
    }
}
