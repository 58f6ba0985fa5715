/*
 * Before each test a school account, a class plan, one child of PARENT and one homework for the
 * plan are created over HTTP, and their ids are kept in fields shared by the tests and helpers.
 * handIn submits a shared answer through WorkSubmitActivity as a parent, answeredAndCommented
 * posts an unshared answer and a teacher comment directly, and check opens 查看作业 from the homework
 * list. The tests combine these to walk the parent's screens, the school's 学生作业 tabs and the reply
 * adapter's row reuse. The helpers sign in as different accounts, so the account signed in last is
 * the one the next screen acts for.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.data;
import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.StuWorkReplyAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.StuWorksActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWork;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A parent checks the child's handed-in homework (查看作业), opens its details and the teacher's comment,
 *  and the work a classmate shared; the school sees the answers in its 学生作业 tabs. The class, children and
 *  homework are made over HTTP in the shapes their screens post; replies are handed in through
 *  WorkSubmitActivity, the teacher's comment over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkCheckJobsTest {
    /**
     * The phone number of the parent whose child the setup creates; check() and
     * answeredAndCommented act for this child.
     */
    private static final String PARENT = "13800000175";

    @Rule
    public ServerRule srv = new ServerRule();
    /**
     * Kept as a string because every request posts it as a form value.
     */
    private String owner;
    private int plan;
    private int student;
    private int homework;

    @Before
    public void aClassWithHomework() throws Exception {
        // The school account made here owns the plan, the child and the homework created below.
        owner = Schools.school(srv, "13900000175", "启明书院").get("uid").getAsString();
        // data() unwraps the answer's data object, whose id is the new plan's id.
        plan = data(srv.post("lifeFamilyEducation/insertFamilyEducationPlan.htm", "uid", owner, "name",
                "奥数一班", "course_id", "0")).get("id").getAsInt();
        student = child("小明", PARENT);
        homework = data(srv.post("lifeFamilyEducation/insertFamilyEducationHomework.htm", "uid", owner,
                "plan_id", String.valueOf(plan), "title", "第一课练习", "content", "完成练习册第3页")).get("id").getAsInt();
    }

    /**
     * Adds a child to the plan under the given parent phone and returns the id the server gives
     * it.
     */
    private int child(String name, String tel) throws Exception {
        return data(srv.post("lifeFamilyEducation/insertFamilyEducationStudent.htm", "uid", owner, "name", name,
                "patriarch_name", "李四", "tel", tel, "plan_id", String.valueOf(plan))).get("id").getAsInt();
    }

    /** The parent signs in and hands in the child's homework, shared with the class (share 2). */
    private void handIn(String tel, int child, String text) throws Exception {
        ServiceShops.signIn(srv, tel);
        WorkSubmitActivity submit = Robolectric.buildActivity(WorkSubmitActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), WorkSubmitActivity.class).putExtra("homeworkid", homework)
                .putExtra("studentid", child)).setup().get();
        ((EditText) submit.findViewById(R.id.input)).setText(text);
        // Ticking the share box first makes this a shared answer.
        submit.findViewById(R.id.ll_check).performClick();
        submit.findViewById(R.id.submit).performClick();
        // The submit answer comes back off the main thread, so the test waits for the share tip
        // dialog and its confirm button before pressing it.
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE) != null); // the share tip
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        // Confirming the tip closes the submit screen.
        assertTrue(submit.isFinishing());
    }

    /** 查看作业 of the child's answered homework, from the homework list as the homework push opens it. */
    private WorkCheckActivity check() throws Exception {
        // The intent is shaped as the homework push sends it: from 1, the student id as a string,
        // the school uid as sid, and the school mtype.
        WorksActivity works = Robolectric.buildActivity(WorksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorksActivity.class).putExtra("from", 1)
                        .putExtra("studentid", String.valueOf(student)).putExtra("sid", owner)
                        .putExtra("mtype", Schools.MTYPE)).setup().get();
        ListView list = works.findViewById(R.id.list_view);
        // The list holds the single homework made in setup.
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 1);
        // open clicks the row's detail view and builds the screen that click starts.
        return open(works, list.getAdapter().getView(0, null, list).findViewById(R.id.detail), WorkCheckActivity.class);
    }

    /** 小明's parent answers the homework (not shared) and the teacher comments on it: 书写工整. */
    private void answeredAndCommented() throws Exception {
        String me = String.valueOf(ServiceShops.signIn(srv, PARENT).getId());
        // The answer is posted as the parent with share 0 and an empty time; the returned reply id
        // is what the comment attaches to.
        int reply = data(srv.post("lifeFamilyEducation/saveFamilyEducationHomeworkReply.htm", "uid", me,
                "homework_id", String.valueOf(homework), "student_id", String.valueOf(student), "time", "",
                "content", "已完成", "share", "0")).get("id").getAsInt();
        // The comment is posted under the school owner's uid.
        srv.post("lifeFamilyEducation/saveFamilyEducationHomeworkComments.htm", "uid", owner, "reply_id",
                String.valueOf(reply), "content", "书写工整", "time", "", "tname", "赵");
    }

    @Test
    public void checkHomeworkAndTheTeachersComment() throws Exception {
        answeredAndCommented();

        WorkCheckActivity check = check();
        assertEquals("已完成", ((TextView) check.findViewById(R.id.content)).getText().toString());
        TextView comments = check.findViewById(R.id.message_count);
        // message_count shows the number of comments, so reaching "1" means the teacher's comment
        // has loaded.
        ServerRule.waitUntil(() -> "1".contentEquals(comments.getText()));

        HomeWorkDetailsActivity details = open(check, check.findViewById(R.id.rl_message), HomeWorkDetailsActivity.class);
        // Waits until some view anywhere in the window shows the answer text, which arrives from
        // the server.
        ServerRule.waitUntil(() -> Schools.text(details.getWindow().getDecorView(), "已完成") != null);
        View teacher = details.getWindow().getDecorView().findViewById(R.id.ll_teacher_comments);
        NewTeacherCommentActivity comment = open(details, teacher, NewTeacherCommentActivity.class);
        TextView content = comment.findViewById(R.id.content);
        ServerRule.waitUntil(() -> "书写工整".contentEquals(content.getText()));
        assertEquals("书写工整", content.getText().toString());
    }

    /** The teacher's list of handed-in homework (学生作业): a row the list reuses for the next reply shows
     *  that reply's pictures. Built from replies in the shape the reply list reads. */
    @Test
    public void aReusedReplyRowShowsTheNextRepliesPictures() {
        // A single picture accessory of type 1 is added to both replies.
        HomeWork.Accessory picture = new HomeWork.Accessory();
        picture.setType(1);
        picture.setUrl("/home/uploads/media/a.png");
        List<HomeWork.ReplyWithComment> replies = new ArrayList<>();
        // Reply 0 gets one picture and reply 1 two, so a row left showing reply 0's count would be
        // seen.
        for (int pictures = 1; pictures <= 2; pictures++) {
            HomeWork.ReplyWithComment reply = new HomeWork.ReplyWithComment();
            reply.createtime = "1515744097";
            reply.accessory = new ArrayList<>();
            for (int i = 0; i < pictures; i++) {
                reply.accessory.add(picture);
            }
            replies.add(reply);
        }
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        StuWorkReplyAdapter adapter = new StuWorkReplyAdapter(RuntimeEnvironment.getApplication(), replies, false);
        // Row 0's view is passed as the convertView for position 1, as a ListView does when
        // scrolling; its picture list must then hold 2 items, not the 1 left from reply 0.
        View row = adapter.getView(1, adapter.getView(0, null, list), list);
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.videos)).getAdapter().getItemCount());
    }

    /** 学生作业 of the homework: 小红's answer waits under 待点评, 小明's commented one is under 已点评; the
     *  school picks 小红's as excellent. */
    @Test
    public void theSchoolsStudentWorkTabs() throws Exception {
        handIn("13800000176", child("小红", "13800000176"), "小红的答案");
        answeredAndCommented();
        ServiceShops.signIn(srv, "13900000175");
        StuWorksActivity works = Robolectric.buildActivity(StuWorksActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), StuWorksActivity.class).putExtra("homework_id", homework))
                .setup().get();
        // Idling the main looper lets the tab fragments attach their views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // For each tab: the expected name label and the expected text. The first tab shows the
        // pending answer in content, the second the teacher's comment in content_comment.
        String[][] tabs = {{"姓名: 小红", "小红的答案"}, {"姓名: 小明", "书写工整"}};
        for (int i = 0; i < tabs.length; i++) {
            // The fragments are taken in the order the fragment manager holds them, which the
            // expected rows assume is the tab order.
            ListView list = works.getSupportFragmentManager().getFragments().get(i).getView()
                    .findViewById(R.id.list_view);
            ServerRule.waitUntil(() -> list.getAdapter().getCount() > 0);
            View row = list.getAdapter().getView(0, null, list);
            // The row is measured at an exact 1080 width with an unspecified height, then laid out
            // at its measured height.
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
            row.layout(0, 0, 1080, row.getMeasuredHeight()); // lays out the answer's files
            assertEquals(1, list.getAdapter().getCount());
            assertEquals(tabs[i][0], ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals(tabs[i][1], ((TextView) row.findViewById(i == 0 ? R.id.content : R.id.content_comment))
                    .getText().toString());
        }

        // 评选优秀作业 on 小红's answer: 小明's parent then sees it under 查看作业's 优秀作业
        ListView first = works.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.list_view);
        // Marks the first pending answer as excellent and confirms in the dialog that follows.
        first.getAdapter().getView(0, null, first).findViewById(R.id.tv_good_work).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        // A fresh row is bound on every poll, so the badge reflects the list's updated data once
        // the server has answered.
        ServerRule.waitUntil(() -> first.getAdapter().getView(0, null, first).findViewById(R.id.iv_good_homework)
                .getVisibility() == View.VISIBLE);
        // Signing back in as PARENT makes check() open 查看作业 for that parent's child, whose
        // list_view holds the excellent answers.
        ServiceShops.signIn(srv, PARENT);
        ListView excellent = check().findViewById(R.id.list_view);
        ServerRule.waitUntil(() -> excellent.getAdapter().getCount() == 1);
        assertEquals(1, excellent.getAdapter().getCount());
        assertEquals("姓名: 小红", ((TextView) excellent.getAdapter().getView(0, null, excellent)
                .findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void classmatesWork() throws Exception {
        // Both children hand in shared answers, so the checked child's classmates list can show
        // only the other child's work.
        handIn("13800000176", child("小红", "13800000176"), "小红的答案");
        handIn(PARENT, student, "小明的答案");
        WorkCheckActivity check = check();
        OtherStudentHomeworkActivity others = open(check, check.findViewById(R.id.tv_otherstudent_homework),
                OtherStudentHomeworkActivity.class);
        ListView list = others.findViewById(R.id.list_view);
        // One row is expected: the checking parent's own child's answer is not among the
        // classmates' work.
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("姓名: 小红", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("小红的答案", ((TextView) row.findViewById(R.id.content)).getText().toString());
    }
}
