/*
 * Exercises the student-record screens of a school's course management, first seeding the school,
 * teacher, course and plan through the server's insert endpoints. The first test goes from add to
 * choosing a course to confirming, then checks the pupil under its class and in its detail screen,
 * handing each child screen's result back to its parent by hand with receiveResult. The second
 * test opens the course chooser directly in student mode and checks which plan a tap launches.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.data;
import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.open;
import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.row;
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

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.CourseManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A school adds a pupil to its class from 课程管理 → 学生档案, sees it in the class's list and opens
 *  the record. The school, its course and the class are made over HTTP in the shapes its screens post. */
@RunWith(RobolectricTestRunner.class)
public class StuDocJobsTest {
    /**
     * A different owner from the shop tests' one, so the two classes' schools do not mix.
     */
    private static final String OWNER = "13900000172";

    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void addAStudentAndOpenTheRecord() throws Exception {
        JsonObject school = Schools.school(srv, OWNER, "启明书院");
        String owner = school.get("uid").getAsString();
        int teacher = Schools.teacher(srv, school);
        // The new course's id is read from the insert response's data and links the plan below to
        // it.
        int course = data(srv.post("lifeFamilyEducation/insertFamilyEducationCourse.htm", "uid", owner, "name",
                "奥数提高班", "teacherid", String.valueOf(teacher), "mtype", Schools.MTYPE, "type", "1", "price", "200",
                "dis_price", "0", "duration", "90", "number", "2", "starttime", "0", "endtime", "0")).get("id").getAsInt();
        // The plan made from the course is what the student screens list as a class.
        srv.post("lifeFamilyEducation/insertFamilyEducationPlan.htm", "uid", owner, "name", "奥数提高班",
                "course_id", String.valueOf(course));
        ServiceShops.signIn(srv, OWNER);

        // the school's manage screen (ShopManageAllActivity) → 课程管理 → 学生档案 → 添加
        CourseManageActivity manage = Robolectric.buildActivity(CourseManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseManageActivity.class)
                        .putExtra("mtype", Schools.MTYPE)).setup().get();
        // One class row is expected: the single plan inserted above.
        StuDocActivity docs = open(manage, manage.findViewById(R.id.stu_doc_parent), StuDocActivity.class);
        RecyclerView classes = docs.findViewById(R.id.list_view);
        ServerRule.waitUntil(() -> classes.getAdapter().getItemCount() == 1);

        // The add click only records a started intent; the add screen is built from it so it keeps
        // the extras.
        docs.findViewById(R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toAdd = shadowOf(docs).getNextStartedActivity();
        StuDocAddActivity add = Robolectric.buildActivity(StuDocAddActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.input_name)).setText("小明");
        ((EditText) add.findViewById(R.id.input_parent_name)).setText("李四");
        ((EditText) add.findViewById(R.id.input_contact)).setText("13800000172");
        add.findViewById(R.id.action_submit).performClick();
        // Submitting with no course chosen is refused with the toast 请选择课程表, even with name,
        // parent and contact filled in.
        assertEquals("请选择课程表", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // Opens the course chooser; its list is loaded from the server, hence the wait below.
        add.findViewById(R.id.course_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toChoose = shadowOf(add).getNextStartedActivity();
        StuCoursesChooseActivity choose = Robolectric.buildActivity(StuCoursesChooseActivity.class, toChoose)
                .setup().get();
        ListView names = choose.findViewById(R.id.list_view);
        ServerRule.waitUntil(() -> names.getAdapter().getCount() == 1);
        names.getAdapter().getView(0, null, names).performClick();
        // Passes the chooser's own result code and intent back to the add screen, as the system
        // would on return.
        shadowOf(add).receiveResult(toChoose, shadowOf(choose).getResultCode(),
                shadowOf(choose).getResultIntent());
        // The label shows the chosen course name after the result arrives.
        assertEquals("课程名称: 奥数提高班", ((TextView) add.findViewById(R.id.label_course)).getText().toString());
        add.findViewById(R.id.action_submit).performClick();
        // The submit asks for confirmation; the add screen finishing afterwards marks the save as
        // done.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        ServerRule.waitUntil(add::isFinishing);

        // No data is returned; the result alone makes the list reload, and the count reaching 1
        // shows the pupil was saved.
        shadowOf(docs).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        ServerRule.waitUntil(() -> "1".contentEquals(((TextView) row(classes, 0).findViewById(R.id.count)).getText()));
        // The class row must be expanded before its pupil list can be reached.
        row(classes, 0).findViewById(R.id.title_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pupils = row(classes, 0).findViewById(R.id.children);
        StuDocDetailActivity detail = open(docs, row(pupils, 0), StuDocDetailActivity.class);
        EditText parent = detail.findViewById(R.id.input_parent_name);
        // The detail screen loads the record from the server, so the parent name is awaited before
        // the other fields are read.
        ServerRule.waitUntil(() -> "李四".contentEquals(parent.getText()));
        assertEquals("小明", ((EditText) detail.findViewById(R.id.input_name)).getText().toString());
        assertEquals("13800000172", ((EditText) detail.findViewById(R.id.input_contact)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.label_course)).getText().toString().contains("奥数提高班"));
    }

    /** The course chooser in student mode (flag 1, the school given) lists the school's courses, and a tap opens the
     *  tapped course's plan. */
    @Test
    public void studentModeListsTheCoursesAndOpensOne() throws Exception {
        // Only the school and a plan are needed here; no teacher or course screen is involved.
        JsonObject school = Schools.school(srv, OWNER, "启明书院");
        String owner = school.get("uid").getAsString();
        // the plan names its school by the owner's uid (sid), as the student-mode query asks
        int plan = data(srv.post("lifeFamilyEducation/insertFamilyEducationPlan.htm", "uid", owner, "sid", owner,
                "name", "奥数提高班", "course_id", "1")).get("id").getAsInt();
        ServiceShops.signIn(srv, OWNER);
        // The chooser is given a School carrying only the owner's uid, which it uses to find the
        // school's plans.
        School mine = new School();
        mine.uid = Integer.parseInt(owner);
        StuCoursesChooseActivity choose = Robolectric.buildActivity(StuCoursesChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StuCoursesChooseActivity.class)
                        .putExtra("flag", StuCoursesChooseActivity.FLAG_STU).putExtra("school", mine)
                        .putExtra("mtype", Schools.MTYPE)).setup().get();
        ListView names = choose.findViewById(R.id.list_view);
        // The one plan inserted above is the only row.
        ServerRule.waitUntil(() -> names.getAdapter().getCount() == 1);
        assertEquals(1, names.getAdapter().getCount());
        View row = names.getAdapter().getView(0, null, names);
        assertEquals("奥数提高班", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        Intent plans = shadowOf(choose).getNextStartedActivity();
        assertEquals(PlansActivity.class.getName(), plans.getComponent().getClassName());
        // The started plans screen receives the tapped plan's id; -1 would mean the extra was
        // missing.
        assertEquals(plan, plans.getIntExtra("planId", -1));
    }
}
