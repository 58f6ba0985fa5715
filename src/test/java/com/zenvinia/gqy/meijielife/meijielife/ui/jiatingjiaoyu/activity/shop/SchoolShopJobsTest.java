/*
 * Drives a family-education school's shop screens end to end under Robolectric, against the server
 * that ServerRule provides, and checks each step by querying the same HTTP endpoints the app uses.
 * Most tests start from manage(), which creates the school and a teacher, signs the owner in,
 * stores the owner's id in uid and opens the management screen. The typed-name timetable test
 * signs in and sets uid itself, and the kind-711 test registers its own school. Screens are
 * chained by clicking a view and then building the activity that click started. Every asynchronous
 * load is awaited with ServerRule.waitUntil before anything is read from the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.open;
import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.row;
import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.othershe.calendarview.weiget.CalendarView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.CourseTableActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.PlanAddActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.ShopManageAllActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.DeliverWaterRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A school (家教, registered over HTTP as the registration form posts it, with a teacher as
 *  AddTeacherInfoActivity posts one) uploads a course from its shop screens and then its class
 *  timetable, as the course screen offers next, and a timetable under a name typed in; it also shows its works
 *  and videos and sends feedback. */
@RunWith(RobolectricTestRunner.class)
public class SchoolShopJobsTest {
    /**
     * Owner account that every test in this class signs in as; the same value keys the school that
     * manage() creates.
     */
    private static final String OWNER = "13900000171";

    /**
     * A fresh server rule per test, so each test starts with no school, course or plan left over
     * from another.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * The signed-in owner's id as a string; it is the uid argument of every server query below, so
     * it must be set before a test posts one.
     */
    private String uid;

    /** 我的 → the school's index (MineFragment.examineShops) → 语文: the school's management screen. */
    private ShopManageAllActivity manage() throws Exception {
        // The school has to exist before the teacher is added to it, and both before sign-in, so
        // the index screen loads them.
        JsonObject school = Schools.school(srv, OWNER, "启明书院");
        Schools.teacher(srv, school);
        // Sets uid as a side effect, which the tests calling manage() rely on for their later
        // server queries.
        uid = String.valueOf(ServiceShops.signIn(srv, OWNER).getId());
        // num 0 and allow_open 1 are passed as extras to the index screen together with the
        // school's mtype.
        Intent index = new Intent(RuntimeEnvironment.getApplication(), NewShopIndexActivity.class)
                .putExtra("mtype", Schools.MTYPE).putExtra("num", 0).putExtra("allow_open", 1);
        NewShopIndexActivity shop = Robolectric.buildActivity(NewShopIndexActivity.class, index).setup().get();
        RecyclerView kinds = shop.findViewById(R.id.columns1);
        // Waits until the kinds list has exactly one row, so that row(kinds, 0) below finds a real
        // item rather than an empty adapter.
        ServerRule.waitUntil(() -> kinds.getAdapter().getItemCount() == 1);
        ShopManageAllActivity manage = open(shop, row(kinds, 0), ShopManageAllActivity.class);
        // its columns open only once the school's teachers have loaded
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        // Drains the main looper so callbacks posted by the finished HTTP calls run before the
        // screen is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return manage;
    }

    @Test
    public void uploadACourseAndItsTimetable() throws Exception {
        // → 课程上传及编辑 → upload
        ShopManageAllActivity manage = manage();
        CourseContentsActivity contents = open(manage, row(manage.findViewById(R.id.columns), 0),
                CourseContentsActivity.class);
        // The click only records a started intent; the detail screen is then built from that
        // intent so it gets the same extras.
        contents.findViewById(R.id.upload_parent).performClick();
        Intent toDetail = shadowOf(contents).getNextStartedActivity();
        CourseContentDetailActivity detail = Robolectric.buildActivity(CourseContentDetailActivity.class, toDetail)
                .setup().get();
        ((EditText) detail.findViewById(R.id.input_name)).setText("奥数提高班");
        detail.findViewById(R.id.tv_teacher_name).performClick();
        // The teacher picker is filled from the server, so the test waits for the popup before
        // looking up the teacher's name in it.
        ServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow teachers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        text(teachers.getContentView(), "赵老师").performClick();
        ((EditText) detail.findViewById(R.id.input_duration)).setText("90");
        ((EditText) detail.findViewById(R.id.input_count)).setText("1");
        ((EditText) detail.findViewById(R.id.input_price)).setText("200");
        ((EditText) detail.findViewById(R.id.input_sign)).setText("请带草稿本");
        detail.findViewById(R.id.action_submit).performClick();
        // The detail screen finishing is the sign that the submit call returned and was accepted.
        ServerRule.waitUntil(detail::isFinishing);
        String courses = srv.post("lifeFamilyEducation/selectFamilyEducationCourse.htm", "uid", uid, "type", "1",
                "mtype", Schools.MTYPE);
        // Checks the server copy holds both the typed course name and a teacher name, so the popup
        // choice reached the request.
        assertTrue(courses, courses.contains("\"name\":\"奥数提高班\"") && courses.contains("\"tname\":\"老师\""));

        // "是否继续上传课程表" → the timetable: the course, a start time and one day next month
        shadowOf(contents).receiveResult(toDetail, 100, shadowOf(detail).getResultIntent());
        PlanAddActivity plan = open(contents, ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE),
                PlanAddActivity.class);
        plan.findViewById(R.id.input_name).performClick();
        // The teacher popup from earlier is still the latest one, so the test waits for a
        // different popup instead of a non-null one.
        ServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != teachers);
        text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "奥数提高班")
                .performClick();
        plan.findViewById(R.id.tv_time_edit).performClick();
        // Accepts the time dialog with whatever start time it shows.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        plan.findViewById(R.id.time_parent).performClick();
        CalendarView calendar = plan.findViewById(R.id.calendar);
        // Moves to the next month before picking day 15, so the chosen day is never in the past.
        calendar.nextMonth();
        text(calendar, "15").performClick();
        // Confirms the chosen dates; without this step the submit has no day to schedule.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        plan.findViewById(R.id.submit).performClick();
        ServerRule.waitUntil(plan::isFinishing);
        // Lets the work posted after finishing run, so the follow-up start of the course table
        // screen is recorded before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CourseTableActivity.class.getName(),
                shadowOf(plan).getNextStartedActivity().getComponent().getClassName());

        String plans = srv.post("lifeFamilyEducation/selectFamilyEducationPlanList.htm", "uid", uid, "mtype",
                Schools.MTYPE);
        assertTrue(plans, plans.contains("\"name\":\"奥数提高班\""));
        // Only one plan exists in this test, so the first element of data is the one just made,
        // and its id keys the lesson query.
        int planId = new JsonParser().parse(plans).getAsJsonObject().getAsJsonArray("data").get(0)
                .getAsJsonObject().get("id").getAsInt();
        String lessons = srv.post("lifeFamilyEducation/selectFamilyEducationPlanScheduleList.htm", "uid", uid,
                "plan_id", String.valueOf(planId));
        // The 90 minutes come from the course, since this screen takes no duration when a course
        // is chosen, and the plan_id check ties the lesson to that plan.
        assertTrue(lessons, lessons.contains("\"duration\":90") && lessons.contains("\"plan_id\":" + planId));
    }

    /** A timetable under a name typed in (the custom-name button) instead of a course: it takes the minutes and
     *  the count typed in. */
    @Test
    public void aTimetableUnderATypedName() throws Exception {
        // No school or teacher is made here; signing in is enough for this screen, and uid is set
        // for the queries at the end.
        uid = String.valueOf(ServiceShops.signIn(srv, OWNER).getId());
        PlanAddActivity plan = Robolectric.buildActivity(PlanAddActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), PlanAddActivity.class).putExtra("mtype", Schools.MTYPE))
                .setup().get();
        // Switches the name field to free text, so the name, minutes and count are typed rather
        // than taken from a course.
        plan.findViewById(R.id.tv_define).performClick();
        ((EditText) plan.findViewById(R.id.input_name)).setText("书法兴趣班");
        ((EditText) plan.findViewById(R.id.input_duration)).setText("45");
        ((EditText) plan.findViewById(R.id.input_number)).setText("1");
        plan.findViewById(R.id.tv_time_edit).performClick();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        plan.findViewById(R.id.time_parent).performClick();
        CalendarView calendar = plan.findViewById(R.id.calendar);
        calendar.nextMonth();
        text(calendar, "15").performClick();
        // Confirms day 15 of next month, the same steps as in the course case.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick(); // "时间已选择完成"
        plan.findViewById(R.id.submit).performClick();
        // Waits for the screen to finish, which follows a successful submit.
        ServerRule.waitUntil(plan::isFinishing);
        String plans = srv.post("lifeFamilyEducation/selectFamilyEducationPlanList.htm", "uid", uid, "mtype",
                Schools.MTYPE);
        int planId = new JsonParser().parse(plans).getAsJsonObject().getAsJsonArray("data").get(0)
                .getAsJsonObject().get("id").getAsInt();
        String lessons = srv.post("lifeFamilyEducation/selectFamilyEducationPlanScheduleList.htm", "uid", uid,
                "plan_id", String.valueOf(planId));
        // 45 is the typed duration, showing the lesson took the minutes from the text field and
        // not from any course.
        assertTrue(lessons, lessons.contains("\"duration\":45"));
    }

    /**
     * Takes a course off sale and back on after its price field has been emptied, checking the
     * round trip still works.
     */
    @Test
    public void emptyThePriceThenTakeTheCourseDownAndPutItBackUp() throws Exception {
        ShopManageAllActivity manage = manage();
        // Inserts the course straight over HTTP after sign-in and before the contents screen
        // opens, so the list loads it on first display.
        srv.post("lifeFamilyEducation/insertFamilyEducationCourse.htm", "uid", uid, "name", "奥数提高班", "teacherid",
                "0", "mtype", Schools.MTYPE, "type", "1", "price", "200", "dis_price", "0", "duration", "90",
                "number", "1", "starttime", "0", "endtime", "0", "appraise", "每周一次", "notice", "请带草稿本");
        CourseContentsActivity contents = open(manage, row(manage.findViewById(R.id.columns), 0),
                CourseContentsActivity.class);
        RecyclerView list = contents.findViewById(R.id.videos);
        // One row means the inserted course loaded; row 0 is then that course.
        ServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        CourseContentDetailActivity detail = open(contents, row(list, 0), CourseContentDetailActivity.class);
        TextView withdraw = detail.findViewById(R.id.tv_withdraw);
        // The label reads 下架 only once the course has loaded on sale; clearing the price before
        // that could be overwritten by the load.
        ServerRule.waitUntil(() -> "下架".contentEquals(withdraw.getText()));
        ((EditText) detail.findViewById(R.id.input_price)).getText().clear(); // the price deleted to nothing

        // Each toggle needs the confirm dialog accepted, and the label flip to 上架 shows the server
        // took the change.
        withdraw.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        ServerRule.waitUntil(() -> "上架".contentEquals(withdraw.getText()));
        // The second toggle puts the course back; waiting for 下架 again confirms the reverse
        // change.
        withdraw.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        ServerRule.waitUntil(() -> "下架".contentEquals(withdraw.getText()));
        String courses = srv.post("lifeFamilyEducation/selectFamilyEducationCourse.htm", "uid", uid, "type", "1",
                "mtype", Schools.MTYPE);
        // Status "1" in the server copy means the course ended on sale, matching the last label.
        assertTrue(courses, courses.contains("\"status\":\"1\"")); // on sale again
        // The function area stays visible after both toggles.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_function).getVisibility());
    }

    /** A school of kind 711, one the registration form offers, opens its index and 修改机构资料. */
    @Test
    public void aSchoolOfKind711OpensItsProfileEditor() throws Exception {
        // Registers the school with mtype 711 through the insert endpoint, in the fields the
        // registration form sends, instead of through Schools.school.
        ServiceShops.shop(srv, OWNER, "lifeFamilyEducation/insertFamilyEducation.htm", "surname", "王", "name", "老师",
                "sex", "0", "shopname", "启明书院", "mtype", "711", "appraise", "小学数学辅导", "ischange", "0",
                "operatorid", "0");
        ServiceShops.signIn(srv, OWNER);
        NewShopIndexActivity shop = Robolectric.buildActivity(NewShopIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewShopIndexActivity.class).putExtra("mtype", "711"))
                .setup().get();
        // Row 2 of the columns is 修改机构资料 for this kind; the test only checks which screen the
        // click starts.
        row(shop.findViewById(R.id.columns), 2).performClick();
        assertEquals(DeliverWaterRegisterActivity.class.getName(),
                shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Uploads a work picture and a video, then sends feedback, all from the same management
     * screen.
     */
    @Test
    public void worksVideosAndFeedback() throws Exception {
        ShopManageAllActivity manage = manage();
        // 优秀作品: a picture from the picker
        WorksActivity works = open(manage, row(manage.findViewById(R.id.columns), 2), WorksActivity.class);
        works.findViewById(R.id.upload_parent).performClick();
        // A picture file from RegistrationSteps stands in for what the picker would return.
        ArrayList<String> picked = new ArrayList<>(List.of(RegistrationSteps.png("work.png")));
        // Delivers the picker's answer as the select_result list under the request the upload
        // click started.
        shadowOf(works).receiveResult(shadowOf(works).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        RecyclerView workList = works.findViewById(R.id.videos);
        ServerRule.waitUntil(() -> workList.getAdapter().getItemCount() == 1);
        // Exactly one work is listed after the upload.
        assertEquals(1, workList.getAdapter().getItemCount());

        // 视频展示: a video from SelectVideoActivity
        VideosActivity videos = open(manage, row(manage.findViewById(R.id.columns), 3), VideosActivity.class);
        videos.findViewById(R.id.upload_parent).performClick();
        // A small file in the app cache gives the video result a path that exists.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The duration is in milliseconds: 65000 ms is 65 s, that is 1 minute 5 seconds.
        shadowOf(videos).receiveResult(shadowOf(videos).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("path", clip.getPath()).putExtra("duration", 65000L));
        RecyclerView videoList = videos.findViewById(R.id.videos);
        ServerRule.waitUntil(() -> videoList.getAdapter().getItemCount() == 1);
        String stored = srv.post("lifeFamilyEducation/selectVideo.htm", "uid", uid, "mtype", Schools.MTYPE);
        // The server stores the duration as 00:01:05, the 65000 ms above written as hours, minutes
        // and seconds.
        assertTrue(stored, stored.contains("\"time\":\"00:01:05\""));

        // 意见反馈
        FeedbackActivity feedback = open(manage, manage.findViewById(R.id.bottom), FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.input)).setText("希望增加作业提醒");
        feedback.findViewById(R.id.action_submit).performClick();
        // Looks the text up again on each call, because the latest dialog can change while the
        // submit is still pending.
        Supplier<TextView> done = () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "反馈内容提交成功");
        ServerRule.waitUntil(() -> done.get() != null);
        assertNotNull(done.get());
    }
}
