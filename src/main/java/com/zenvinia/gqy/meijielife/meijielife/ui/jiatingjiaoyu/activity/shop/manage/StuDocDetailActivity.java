/*
 * Shows one student record loaded from the server and, unless opened in teacher mode, lets the
 * user edit or delete it. onCreate reads the intent extras, closes the screen when no student id
 * was given, and otherwise sets up views, listeners and the detail request in that order. The
 * fetched name, parent name, contact and plan id are kept in fields. attemptModify overwrites
 * those fields from the inputs before requestSubmit sends them, and planId is also replaced by the
 * result of the course chooser. A successful save or delete returns RESULT_OK to the caller and
 * finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Student;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.StudentBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.Locale;

/**
 * 学生档案详情，教师只能查看学生档案，不能修改，不能删除学生档案
 */
public class StuDocDetailActivity extends BaseActivity{

    /**
     * Bound by ButterKnife in onCreate; the other views are looked up by hand in initViews.
     */
    @BindView(R.id.iv_right)
    ImageView ivRight;

    private EditText input_name, input_parent_name, input_contact;
    private TextView label_course;


    private View delete,complete;

    private View course_parent;

    /**
     * Set to -1 when the "stuId" extra is missing, which makes onCreate finish at once.
     */
    private int studentId; // 学生档案的id
    /**
     * Read from the "teacher" extra. Only the value 1 switches to read-only mode; a missing extra
     * gives -1 and leaves editing on.
     */
    private int teacher = 0;//判断老师身份，老师只可以查询不可以删改
    /**
     * Passed through unchanged to CoursesChooseActivity.
     */
    private String mtype;
    /**
     * name, parentName and contact hold the server values after request() and the checked input
     * after attemptModify. requestSubmit sends these fields, not the views' current text.
     */
    private String name;
    private String parentName;
    private String contact;
    //planId是课程表的id，选择课程时传入，并从返回结果中更新
    private int planId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_document_detail);
        // Binding must follow setContentView so that iv_right exists, and it must come before
        // initViews, which may hide ivRight.
        ButterKnife.bind(this);

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        getParam(getIntent());
        // Without a valid id no request could name the record, so the screen closes. finish() does
        // not end onCreate, which is why setup sits in the else branch.
        if (studentId < 0) {
            finish();
        }else{
            initViews();
            bindListeners();
            request();
        }

    }


    @Override
    protected void getParam(Intent intent) {

        studentId = intent.getIntExtra("stuId", -1);
        teacher = intent.getIntExtra("teacher",-1);
        mtype = intent.getStringExtra("mtype");
    }

    @Override
    protected void initViews() {

        input_name = (EditText) findViewById(R.id.input_name);
        input_parent_name = (EditText) findViewById(R.id.input_parent_name);
        input_contact = (EditText) findViewById(R.id.input_contact);
        label_course = (TextView) findViewById(R.id.label_course);
        course_parent = findViewById(R.id.course_parent);
        delete = findViewById(R.id.delete);
        complete = findViewById(R.id.complete);
        // Read-only mode hides the delete, save and ivRight views and disables the course row and
        // the three inputs, so none of the listeners attached later can be triggered.
        if (teacher == 1){
            delete.setVisibility(View.GONE);
            complete.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            course_parent.setEnabled(false);
            input_name.setEnabled(false);
            input_parent_name.setEnabled(false);
            input_contact.setEnabled(false);
        }
    }

    @Override
    protected void bindListeners() {
        // Keeps any listeners the base class sets before adding this screen's own.
        super.bindListeners();

        //课程选择
        course_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current planId and mtype go to the chooser, and its answer comes back to
                // onActivityResult under request code 200.
                Intent intent = new Intent(mContext, CoursesChooseActivity.class);
                intent.putExtra("planId", planId);
                intent.putExtra("mtype",mtype);
                startActivityForResult(intent, 200);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion starts only after the user confirms in the dialog's onOk.
                DialogManager.createOrderDialog(mContext, "确定要删除此学生档案", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        requestDelete();
                    }
                }).show();
            }
        });
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptModify();
            }
        });
    }

    private void request() {

        // Fetches the record by the logged-in user's id and studentId, and the reply is parsed
        // into StudentBean.
        RequestHelper.request("lifeFamilyEducation/detailFamilyEducationStudent.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id", String.valueOf(studentId)),

                new ResponseListener<StudentBean>(StudentBean.class){
                    @Override
                    public void onSuccess(StudentBean studentBean) {
                        // 不成功
                        if (!studentBean.success){

                            // A reply with success false is routed through onFailure, which toasts
                            // the server's msg.
                            onFailure(studentBean.msg);
                        }
                        // 成功
                        else {
                            // 获得学生档案数据
                            Student data = studentBean.data;
                            name = data.name;
                            parentName = data.patriarch_name;
                            contact = data.tel;
                            // Storing plan_id here lets a user who edits only the text fields
                            // still pass the planId check in attemptModify; for example, plan_id 7
                            // gives planId 7, which is not below 0.
                            planId = data.plan_id;
                            //用返回的数据填充页面
                            input_name.setText(name);
                            input_parent_name.setText(parentName);
                            input_contact.setText(contact);
                            label_course.setText("课程名称："+data.plan_name);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                }
        );
    }

    private void attemptModify(){

        // Checks run in the order name, parent name, contact, plan. The first empty value toasts a
        // prompt and stops, so an empty parent name never reaches the contact check. Each text
        // value is copied into its field before it is checked.
        name = input_name.getText().toString();
        if (TextUtils.isEmpty(name)){
            toast("请输入学生姓名");
            return;
        }

        parentName = input_parent_name.getText().toString();
        if (TextUtils.isEmpty(parentName)){
            toast("请输入家长姓名");
            return;
        }

        contact = input_contact.getText().toString();
        if (TextUtils.isEmpty(contact)){
            toast("请输入家长联系方式");
            return;
        }

        // planId stays -1 until the detail load or the chooser supplies a value, and the chooser
        // can set it back to -1.
        if (planId < 0){
            toast("请选择课程表");
            return;
        }

        // Nothing is sent until the user confirms.
        DialogManager.createOrderDialog(mContext, "确定要修改此新学生资料", new DialogManager.OnCreateOrderListener() {
            @Override
            public void onOk() {
                requestSubmit();
            }
        }).show();

    }

    private void requestSubmit(){

        // Sends the edited fields with studentId as id, which ties these values to the record that
        // was loaded.
        RequestHelper.request("lifeFamilyEducation/insertFamilyEducationStudent.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("name", name)
                        .add("patriarch_name", parentName)
                        .add("tel", contact)
                        .add("plan_id", String.valueOf(planId))
                        .add("id",String.valueOf(studentId)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (!bean.success) {

                            onFailure(bean.msg);
                        } else {
                            // RESULT_OK goes back to the opener. On failure the screen stays open
                            // and keeps the user's edits.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                }
        );
    }
    private void requestDelete(){

        // Deletes by studentId; a successful delete ends the screen the same way as a save.
        RequestHelper.request("lifeFamilyEducation/deleteFamilyEducationStudent.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id",String.valueOf(studentId)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (!bean.success) {

                            onFailure(bean.msg);
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so planId and the label keep their previous values.
        if (resultCode == RESULT_OK){

            switch (requestCode){
                case 200:
                    //更新所选课程表的id
                    if (data != null){
                        // The chooser's planId replaces the current one and falls back to -1 when
                        // the extra is absent. For example, planId 5 with a planName shows that
                        // name. planId -1 or an empty name shows the prompt text, and with -1
                        // attemptModify will refuse to save.
                        planId = data.getIntExtra("planId", -1);
                        String planName = data.getStringExtra("planName");
                        //选中了有效课程则显示课程名称，否则显示提示文字
                        if (planId >= 0 && !TextUtils.isEmpty(planName)){
                            label_course.setText(String.format(Locale.getDefault(),"课程名称: %s", planName));
                        }else{
                            label_course.setText("课程名称: 选择课程名称");
                        }
                    }
                    break;
            }
        }
    }



}
