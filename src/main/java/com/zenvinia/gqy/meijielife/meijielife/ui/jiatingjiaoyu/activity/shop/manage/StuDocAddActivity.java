/*
 * Collects a new student's name, parent name and contact plus a chosen course plan, then submits
 * them to the server. The course row starts StuCoursesChooseActivity with the current planId and
 * mtype, and its OK reply sets planId and the course label. attemptAdd checks each field in order,
 * stops at the first one missing with a toast, and asks for confirmation before requestSubmit
 * sends the data. On server success the activity finishes with RESULT_OK, which StuDocActivity
 * treats as a signal to reload. The back key is replaced by an exit-confirmation dialog.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.NewBaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.Locale;

/**
 * 添加新学生
 */

public class StuDocAddActivity extends NewBaseActivity {
    private EditText input_name;
    private EditText input_parent_name;
    private EditText input_contact;
    private View course_parent;
    private View action_submit;
    private TextView label_course;

    /**
     * Copied from the inputs in attemptAdd and read later by requestSubmit, so the confirmed
     * submission sends the values as they were when checked.
     */
    private String name;
    private String parentName;
    private String contact;
    private String mtype;

    /**
     * -1 means no plan has been chosen yet; attemptAdd blocks submission while it is below 0.
     */
    private int planId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_document_add);
        StatusBarUtil.setLightMode(this);

        getParam(getIntent());

        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        mtype = intent.getStringExtra("mtype");
    }

    @Override
    protected void initViews() {
        input_name = (EditText) findViewById(R.id.input_name);
        input_parent_name = (EditText) findViewById(R.id.input_parent_name);
        input_contact = (EditText) findViewById(R.id.input_contact);
        course_parent = findViewById(R.id.course_parent);
        action_submit = findViewById(R.id.action_submit);
        label_course = (TextView) findViewById(R.id.label_course);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        course_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StuCoursesChooseActivity.class);
                // No "flag" extra is sent, so the chooser runs in its default shop mode and
                // returns planId and planName. The current planId lets it mark the row already
                // chosen.
                intent.putExtra("planId", planId);
                intent.putExtra("mtype", mtype);
                startActivityForResult(intent, 200);
            }
        });

        action_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptAdd();
            }
        });
    }

    private void attemptAdd() {
        // TextUtils.isEmpty rejects only an empty string, so input made of spaces passes this
        // check.
        name = input_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入学生姓名");
            return;
        }

        parentName = input_parent_name.getText().toString();
        if (TextUtils.isEmpty(parentName)) {
            toast("请输入家长姓名");
            return;
        }

        contact = input_contact.getText().toString();
        if (TextUtils.isEmpty(contact)) {
            toast("请输入家长联系方式");
            return;
        }

        // Checked last, so the text fields are reported first when several things are missing.
        if (planId < 0) {
            toast("请选择课程表");
            return;
        }

        // Nothing is sent until the dialog is confirmed.
        DialogManager.createOrderDialog(mContext, "确定要添加此新学生", new DialogManager.OnCreateOrderListener() {
            @Override
            public void onOk() {
                requestSubmit();
            }
        }).show();

    }

    private void requestSubmit() {
        RequestHelper.request("lifeFamilyEducation/insertFamilyEducationStudent.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("name", name)
                .add("patriarch_name", parentName)
                .add("tel", contact)
                .add("plan_id", String.valueOf(planId)), new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                if (!bean.success) {
                    // A refusal shows the server's message and keeps the form filled so the user
                    // can try again.
                    onFailure(bean.msg);
                } else {
                    // RESULT_OK signals StuDocActivity to reload its list.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    // A reply without data keeps the previous planId and label.
                    if (null != data) {
                        // A reply without the extra resets planId to -1, which blocks submission
                        // until a plan is chosen again. For example, planId 12 with planName
                        // "Math" sets the label to "课程名称: Math".
                        planId = data.getIntExtra("planId", -1);
                        String planName = data.getStringExtra("planName");
                        if (planId >= 0 && !TextUtils.isEmpty(planName)) {
                            label_course.setText(String.format(Locale.getDefault(), "课程名称: %s", planName));
                        } else {
                            label_course.setText("课程名称: 选择课程名称");
                        }
                    }
                    break;
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the screen closes only through the dialog's OK, which
        // calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    finish();
                }
            });
            return true;
        }
        // Only back is consumed here; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
