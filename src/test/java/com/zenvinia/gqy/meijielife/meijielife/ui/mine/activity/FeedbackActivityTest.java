/*
 * Checks two ways a user sends text to the server. One is general feedback, reached by clicking
 * through the Mine tab's grid. The other is a correction of a life-help entry, started directly
 * with the extras its detail row passes. Success paths wait for the activity to finish, then read
 * the server's stored records by reflection. Refusal paths check the toast, that the activity
 * stays open and that nothing was stored. Sign-in uses SettingActivityTest's helper, and the user
 * id read from AppApplication is compared with each stored uid.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivityTest.drainStarted;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpDetailBean;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LifeServer;
import server.Store;

/** Feedback from the Mine tab, and a correction of a life-help entry, both kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** The records of a kind the server stored (no app path reads feedback back). */
    static List<JsonObject> stored(ServerRule srv, String kind) throws Exception {
        // LifeServer's store field is private, so reflection with setAccessible reaches it. The
        // json of every row of the given kind is collected into a new list.
        Field f = LifeServer.class.getDeclaredField("store");
        f.setAccessible(true);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Row r : ((Store) f.get(srv.server)).list(kind)) {
            out.add(r.json);
        }
        return out;
    }

    /** Mine tab, fourth entry of the grid: 意见反馈. */
    static FeedbackActivity openFeedback() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_mine).performClick();
        // The Mine tab needs the main looper run for 100 ms to attach its fragment. drainStarted
        // then discards what the home screen started, so next() sees only the feedback screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drainStarted();
        RecyclerView grid = home.getSupportFragmentManager().findFragmentByTag("mineFrg").getView()
                .findViewById(R.id.recycl_content);
        // The grid is measured and laid out by hand at 1080×2400 because nothing lays it out under
        // the test. findViewHolderForAdapterPosition only returns holders that have been laid out,
        // and position 3 is the fourth entry.
        grid.measure(1080, 2400);
        grid.layout(0, 0, 1080, 2400);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        return next(FeedbackActivity.class);
    }

    @Test
    public void feedbackFromTheMineTabIsStoredWithTheUser() throws Exception {
        SettingActivityTest.signIn(srv, "13944440001", "pw1");
        int me = AppApplication.getInstance().getUserbean(AppApplication.getInstance()).getId();
        FeedbackActivity feedback = openFeedback();
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tv_title)).getText().toString());

        ((EditText) feedback.findViewById(R.id.et_feedback_detail)).setText("  希望增加夜间配送  ");
        // The text was set with spaces on both sides; the stored content without them shows the
        // screen trims before sending.
        feedback.findViewById(R.id.tv_feedback_sumbit).performClick();
        // Success finishes the activity, so waiting for isFinishing covers the whole post round
        // trip.
        ServerRule.waitUntil(feedback::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> kept = stored(srv, "feedback");
        assertEquals(1, kept.size());
        assertEquals("希望增加夜间配送", kept.get(0).get("content").getAsString());
        assertEquals(String.valueOf(me), kept.get(0).get("uid").getAsString());
        // The stored type must be 0 for feedback sent from this screen.
        assertEquals("0", kept.get(0).get("type").getAsString());
    }

    @Test
    public void blankFeedbackIsRefusedAndNothingIsSent() throws Exception {
        SettingActivityTest.signIn(srv, "13944440002", "pw1");
        FeedbackActivity feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.et_feedback_detail)).setText("   ");
        // After trimming, only spaces leave nothing, so the submission must be refused.
        feedback.findViewById(R.id.tv_feedback_sumbit).performClick();
        // No request is expected, so there is no condition to wait on; the looper is idled for 500
        // ms before the toast and the store are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(stored(srv, "feedback").isEmpty());
    }

    /** As the life-help detail row's 纠错 button starts it: the entry's title and its lines to pick from. */
    static NewFeedbackActivity openCorrection() {
        // Two lines, each a label and a value, passed as the listobj extra. The stored title later
        // joins titlenew with the picked line.
        ArrayList<LifeHelpDetailBean> lines = new ArrayList<>();
        for (String[] l : new String[][] {{"电话：", "025-88880000"}, {"地址：", "中山路1号"}}) {
            LifeHelpDetailBean b = new LifeHelpDetailBean();
            b.name = l[0];
            b.content = l[1];
            lines.add(b);
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewFeedbackActivity.class);
        i.putExtra("mtype", "2");
        i.putExtra("shopname", "鼓楼医院纠错");
        i.putExtra("titlenew", "鼓楼医院");
        i.putExtra("listobj", lines);
        return Robolectric.buildActivity(NewFeedbackActivity.class, i).setup().get();
    }

    @Test
    public void aCorrectionNamesThePickedLinesAndIsStored() throws Exception {
        SettingActivityTest.signIn(srv, "13944440003", "pw1");
        int me = AppApplication.getInstance().getUserbean(AppApplication.getInstance()).getId();
        NewFeedbackActivity correction = openCorrection();
        assertEquals("鼓楼医院纠错", ((TextView) correction.findViewById(R.id.tv_title)).getText().toString());
        ListView lines = correction.findViewById(R.id.lv_view);
        assertEquals(2, lines.getAdapter().getCount());
        // the server's hint for corrections
        TextView tip = correction.findViewById(R.id.tv_tip);
        // The hint comes from the server, so the test waits for any text before comparing it.
        ServerRule.waitUntil(() -> tip.getText().length() > 0);
        assertEquals("请勾选有误的条目并写明正确内容，核实后我们会尽快更正。", tip.getText().toString());
        // Clicking the first row's activityRoot picks the 电话 line; the refusal test leaves every
        // row unpicked.
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.activityRoot).performClick();

        ((EditText) correction.findViewById(R.id.et_feedback_detail)).setText("电话已改为025-88881111");
        correction.findViewById(R.id.llayoutcomplete).performClick();
        // Submission ends in a dialog. The wait requires a latest dialog that holds a dialog_hint
        // view, not just any dialog.
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint) != null);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("感谢反馈", ((TextView) thanks.findViewById(R.id.dialog_hint)).getText().toString());
        // Only confirming the thanks dialog finishes the activity.
        thanks.findViewById(R.id.tv_ENSURE).performClick();
        assertTrue(correction.isFinishing());

        List<JsonObject> kept = stored(srv, "othersAction/errorcorrection");
        assertEquals(1, kept.size());
        // Worked title: titlenew 鼓楼医院, then a hyphen, then the picked line's name 电话： and content
        // 025-88880000, giving 鼓楼医院-电话：025-88880000.
        assertEquals("鼓楼医院-电话：025-88880000", kept.get(0).get("title").getAsString());
        assertEquals("电话已改为025-88881111", kept.get(0).get("content").getAsString());
        assertEquals(String.valueOf(me), kept.get(0).get("uid").getAsString());
    }

    @Test
    public void aCorrectionWithNoLinePickedIsRefused() throws Exception {
        SettingActivityTest.signIn(srv, "13944440004", "pw1");
        NewFeedbackActivity correction = openCorrection();
        ((EditText) correction.findViewById(R.id.et_feedback_detail)).setText("地址不对");
        // Text is present but no line is picked, so the refusal can only come from the missing
        // pick.
        correction.findViewById(R.id.llayoutcomplete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("请选择纠错题目", ShadowToast.getTextOfLatestToast());
        assertFalse(correction.isFinishing());
        assertTrue(stored(srv, "othersAction/errorcorrection").isEmpty());
    }
}
