/*
 * Builds a family-education course plan from three inputs: a course name picked from a server list
 * or typed as a custom name with its own minutes and session count, a start time, and calendar
 * dates. Each date tap makes one schedule row, and its start time goes into a comma string, kept
 * at the same index as the row. Submit becomes usable only when the row count equals num.
 * Submitting first posts the plan name, then uses the returned plan id to post the schedule, then
 * opens the course table and finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.TimePicker;

import com.githang.statusbar.StatusBarCompat;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.FirstAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.NewCourseTableAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChooseBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CoursePlanBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool.SelectCourseName;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.TimeUtils;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlanAddActivity extends BaseActivity {
    @BindView(R.id.tv_define)
    TextView tvDefine;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.input_duration)
    EditText inputDuration;
    @BindView(R.id.input_number)
    EditText inputNumber;
    /**
     * Minutes per session, course id and session count come from the picked course. The
     * custom-name button (tvDefine) resets all three to 0; the minutes and the count are then the
     * ones typed in.
     */
    private int durationnum=0;
    /**
     * 0 marks a custom name; the shared duration/number watcher reads the typed fields only in
     * that state.
     */
    private int courseid=0;
    private int num=0;
    private EditText input_name;
    private FirstAdapter mAdapter;
    /**
     * The plan passed in by the caller, possibly null; after the name request succeeds it is
     * replaced by the plan the server returns, whose id becomes plan_id in requestGenerate.
     */
    private CourseChoose item;
    private View submit, time_parent;
    private String mtype;
    private List<FirstAdapter.First> mList = new ArrayList<>();
    /**
     * Display rows, one per chosen date. A row is removed by matching its month and day prefix,
     * so a later change of the start time does not affect removal.
     */
    private ArrayList<String> list = new ArrayList<>();
    private int planid;
    MyListView listView;
    /**
     * Shows list as it stands, so every change to list is followed by notifyDataSetChanged.
     */
    private NewCourseTableAdapter newCourseTableAdapter;
    @BindView(R.id.tv_time_edit)
    TextView tvTimeEdit;
    @BindView(R.id.tv_calander_title)
    TextView tvCalanderTitle;
    @BindView(R.id.calendar)
    CalendarView calendar;
    @BindView(R.id.iv_direction)
    ImageView ivDirection;
    @BindView(R.id.ll_calander)
    LinearLayout llCalander;
    ArrayList<String> firstData;
    /**
     * Formats today as yyyy.MM.dd, the string form handed to the calendar's date setters in
     * initViews.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Uses the same pattern as the TimeUtils.getTimeStamp call in onMultiChoose, since both read
     * the same dateStr.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
    /**
     * Comma-separated start times in seconds, sent as "starttimes". New values are added at the end
     * of the string, in the same order as the rows.
     */
    private String timestamp="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come before initViews, which configures the bound calendar and
        // title. initViews creates the adapter and finds submit and input_name before
        // bindListeners attaches handlers to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_add);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);//状态栏颜色
        ButterKnife.bind(this);
        getParam(getIntent());
        initViews();
        bindListeners();
    }


    @Override
    protected void getParam(Intent intent) {
        // item may be absent, leaving it null; mtype is sent with the course list request.
        item = (CourseChoose) intent.getSerializableExtra("item");
        mtype = intent.getStringExtra("mtype");
    }

    @Override
    protected void initViews() {
        input_name = (EditText) findViewById(R.id.input_name);
        time_parent = findViewById(R.id.time_parent);
        submit = findViewById(R.id.submit);
        // input_name is made unfocusable so that a tap runs its click listener and opens the
        // course list instead of a keyboard; tvDefine later reverses this for a custom name.
        input_name.setCursorVisible(false);//设置输入框中的光标不可见
        input_name.setFocusable(false);//无焦点
        input_name.setFocusableInTouchMode(false);//触摸时也得不到焦点
        listView = (MyListView) findViewById(R.id.list_view);
        // The adapter holds this same list object, which is why later code changes list in place
        // (add, remove, set, clear, addAll) and never reassigns it.
        newCourseTableAdapter = new NewCourseTableAdapter(mContext, list, false);
        listView.setAdapter(newCourseTableAdapter);
        Date date = new Date(System.currentTimeMillis());
        calendar.setStartEndDate("2015.1", "2050.12")
                .setDisableStartEndDate(simpleDateFormat.format(date), "")
                .setInitDate(simpleDateFormat.format(date))
                .init();
        // Calendar.MONTH is zero-based, hence the +1; a MONTH value of 0 is shown as 1月.
        Calendar cd = Calendar.getInstance();
        tvCalanderTitle.setText(cd.get(Calendar.YEAR) + "年" + (cd.get(Calendar.MONTH) + 1) + "月");
    }

    //输入时间，返回是星期几
    private int getDayofWeek(String dateTime){
        // Returns Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday. An empty string, or
        // one that fails to parse, leaves cal on the current time, so today's weekday is returned.
        // The yyyy-MM-dd parse also accepts the unpadded month and day built in onMultiChoose.
        Calendar cal;
        cal = Calendar.getInstance();
        if (dateTime.equals("")) {
            cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                cal.setTime(new Date(date.getTime()));
            }
        }
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        calendar.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View view, DateBean date, boolean flag) {
                // getSolar() gives year, month and day at indices 0, 1 and 2; d is in the
                // dash-separated shape that getDayofWeek parses.
                String d = date.getSolar()[0] + "-" + date.getSolar()[1]+ "-" + date.getSolar()[2];
                int i = getDayofWeek(d);
                // The start is the chosen day at whatever text tvTimeEdit holds now; rows already
                // made keep the time they were built with.
                String dateStr = date.getSolar()[0]+"年"+date.getSolar()[1]+"月"+date.getSolar()[2]+"日 "+tvTimeEdit.getText().toString();
                Long time= TimeUtils.getTimeStamp(dateStr,"yyyy年MM月dd日 HH:mm");
                // This runs before list changes, so list.size() is the count before this tap. Each
                // chosen date adds its time, so times and rows stay paired.
                if (flag && list.size() == 0) {
                    // Prepending to an empty string yields a single value with no leading comma,
                    // e.g. "100"; a later tap gives "100,200".
                    timestamp =time/1000 + timestamp;
                } else if (flag) {
                    timestamp = timestamp + "," + (time/1000);
                }
                try {
                    String rowText="";
                    // The end is the start plus durationnum minutes through Calendar.add, which
                    // carries into the next hour or day: 9:05 plus 50 gives 9:55, and 23:30 plus
                    // 45 gives 0:15. Only hour and minute are shown.
                    long milliseconds = format.parse(dateStr).getTime();
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(new Date(milliseconds));
                    int month = instance.get(Calendar.MONTH)+1;
                    int day = instance.get(Calendar.DAY_OF_MONTH);
                    int hour = instance.get(Calendar.HOUR_OF_DAY);
                    int minute = instance.get(Calendar.MINUTE);
                    instance.add(Calendar.MINUTE, durationnum);
                    int hourEnd = instance.get(Calendar.HOUR_OF_DAY);
                    int minuteEnd = instance.get(Calendar.MINUTE);
                    // Minutes are zero-padded to two digits but hours are not, so hour 9 and
                    // minute 5 give "9:05".
                    String minuteStr = String.valueOf(minute);
                    if (minute < 10) {
                        minuteStr = "0" + minute;
                    }
                    String minuteEndStr = String.valueOf(minuteEnd);
                    if (minuteEnd < 10) {
                        minuteEndStr = "0" + minuteEnd;
                    }
                        // i is always between 1 and 7, so one branch sets rowText. For month 3,
                        // day 5, weekday 3, a 9:05 start and 50 minutes, the row reads "3月5日
                        // 星期二9:05~9:55".
                        if (i == 1) {
                            rowText = date.getSolar()[1]+"月" + date.getSolar()[2] +"日 星期日"+ hour + ":" + minuteStr + "~" + hourEnd + ":" + minuteEndStr;
                        } else if (i == 2) {
                            rowText = date.getSolar()[1]+"月" + date.getSolar()[2] +"日 星期一"+ hour + ":"  + minuteStr + "~" + hourEnd + ":" + minuteEndStr;
                        } else if (i == 3) {
                            rowText = date.getSolar()[1]+"月" + date.getSolar()[2] +"日 星期二"+ hour + ":" + minuteStr + "~" + hourEnd + ":" + minuteEndStr;
                        } else if (i == 4) {
                            rowText = date.getSolar()[1]+"月" + date.getSolar()[2] +"日 星期三"+ hour + ":" + minuteStr + "~" + hourEnd + ":" + minuteEndStr;
                        } else if (i == 5) {
                            rowText = date.getSolar()[1]+"月" + date.getSolar()[2] +"日 星期四"+ hour + ":" + minuteStr + "~" + hourEnd + ":" + minuteEndStr;
                        } else if (i == 6) {
                            rowText = date.getSolar()[1]+"月" + date.getSolar()[2] +"日 星期五"+ hour + ":" + minuteStr + "~" + hourEnd + ":" + minuteEndStr;
                        } else if (i == 7) {
                            rowText = date.getSolar()[1]+"月" + date.getSolar()[2] +"日 星期六"+hour + ":"+ minuteStr + "~" + hourEnd + ":" + minuteEndStr;
                        }
                    // flag here is the listener's parameter, true when the date is chosen and
                    // false when it is unchosen; it shadows the field of the same name.
                    if (flag) {
                        list.add(rowText);
                    } else {
                        // The prefix holds no year, so the first row with that month and day is
                        // the one removed. The time at the same index goes with it; when no row
                        // matches, nothing changes.
                        int index = indexOfRow(date.getSolar()[1]+"月" + date.getSolar()[2] +"日 ");
                        if (index >= 0) {
                            list.remove(index);
                            timestamp = removeTimestampAt(index);
                        }
                    }
                    // Submit is enabled only from the dialog's OK and is disabled whenever the
                    // counts differ. With num at 0, removing the last row makes both counts 0 and
                    // the dialog appears.
                    if (list.size() == num) {
                        DialogManager.createOkDialog(PlanAddActivity.this, "时间已选择完成", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                submit.setEnabled(true);
                            }
                        });
                    } else {
                        submit.setEnabled(false);
                    }
                    // Extra rows are kept; the toast only warns, and submit stays disabled because
                    // the count no longer equals num.
                    if (list.size() > num) {
                        Toast.makeText(mContext, "选择的次数已经超过上课次数", Toast.LENGTH_LONG).show();
                    }
                    // The adapter is redrawn on every change, entries beyond num included.
                    newCourseTableAdapter.notifyDataSetChanged();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // The pager gives year and month directly, so no +1 is added here, unlike the
                // zero-based Calendar.MONTH in initViews.
                tvCalanderTitle.setText(date[0] + "年" + date[1] + "月");
            }
        });
        input_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit needs both a name and exactly num chosen sessions.
                submit.setEnabled(s.length() > 0&&list.size()>0&&list.size()==num);
            }
        });
        // One watcher is shared by both fields, and each edit re-reads both, so a change to either
        // keeps durationnum and num current.
        TextWatcher typed = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A custom name has no course: its minutes per session and its count are typed in.
                if (courseid == 0) {
                    durationnum = typedNumber(inputDuration);
                    num = typedNumber(inputNumber);
                }
            }
        };
        inputDuration.addTextChangedListener(typed);
        inputNumber.addTextChangedListener(typed);
        //item点击
        newCourseTableAdapter.setOnItemClickLitener(new NewCourseTableAdapter.OnItemClickLitener() {
            @Override
            public void onDetail(int position) {
                // Request code 300 routes the result to the edit branch of onActivityResult, which
                // replaces the row at this position.
                Intent intent = new Intent(mContext, NewDateChooseActivity.class);
                intent.putExtra("position", position);
                startActivityForResult(intent, 300);
            }
        });
        tvTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A course name is needed before a time can be picked; the picked "hour:minute"
                // text is then read by every later date tap.
                if (input_name.getText().length() <= 0) {
                    toast("请选择课程名称");
                } else {
                    DialogManager.createNewTimeSelectDialog(PlanAddActivity.this, new TimePicker.OnTimePickListener() {
                        @Override
                        public void onTimePicked(String hour, String minute) {
                            String time = hour + ":" + minute;
                            tvTimeEdit.setText(time);
                        }
                    });
                }
            }

        });
        time_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input_name.getText().length() <= 0) {
                    toast("请选择课程名称");
                }else   if (tvTimeEdit.getText().length() > 6) {
                        toast("请先选择课程开始时间");
                    } else {
                        // Toggles the field flag, not the date listener's parameter: true shows
                        // the calendar with an up arrow, and false hides it with a down arrow.
                        flag = !flag;
                        if (flag) {
                            llCalander.setVisibility(View.VISIBLE);
                            ivDirection.setImageResource(R.drawable.arrow_simple_thin_up);
                        } else {
                            llCalander.setVisibility(View.GONE);
                            ivDirection.setImageResource(R.drawable.arrow_simple_thin_down);
                        }
                    }
            }
        });
        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns input_name into an editable field and drops its click listener, so typing
                // a name replaces picking one from the list.
                input_name.setFocusable(true);
                input_name.setCursorVisible(true);
                input_name.setFocusableInTouchMode(true);
                input_name.requestFocus();
                input_name.setOnClickListener(null);
                // courseid is zeroed before the fields are cleared, so the shared watcher treats
                // this as a custom name and sets durationnum and num from the empty text, which is
                // 0. Schedule rows already made are kept.
                durationnum=0;
                courseid=0;
                num=0;
                inputDuration.setText("");
                inputNumber.setText("");
            }
        });
        input_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap fetches the course list again before showing the picker.
                SelectCourseNamelist();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is checked here; the row count rule is enforced through submit's
                // enabled state.
                if (input_name.getText().length() <= 0) {
                    toast("请输入名称");
                } else {
                    requestNameSubmit();
                }
            }
        });
    }
    /**
     * Whether the calendar panel is shown; it starts closed.
     */
    private boolean flag = false;

    private int typedNumber(EditText field) {
        // Empty text counts as 0; any other text goes to Integer.parseInt, so it must be plain
        // digits.
        String text = field.getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private int indexOfRow(String prefix) {
        // Linear scan that returns the index of the first row starting with prefix, or -1.
        for (int k = 0; k < list.size(); k++) {
            if (list.get(k).startsWith(prefix)) {
                return k;
            }
        }
        return -1;
    }

    private String removeTimestampAt(int index) {
        // Returns timestamp unchanged when it is empty or has no entry at index. Otherwise it
        // rejoins the other parts with commas: "100,200,300" at index 1 becomes "100,300", and
        // "100" at index 0 becomes "".
        String[] parts = timestamp.split(",");
        if (timestamp.length() == 0 || index >= parts.length) {
            return timestamp;
        }
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < parts.length; k++) {
            if (k == index) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(parts[k]);
        }
        return sb.toString();
    }
    /**
     * 上月
     */
    public void lastMonth(View view) {
        calendar.lastMonth();
    }

    /**
     * 下月
     */
    public void nextMonth(View view) {
        calendar.nextMonth();
    }
    /**
     * 获取可选名称列表
     */
    private void SelectCourseNamelist() {
        // Asks for the selectable courses of this user and mtype; a reply with success false goes
        // through onFailure, which shows its msg as a toast.
        RequestHelper.requestPost("lifeFamilyEducation/selectFamilyEducationCourseAll.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("mtype", mtype), new ResponseListener<CourseChooseBean>(CourseChooseBean.class) {
            @Override
            public void onSuccess(CourseChooseBean courseChooseBean) {
                if (!courseChooseBean.success) {
                    onFailure(courseChooseBean.msg);
                } else {
                    SelectCourseName(courseChooseBean);

                }
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }
        });
    }

    /**
     * 掉用API成功之后返回的list
     *
     * @param bean
     */
    private void SelectCourseName(final CourseChooseBean bean) {
        // With no data, no picker is shown and input_name stays empty.
        if (bean != null && bean.data.size() > 0) {
            SelectCourseName menuWindow = new SelectCourseName(mContext, bean.data);
            menuWindow.setOnPopupWindowClickListener(new SelectCourseName.OnSelectedListener() {
                @Override
                public void onClick(int position) {
                    // courseid is set before the setText calls, so the shared watcher sees a
                    // nonzero id and does not parse the "分钟" and "次" text; durationnum and num
                    // keep the server values.
                    input_name.setText(bean.data.get(position).name);
                    durationnum=bean.data.get(position).duration;
                    courseid=bean.data.get(position).id;
                    num=bean.data.get(position).number;
                    inputDuration.setText(durationnum + "分钟");
                    inputNumber.setText(num + "次");
                }
            });
            // The picker is shown at the bottom of the screen, anchored on clLayout.
            menuWindow.showAtLocation(clLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 命名
     */
    private void requestNameSubmit(final String name, final boolean append) {
        // id stays -1 when no plan was passed in. On success, append chooses between opening
        // TimeSelectActivity with the returned plan and finishing with RESULT_OK. Submit clicks
        // are re-enabled on success and on failure.
        int id = -1;
        if (item != null) {
            id = item.id;
        }
        RequestHelper.requestPost("lifeFamilyEducation/insertFamilyEducationPlan.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("name", name)
                .add("id", String.valueOf(id), id <= 0), new ResponseListener<CoursePlanBean>(CoursePlanBean.class) {
            @Override
            public void onSuccess(CoursePlanBean coursePlanBean) {
                submit.setClickable(true);

                if (!coursePlanBean.success) {
                    onFailure(coursePlanBean.msg);
                } else {
                    if (append) {
                        Intent intent = new Intent(mContext, TimeSelectActivity.class);
                        intent.putExtra("item", coursePlanBean.data);
                        startActivity(intent);
                        finish();
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                toast(message);
                submit.setClickable(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, as are request codes other than 200 and 300.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    if (data != null) {
                        // Code 200 replaces the rows and the whole timestamp string with the
                        // returned ones. Submit is enabled for any non-empty list, without the num
                        // check used for date taps.
                        ArrayList<String> listnew = data.getStringArrayListExtra("item");
                        timestamp = data.getStringExtra("timestamp");
                        list.clear();
                        list.addAll(listnew);
                        newCourseTableAdapter.notifyDataSetChanged();
                        if (list.size() > 0){
                            submit.setEnabled(true);
                        }
                    }
                    break;
                case 300:
                    if (data != null) {
                        // Code 300 replaces the row at position and the time at the same index,
                        // then rejoins with commas. "100,200,300" with position 2 and 350 becomes
                        // "100,200,350", and the entry count does not change.
                        String timenew = data.getStringExtra("timenew");
                        int positon = data.getIntExtra("position",-1);
                        long newtimestamp = data.getLongExtra("newtimestamp",-1);
                        list.set(positon, timenew);
                        String[] timestampParts =timestamp.split(",");
                        timestampParts[positon]=newtimestamp+"";
                        String timestamp0=timestampParts[0];
                        for (int i = 1; i <timestampParts.length ; i++) {
                            timestamp0=timestamp0+","+timestampParts[i];
                        }
                        timestamp=timestamp0;
                        newCourseTableAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * 命名
     */
    private void requestNameSubmit() {
        // First of two chained posts: it creates the plan from the name and course_id, which is 0
        // for a custom name. On success the returned plan becomes item, and requestGenerate runs
        // with its id.
        RequestHelper.requestPost("lifeFamilyEducation/insertFamilyEducationPlan.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("name", input_name.getText().toString())
                .add("course_id",String.valueOf(courseid))
                , new ResponseListener<CoursePlanBean>(CoursePlanBean.class) {
            @Override
            public void onSuccess(final CoursePlanBean bean) {
                if (!bean.success) {
                    onFailure(bean.msg);
                } else {
                    item=bean.data;
                    requestGenerate();
                }
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }
        });
    }
    private void requestGenerate() {
        // showLoad is paired with a dismiss in both the success and the failure path.
        showLoad("");

        // Sends durationnum, num and the comma-separated start times for the plan. On success it
        // opens the course table for item.id in edit mode, reports RESULT_OK to the caller and
        // finishes.
        RequestHelper.requestPost("lifeFamilyEducation/saveFamilyEducationPlanSchedule.htm", new RequestHelper.Params()
                .add("uid",String.valueOf(getUser_2().getId()))
                .add("duration", durationnum+"")
                .add("plan_id", String.valueOf(item.id))
                .add("number", num + "")
                .add("starttimes", timestamp)
                , new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                dismiss();
                if (!bean.success) {
                    onFailure(bean.msg);
                } else {
                    Intent intent = new Intent(mContext, CourseTableActivity.class);
                    intent.putExtra("planId", item.id);
                    intent.putExtra("edit", true);
                    startActivity(intent);
                    setResult(RESULT_OK);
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


}
