/*
 * Walks the SMS marketing screens reached from the shop grid's 短信营销 cell, reusing
 * ShopsManageActivityTest's merchant, openShop, tap and shows helpers. Each test builds the next
 * screen from the intent the previous one started. Where a screen was started for a result, the
 * child's result code and intent are handed back with receiveResult, because each screen is built
 * separately. Server state such as balance, groups and members is seeded with srv.post and read
 * back to check what the app stored. waitUntil covers the asynchronous network answers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** SMS marketing opened from the shop — members, writing and sending an SMS, top-up. */
@RunWith(RobolectricTestRunner.class)
public class MessageMarketingActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Registers a merchant with the given phone, which also fixes his password as merchant derives
     * it, then opens his shop and follows the 短信营销 cell.
     */
    private MessageMarketingActivity open(String tel) throws Exception {
        ShopsManageActivityTest.merchant(srv, tel, "108", "金钥匙开锁");
        ShopsManageActivity shop = ShopsManageActivityTest.openShop();
        Intent i = ShopsManageActivityTest.tap(shop, R.id.rl_content, "短信营销");
        assertEquals(MessageMarketingActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(MessageMarketingActivity.class, i).setup().get();
    }

    /** 会员管理 → add a member: he is stored for the merchant and listed on return. */
    @Test
    public void addedMemberIsListed() throws Exception {
        MessageMarketingActivity home = open("13911112331");
        // The list is kept as a controller so it can be paused and resumed later.
        home.findViewById(R.id.rl_user_manager).performClick();
        ActivityController<UserManagerActivity> members = Robolectric.buildActivity(UserManagerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        UserManagerActivity list = members.get();
        list.findViewById(R.id.tv_addnum).performClick();
        // The add screen is started for a result, but that result is not handed back here; the
        // list is refreshed by pause and resume instead.
        UserManagerAddActivity add = Robolectric.buildActivity(UserManagerAddActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) add.findViewById(R.id.name)).setText("李四");
        ((EditText) add.findViewById(R.id.phone)).setText("13700001111");
        add.findViewById(R.id.btn_ok).performClick();
        ServerRule.waitUntil(add::isFinishing);
        assertTrue(add.isFinishing());

        // The test relies on resuming the member list to reload it from the server.
        members.pause().resume();
        ListView rows = list.findViewById(R.id.listView_member);
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() > 0);
        // Groups are rows of their own. Row 0 is 未分组 with a count of 1, and clicking its rl_row
        // unfolds it, so the member follows at position 1 and the list has two rows.
        View group = rows.getAdapter().getView(0, null, rows);
        assertTrue(ShopsManageActivityTest.shows(group, "未分组"));
        assertEquals("1", ((TextView) group.findViewById(R.id.memberCount)).getText().toString());
        group.findViewById(R.id.rl_row).performClick();
        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(ShopsManageActivityTest.shows(rows.getAdapter().getView(1, null, rows), "李四"));
    }

    /** Without SMS left the send is refused and offers a top-up; the pay stand-in answers unpaid. */
    @Test
    public void sendWithoutSmsLeftLeadsToATopUpThatStaysUnpaid() throws Exception {
        MessageMarketingActivity home = open("13911112332");
        TextView left = home.findViewById(R.id.tv_sms_count);
        // A new merchant's balance is expected to load as 0; waiting on the text avoids reading it
        // before the answer arrives.
        ServerRule.waitUntil(() -> "0".equals(left.getText().toString()));
        assertEquals("0", left.getText().toString());

        home.findViewById(R.id.rl_send_sms).performClick();
        SendSMSActivity send = Robolectric.buildActivity(SendSMSActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.et_shopname)).setText("金钥匙开锁");
        ((EditText) send.findViewById(R.id.et_sms_content)).setText("本周开锁八折");
        ((EditText) send.findViewById(R.id.phonenumber)).setText("13700001111");
        // The typed number is added to the recipients before sending.
        send.findViewById(R.id.btn_addnumber).performClick();
        send.findViewById(R.id.btnSendMessage).performClick();
        // Waits for a dialog that has a dialog_hint view, since another dialog may be the latest
        // one before the refusal arrives.
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint) != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull("no answer to sms/smsSend (its member list goes in the query string)",
                refused.findViewById(R.id.dialog_hint));
        assertEquals("短信条数不足，请先充值", ((TextView) refused.findViewById(R.id.dialog_hint)).getText().toString());
        // Confirming the refusal is expected to start the top-up screen from the send screen.
        refused.findViewById(R.id.tv_ENSURE).performClick();
        Intent i = shadowOf(send).getNextStartedActivity();
        assertEquals(SMSChargeActivity.class.getName(), i.getComponent().getClassName());
        // The sent list queried with uid 0 must be empty.
        JsonArray sent = new JsonParser().parse(srv.post("sms/smsSendList.htm", "uid", "0"))
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(0, sent.size());

        SMSChargeActivity charge = Robolectric.buildActivity(SMSChargeActivity.class, i).setup().get();
        ((EditText) charge.findViewById(R.id.et_num)).setText("100");
        // Waits until tv_money shows a price for the 100 typed, then pays.
        ServerRule.waitUntil(() -> !((TextView) charge.findViewById(R.id.tv_money)).getText().toString().isEmpty());
        charge.findViewById(R.id.tv_pay_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Paying opens a PopupWindow of payment options; the rl_zfb option is chosen.
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.rl_zfb).performClick();
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda, which can capture only
        // effectively final locals. Each poll also takes the intent off the queue, so the found
        // intent has to be kept.
        ServerRule.waitUntil(() -> (next[0] = shadowOf(charge).getNextStartedActivity()) != null);
        assertEquals(SMSChargeSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        // An intent code of 1 on the success screen comes with the 支付失败 toast: the payment stays
        // unpaid.
        assertEquals(1, next[0].getIntExtra("code", -1));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /** 分组管理: a new group is listed, a number added from its edit screen is listed in it, and a new name is kept. */
    @Test
    public void groupIsCreatedFilledAndRenamed() throws Exception {
        MessageMarketingActivity home = open("13911112333");
        home.findViewById(R.id.rl_user_manager).performClick();
        UserManagerActivity members = Robolectric.buildActivity(UserManagerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Opens 分组管理 from the member list.
        members.findViewById(R.id.tv_groupmgr).performClick();
        UserManagerGroupActivity groups = Robolectric.buildActivity(UserManagerGroupActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        ListView rows = groups.findViewById(R.id.lv_grouplist);
        // Adds a group through its name dialog; the new group is expected as the last row once the
        // list reloads.
        groups.findViewById(R.id.rl_addgroup).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.group_name)).setText("老客户");
        name.findViewById(R.id.tv_ENSURE).performClick();
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() > 0);
        int last = rows.getAdapter().getCount() - 1;
        View group = rows.getAdapter().getView(last, null, rows);
        assertTrue(ShopsManageActivityTest.shows(group, "老客户"));

        // mod opens the group's edit screen for a result, and tv_add_new_number there opens the
        // add screen for a result in turn. Both results are relayed by hand below.
        group.findViewById(R.id.mod).performClick();
        Intent m = shadowOf(groups).getNextStartedActivityForResult().intent;
        UserManagerGroupModActivity mod = Robolectric.buildActivity(UserManagerGroupModActivity.class, m).setup().get();
        mod.findViewById(R.id.tv_add_new_number).performClick();
        Intent a = shadowOf(mod).getNextStartedActivityForResult().intent;
        UserManagerAddActivity add = Robolectric.buildActivity(UserManagerAddActivity.class, a).setup().get();
        ((EditText) add.findViewById(R.id.name)).setText("王五");
        ((EditText) add.findViewById(R.id.phone)).setText("13700002222");
        add.findViewById(R.id.btn_ok).performClick();
        ServerRule.waitUntil(add::isFinishing);
        // Hands the add screen's result to the edit screen, which is then expected to list 王五.
        shadowOf(mod).receiveResult(a, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        ListView inGroup = mod.findViewById(R.id.lv_member_list);
        ServerRule.waitUntil(() -> inGroup.getAdapter().getCount() > 0);
        assertEquals(1, inGroup.getAdapter().getCount());
        assertTrue(ShopsManageActivityTest.shows(inGroup.getAdapter().getView(0, null, inGroup), "王五"));

        ((EditText) mod.findViewById(R.id.group_name)).setText("VIP客户");
        mod.findViewById(R.id.btn_ok).performClick();
        ServerRule.waitUntil(mod::isFinishing);
        // Hands the edit screen's result to the group list, which reloads and should show the new
        // name in the same position.
        shadowOf(groups).receiveResult(m, shadowOf(mod).getResultCode(), shadowOf(mod).getResultIntent());
        // the list keeps its rows while it reloads: wait for the renamed one
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() > last
                && ShopsManageActivityTest.shows(rows.getAdapter().getView(last, null, rows), "VIP客户"));
        assertTrue(ShopsManageActivityTest.shows(rows.getAdapter().getView(last, null, rows), "VIP客户"));
    }

    /** 分组管理: a group renamed on its edit screen, whose reload then meets a dropped network, stays listed. */
    @Test
    public void groupsStayListedWhenTheirReloadFails() throws Exception {
        MessageMarketingActivity home = open("13911112334");
        // Seeds one group on the server, so the group list has a row when it opens.
        srv.post("sms/smsGroupSave.htm", "uid",
                String.valueOf(AppApplication.getInstance().getUserbean(home).getId()), "group_name", "老客户");
        home.findViewById(R.id.rl_user_manager).performClick();
        UserManagerActivity members = Robolectric.buildActivity(UserManagerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        members.findViewById(R.id.tv_groupmgr).performClick();
        UserManagerGroupActivity groups = Robolectric.buildActivity(UserManagerGroupActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        ListView rows = groups.findViewById(R.id.lv_grouplist);
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() > 0);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.mod).performClick();
        Intent m = shadowOf(groups).getNextStartedActivityForResult().intent;
        UserManagerGroupModActivity mod = Robolectric.buildActivity(UserManagerGroupModActivity.class, m).setup().get();
        ((EditText) mod.findViewById(R.id.group_name)).setText("VIP客户");
        mod.findViewById(R.id.btn_ok).performClick();
        ServerRule.waitUntil(mod::isFinishing);
        // The server address property points at port 1 while the result is delivered, so the
        // reload is expected to fail with the 网络慢 toast. The finally restores the test server's
        // address even if the wait throws.
        System.setProperty("meijielife.server", "http://127.0.0.1:1"); // the network is gone
        try {
            shadowOf(groups).receiveResult(m, shadowOf(mod).getResultCode(), shadowOf(mod).getResultIntent());
            ServerRule.waitUntil(() -> "网络慢，请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("meijielife.server", srv.server.baseUrl());
        }
        // The single row remains and still shows 老客户, since the reload that would bring the new
        // name failed.
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(ShopsManageActivityTest.shows(rows.getAdapter().getView(0, null, rows), "老客户"));
    }

    /** With SMS left (a paid top-up, which only the pay provider confirms: seeded) the SMS is sent to the added
     *  numbers; answers the screen that reports it. */
    private SendSMSSuccessActivity sendOne(MessageMarketingActivity home, String... tels) throws Exception {
        // Seeds a paid top-up of 100 SMS on a balance of 0, so a send can go through; one SMS sent
        // leaves 99.
        srv.post("sms/smsRecharge.htm", "uid", String.valueOf(AppApplication.getInstance().getUserbean(home).getId()),
                "oldCount", "0", "count", "100", "money", "10", "pay_status", "paid");
        home.findViewById(R.id.rl_send_sms).performClick();
        SendSMSActivity send = Robolectric.buildActivity(SendSMSActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.et_shopname)).setText("金钥匙开锁");
        ((EditText) send.findViewById(R.id.et_sms_content)).setText("本周开锁八折");
        // The one number field is reused: each number is typed and then added in turn.
        for (String tel : tels) {
            ((EditText) send.findViewById(R.id.phonenumber)).setText(tel);
            send.findViewById(R.id.btn_addnumber).performClick();
        }
        send.findViewById(R.id.btnSendMessage).performClick();
        Intent[] done = new Intent[1];
        // A send that goes through starts SendSMSSuccessActivity from the send screen.
        ServerRule.waitUntil(() -> (done[0] = shadowOf(send).getNextStartedActivity()) != null);
        assertEquals(SendSMSSuccessActivity.class.getName(), done[0].getComponent().getClassName());
        return Robolectric.buildActivity(SendSMSSuccessActivity.class, done[0]).setup().get();
    }

    /** Write and send with SMS left: one SMS is sent and counted off the balance, on screen and on the server;
     *  已发短信 lists it and opens it in its details with its recipients. */
    @Test
    public void sentSmsIsCountedOffAndListedWithItsRecipients() throws Exception {
        // 100 seeded minus 1 sent gives the 99 checked on the report screen and through
        // sms/smsCount on the server.
        MessageMarketingActivity home = open("13911112334");
        SendSMSSuccessActivity sent = sendOne(home, "13700001111");
        assertEquals("1", ((TextView) sent.findViewById(R.id.sentCount)).getText().toString());
        assertEquals("99", ((TextView) sent.findViewById(R.id.remaingCount)).getText().toString());
        assertTrue(srv.post("sms/smsCount.htm", "uid", String.valueOf(AppApplication.getInstance().getUserbean(home)
                .getId())).contains("\"count\":99"));
        home.findViewById(R.id.rl_had_send).performClick();
        HadSendMSGActivity records = Robolectric.buildActivity(HadSendMSGActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ListView rows = records.findViewById(R.id.lv_msg_record);
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() > 0);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertTrue(ShopsManageActivityTest.shows(row, "本周开锁八折"));
        // The row's ll opens the details for a result. The count loads asynchronously, so it is
        // awaited before 1条 is read.
        row.findViewById(R.id.ll).performClick();
        HadSendDetailActivity detail = Robolectric.buildActivity(HadSendDetailActivity.class,
                shadowOf(records).getNextStartedActivityForResult().intent).setup().get();
        TextView count = detail.findViewById(R.id.tv_hadsend_num);
        ServerRule.waitUntil(() -> count.getText().length() > 0);
        assertEquals("1条", count.getText().toString());
        ListView to = detail.findViewById(R.id.lv_hadsend);
        // Recipient rows start after the list's header views, so the first one is at
        // getHeaderViewsCount().
        assertTrue(ShopsManageActivityTest.shows(to.getAdapter().getView(to.getHeaderViewsCount(), null, to),
                "13700001111"));
    }

    /** The report's numbers saved one after the other (保存号码): both are listed as saved. */
    @Test
    public void numbersSavedOneAfterTheOtherStaySaved() throws Exception {
        // Two recipients give two report rows, saved one after the other.
        SendSMSSuccessActivity sent = sendOne(open("13911112335"), "13700001111", "13700002222");
        save(sent, 0, "李四");
        save(sent, 1, "王五");
        ListView rows = sent.findViewById(R.id.lv_had_send);
        // An empty tips text on both rows is the check that saving the second number left the
        // first one marked as saved.
        for (int i = 0; i < 2; i++) {
            View row = rows.getAdapter().getView(rows.getHeaderViewsCount() + i, null, rows);
            assertEquals("", ((TextView) row.findViewById(R.id.tips)).getText().toString());
        }
    }

    /**
     * Clicks btn_save on row i, offset past the headers. It then names the number on the add
     * screen that opens and relays that screen's result back to the report, since the report is
     * built separately.
     */
    private static void save(SendSMSSuccessActivity sent, int i, String name) throws Exception {
        ListView rows = sent.findViewById(R.id.lv_had_send);
        rows.getAdapter().getView(rows.getHeaderViewsCount() + i, null, rows).findViewById(R.id.btn_save).performClick();
        ShadowActivity.IntentForResult a = shadowOf(sent).getNextStartedActivityForResult();
        UserManagerAddActivity add = Robolectric.buildActivity(UserManagerAddActivity.class, a.intent).setup().get();
        ((EditText) add.findViewById(R.id.name)).setText(name);
        add.findViewById(R.id.btn_ok).performClick();
        ServerRule.waitUntil(add::isFinishing);
        shadowOf(sent).receiveResult(a.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    /** The shop name typed last, after the text and a number: sending is allowed. */
    @Test
    public void shopNameTypedLastAllowsSending() throws Exception {
        MessageMarketingActivity home = open("13911112336");
        home.findViewById(R.id.rl_send_sms).performClick();
        SendSMSActivity send = Robolectric.buildActivity(SendSMSActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Typing starts only after tv_tishi is visible.
        ServerRule.waitUntil(() -> send.findViewById(R.id.tv_tishi).getVisibility() == View.VISIBLE);
        ((EditText) send.findViewById(R.id.et_sms_content)).setText("本周开锁八折");
        ((EditText) send.findViewById(R.id.phonenumber)).setText("13700001111");
        send.findViewById(R.id.btn_addnumber).performClick();
        ((EditText) send.findViewById(R.id.et_shopname)).setText("金钥匙开锁");
        // The button is read right after the shop name, the last field typed, so its enabled state
        // must follow that last edit.
        assertTrue(send.findViewById(R.id.btnSendMessage).isEnabled());
    }

    /** 李四 (未分组) and 王五 (group 老客户) saved for the merchant; answers the member list opened from the send
     *  screen to pick recipients (importFlag 1), once it lists the groups. */
    private ListView picker(String tel) throws Exception {
        MessageMarketingActivity home = open(tel);
        String uid = String.valueOf(AppApplication.getInstance().getUserbean(home).getId());
        // group_id 0 stores 李四 outside any group, under 未分组. 王五 goes into the new group, whose id
        // is read back as the first entry of the group list.
        srv.post("sms/smsMemberSave.htm", "uid", uid, "group_id", "0", "name", "李四", "phone", "13700001111",
                "remark", "");
        srv.post("sms/smsGroupSave.htm", "uid", uid, "group_name", "老客户");
        String gid = new JsonParser().parse(srv.post("sms/smsGroupList.htm", "uid", uid)).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        srv.post("sms/smsMemberSave.htm", "uid", uid, "group_id", gid, "name", "王五", "phone", "13700002222",
                "remark", "");
        home.findViewById(R.id.rl_send_sms).performClick();
        SendSMSActivity send = Robolectric.buildActivity(SendSMSActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // ll_member opens the member list for a result to pick recipients. The two rows expected
        // are the two group rows, both folded.
        send.findViewById(R.id.ll_member).performClick();
        UserManagerActivity pick = Robolectric.buildActivity(UserManagerActivity.class,
                shadowOf(send).getNextStartedActivityForResult().intent).setup().get();
        ListView rows = pick.findViewById(R.id.listView_member);
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() == 2);
        assertEquals(2, rows.getAdapter().getCount());
        return rows;
    }

    /**
     * Rows come from the adapter's getView, so positions count the group and member rows as they
     * are unfolded at that moment.
     */
    private static void tap(ListView rows, int i, int id) {
        rows.getAdapter().getView(i, null, rows).findViewById(id).performClick();
    }

    /** Picking: 李四 ticked in the unfolded 未分组, which is folded again, then 取消: nobody is imported. */
    @Test
    public void cancelUnticksMembersOfAFoldedGroup() throws Exception {
        ListView rows = picker("13911112337");
        // Row 0 unfolds 未分组, which puts 李四 at row 1, where he is ticked. The third click folds the
        // group again.
        tap(rows, 0, R.id.rl_row);
        tap(rows, 1, R.id.rl_row);
        tap(rows, 0, R.id.rl_row);
        UserManagerActivity pick = (UserManagerActivity) rows.getContext();
        // tv_cancel comes before importing. Result code 2 with a selectedList lacking 李四's number
        // shows that folding and cancelling left nobody ticked.
        pick.findViewById(R.id.tv_cancel).performClick();
        pick.findViewById(R.id.tv_importNumber).performClick();
        assertEquals(2, shadowOf(pick).getResultCode());
        assertFalse(shadowOf(pick).getResultIntent().getStringExtra("selectedList").contains("13700001111"));
    }

    /** Picking with both groups unfolded: ticking the first group lists its member once, and 王五 stays listed
     *  under 老客户. */
    @Test
    public void tickingAnUnfoldedGroupKeepsTheOtherGroupsRows() throws Exception {
        ListView rows = picker("13911112338");
        // Unfolding 未分组 puts 李四 at 1 and 老客户 at 2, and unfolding 老客户 puts 王五 at 3. Ticking group
        // 0's checkbox must keep these 4 rows, without a second 李四 and without dropping 王五.
        tap(rows, 0, R.id.rl_row);
        tap(rows, 2, R.id.rl_row);
        tap(rows, 0, R.id.checkBox);
        assertEquals(4, rows.getAdapter().getCount());
        assertTrue(ShopsManageActivityTest.shows(rows.getAdapter().getView(1, null, rows), "李四"));
        assertTrue(ShopsManageActivityTest.shows(rows.getAdapter().getView(3, null, rows), "王五"));
    }
}
