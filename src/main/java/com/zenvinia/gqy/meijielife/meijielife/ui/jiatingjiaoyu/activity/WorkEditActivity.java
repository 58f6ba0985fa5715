/*
 * Lets the user rewrite the text of an existing homework reply and save it. onCreate finishes at
 * once when the extra or its reply is missing, so the views, listeners and request can rely on
 * item and item.reply being set. Submit sends the reply id, homework id, student id and the new
 * text through RequestHelper.uploadPost. Success closes the screen with RESULT_OK; any failure
 * only shows a toast and keeps the typed text.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkWithComment;

/**
 * Changes the text of a submitted homework reply (only offered while the teacher has neither read
 * nor commented on it). Extra "item": the HomeWorkWithComment; RESULT_OK once saved.
 */
public class WorkEditActivity extends BaseActivity {

    private HomeWorkWithComment item;
    private EditText input;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_edit);
        getParam(getIntent());
        // Every later step dereferences item.reply, so without this guard a missing extra would
        // crash during view setup.
        if (item == null || item.reply == null) {
            finish();
            // The return keeps initViews and bindListeners from running after finish has been
            // requested.
            return;
        }
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        item = (HomeWorkWithComment) intent.getSerializableExtra("item");
    }

    @Override
    protected void initViews() {
        setAppTitle("修改作业");
        ((TextView) findViewById(R.id.title)).setText(Utils.checkString(item.title));
        input = (EditText) findViewById(R.id.input);
        input.setText(Utils.checkString(item.reply.content));
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        findViewById(R.id.action_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is refused locally with a toast. The text that is
                // sent is not trimmed, so leading and trailing spaces reach the server.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    toast("请输入作业内容");
                } else {
                    request();
                }
            }
        });
    }

    private void request() {
        showLoad("正在提交中...");
        // The reply id, homework_id and student_id all come from the passed item, and uid is the
        // id of getUser_2(). The loading dialog shown above is dismissed in both callbacks.
        RequestHelper.uploadPost("lifeFamilyEducation/saveFamilyEducationHomeworkReply.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id", String.valueOf(item.reply.id))
                        .add("homework_id", String.valueOf(item.id))
                        .add("student_id", String.valueOf(item.student_id))
                        .add("content", input.getText().toString()),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        dismiss();
                        // A response with success false goes through onFailure. The dialog is then
                        // dismissed and bean.msg toasted, just as for a transport failure.
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            toast(bean.msg);
                            // RESULT_OK is set only after a successful save, so the caller can
                            // reload when it sees it.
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
