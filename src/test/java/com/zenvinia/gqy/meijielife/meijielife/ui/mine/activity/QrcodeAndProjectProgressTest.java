/*
 * Runs two screens under Robolectric against the server that ServerRule provides. The first test
 * builds the QR code screen straight from an intent and checks what it hands back when closed. The
 * two progress tests follow the same order: the owner creates a project, a second user signs in,
 * and that user's booking is posted to the server with a chosen status. Each test then opens
 * ProjectProgressActivity for that project and drives a row's buttons and dialogs. Last, it reads
 * the booking back from the server to check that the status was stored. firstRow gives the tests a
 * bound first row, and the tests share nothing except the rule.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.click;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.StaffsActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A house-service order's QR code (from the customer's order list) and a project's progress (from its web page). */
@RunWith(RobolectricTestRunner.class)
public class QrcodeAndProjectProgressTest {
    /**
     * A fresh server rule for each test. All the posts and every screen's network calls go to it,
     * so each test starts from its own data.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    /** No screen makes a house-service order (ordertype 7): the screen is opened as AllOrderFragment's
     *  onQrcodeHouseService opens it for row 1; closing hands that row back for the list to recheck. */
    @Test
    public void houseServiceQrcodeHandsItsRowBackOnClose() {
        // The "pic" URL points at the rule's own server, so the screen's image request stays
        // local. "position" is the row index that the screen must hand back.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewQrcodeActivity.class)
                .putExtra("pic", srv.server.baseUrl() + "/qrcode/1.png").putExtra("position", 1);
        NewQrcodeActivity qr = Robolectric.buildActivity(NewQrcodeActivity.class, i).setup().get();
        qr.findViewById(R.id.iv_close).performClick();
        assertTrue(qr.isFinishing());
        // The screen finishes with this exact result code. A caller that checks for it would
        // ignore any other code, so a change here must be made on both sides.
        assertEquals(10032, shadowOf(qr).getResultCode());
        assertEquals(1, shadowOf(qr).getResultIntent().getIntExtra("position", -1));
    }

    /** The project page's Debriefing(big_id) callback opens the progress; the channel person applies for
     *  the commission of a booking that was closed, which the server then holds as applied (2). */
    @Test
    public void channelPersonAppliesForACommissionFromTheProjectProgress() throws Exception {
        int owner = ServiceShops.user(srv, "13911114001");
        // The project is created through the server's API, and its id is read from data.id. The
        // booking and the progress screen below both key on this id.
        int big = new JsonParser().parse(srv.post("bigmoney/saveBigMoney.htm", "uid", String.valueOf(owner),
                "shopname", "翠屏国际二期", "charge_person", "周经理", "charge_tel", "13911114002"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        // The channel person signs in last, so the screens opened below act as this user and not
        // as the project owner.
        int me = ServiceShops.signIn(srv, "13911114003").getId();
        // a customer's booking made through this channel person on the project's web page
        srv.post("bigmoney/saveBigMoneyOrder.htm", "uid", String.valueOf(me), "big_id", String.valueOf(big),
                "buy_name", "吴先生", "buy_tel", "13911114004", "cooperation_name", "翠屏便利店",
                "cooperation_tel", "13911114003", "cooperation_remark", "签约后可申请奖金", "status", "1");

        // big_id travels as a String extra, so the screen reads it with getStringExtra and would
        // not find it as an int.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProjectProgressActivity.class)
                .putExtra("big_id", String.valueOf(big));
        ProjectProgressActivity progress = Robolectric.buildActivity(ProjectProgressActivity.class, i).setup().get();
        RecyclerView rows = progress.findViewById(R.id.rv_booking_room);
        // The bookings load from the network after setup, so the test waits for exactly the one
        // booking posted above before it touches the list.
        ServerRule.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder. Without this the call gives null and the next line fails.
        rows.measure(1080, 2400);
        rows.layout(0, 0, 1080, 2400);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(row, "姓名：吴先生"));
        // The apply button first shows a confirmation dialog. Only its tv_ENSURE button goes on to
        // start ApplyMoneyActivity.
        row.findViewById(R.id.tv_apply_money).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        // The lambda drives the apply form that the progress screen started. The toast check below
        // runs only after the form has finished.
        forResult(progress, ApplyMoneyActivity.class, a -> {
            View form = a.getWindow().getDecorView();
            assertTrue(shows(form, "姓名：吴先生"));
            type(form, R.id.et_room_num, "3-1201");
            // Money is typed as plain digits, "1500000". This test checks only the room number
            // that the server stores, not the amount.
            type(form, R.id.et_money, "1500000");
            click(form, R.id.textComplete);
            ServerRule.waitUntil(a::isFinishing);
        });
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The booking is read back with type "2", and the first element of the data array is
        // taken. Only one booking exists for this user and project, so index 0 is that booking.
        JsonObject stored = new JsonParser().parse(srv.post("bigmoney/selectBigMoneyOrder.htm", "uid",
                String.valueOf(me), "big_id", String.valueOf(big), "type", "2")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("2", stored.get("status").getAsString());
        assertEquals("3-1201", stored.get("room_num").getAsString());
    }

    /** The owner approved the commission (4, as ApplySeeActivity leaves it): the channel person confirms on the
     *  progress that he has received it, which the server then holds as received (5). */
    @Test
    public void channelPersonConfirmsTheCommissionReceived() throws Exception {
        int owner = ServiceShops.user(srv, "13911114101");
        // This time the id is read as a String, because it is only passed on as an extra and a
        // post value.
        String big = new JsonParser().parse(srv.post("bigmoney/saveBigMoney.htm", "uid", String.valueOf(owner),
                "shopname", "翠屏国际二期", "charge_person", "周经理", "charge_tel", "13911114102"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        int me = ServiceShops.signIn(srv, "13911114103").getId();
        // The booking is posted already at status 4, with room and contact filled in. This skips
        // the application and approval steps.
        srv.post("bigmoney/saveBigMoneyOrder.htm", "uid", String.valueOf(me), "big_id", big, "buy_name", "吴先生",
                "buy_tel", "13911114104", "cooperation_remark", "签约后可申请奖金", "room_num", "3-1201",
                "joint_name", "周经理", "joint_tel", "13911114102", "status", "4");

        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProjectProgressActivity.class).putExtra("big_id", big);
        ProjectProgressActivity progress = Robolectric.buildActivity(ProjectProgressActivity.class, i).setup().get();
        RecyclerView rows = progress.findViewById(R.id.rv_booking_room);
        ServerRule.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // At status 4 the row offers the "received" action in ll_has_getmoney.
        assertEquals(View.VISIBLE, firstRow(rows).findViewById(R.id.ll_has_getmoney).getVisibility());
        // firstRow is called again each time, not kept, because an adapter refresh may rebind the
        // list. A row view kept from before the refresh could be stale.
        firstRow(rows).findViewById(R.id.tv_has_getmoney).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请确认是否已领取奖金"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        // A successful confirmation shows the received mark iv_has_getmoney and hides the action,
        // as the next assertion checks.
        ServerRule.waitUntil(() -> firstRow(rows).findViewById(R.id.iv_has_getmoney).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, firstRow(rows).findViewById(R.id.ll_has_getmoney).getVisibility());
        JsonObject stored = new JsonParser().parse(srv.post("bigmoney/selectBigMoneyOrder.htm", "uid",
                String.valueOf(me), "big_id", big, "type", "2")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("5", stored.get("status").getAsString());
    }

    /**
     * Lays out the list at a fixed 1080 by 2400 size and returns the view of position 0. If the
     * adapter is empty, the holder is null and the call throws.
     */
    static View firstRow(RecyclerView rows) {
        rows.measure(1080, 2400);
        rows.layout(0, 0, 1080, 2400);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
