/*
 * Tests the phone-bill top-up flow: choosing an amount in BillRechargeActivity, picking a pay
 * option in its popup, then the result screen, the order detail and the records list. Orders are
 * either made by the screen itself or posted directly through ServerRule, and are read back
 * through the list endpoint and the record screens. waitForStart lets a test wait for a screen
 * start that follows an asynchronous answer rather than a click. The last test drives
 * SuperSwipeRefreshLayout with raw touch events to load a second, empty page of records.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.inPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.RechergeResultActivity;
import com.zenvinia.gqy.meijielife.meijielife.view.SuperSwipeRefreshLayout;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Top-ups: pick an amount, the order is made on the server, the pay stand-in answers unpaid, records show it. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Polls for the next recorded start. The one-slot array lets the lambda keep the intent it
     * popped, because a lambda can only capture effectively final locals. The non-null intent that
     * ends the wait is the one returned.
     */
    static Intent waitForStart(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        ServerRule.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void phoneBillOrderStaysUnpaidAndShowsInRecords() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000011");
        BillRechargeActivity a = Robolectric.buildActivity(BillRechargeActivity.class).setup().get();
        // The phone field is filled in with the signed-in user's number before any input.
        assertEquals("13800000011", ((TextView) a.findViewById(R.id.tv_phone_number)).getText().toString());
        GridView grid = a.findViewById(R.id.gv_bill);
        ServerRule.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // performItemClick with a null view calls the grid's item listener for position 0, the
        // first amount.
        grid.performItemClick(null, 0, 0);
        // inPopup looks up the pay option inside the popup that picking an amount opened.
        inPopup(a, R.id.rl_zfb).performClick();

        Intent result = waitForStart(a);
        assertEquals(RechergeResultActivity.class.getName(), result.getComponent().getClassName());
        // Code 1 is the unpaid outcome here: the result screen shows 充值失败 for it, while code 0 in
        // the WeChat test is the paid case.
        assertEquals(1, result.getIntExtra("code", -1));
        // The user's first page of orders is read straight from the server, to show the order was
        // made there and not only on screen.
        String orders = srv.post("liveRecharge/mobileRechargeList.htm", "uid", String.valueOf(me.getId()),
                "pageNow", "1");
        assertTrue(orders, orders.contains("13800000011"));

        RechergeResultActivity r = Robolectric.buildActivity(RechergeResultActivity.class, result).setup().get();
        assertEquals("充值失败", ((TextView) r.findViewById(R.id.tv_state)).getText().toString());
        r.findViewById(R.id.tv_check_detail).performClick();
        Intent detail = shadowOf(r).getNextStartedActivity();
        BillDetailActivity d = Robolectric.buildActivity(BillDetailActivity.class, detail).setup().get();
        TextView state = d.findViewById(R.id.tv_ddzt);
        // The detail screen fills its status after its own request answers, so the test waits for
        // non-empty text.
        ServerRule.waitUntil(() -> state.getText().length() > 0);
        assertEquals("未支付", state.getText().toString());
        assertEquals("13800000011", ((TextView) d.findViewById(R.id.tv_czhm)).getText().toString());

        BillRecordActivity rec = Robolectric.buildActivity(BillRecordActivity.class).setup().get();
        ListView lv = rec.findViewById(R.id.lv_flow_record);
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() > 0);
        // There is exactly one record: the order this test made.
        assertEquals(1, lv.getAdapter().getCount());
    }

    @Test
    public void weChatPayResultOpensTheResultScreen() throws Exception {
        ServiceShops.signIn(srv, "13800000013");
        BillRechargeActivity a = Robolectric.buildActivity(BillRechargeActivity.class).setup().get();
        GridView grid = a.findViewById(R.id.gv_bill);
        ServerRule.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        grid.performItemClick(null, 0, 0);
        inPopup(a, R.id.rl_wx).performClick();
        ServerRule.waitUntil(() -> a.waitDialog != null && !a.waitDialog.isShowing()); // the request went to WeChat
        a.sendBroadcast(new Intent("noty_pay_refresh").putExtra("code", 0)); // WeChat's answer: paid

        // After the paid broadcast the recharge screen starts the result screen and finishes
        // itself, which the next asserts check.
        Intent result = waitForStart(a);
        assertEquals(RechergeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("code", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void pushingPastTheLastRecordPageKeepsTheRecordsShown() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000012");
        for (int n = 0; n < 10; n++) { // one full page of the server's 10
            srv.post("liveRecharge/saveMobileRecharge.htm", "uid", String.valueOf(me.getId()), "content",
                    "江苏移动话费充值10元", "money", "10", "itemId", "1", "mobileNo", "13800000012", "rechargeAmount", "10");
        }
        BillRecordActivity rec = Robolectric.buildActivity(BillRecordActivity.class).setup().get();
        ListView lv = rec.findViewById(R.id.lv_flow_record);
        // The wait is for the full first page of 10 rows before any paging is tried.
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() == 10);
        assertEquals(10, lv.getAdapter().getCount());

        // a finger pushes the list up to load more: page 2 is empty
        SuperSwipeRefreshLayout swipe = rec.findViewById(R.id.swipe_refresh);
        // All three events share the down time t. The move goes from y=1000 to y=0, a 1000-pixel
        // upward drag, which the layout takes as a pull to load more.
        long t = SystemClock.uptimeMillis();
        swipe.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        swipe.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 0, 0));
        swipe.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 0, 0));
        // The footer spinner shows while page 2 is being asked for.
        View spinner = rec.findViewById(R.id.footer_pb_view);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // Each poll advances the looper by 1 s, so the footer's delayed close can run once the
        // empty answer has arrived.
        ServerRule.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the footer closes 1 s after
            return spinner.getVisibility() == View.GONE;
        });
        assertEquals(View.GONE, spinner.getVisibility());
        // An empty second page adds no rows: the 10 stay, and the no-record notice stays hidden
        // because rows exist.
        assertEquals(10, lv.getAdapter().getCount());
        assertEquals(View.GONE, rec.findViewById(R.id.tv_norecord).getVisibility());
    }
}
