package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import static org.junit.Assert.assertEquals;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 23, job 4: SMS marketing opened from the shop — members, writing and sending an SMS, top-up. */
@RunWith(RobolectricTestRunner.class)
public class MessageMarketingActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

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
        home.findViewById(R.id.rl_user_manager).performClick();
        ActivityController<UserManagerActivity> members = Robolectric.buildActivity(UserManagerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        UserManagerActivity list = members.get();
        list.findViewById(R.id.tv_addnum).performClick();
        UserManagerAddActivity add = Robolectric.buildActivity(UserManagerAddActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) add.findViewById(R.id.name)).setText("李四");
        ((EditText) add.findViewById(R.id.phone)).setText("13700001111");
        add.findViewById(R.id.btn_ok).performClick();
        ServerRule.waitUntil(add::isFinishing);
        assertTrue(add.isFinishing());

        members.pause().resume();
        ListView rows = list.findViewById(R.id.listView_member);
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() > 0);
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
        ServerRule.waitUntil(() -> "0".equals(left.getText().toString()));
        assertEquals("0", left.getText().toString());

        home.findViewById(R.id.rl_send_sms).performClick();
        SendSMSActivity send = Robolectric.buildActivity(SendSMSActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.et_shopname)).setText("金钥匙开锁");
        ((EditText) send.findViewById(R.id.et_sms_content)).setText("本周开锁八折");
        ((EditText) send.findViewById(R.id.phonenumber)).setText("13700001111");
        send.findViewById(R.id.btn_addnumber).performClick();
        send.findViewById(R.id.btnSendMessage).performClick();
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint) != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull("no answer to sms/smsSend (its member list goes in the query string)",
                refused.findViewById(R.id.dialog_hint));
        assertEquals("短信条数不足，请先充值", ((TextView) refused.findViewById(R.id.dialog_hint)).getText().toString());
        refused.findViewById(R.id.tv_ENSURE).performClick();
        Intent i = shadowOf(send).getNextStartedActivity();
        assertEquals(SMSChargeActivity.class.getName(), i.getComponent().getClassName());
        JsonArray sent = new JsonParser().parse(srv.post("sms/smsSendList.htm", "uid", "0"))
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(0, sent.size());

        SMSChargeActivity charge = Robolectric.buildActivity(SMSChargeActivity.class, i).setup().get();
        ((EditText) charge.findViewById(R.id.et_num)).setText("100");
        ServerRule.waitUntil(() -> !((TextView) charge.findViewById(R.id.tv_money)).getText().toString().isEmpty());
        charge.findViewById(R.id.tv_pay_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.rl_zfb).performClick();
        Intent[] next = new Intent[1];
        ServerRule.waitUntil(() -> (next[0] = shadowOf(charge).getNextStartedActivity()) != null);
        assertEquals(SMSChargeSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(1, next[0].getIntExtra("code", -1));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
