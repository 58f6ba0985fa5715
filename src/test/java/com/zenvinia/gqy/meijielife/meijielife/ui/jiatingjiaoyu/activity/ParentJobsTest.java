/*
 * Walks a parent through the 家教 screens in Robolectric: from the catalogue to a school, its course
 * and an order, then the comment on that order, and the class's timetable and homework. The setup
 * posts everything the school side would make and signs the parent in last, so every screen a test
 * opens runs under the parent. school() and order() are the shared paths; each test starts from a
 * fresh school screen reached through the catalogue, and Schools.open builds every next screen
 * from the intent a click started.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.data;
import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.open;
import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order.CourseCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A parent finds a school (家教), opens its course and orders it (the pay stand-in answers unpaid), and
 *  comments on it, then sees the child's timetable and hands in homework. The school, its course, the class with its lessons
 *  and the child's record are made over HTTP in the shapes the school's screens post; the homework in the
 *  shape the homework screens read (the school publishes it in a web page). */
@RunWith(RobolectricTestRunner.class)
public class ParentJobsTest {
    /**
     * Used both as the child's parent phone and for the sign-in, so the class records and the
     * signed-in parent match.
     */
    private static final String PARENT = "13800000170";

    @Rule
    public ServerRule srv = new ServerRule();
    private LoginBean.DataBean me;
    /**
     * The school owner's uid as a string; the comment screen gets it parsed to an int as sid.
     */
    private String owner;

    @Before
    public void schoolWithACourseAndAClass() throws Exception {
        JsonObject school = Schools.school(srv, "13900000170", "启明书院");
        owner = school.get("uid").getAsString();
        // the registration edited with a picture of the school (files-12: its page's banner)
        ServiceShops.upload(srv, "lifeFamilyEducation/insertFamilyEducation.htm", "files-12", "uid", owner, "mtype",
                Schools.MTYPE);
        // The teacher's id becomes the course's teacherid below.
        int teacher = Schools.teacher(srv, school);
        // as CourseContentDetailActivity posts a course (no pictures, no dates)
        int course = data(srv.post("lifeFamilyEducation/insertFamilyEducationCourse.htm", "uid", owner, "name",
                "奥数提高班", "teacherid", String.valueOf(teacher), "mtype", Schools.MTYPE, "type", "1", "price", "200",
                "dis_price", "0", "duration", "90", "number", "2", "starttime", "0", "endtime", "0",
                "appraise", b64("每周两次课"), "notice", b64("请带草稿本"))).get("id").getAsInt();
        // as PlanAddActivity names the class and then saves its lessons: one past, one to come
        int plan = data(srv.post("lifeFamilyEducation/insertFamilyEducationPlan.htm", "uid", owner, "name",
                "奥数一班", "course_id", String.valueOf(course))).get("id").getAsInt();
        // Unix time in seconds: at now 1,000,000 the lessons start at 1,259,200, three days ahead,
        // and 913,600, one day back. The future one is posted first, yet timetableAndHomework
        // expects the past one in row 0, so the list must be ordered by start time rather than by
        // posting order.
        long now = System.currentTimeMillis() / 1000;
        srv.post("lifeFamilyEducation/saveFamilyEducationPlanSchedule.htm", "uid", owner, "duration", "90",
                "plan_id", String.valueOf(plan), "number", "2", "starttimes", (now + 3 * 86400) + "," + (now - 86400));
        // as StuDocAddActivity adds the child, with the parent's phone
        srv.post("lifeFamilyEducation/insertFamilyEducationStudent.htm", "uid", owner, "name", "小明",
                "patriarch_name", "李四", "tel", PARENT, "plan_id", String.valueOf(plan));
        // The homework goes on the class, so the list shows it titled with the class name in
        // brackets, 【奥数一班】 第一课练习.
        srv.post("lifeFamilyEducation/insertFamilyEducationHomework.htm", "uid", owner, "plan_id",
                String.valueOf(plan), "title", "第一课练习", "content", "完成练习册第3页");
        // Signing in comes after every owner-side post, each of which names the owner's uid
        // itself.
        me = ServiceShops.signIn(srv, PARENT);
    }

    private static String b64(String s) {
        // NO_WRAP keeps line breaks out of the form value; the course screen shows the notice
        // decoded, so its hint reads 请带草稿本.
        return Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
    }

    /** 家教 from the home catalogue → the school list → the school. */
    private SchoolActivity school() throws Exception {
        // A bare Activity gives startCourses a context whose started intent can be taken.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get(); // the home tab's activity
        NavigationManager.startCourses(home, "家教", Schools.MTYPE);
        SchoolsActivity schools = Robolectric.buildActivity(SchoolsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = schools.findViewById(R.id.list_view);
        // Exactly one school of this kind exists, the one from the setup.
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 1);
        // The row view itself is clicked, built fresh by the adapter.
        return open(schools, list.getAdapter().getView(0, null, list), SchoolActivity.class);
    }

    /** The school's course ordered through OrderMakeActivity; the pay stand-in answers unpaid. */
    private OrderMakeActivity order() throws Exception {
        SchoolActivity school = school();
        TextView name = school.findViewById(R.id.school_name);
        // The name appears once the school's data has loaded; the course list is read only after
        // that.
        ServerRule.waitUntil(() -> "启明书院".contentEquals(name.getText()));
        RecyclerView courses = school.findViewById(R.id.courses);
        CourseActivity course = open(school, row(courses, 0), CourseActivity.class);
        TextView hint = course.findViewById(R.id.hint);
        // The decoded notice appearing shows the course details have loaded before the name is
        // checked.
        ServerRule.waitUntil(() -> "请带草稿本".contentEquals(hint.getText()));
        assertEquals("奥数提高班", ((TextView) course.findViewById(R.id.course_name)).getText().toString());

        OrderMakeActivity order = open(course, course.findViewById(R.id.join), OrderMakeActivity.class);
        // Price 200 with dis_price 0 gives a total of ￥200.
        assertEquals("合计: ￥200", ((TextView) order.findViewById(R.id.total_price)).getText().toString());
        ((EditText) order.findViewById(R.id.et_stu_name)).setText("小明");
        ((EditText) order.findViewById(R.id.et_par_name)).setText("李四");
        order.findViewById(R.id.pay).performClick();
        PopupWindow payWay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        payWay.getContentView().findViewById(R.id.ll_zhifubao).performClick();
        // The failure toast marks the end of the pay attempt; order() returns only then.
        ServerRule.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        return order;
    }

    @Test
    public void orderACourseUnpaidThenCommentIt() throws Exception {
        OrderMakeActivity order = order();
        // The pay result screen is started with success false, matching the failure toast.
        Intent result = shadowOf(order).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("success", false));
        String orders = srv.post("lifeFamilyEducation/selectFamilyEducationOrder.htm", "uid", String.valueOf(me.getId()));
        // Status 1 is what the order carries before the update below.
        assertTrue(orders, orders.contains("\"student_name\":\"小明\"") && orders.contains("\"money\":\"200\"")
                && orders.contains("\"status\":\"1\"") && orders.contains("\"shopname\":\"启明书院\""));
        // The only order is data[0]; its code ties the status update and both comment screens to
        // this order.
        String code = new JsonParser().parse(orders).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject()
                .get("order_code").getAsString();
        srv.post("lifeFamilyEducation/updateFamilyEducationOrderState.htm", "uid", String.valueOf(me.getId()),
                "order_code", code, "status", "2"); // paid (a test's own call; the pay stand-in answers unpaid)
        // the order page (a web page) comments through its appraise bridge, as HuoDongDetailBActivity starts it
        Intent appraise = new Intent(RuntimeEnvironment.getApplication(), CourseCommentActivity.class)
                .putExtra("from", 101).putExtra("type", 1).putExtra("coursenmae", "奥数提高班")
                .putExtra("order_code", code).putExtra("mtype", Schools.MTYPE).putExtra("sid", Integer.parseInt(owner));
        // The appraise intent is kept: the read-only view below reuses it with flag SHOW added, so
        // both screens name the same order.
        CourseCommentActivity comment = Robolectric.buildActivity(CourseCommentActivity.class, appraise).setup().get();
        ((RatingBar) comment.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) comment.findViewById(R.id.input_comment)).setText("老师讲得很清楚");
        comment.findViewById(R.id.submit).performClick();
        // The screen finishing marks the submitted comment; the read-only screen is built only
        // after that.
        ServerRule.waitUntil(comment::isFinishing);
        // the order page's 查看评价 (commentStatus 2) shows it back read-only
        CourseCommentActivity shown = Robolectric.buildActivity(CourseCommentActivity.class,
                appraise.putExtra("flag", CourseCommentActivity.SHOW)).setup().get();
        EditText text = shown.findViewById(R.id.input_comment);
        ServerRule.waitUntil(() -> "老师讲得很清楚".contentEquals(text.getText()));
        assertEquals("老师讲得很清楚", text.getText().toString());
        // The rating is compared exactly: 4 set, 4 shown.
        assertEquals(4f, ((RatingBar) shown.findViewById(R.id.rating_bar)).getRating(), 0f);

        // A fresh pass through the catalogue, so the school screen loads its comments anew after
        // the comment was saved.
        SchoolActivity school = school();
        ListView comments = school.findViewById(R.id.lv_liuyan);
        ServerRule.waitUntil(() -> comments.getAdapter().getCount() == 1);
        View row = comments.getAdapter().getView(0, null, comments);
        // The comment row names the course in 【】 and carries the text.
        assertNotNull(Schools.text(row, "【奥数提高班】"));
        assertNotNull(Schools.text(row, "老师讲得很清楚"));
    }

    @Test
    public void timetableAndHomework() throws Exception {
        SchoolActivity school = school();
        View manage = school.findViewById(R.id.manage);
        // The click waits until manage is visible, which happens only after the school screen has
        // loaded.
        ServerRule.waitUntil(() -> manage.getVisibility() == View.VISIBLE);
        manage.performClick();
        Dialog classes = ShadowDialog.getLatestDialog();
        // The dialog's text, the class name with the student in brackets, is clicked; the start is
        // taken from the school screen that owns the dialog.
        CourseManageActivity course = open(school,
                Schools.text(classes.getWindow().getDecorView(), "奥数一班（学生：小明）"), CourseManageActivity.class);

        PlansActivity plans = open(course, course.findViewById(R.id.plans_parent), PlansActivity.class);
        ListView lessons = plans.findViewById(R.id.list_view);
        // Both lessons of the setup: one past, one to come.
        ServerRule.waitUntil(() -> lessons.getAdapter().getCount() == 2);
        assertEquals("课时已过", status(lessons, 0));
        assertEquals("未上课", status(lessons, 1));

        WorksActivity works = open(course, course.findViewById(R.id.works_parent), WorksActivity.class);
        ListView homework = works.findViewById(R.id.list_view);
        ServerRule.waitUntil(() -> homework.getAdapter().getCount() == 1);
        View first = homework.getAdapter().getView(0, null, homework);
        assertEquals("【奥数一班】 第一课练习", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // The submit button inside the homework row leads to the hand-in; no sharing choice is
        // clicked here, and finishing is the only sign awaited.
        WorkSubmitActivity submit = open(works, first.findViewById(R.id.submit), WorkSubmitActivity.class);
        ((EditText) submit.findViewById(R.id.input)).setText("已完成，答案见练习册");
        submit.findViewById(R.id.submit).performClick();
        ServerRule.waitUntil(submit::isFinishing);

        String mine = srv.post("lifeFamilyEducation/selectFamilyEducationHomeworkUserNew.htm", "uid",
                String.valueOf(me.getId()));
        // The parent's homework list reports the reply as answered and holds its text.
        assertTrue(mine, mine.contains("\"status_info\":\"已作答\"") && mine.contains("已完成，答案见练习册"));
    }

    private static String status(ListView lv, int pos) {
        // Reads the status text of a row built fresh by the adapter at pos.
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(R.id.status)).getText().toString();
    }
}
