/*
 * Runs the big-commission project flows through the app's own screens, reusing helpers from the
 * other Mine tests. registerProject picks the ninth kind on the register list, fills
 * BigMoneyRegisterActivity, chooses a district with pickFirst and follows the started intents to
 * ShopsManageActivity. That screen's big_id extra is what every test keys on. The first test edits
 * the project and adds a channel person and a manager. The other two seed a booking straight on
 * the server with status 1 or 2, then check that the owner's notice or approval moves it to 3 or
 * 4.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.click;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.StaffsActivityTest.fromMine;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.StaffsActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A big-commission project registered from the Mine tab, its
 *  channel people and managers added, and a channel person reaching his bookings. */
@RunWith(RobolectricTestRunner.class)
public class BigMoneyJobsTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** Taps the first cell of a picker grid and its confirm button (the district and plot pickers). */
    private static void pickFirst(android.app.Activity picker, int gridId) throws InterruptedException {
        // The picker fills its grid from the server, so the first cell exists only once the count
        // turns positive.
        GridView grid = picker.findViewById(gridId);
        ServerRule.waitUntil(() -> grid.getAdapter().getCount() > 0);
        // The tv_district inside a freshly built cell is clicked, then the cell itself only if it
        // has its own listener, so whichever part the picker listens on gets the tap. Idling then
        // runs what the click posted before textComplete confirms.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_district).performClick();
        View cell = grid.getAdapter().getView(0, null, grid);
        if (cell.hasOnClickListeners()) {
            cell.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        click(picker.getWindow().getDecorView(), R.id.textComplete);
    }

    /** The next started screen of the given class, dropping the others started before it; null if none. */
    private static Intent startedOf(android.app.Activity a, Class<?> cls) {
        // Each getNextStartedActivity call removes that intent from the shadow's queue, so intents
        // of other classes seen here are dropped for good. An intent with no component is skipped.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    private static ShopsManageActivity registerProject() throws Exception {
        Intent mine = fromMine();
        assertEquals(ShopsRegisterActivity.class.getName(), mine.getComponent().getClassName());
        ShopsRegisterActivity kinds = Robolectric.buildActivity(ShopsRegisterActivity.class, mine).setup().visible().get();
        ListView names = kinds.findViewById(R.id.lv_name);
        // Position 8 is the ninth entry of the kinds list, the one the next assertions expect to
        // lead to BigMoneyRegisterActivity; a reordered list breaks this.
        names.getAdapter().getView(8, null, names).findViewById(R.id.tv_name).performClick();
        kinds.findViewById(R.id.single_image).performClick();
        Intent r = shadowOf(kinds).getNextStartedActivity();
        assertEquals(BigMoneyRegisterActivity.class.getName(), r.getComponent().getClassName());

        BigMoneyRegisterActivity reg = Robolectric.buildActivity(BigMoneyRegisterActivity.class, r).setup().get();
        View form = reg.getWindow().getDecorView();
        type(form, R.id.et_project_name, "翠屏国际二期");
        type(form, R.id.et_charge_person, "周经理");
        type(form, R.id.et_charge_tel, "13911113002");
        reg.findViewById(R.id.tv_place).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tv_place opens the district picker for a result. forResult drives that picker with
        // pickFirst, and the non-empty tv_place afterwards shows the choice came back.
        forResult(reg, ChooseDistrictActivity.class, districts -> pickFirst(districts, R.id.gv_district));
        assertTrue(((TextView) reg.findViewById(R.id.tv_place)).getText().length() > 0);
        type(form, R.id.et_explain, "成交一套奖励一千元");
        type(form, R.id.et_introduction, "好房子，来看看");
        click(form, R.id.textComplete);
        Intent[] started = new Intent[1];
        // Registration may start other screens before the manage screen, so startedOf skips them
        // on each poll; the array keeps the intent for the assertions.
        ServerRule.waitUntil(() -> (started[0] = startedOf(reg, ShopsManageActivity.class)) != null);
        assertNotNull("the registration opened nothing", started[0]);
        assertEquals(ShopsManageActivity.class.getName(), started[0].getComponent().getClassName());
        // The kind reaches the manage screen as the mtype extra. Its big_id extra is what the
        // later tests read as the project id.
        assertEquals("big_money", started[0].getStringExtra("mtype"));
        return Robolectric.buildActivity(ShopsManageActivity.class, started[0]).setup().get();
    }

    @Test
    public void projectOwnerAddsAChannelPersonAndAManagerAndTheChannelPersonOpensHisBookings() throws Exception {
        ServiceShops.signIn(srv, "13911113001");
        ShopsManageActivity project = registerProject();
        assertEquals("营销管理", ((TextView) project.findViewById(R.id.title)).getText().toString());
        // 修改资料 shows the project as registered, and 完成 saves the change
        BigMoneyRegisterActivity edit = Robolectric.buildActivity(BigMoneyRegisterActivity.class,
                tap(project, R.id.rl_content, "修改资料")).setup().get();
        TextView explain = edit.findViewById(R.id.et_explain);
        // The edit form loads the registered project from the server, so the test waits until the
        // explain field is filled before typing the change.
        ServerRule.waitUntil(() -> explain.getText().length() > 0);
        type(edit.getWindow().getDecorView(), R.id.et_explain, "成交一套奖励两千元");
        click(edit.getWindow().getDecorView(), R.id.textComplete);
        ServerRule.waitUntil(edit::isFinishing);
        // The saved change is read back on the server by querying detailBigMoney with the owner's
        // id.
        assertTrue(srv.post("bigmoney/detailBigMoney.htm", "uid", String.valueOf(AppApplication.getInstance()
                .getUserbean(edit).getId())).contains("成交一套奖励两千元"));

        Intent c = tap(project, R.id.rl_content, "渠道人员");
        assertEquals(ChannelPeopleActivity.class.getName(), c.getComponent().getClassName());
        ChannelPeopleActivity channel = Robolectric.buildActivity(ChannelPeopleActivity.class, c).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(channel.getWindow().getDecorView(), R.id.img_add);
        forResult(channel, AddChannelPeopleActivity.class, add -> {
            View form = add.getWindow().getDecorView();
            type(form, R.id.editSurname, "钱");
            type(form, R.id.editName, "渠道");
            type(form, R.id.editWorkTellphone, "13911113003");
            type(form, R.id.et_money, "800");
            click(form, R.id.tv_place);
            // The channel person's plot is chosen with the same pickFirst helper, this time on
            // gv_plot.
            forResult(add, SelectBigMoneyPlotListActivity.class, plots -> pickFirst(plots, R.id.gv_plot));
            click(form, R.id.textComplete);
            ServerRule.waitUntil(add::isFinishing);
        });
        ListView people = channel.findViewById(R.id.list_chart);
        // The count reaching 1 means the list shows the newly added person.
        ServerRule.waitUntil(() -> people.getAdapter().getCount() == 1);
        View person = people.getAdapter().getView(0, null, people);
        // The row shows surname and given name joined, 钱渠道, and the 800 commission.
        assertTrue(shows(person, "钱渠道"));
        assertTrue(shows(person, "800"));

        Intent m = tap(project, R.id.rl_content, "管理人员");
        assertEquals(ManagePeopleActivity.class.getName(), m.getComponent().getClassName());
        ManagePeopleActivity managers = Robolectric.buildActivity(ManagePeopleActivity.class, m).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(managers.getWindow().getDecorView(), R.id.img_add);
        forResult(managers, AddManagePeopleActivity.class, add -> {
            View form = add.getWindow().getDecorView();
            type(form, R.id.editSurname, "孙");
            type(form, R.id.editName, "经理");
            type(form, R.id.editWorkTellphone, "13911113004");
            click(form, R.id.textComplete);
            ServerRule.waitUntil(add::isFinishing);
        });
        ListView staff = managers.findViewById(R.id.list_chart);
        ServerRule.waitUntil(() -> staff.getAdapter().getCount() == 1);
        assertTrue(shows(staff.getAdapter().getView(0, null, staff), "孙经理"));
        // the managers are not channel people
        channel.recreate();
        // After recreate the channel list is loaded again. Still one row after a manager was added
        // shows the two lists are kept apart.
        ListView again = channel.findViewById(R.id.list_chart);
        ServerRule.waitUntil(() -> again.getAdapter().getCount() > 0);
        assertEquals(1, again.getAdapter().getCount());

        // the channel person signs in: Mine → 商户 opens his bookings of the project
        ServiceShops.signIn(srv, "13911113003");
        // fromMine runs again as the channel person, who signed in after the owner, and the Mine
        // entry now leads to his bookings. The -1 and -2 defaults mean a big_id missing on both
        // sides cannot pass as equal.
        Intent own = fromMine();
        assertEquals(NewChannelBookingRoomActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(project.getIntent().getIntExtra("big_id", -1), own.getIntExtra("big_id", -2));
        // Setting the bookings screen up is the last check: it must build without throwing.
        Robolectric.buildActivity(NewChannelBookingRoomActivity.class, own).setup();
    }
    @Test
    public void ownerNoticesABookedCustomersCommission() throws Exception {
        ServiceShops.signIn(srv, "13911113011");
        ShopsManageActivity project = registerProject();
        // big_id from the manage screen's intent ties the seeded booking to this project.
        int big = project.getIntent().getIntExtra("big_id", -1);
        int customer = ServiceShops.user(srv, "13911113012");
        // a customer's booking, made on the project's web page outside the app
        srv.post("bigmoney/saveBigMoneyOrder.htm", "uid", String.valueOf(customer), "big_id", String.valueOf(big),
                "buy_name", "吴先生", "buy_tel", "13911113012", "cooperation_name", "翠屏便利店",
                "cooperation_tel", "13911113013", "ditch_money", "800", "status", "1");

        Intent b = tap(project, R.id.rl_content, "预约看房客户");
        assertEquals(BookingRoomActivity.class.getName(), b.getComponent().getClassName());
        BookingRoomActivity rooms = Robolectric.buildActivity(BookingRoomActivity.class, b).setup().get();
        RecyclerView rows = rooms.findViewById(R.id.rv_booking_room);
        ServerRule.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // A RecyclerView creates its row views only on layout, so the list is measured and laid
        // out at 1080x2400 by hand before the holder at position 0 is read.
        rows.measure(1080, 2400);
        rows.layout(0, 0, 1080, 2400);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(row, "看房人姓名：吴先生"));
        View notice = row.findViewById(R.id.tv_notice_getmoney);
        // A booking with status 1 offers the notice button.
        assertEquals(View.VISIBLE, notice.getVisibility());
        notice.performClick();
        forResult(rooms, NoticeCommissionActivity.class, n -> {
            View form = n.getWindow().getDecorView();
            type(form, R.id.et_room_num, "5-0802");
            type(form, R.id.et_total_money, "1200000");
            type(form, R.id.et_charge_person, "周经理");
            // A seven-digit number is refused on the screen with a toast before any request; the
            // eleven-digit number typed next is accepted.
            type(form, R.id.et_charge_tel, "1391111");
            click(form, R.id.textComplete);
            assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
            type(form, R.id.et_charge_tel, "13911113002");
            click(form, R.id.textComplete);
            ServerRule.waitUntil(n::isFinishing);
        });
        assertEquals("通知成功", ShadowToast.getTextOfLatestToast());
        int owner = AppApplication.getInstance().getUserbean(rooms).getId();
        JsonObject stored = new JsonParser().parse(srv.post("bigmoney/selectBigMoneyOrder.htm", "uid",
                String.valueOf(owner), "big_id", String.valueOf(big), "type", "1")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The notice moved the stored booking from status 1 to 3. It also saved the form's contact
        // person, room and total, all read back through selectBigMoneyOrder with type 1.
        assertEquals("3", stored.get("status").getAsString());
        // the reloaded list offers no second notice
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(1080, 2400);
        rows.layout(0, 0, 1080, 2400);
        // With status 3 the notice button is gone, so the same booking cannot be noticed twice.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_notice_getmoney).getVisibility());
        assertEquals("周经理", stored.get("joint_name").getAsString());
        assertEquals("5-0802", stored.get("room_num").getAsString());
        assertEquals("1200000", stored.get("total_money").getAsString());
    }

    @Test
    public void ownerApprovesAChannelBookingsCommissionApplication() throws Exception {
        ServiceShops.signIn(srv, "13911113021");
        ShopsManageActivity project = registerProject();
        int big = project.getIntent().getIntExtra("big_id", -1);
        int customer = ServiceShops.user(srv, "13911113022");
        // a channel person's booking whose commission is applied for (status 2)
        srv.post("bigmoney/saveBigMoneyOrder.htm", "uid", String.valueOf(customer), "big_id", String.valueOf(big),
                "buy_name", "郑女士", "buy_tel", "13911113022", "cooperation_name", "翠屏便利店",
                "cooperation_tel", "13911113023", "ditch_money", "800", "room_num", "3-1201",
                "total_money", "1500000", "status", "2");

        Intent b = tap(project, R.id.rl_content, "预约看房客户");
        BookingRoomActivity rooms = Robolectric.buildActivity(BookingRoomActivity.class, b).setup().get();
        RecyclerView rows = rooms.findViewById(R.id.rv_booking_room);
        ServerRule.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(1080, 2400);
        rows.layout(0, 0, 1080, 2400);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // A status 2 booking hides the notice button and shows tv_see instead.
        assertEquals(View.GONE, row.findViewById(R.id.tv_notice_getmoney).getVisibility());
        View see = row.findViewById(R.id.tv_see);
        assertEquals(View.VISIBLE, see.getVisibility());
        see.performClick();
        forResult(rooms, ApplySeeActivity.class, a -> {
            View form = a.getWindow().getDecorView();
            assertTrue(shows(form, "姓名：郑女士"));
            assertTrue(shows(form, "房号：3-1201"));
            click(form, R.id.textComplete);
            // Confirming with an empty contact name is refused on the screen before any request.
            assertEquals("请输入佣金领取对接人姓名", ShadowToast.getTextOfLatestToast());
            type(form, R.id.et_charge_person, "周经理");
            type(form, R.id.et_charge_tel, "13911113002");
            type(form, R.id.et_explain, "已签约");
            click(form, R.id.textComplete);
            ServerRule.waitUntil(a::isFinishing);
        });
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        int owner = AppApplication.getInstance().getUserbean(rooms).getId();
        JsonObject stored = new JsonParser().parse(srv.post("bigmoney/selectBigMoneyOrder.htm", "uid",
                String.valueOf(owner), "big_id", String.valueOf(big), "type", "1")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // Approval moved the booking from status 2 to 4 and stored the contact name, with the
        // explain text saved as remark.
        assertEquals("4", stored.get("status").getAsString());
        assertEquals("周经理", stored.get("joint_name").getAsString());
        assertEquals("已签约", stored.get("remark").getAsString());
    }
}
