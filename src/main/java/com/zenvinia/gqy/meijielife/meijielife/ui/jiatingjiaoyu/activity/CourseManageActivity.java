/*
 * Screen that shows a course table's status text and leads to the homework and timetable screens,
 * forwarding the ids it received. onCreate reads the extras into fields before initViews and
 * bindListeners, because both read those fields. The result is set at the start, so the caller
 * gets RESULT_OK no matter how the screen is left.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;

/**
 * A parent's course management of one course table at a school: its state, the student's
 * homework (WorksActivity) and the timetable (PlansActivity). Extras: "key" (School), "mtype",
 * "name", "student_id", "plan_id", "status", "status_info". Returns RESULT_OK so the school
 * screen reloads.
 */
public class CourseManageActivity extends BaseActivity {

    private School school;
    private String mtype;
    private String name;
    /**
     * Both ids are -1 when the extra is missing. They are forwarded unchecked to the follow-on
     * screens.
     */
    private int studentId;
    private int planId;
    private String statusInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_manage_parent);
        getParam(getIntent());
        initViews();
        bindListeners();
        // This is set before any user action, so backing out at once still reports RESULT_OK to
        // the caller.
        setResult(RESULT_OK);
    }

    @Override
    protected void getParam(Intent intent) {
        school = (School) intent.getSerializableExtra("key");
        mtype = intent.getStringExtra("mtype");
        name = intent.getStringExtra("name");
        studentId = intent.getIntExtra("student_id", -1);
        planId = intent.getIntExtra("plan_id", -1);
        statusInfo = intent.getStringExtra("status_info");
    }

    @Override
    protected void initViews() {
        setAppTitle(Utils.checkString(name, "课程管理"));
        ((TextView) findViewById(R.id.status_info)).setText(Utils.checkString(statusInfo));
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        findViewById(R.id.works_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The homework screen gets the school, mtype and student id under the same keys
                // this screen read them from.
                Intent intent = new Intent(mContext, WorksActivity.class);
                intent.putExtra("key", school);
                intent.putExtra("mtype", mtype);
                intent.putExtra("student_id", studentId);
                startActivity(intent);
            }
        });
        findViewById(R.id.plans_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timetable screen expects the keys stuId and planId, not student_id and
                // plan_id as received here. Renaming either side breaks the hand-off.
                Intent intent = new Intent(mContext, PlansActivity.class);
                intent.putExtra("key", school);
                intent.putExtra("stuId", studentId);
                intent.putExtra("planId", planId);
                startActivity(intent);
            }
        });
    }

}
