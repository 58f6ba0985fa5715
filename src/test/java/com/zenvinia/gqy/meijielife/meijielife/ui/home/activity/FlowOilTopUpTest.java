/*
 * Covers the two top-ups that pay through a popup: mobile data and fuel card. Each test signs in,
 * waits for the amount grid from the server and picks its first entry. It confirms, chooses the
 * popup's rl_zfb row and waits for the failure toast. firstRecord then opens the record list from
 * the top-up screen, then the single record's detail, whose fields must match the order just made.
 * The data test calls rememberIfNew first, because FlowRechargeActivity gets the stored new-user
 * flag as its USER extra.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.inPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mobile-data and fuel-card top-ups: amount picked, order made on the server, pay answers unpaid, records show it. */
@RunWith(RobolectricTestRunner.class)
public class FlowOilTopUpTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** Stores the server's "new user" answer under uid + "isNew", as RegisterActivityPresenter does after sign-up. */
    private static void rememberIfNew(int uid) throws InterruptedException {
        // Only onSuccess is overridden. The int at data.isNew is stored under a key made by string
        // concatenation: uid 57 gives the key "57isNew".
        RequestUtil.getNewUser(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                try {
                    SharedPreferences.getInstance().putInt(uid + "isNew",
                            new JSONObject(content).getJSONObject("data").getInt("isNew"));
                } catch (Exception e) {
                    // A parse failure is rethrown, so an answer of another shape is not skipped
                    // quietly.
                    throw new AssertionError(e);
                }
            }
        });
        // -1 is the default for an absent key, so the wait ends once the callback has stored any
        // value; a stored -1 would look absent and keep the wait going.
        ServerRule.waitUntil(() -> SharedPreferences.getInstance().getInt(uid + "isNew", -1) != -1);
    }

    /** Waits until the unpaid answer of the pay stand-in is shown. */
    private static void waitForUnpaid() throws InterruptedException {
        // The toast is polled because the pay result comes after the order request; the assert
        // makes a different final text fail here.
        ServerRule.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the record list from the top-up screen's 记录 row, then the first record's detail. */
    private static <T extends Activity> T firstRecord(Activity topUp, Class<? extends Activity> recordList,
            Class<T> detail) throws InterruptedException {
        topUp.findViewById(R.id.rl_record).performClick();
        // The intent is read from the top-up activity's shadow, so this must run before anything
        // else the screen starts is taken off its queue.
        Intent list = shadowOf(topUp).getNextStartedActivity();
        assertEquals(recordList.getName(), list.getComponent().getClassName());
        Activity records = Robolectric.buildActivity(recordList, list).setup().get();
        ListView lv = records.findViewById(R.id.lv_flow_record);
        // The list loads from the server; exactly one row is then required, so each test must make
        // only one order before calling this.
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() > 0);
        assertEquals(1, lv.getAdapter().getCount());
        // A freshly inflated row 0 is used, and its rl_all view carries the click that opens the
        // record's detail.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.rl_all).performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(detail.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(detail, next).setup().get();
    }

    @Test
    public void mobileDataOrderStaysUnpaidAndShowsInRecords() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000031");
        // Must run before the intent is built, since the extra reads the stored flag; skipped, the
        // extra would be "-1".
        rememberIfNew(me.getId());
        // as the home tab's 流量充值 entry starts it
        Intent in = new Intent().putExtra("USER", SharedPreferences.getInstance().getInt(me.getId() + "isNew", -1) + "");
        // The extra is the flag turned into text, e.g. a stored 1 gives "1".
        FlowRechargeActivity a = Robolectric.buildActivity(FlowRechargeActivity.class, in).setup().get();
        // The number field is filled from the signed-in user at setup, with no wait.
        assertEquals("13800000031", ((EditText) a.findViewById(R.id.et_phone_number)).getText().toString());
        TextView state = a.findViewById(R.id.tv_number_state);
        GridView grid = a.findViewById(R.id.gv_flow);
        // The grid and the carrier label come from separate answers, so both must be in before
        // either is asserted.
        ServerRule.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0
                && state.getText().length() > 0);
        assertEquals("江苏移动", state.getText().toString());
        assertEquals(2, grid.getAdapter().getCount());

        // performItemClick with a null view and position 0 fires the grid's item listener as a tap
        // on the first amount would.
        grid.performItemClick(null, 0, 0);
        TextView price = a.findViewById(R.id.tv_money_gn);
        // The price is filled after the item click, so it is polled rather than read at once.
        ServerRule.waitUntil(() -> price.getText().length() > 0);
        assertEquals("25.00", price.getText().toString()); // the new-user price of 500M
        a.findViewById(R.id.rl_gngm).performClick();
        // The confirm dialog shows the number to top up; its tv_ENSURE button leads on to the pay
        // popup.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("流量充值号码为\n13800000031", ((TextView) ask.findViewById(R.id.dialog_hint)).getText().toString());
        ask.findViewById(R.id.tv_ENSURE).performClick();
        // inPopup returns the rl_zfb view from the popup the activity shows; clicking it places
        // the order and starts payment.
        inPopup(a, R.id.rl_zfb).performClick();
        waitForUnpaid();

        // The record list is opened from the data screen, and it must hold only the order just
        // made.
        FlowDetailActivity d = firstRecord(a, FlowRecordActivity.class, FlowDetailActivity.class);
        TextView status = d.findViewById(R.id.tv_dqzt);
        // The detail fields come from the server, so the status is awaited before the others are
        // read.
        ServerRule.waitUntil(() -> status.getText().length() > 0);
        assertEquals("未支付", status.getText().toString());
        assertEquals("13800000031", ((TextView) d.findViewById(R.id.tv_czhm)).getText().toString());
        assertEquals("500M", ((TextView) d.findViewById(R.id.tv_czll)).getText().toString());
        assertEquals("25.00", ((TextView) d.findViewById(R.id.tv_sjfk)).getText().toString());
        // The pay method must match the popup row that was chosen.
        assertEquals("支付宝支付", ((TextView) d.findViewById(R.id.tv_zffs)).getText().toString());
    }

    @Test
    public void fuelCardOrderStaysUnpaidAndShowsInRecords() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000032");
        // Built with no intent: the card number is typed into the same et_phone_number field the
        // data screen uses.
        OilRechargeActivity a = Robolectric.buildActivity(OilRechargeActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone_number)).setText("1000113200001234567");
        GridView grid = a.findViewById(R.id.gv_oil);
        ServerRule.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // The picked amount is shown at once, with no server wait.
        assertEquals("100元", ((TextView) a.findViewById(R.id.tv_money)).getText().toString());
        a.findViewById(R.id.tv_recharge).performClick();
        // tv_recharge moves on to a second screen, which must get the typed card number with it.
        Intent two = shadowOf(a).getNextStartedActivity();
        assertEquals(OilRechargeTwoActivity.class.getName(), two.getComponent().getClassName());

        OilRechargeTwoActivity b = Robolectric.buildActivity(OilRechargeTwoActivity.class, two).setup().get();
        assertEquals("1000113200001234567", ((TextView) b.findViewById(R.id.tv_kh)).getText().toString());
        ((CheckBox) b.findViewById(R.id.checkbox)).setChecked(true);
        // Paying happens on the second screen, and the same popup row is picked.
        b.findViewById(R.id.tv_pay_now).performClick();
        inPopup(b, R.id.rl_zfb).performClick();
        waitForUnpaid();
        // The order is also read straight from the server, so a missing order can be told apart
        // from a record list that fails to show it.
        String orders = srv.post("liveRecharge/gasCardList.htm", "uid", String.valueOf(me.getId()));
        assertTrue(orders, orders.contains("\"gasCardNo\":\"1000113200001234567\""));

        // The records are opened from the first screen a, not from b, since the 记录 row is on a.
        OilDetailActivity d = firstRecord(a, OilRecordActivity.class, OilDetailActivity.class);
        TextView status = d.findViewById(R.id.tv_dqzt);
        ServerRule.waitUntil(() -> status.getText().length() > 0);
        assertEquals("未支付", status.getText().toString());
        assertEquals("1000113200001234567", ((TextView) d.findViewById(R.id.tv_czkh)).getText().toString());
        assertEquals("中石化加油卡100元", ((TextView) d.findViewById(R.id.tv_czsm)).getText().toString());
        // Here the paid amount has no decimals, unlike the "25.00" of the data detail.
        assertEquals("100", ((TextView) d.findViewById(R.id.tv_sjfk)).getText().toString());
    }
}
