package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.data;
import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A parent checks the child's handed-in homework (查看作业), opens its details and the teacher's comment.
 *  The class, child, homework, reply and comment are made over HTTP in the shapes their screens post. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkCheckJobsTest {
    private static final String PARENT = "13800000175";

    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void checkHomeworkAndTheTeachersComment() throws Exception {
        JsonObject school = Schools.school(srv, "13900000175", "启明书院");
        String owner = school.get("uid").getAsString();
        int plan = data(srv.post("lifeFamilyEducation/insertFamilyEducationPlan.htm", "uid", owner, "name",
                "奥数一班", "course_id", "0")).get("id").getAsInt();
        int student = data(srv.post("lifeFamilyEducation/insertFamilyEducationStudent.htm", "uid", owner, "name",
                "小明", "patriarch_name", "李四", "tel", PARENT, "plan_id", String.valueOf(plan))).get("id").getAsInt();
        int homework = data(srv.post("lifeFamilyEducation/insertFamilyEducationHomework.htm", "uid", owner,
                "plan_id", String.valueOf(plan), "title", "第一课练习", "content", "完成练习册第3页")).get("id").getAsInt();
        String me = String.valueOf(ServiceShops.signIn(srv, PARENT).getId());
        int reply = data(srv.post("lifeFamilyEducation/saveFamilyEducationHomeworkReply.htm", "uid", me,
                "homework_id", String.valueOf(homework), "student_id", String.valueOf(student), "time", "",
                "content", "已完成", "share", "0")).get("id").getAsInt();
        srv.post("lifeFamilyEducation/saveFamilyEducationHomeworkComments.htm", "uid", owner, "reply_id",
                String.valueOf(reply), "content", "书写工整", "time", "", "tname", "赵");

        WorksActivity works = Robolectric.buildActivity(WorksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorksActivity.class).putExtra("from", 1)
                        .putExtra("studentid", String.valueOf(student)).putExtra("sid", owner)
                        .putExtra("mtype", Schools.MTYPE)).setup().get(); // as the homework push opens it
        ListView list = works.findViewById(R.id.list_view);
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        WorkCheckActivity check = open(works, row.findViewById(R.id.detail), WorkCheckActivity.class);
        assertEquals("已完成", ((TextView) check.findViewById(R.id.content)).getText().toString());
        TextView comments = check.findViewById(R.id.message_count);
        ServerRule.waitUntil(() -> "1".contentEquals(comments.getText()));

        HomeWorkDetailsActivity details = open(check, check.findViewById(R.id.rl_message), HomeWorkDetailsActivity.class);
        ServerRule.waitUntil(() -> Schools.text(details.getWindow().getDecorView(), "已完成") != null);
        View teacher = details.getWindow().getDecorView().findViewById(R.id.ll_teacher_comments);
        NewTeacherCommentActivity comment = open(details, teacher, NewTeacherCommentActivity.class);
        TextView content = comment.findViewById(R.id.content);
        ServerRule.waitUntil(() -> "书写工整".contentEquals(content.getText()));
    }
}
