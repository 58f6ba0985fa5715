/*
 * Builds a weekly lesson schedule and submits it to the server. The Intent supplies the plan name,
 * course id and optional prefill values. The user enters a per-lesson duration and a lesson count,
 * then picks up to that many weekdays. Each picked day goes into mList, which FirstAdapter shows.
 * Tapping a row opens DateChooseActivity, and the start time it returns is written back into that
 * row. On submit, the input is validated, a plan is created first, and its returned id is used to
 * save the schedule. CourseTableActivity then opens and this screen finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.FirstAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CoursePlanBean;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TimeSelectActivity extends BaseActivity {

    private EditText input_duration;
    private EditText input_number;

    private TextView generate;

    /**
     * Indexes 0 to 6 follow the order in initViews, from the Monday view to the Sunday view. The
     * index is what each FirstAdapter.First stores as its weekly value.
     */
    private CheckedTextView[] weeklys;

    /**
     * The selected weekdays, shared with mAdapter, so changing it and calling notifyDataSetChanged
     * updates the list. It is re-sorted by weekly after every toggle.
     */
    private List<FirstAdapter.First> mList = new ArrayList<>();

    private FirstAdapter mAdapter;

    /**
     * Set only in attemptGenerate, and -1 when the text does not parse. It is sent as the number
     * field of the schedule request.
     */
    private int number;
    /**
     * Kept in step with input_duration by initViews and the duration watcher, and sent as the
     * duration field.
     */
    private int duration;

    private int plan_id;

    /**
     * Starts as the Intent's item, but requestNameSubmit replaces it with the newly created plan
     * before requestGenerate reads item.id.
     */
    private CourseChoose item = new CourseChoose();

    private String name;
    private int id;

    /**
     * Prefill values from the Intent; 0 means none was given.
     */
    private int durationnum = 0;
    private int courseid = 0;

    private int num = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_time_select_new);

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);

        StatusBarUtil.setStatusBarLightMode(this);


        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        item = (CourseChoose) intent.getSerializableExtra("item");
        id = intent.getIntExtra("id", -1);

        name = intent.getStringExtra("name");

        durationnum = intent.getIntExtra("durationnum", 0);

        courseid = intent.getIntExtra("courseid", 0);

        num = intent.getIntExtra("num", 0);
    }

    @Override
    protected void initViews() {
        input_duration = (EditText) findViewById(R.id.input_duration);
        input_number = (EditText) findViewById(R.id.input_number);

        weeklys = new CheckedTextView[]{
                (CheckedTextView) findViewById(R.id.monday),
                (CheckedTextView) findViewById(R.id.tuesday),
                (CheckedTextView) findViewById(R.id.wednesday),
                (CheckedTextView) findViewById(R.id.thursday),
                (CheckedTextView) findViewById(R.id.friday),
                (CheckedTextView) findViewById(R.id.saturday),
                (CheckedTextView) findViewById(R.id.sunday),
        };

        RecyclerView firsts = (RecyclerView) findViewById(R.id.firsts);
        firsts.setHasFixedSize(true);
        firsts.setItemAnimator(new DefaultItemAnimator());
        firsts.setLayoutManager(new LinearLayoutManager(mContext));
        firsts.setNestedScrollingEnabled(false);

        mAdapter = new FirstAdapter(mContext, mList);
        firsts.setAdapter(mAdapter);

        generate = (TextView) findViewById(R.id.generate);

        // The duration field and the adapter are set directly here because the text watchers are
        // only attached later in bindListeners, so this setText does not reach them.
        if (durationnum > 0) {
            input_duration.setText(String.valueOf(durationnum));
            duration = durationnum;
            mAdapter.setDuration(durationnum);
        }

        // Only the text is prefilled; number itself is parsed from the field when generating.
        if (num > 0) {
            input_number.setText(String.valueOf(num));
        }

    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        input_duration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field resets the duration to 0 on both the field and the adapter, then
                // rows are redrawn so they reflect the new value.
                if (s.length() <= 0) {
                    duration = 0;
                    mAdapter.setDuration(0);
                    mAdapter.notifyDataSetChanged();
                } else {
                    duration = Integer.parseInt(s.toString());

                    mAdapter.setDuration(duration);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        input_number.addTextChangedListener(new TextWatcher() {

            private String mNumStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mNumStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The weekday cap depends on the lesson count, so clearing the count drops every
                // selected day. It also resets the generate label and unchecks all seven views.
                if (s.length() == 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();

                    generate.setText("\u751f\u6210\u8bfe\u7a0b\u8868");
                    for (CheckedTextView weekly : weeklys) {
                        weekly.setChecked(false);
                    }
                }
            }
        });

        //周一~周日
        for (int i = 0; i < weeklys.length; i++) {
            final int index = i;
            weeklys[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A weekday can only be toggled once both the duration and the lesson count
                    // have been entered.
                    String durationStr = input_duration.getText().toString();
                    if (TextUtils.isEmpty(durationStr)) {
                        toast("\u8bf7\u8f93\u5165\u6bcf\u8bfe\u65f6\u957f");
                        return;
                    }

                    String numberStr = input_number.getText().toString();
                    if (TextUtils.isEmpty(numberStr)) {
                        toast("\u8bf7\u8f93\u5165\u4e0a\u8bfe\u6b21\u6570");
                        return;
                    }

                    // A fresh First for this weekday index is built. contains and remove find the
                    // existing entry through First's equality, not by identity.
                    FirstAdapter.First first = new FirstAdapter.First(index);
                    if (mList.contains(first)) {
                        //指定周几已经选中，想要取消选中
                        mList.remove(first);

                        CheckedTextView view = (CheckedTextView) v;
                        view.setChecked(false);
                    } else {
                        int numberStr2Int = Integer.parseInt(numberStr);
                        // Adding is refused once the list is full. For example, with a count of 3
                        // and three days picked, a fourth tap only shows a toast. Unchecking a
                        // picked day is never blocked.
                        if (mAdapter.getItemCount() >= numberStr2Int) {
                            toast("\u5df2\u8d85\u8fc7\u4e0a\u8bfe\u6b21\u6570");
                            return;
                        }

                        mList.add(first);

                        CheckedTextView view = (CheckedTextView) v;
                        view.setChecked(true);
                    }

                    //升序
                    Collections.sort(mList, new Comparator<FirstAdapter.First>() {
                        @Override
                        public int compare(FirstAdapter.First romeo, FirstAdapter.First juliet) {
                            return romeo.weekly - juliet.weekly;
                        }
                    });

                    mAdapter.notifyDataSetChanged();

                    // The generate label shows how many days are currently picked.
                    String generateTxt = String.format(getString(R.string.txt_format_generate_date), mAdapter.getItemCount());
                    generate.setText(generateTxt);
                }
            });
        }

        mAdapter.setOnItemClickListener(new OnItemClickListener<FirstAdapter.First>() {
            @Override
            public void onClick(View view, int position, FirstAdapter.First first) {

                // Opened with request code 200, which onActivityResult handles to store the chosen
                // start time.
                Intent intent = new Intent(mContext, DateChooseActivity.class);

                String durationStr = input_duration.getText().toString();
                if (TextUtils.isEmpty(durationStr)) {
                    toast("\u8bf7\u8f93\u5165\u6bcf\u8bfe\u65f6\u957f");
                    return;
                }
                int durations = Integer.parseInt(durationStr);

                intent.putExtra("item", first);
                intent.putExtra("duration", durations);
                intent.putExtra("position", position);

                // The week label is taken from the list entry at the tapped position, which
                // matches the tapped row because the list is kept sorted.
                intent.putExtra("week", FirstAdapter.getWeek(mList.get(position).weekly));
                startActivityForResult(intent, 200);
            }

        });

        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                attemptGenerate();


            }
        });

    }

    private void attemptGenerate() {
        // Checks run in a fixed order: duration, count, at least one day, a start time for each
        // day, and only then the network calls. The first failing check shows a toast and stops.
        if (input_duration.getText().toString().length() <= 0) {
            toast("\u8bf7\u8f93\u5165\u6bcf\u8bfe\u65f6\u957f");
            return;
        }

        // The count is parsed before its emptiness check. Empty or non-numeric text gives -1; the
        // empty case is stopped just below, while non-numeric text continues with -1.
        try {
            number = Integer.parseInt(input_number.getText().toString());
        } catch (Exception e) {
            number = -1;
        }

        if (input_number.getText().toString().length() <= 0) {
            toast("\u8bf7\u8f93\u5165\u4e0a\u8bfe\u6b21\u6570");
            return;
        }

        if (mList.isEmpty()) {
            toast("\u8bf7\u9009\u62e9\u6bcf\u5468\u51e0\u4e0a\u8bfe");
            return;
        }

        // Every picked day needs a start time from DateChooseActivity. For example, if the second
        // day has none, the toast uses FirstAdapter.NUM[1].
        for (int i = 0; i < mList.size(); i++) {
            FirstAdapter.First first = mList.get(i);
            if (TextUtils.isEmpty(first.timestamp)) {
                toast("\u9009\u62e9\u7b2c" + FirstAdapter.NUM[i] + "\u6b21\u4e0a\u8bfe\u65f6\u95f4");
                return;
            }
        }

        if (mAdapter.getItemCount() == 0) {
            toast("\u8bf7\u6dfb\u52a0\u4e0a\u8bfe\u65f6\u95f4");
            return;
        }


        // Submission takes two steps: the plan is created first, and its success callback then
        // saves the schedule.
        requestNameSubmit(name);
    }

    /**
     * Shows a loading indicator, which both callbacks dismiss.
     */
    private void requestGenerate() {
        showLoad("");
        RequestHelper.requestPost("lifeFamilyEducation/saveFamilyEducationPlanSchedule.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("duration", String.valueOf(duration))
                        .add("plan_id", String.valueOf(item.id))
                        .add("number", String.valueOf(number))
                        .add("starttimes", Utils.joinToString(mList, new Utils.Shrinker<FirstAdapter.First>() {
                            @Override
                            public CharSequence shrink(FirstAdapter.First first) {
                                return first.timestamp;
                            }
                        }, ",")),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        dismiss();

                        // An unsuccessful response goes through onFailure, so the dismiss and
                        // toast happen in one place.
                        if (!bean.success) {
                            onFailure(bean.msg);
                            return;
                        }

                        Intent intent = new Intent(mContext, CourseTableActivity.class);
                        intent.putExtra("planId", item.id);
                        intent.putExtra("edit", true);
                        startActivity(intent);

                        // Reports RESULT_OK to the caller before this screen closes behind
                        // CourseTableActivity.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        dismiss();
                        toast(message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the rows unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 200:
                if (data == null) {
                    return;
                }
                FirstAdapter.First item = (FirstAdapter.First) data.getSerializableExtra("item");
                // The returned First is a separate object from the one in mList, so it is found by
                // equality. Its timestamp is then copied onto the list's own entry, which the
                // adapter displays.
                int index = mList.indexOf(item);
                if (index < 0 || index >= mList.size()) {
                    return;
                }

                FirstAdapter.First first = mList.get(index);
                first.timestamp = item.timestamp;
                mAdapter.notifyDataSetChanged();

                break;
            default:
                break;
        }
    }

    /**
     * Creates the plan from the Intent's name and course id. No loading indicator is shown during
     * this step.
     */
    private void requestNameSubmit(String name) {
        RequestHelper.requestPost("lifeFamilyEducation/insertFamilyEducationPlan.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("name", name)
                        .add("course_id", String.valueOf(courseid)),
                new ResponseListener<CoursePlanBean>(CoursePlanBean.class) {
                    @Override
                    public void onSuccess(CoursePlanBean coursePlanBean) {

                        if (!coursePlanBean.success) {
                            onFailure(coursePlanBean.msg);
                            return;
                        }

                        // item now holds the new plan, so requestGenerate sends its id as plan_id.
                        item = coursePlanBean.data;
                        requestGenerate();
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

}
