/*
 * Shows one homework item received under the "item" extra and chooses which actions to offer from
 * its state. A submit button appears until a reply exists, a detail button appears once one does,
 * and a teacher-comment entry with an unread dot appears when a comment exists. Each action
 * forwards the same HomeWorkWithComment to the next screen under the same "item" key. Opening the
 * comment also sends a request that marks it read on the server, without waiting for the answer.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkWithComment;

import java.util.Locale;

public class WorkActivity extends BaseActivity {

    /**
     * This is null if the intent lacked "item"; onCreate then finishes before any view is touched.
     */
    private HomeWorkWithComment homework;

    private TextView name;
    private TextView date;
    private TextView content;
    private View submit;
    private View detail;
    private View teacher_comment;

    /**
     * This is the unread marker beside the teacher-comment entry.
     */
    private View red_dot_2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);

        StatusBarUtil.setLightMode(this);

        // getParam must fill homework before initViews reads it.
        getParam(getIntent());
        if (homework == null) {
            finish();
        } else {
            initViews();
            bindListeners();
        }
    }

    @Override
    protected void getParam(Intent intent) {
        homework = (HomeWorkWithComment) intent.getSerializableExtra("item");
    }

    @Override
    protected void initViews() {
        setAppTitle("作业内容");

        name = (TextView) findViewById(R.id.name);
        date = (TextView) findViewById(R.id.date);
        content = (TextView) findViewById(R.id.content);
        submit = findViewById(R.id.submit);
        detail = findViewById(R.id.detail);
        teacher_comment = findViewById(R.id.teacher_comment);
        red_dot_2 = findViewById(R.id.red_dot_2);

        // Produces text such as 【plan】 title, built from plan_name and title.
        name.setText(String.format(Locale.getDefault(), "【%s】 %s", homework.plan_name, homework.title));
        date.setText(Utils.transDate(homework.createtime, "yyyy-MM-ddE HH:mm"));
        content.setText(homework.content);

        //根据作业情况显示不同按钮
        boolean workfinished = homework.reply.id > 0 ? true : false;
        // A positive id marks an existing record: reply.id > 0 means the work was handed in, and
        // comments.id > 0 means a teacher comment exists; both reply and comments must be non-null
        // here.
        boolean haveCommentsToRead = homework.comments.id > 0 ? true : false;
        // Submit and detail are mutually exclusive: with reply.id 5, submit is hidden and detail
        // is shown, and with reply.id 0 it is the reverse.
        submit.setVisibility(workfinished ? View.GONE : View.VISIBLE);
        detail.setVisibility(workfinished ? View.VISIBLE : View.GONE);
        teacher_comment.setVisibility(haveCommentsToRead ? View.VISIBLE : View.GONE);
        if (haveCommentsToRead) {
            // An isreaded value above zero counts as read and hides the dot; the dot is also
            // hidden whenever there is no comment.
            red_dot_2.setVisibility(homework.comments.isreaded > 0 ? View.GONE : View.VISIBLE);
        } else {
            red_dot_2.setVisibility(View.GONE);
        }

    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WorkSubmitActivity.class);
                // The next screens read the item back from the "item" extra, as
                // TeacherCommentActivity does.
                intent.putExtra("item", homework);
                startActivity(intent);
            }
        });
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WorkCheckActivity.class);
                intent.putExtra("item", homework);
                startActivity(intent);
            }
        });
        teacher_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //标记评论已读
                requestCommentRead(homework);
                // The read-mark request is sent first but not awaited, so the comment screen opens
                // whatever the server answers.
                Intent intent = new Intent(mContext, TeacherCommentActivity.class);
                intent.putExtra("item", homework);
                startActivity(intent);
            }
        });
    }

    private void requestCommentRead(HomeWorkWithComment homework) {
        //updateFamilyEducationHomeworkCommentsIsreaded
        RequestHelper.request("lifeFamilyEducation/updateFamilyEducationHomeworkCommentsIsreaded.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id", String.valueOf(homework.comments.id)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean entity) {
                        // Only failures reach the user; a successful mark produces no visible
                        // change here.
                        if (!entity.success) {
                            onFailure(entity.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }
                });
    }

}
