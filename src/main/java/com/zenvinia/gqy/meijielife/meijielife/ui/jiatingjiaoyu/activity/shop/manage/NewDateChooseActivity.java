/*
 * Lets the user pick a calendar day and then a half-hour start time, and returns the choice to the
 * caller as the list position, a display string and a start in seconds. getParam reads the launch
 * extras before initViews, which needs the position and the week label. Each calendar selection
 * stores the day, resets the display string to "year.month.day" and clears the seconds, and a
 * click also opens the picker. The picker callback fills in the seconds and wraps the display
 * string with the start-to-end range. Submit refuses to finish while the seconds are still zero,
 * so a date choice must be followed by a time choice.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.TimeItemBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.FirstAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableBean;
import com.zenvinia.gqy.meijielife.meijielife.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NewDateChooseActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener{
    /**
     * Half-hour slots covering the whole day, from 0:00 to 23:30.
     */
    private ArrayList<TimeItemBean> mTimeList = new ArrayList<>();
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Parses unpadded strings such as "2019年3月1日 7:30" in the default time zone.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());

    private TextView mTvSubmit;
    private TextView mTvMonth;
    private TextView mTvLabelFirst;
    private TextView mTvFirst;
    /**
     * Lesson length in minutes, which sets the end of the displayed range.
     */
    private int mDuration;
    /**
     * Read only by update, which sends its timestamp and returns it with the result.
     */
    private FirstAdapter.First item;
    private int mPosition;
    private String mWeek;
    private int mId;
    private int mPlanId;

    private OptionsPickerView pvCustomOptions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_date_choose);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        // Without an "item" extra this stays null. Among the shown code, only update reads it.
        item = (FirstAdapter.First) intent.getSerializableExtra("item");
        mDuration = intent.getIntExtra("duration", 0);
        mPosition = intent.getIntExtra("position", 0);
        mWeek = intent.getStringExtra("week");
        mId = intent.getIntExtra("id", 0);
        mPlanId = intent.getIntExtra("plan_id", 0);
    }

    @Override
    protected void initViews() {
        CalendarView calendarView =  (CalendarView) findViewById(R.id.calendar_view);
        mTvMonth = (TextView) findViewById(R.id.tv_month);
        mTvSubmit = (TextView) findViewById(R.id.generate);
        mTvLabelFirst = (TextView) findViewById(R.id.label_first);
        mTvFirst = (TextView) findViewById(R.id.first);

        calendarView.setOnCalendarSelectListener(this);
        mTvMonth.setText(calendarView.getCurMonth() + "月");
        // NUM is indexed by the position extra, so that position must lie inside the array.
        mTvFirst.setHint("选择" + "第" + FirstAdapter.NUM[mPosition] + "次上课时间");
        mTvLabelFirst.setText(mWeek);

        initTimeData();
        initTimeDialog();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero is both the initial value and the value after every date selection, so a
                // time must be picked for the current date before submitting.
                if (newtimestamp == 0) {
                    toast("请选择上课时间");
                    return;
                }
                Intent data = new Intent();
                // Echoes the position extra received at launch, alongside the display string and
                // the start seconds.
                data.putExtra("position", mPosition);
                data.putExtra("timenew", timenew);
                data.putExtra("newtimestamp", newtimestamp);

                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Posts the schedule fields using item.timestamp and finishes with item only when the
     * response's success flag is true. A false flag goes to onFailure, which shows msg as a toast.
     */
    private void update() {
        showLoad("");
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
        // Only user clicks open the picker. Every selection, clicked or not, replaces the stored
        // day.
        if(pvCustomOptions != null && isClick){
            pvCustomOptions.show();
        }
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        // Re-selecting a date resets timenew to the date alone and clears newtimestamp until a
        // time is chosen again.
        timenew= mYear+"."+mMonth+"."+mDay;
        newtimestamp = 0;
    }

    private void initTimeData() {
        // 24 hours times two slots gives 48 entries. Picker index i maps to hour i/2 and minute
        // (i%2)*30, so index 3 is 1:30.
        for (int i = 0; i <24; i++) {
            mTimeList.add(new TimeItemBean(i, i + ":00"));
            mTimeList.add(new TimeItemBean(i, i + ":30"));
        }
    }
    /**
     * Display string returned on submit. It reads "2019.3.1" after a date selection and
     * "7:30~9:00(2019.3.1)" after a time choice.
     */
    private String timenew="";
    /**
     * Start in seconds returned on submit. It is zero until a time is picked for the current date.
     */
    private long newtimestamp;
    private void initTimeDialog() {

        // The picker is built once, shown inline rather than as a dialog, and ignores outside
        // touches. Its single column wraps from 23:30 back to 0:00.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String timeItem = mTimeList.get(options1).getPickerViewText();
                // Example: day 2019-3-1 with slot "7:30" gives "2019年3月1日 7:30".
                String dateStr = mYear + "年" + mMonth + "月" + mDay + "日 " + timeItem;


                // The start is computed through TimeUtils with the same pattern and divided by
                // 1000. It is assigned before the try, so it stays set even if the parse below
                // throws.
                Long time = TimeUtils.getTimeStamp(dateStr, "yyyy年MM月dd日 HH:mm");
                newtimestamp=time/1000;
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
                    // Adding the minutes rolls past midnight. A 23:30 start with 60 minutes ends
                    // at 0:30, while the text still names the start day.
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
                    // Wraps the date string left by onCalendarSelect with the time range built
                    // just above.
                    timenew=hourStart+":"+startMinuteStr+"~"+hourEnd+":"+endMinuteStr+"("+ timenew+")";
                    mTvSubmit.setEnabled(true);
                    mTvSubmit.setTag(milliseconds/1000 + "");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current selection to the
                                // OnOptionsSelectListener above, then dismiss hides the picker.
                                // Cancel only hides it.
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

        // Only one column is supplied, so options1 alone selects the slot.
        pvCustomOptions.setPicker(mTimeList);
    }
}
