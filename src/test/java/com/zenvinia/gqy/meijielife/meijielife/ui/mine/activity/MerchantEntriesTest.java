/*
 * Opens the merchant's own settings and entries from the shop screen and checks each against the
 * server the ServerRule holds. The work-status and work-time tests change a setting, read the kept
 * value back with a direct server query, and then rebuild the screen from the same intent to show
 * it loads that value again. The community-marketing test walks the Mine tab's 商户 button for a
 * house-service merchant. The district test runs the district chooser through forResult and checks
 * the joined names written back into the project form. The two text overloads read a TextView's
 * text from a row view or from an activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.merchant;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.openShop;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.MessageMarketingActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The merchant's own settings and entries opened from the shop screen (Mine → 商户). */
@RunWith(RobolectricTestRunner.class)
public class MerchantEntriesTest {
    /**
     * JUnit makes a new rule instance for each test method, so each test's merchant and saved
     * settings go to its own rule.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void workStatusSwitchesAndTheServerKeepsIt() throws Exception {
        // Type "101" gives a shop screen with the work-status cell.
        int uid = merchant(srv, "13988880001", "101", "好帮手保姆");
        Intent i = tap(openShop(), R.id.rl_content, "工作状态切换");
        assertEquals(WorkStatusSwithActivity.class.getName(), i.getComponent().getClassName());
        WorkStatusSwithActivity status = Robolectric.buildActivity(WorkStatusSwithActivity.class, i).setup().get();
        // The status text starts empty and is filled by a server answer, so it is awaited before
        // being compared.
        ServerRule.waitUntil(() -> text(status, R.id.tv_status).length() > 0);
        assertEquals("\"我要找工作\"", text(status, R.id.tv_status));

        // Switching flips both texts: the status becomes found-work and the button offers the
        // opposite state.
        status.findViewById(R.id.tv_switch).performClick();
        ServerRule.waitUntil(() -> text(status, R.id.tv_status).contains("已找到"));
        assertEquals("\"我已找到工作\"", text(status, R.id.tv_status));
        assertEquals("更换为\"我要找工作\"", text(status, R.id.tv_switch));
        String kept = srv.post("lifeService/selectLifeShopState.htm", "uid", String.valueOf(uid), "mtype", "101");
        // After the switch the server keeps state "2" for this uid and mtype.
        assertEquals("2", new JsonParser().parse(kept).getAsJsonObject().get("data").getAsString());

        // opened again, the screen shows what the server keeps
        WorkStatusSwithActivity again = Robolectric.buildActivity(WorkStatusSwithActivity.class, i).setup().get();
        ServerRule.waitUntil(() -> text(again, R.id.tv_status).length() > 0);
        assertEquals("\"我已找到工作\"", text(again, R.id.tv_status));
    }

    @Test
    public void chosenWorkTimesAreSavedForTheDayAndShownAgain() throws Exception {
        // Type "104" gives a shop screen with the work-time cell.
        int uid = merchant(srv, "13988880002", "104", "小时工服务");
        Intent i = tap(openShop(), R.id.rl_content, "工作时间设置");
        assertEquals(WorkTimeSettingActivity.class.getName(), i.getComponent().getClassName());
        WorkTimeSettingActivity times = Robolectric.buildActivity(WorkTimeSettingActivity.class, i).setup().get();
        RecyclerView slots = times.findViewById(R.id.rv_time);
        ServerRule.waitUntil(() -> slots.getAdapter() != null);
        // The list is laid out 4000 tall so holders exist for the positions clicked and read
        // below.
        slots.measure(1080, 4000);
        slots.layout(0, 0, 1080, 4000);
        // The day offers 29 slots, and the first is labelled 7：00.
        assertEquals(29, slots.getAdapter().getItemCount());
        assertEquals("7：00", text(slots.findViewHolderForAdapterPosition(0).itemView, R.id.tv_time_text));
        // Clicking positions 0 and 2 selects two non-adjacent slots; the stored list is expected
        // to hold them as 1 and 3, one above each position.
        slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        slots.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.root).performClick();

        times.findViewById(R.id.tv_ensure).performClick();
        ServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's answer text is shown as a toast, so the toast is awaited before being
        // compared.
        assertEquals("SUCCESS", ShadowToast.getTextOfLatestToast());
        // Exactly one schedule record is kept, tied to this uid and mtype 104.
        List<JsonObject> kept = FeedbackActivityTest.stored(srv, "workScheduleAction/workschedule");
        assertEquals(1, kept.size());
        assertEquals(String.valueOf(uid), kept.get(0).get("uid").getAsString());
        assertEquals("104", kept.get(0).get("mtype").getAsString());
        // The slot list is split on commas and checked by membership, so their order does not
        // matter.
        List<String> chosen = java.util.Arrays.asList(kept.get(0).get("wordinates").getAsString().split(","));
        assertTrue(chosen.toString(), chosen.contains("1") && chosen.contains("3"));

        // opened again: the saved slots of that day are marked, the others are not
        WorkTimeSettingActivity again = Robolectric.buildActivity(WorkTimeSettingActivity.class, i).setup().get();
        RecyclerView marked = again.findViewById(R.id.rv_time);
        ServerRule.waitUntil(() -> marked.getAdapter() != null);
        marked.measure(1080, 4000);
        marked.layout(0, 0, 1080, 4000);
        // Positions 0 and 2 come back selected, while 1, never clicked, does not.
        assertTrue(marked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).isSelected());
        assertFalse(marked.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root).isSelected());
        assertTrue(marked.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.root).isSelected());
    }

    @Test
    public void aHouseServiceMerchantGetsCommunityMarketingAndItsServiceColumn() throws Exception {
        // A life_house_service_user merchant is sent from Mine to community marketing rather than
        // straight to the shop screen.
        merchant(srv, "13988880003", "life_house_service_user", "幸福里房屋服务");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // drainStarted empties any starts the tab switch caused, so the next recorded start is the
        // one from the 商户 click.
        SettingActivityTest.drainStarted();
        home.getSupportFragmentManager().findFragmentByTag("mineFrg").getView().findViewById(R.id.iv_shanghu)
                .performClick();
        // A one-element array lets the polling lambda hand the intent out, since it may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        ServerRule.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals(CommunityMarketingActivity.class.getName(), started[0].getComponent().getClassName());
        CommunityMarketingActivity marketing = Robolectric.buildActivity(CommunityMarketingActivity.class, started[0])
                .setup().get();

        marketing.findViewById(R.id.iv_sms_marketing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sms = shadowOf(marketing).getNextStartedActivity();
        assertEquals(MessageMarketingActivity.class.getName(), sms.getComponent().getClassName());
        // SMS marketing receives the merchant type as its mtype extra.
        assertEquals("life_house_service_user", sms.getStringExtra("mtype"));

        marketing.findViewById(R.id.iv_service_column).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent column = shadowOf(marketing).getNextStartedActivity();
        assertEquals(ShopsManageActivity.class.getName(), column.getComponent().getClassName());
        ShopsManageActivity shop = Robolectric.buildActivity(ShopsManageActivity.class, column).setup().get();
        RecyclerView grid = shop.findViewById(R.id.rl_content);
        grid.measure(1080, 2400);
        grid.layout(0, 0, 1080, 2400);
        // The house-service shop screen has four cells; positions 0 and 2 are checked by label.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertTrue(shows(grid.findViewHolderForAdapterPosition(0).itemView, "工作人员"));
        assertTrue(shows(grid.findViewHolderForAdapterPosition(2).itemView, "查看订单"));
    }

    @Test
    public void theCooperationDistrictsChosenAreShownOnTheProjectForm() throws Exception {
        // Signing in is the only precondition of the project form; no merchant is registered for
        // this test.
        SettingActivityTest.signIn(srv, "13988880004", "pw1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BigMoneyRegisterActivity.class);
        i.putExtra("type", 1); // as the shop registration list's 营销合作注册 starts it
        BigMoneyRegisterActivity form = Robolectric.buildActivity(BigMoneyRegisterActivity.class, i).setup().get();
        form.findViewById(R.id.tv_place).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The lambda runs on the district chooser the tv_place click started; the form is read
        // only after it has run.
        forResult(form, ChooseDistrictActivity.class, choose -> {
            GridView districts = choose.findViewById(R.id.gv_district);
            ServerRule.waitUntil(() -> districts.getAdapter().getCount() > 0);
            // confirming with none chosen is refused
            choose.findViewById(R.id.textComplete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请选择合作区域！", ShadowToast.getTextOfLatestToast());
            assertFalse(choose.isFinishing());
            // Each row is built with getView and clicked through its own listener, selecting only
            // the two named districts.
            for (int n = 0; n < districts.getAdapter().getCount(); n++) {
                View row = districts.getAdapter().getView(n, null, districts);
                String name = text(row, R.id.tv_district);
                if (name.equals("江宁区") || name.equals("玄武区")) {
                    row.performClick();
                }
            }
            choose.findViewById(R.id.textComplete).performClick();
        });
        String place = text(form, R.id.tv_place);
        // Either order of the two names is accepted, so the check does not depend on the order the
        // chooser lists them in.
        assertTrue(place, place.equals("江宁区,玄武区") || place.equals("玄武区,江宁区"));
    }
}
