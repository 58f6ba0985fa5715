/*
 * Drives the service-push flow end to end under Robolectric. A merchant is created and signed in
 * through ShopsManageActivityTest's helpers, and the push screen is opened from the shop grid. The
 * district and neighbourhood screens are each run with forResult, which replays the
 * started-for-result intent, lets a step act on the chooser and feeds its result back. The price
 * shown is checked against the days and the neighbourhood count, the pay popup is reached with
 * inPopup, and the order the server stored is read back. StaffsActivityTest also uses forResult.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.merchant;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.openShop;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * A merchant's service push (shop → 服务推送): the district and the neighbourhoods are chosen on
 * their screens and shown, the price follows, the push order is stored and the pay stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePushActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** The view of the given id in the newest window (the pay popup) of the activity. */
    public static View inPopup(Activity a, int id) {
        // Robolectric tracks every window added through the activity's window manager; its shadow
        // gives the list of root views, and the pay popup is among them once shown.
        ShadowWindowManagerImpl wm = Shadow.extract(a.getWindowManager());
        List<View> views = wm.getViews();
        // Walks from the last-added window back, so a popup's view is found before a view with the
        // same id in the activity's own window. Answers null when no window holds the id.
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Runs the screen the push screen started for a result, lets the step act, and hands the result back. */
    interface Step<T extends Activity> {
        void on(T screen) throws Exception;
    }

    static <T extends Activity> void forResult(Activity caller, Class<T> type, Step<T> step) throws Exception {
        // Precondition: the caller has already started the chooser with startActivityForResult (a
        // click, then an idle). Otherwise the queue is empty and reading .intent fails. Each call
        // consumes one queued request.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        // The chooser is built from the very intent the caller sent, so its extras reach it as
        // they would in the app.
        T screen = Robolectric.buildActivity(type, started).setup().get();
        step.on(screen);
        // The step must end by finishing the chooser; a step that leaves it open fails here,
        // before any result is delivered.
        assertTrue(screen.isFinishing());
        // Delivers the chooser's result code and data to the caller's onActivityResult, matched to
        // the original request by its intent.
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Runs what onActivityResult posted, so the caller's views are already updated when the
        // checks after forResult read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ServicePushActivity openPush() throws Exception {
        Intent i = tap(openShop(), R.id.rl_content, "服务推送");
        assertEquals(ServicePushActivity.class.getName(), i.getComponent().getClassName());
        ServicePushActivity push = Robolectric.buildActivity(ServicePushActivity.class, i).setup().get();
        // The terms list is filled from a server reply. The screen is handed back only after the
        // wait for rows, so callers can count them.
        ServerRule.waitUntil(() -> ((ListView) push.findViewById(R.id.mlv_service_push)).getAdapter().getCount() > 0);
        return push;
    }

    @Test
    public void aPushOverTwoNeighbourhoodsIsPricedStoredAndLeftUnpaid() throws Exception {
        int uid = merchant(srv, "13977770001", "101", "好帮手家政");
        ServicePushActivity push = openPush();
        // the push terms the server explains
        ListView terms = push.findViewById(R.id.mlv_service_push);
        // Header and footer views count in the adapter, so they are subtracted to leave only the
        // two term rows.
        assertEquals(2, terms.getAdapter().getCount() - terms.getHeaderViewsCount() - terms.getFooterViewsCount());

        push.findViewById(R.id.rl_area).performClick();
        // The click may only post the startActivityForResult; idling puts the request into the
        // queue that forResult reads.
        shadowOf(Looper.getMainLooper()).idle();
        forResult(push, ChoiseAreaActivity.class, area -> {
            ListView districts = area.findViewById(R.id.lv_area);
            ServerRule.waitUntil(() -> districts.getAdapter().getCount() > 0);
            for (int n = 0; n < districts.getAdapter().getCount(); n++) {
                // Rows are built fresh from the adapter, because the list itself is never laid
                // out. Every row is scanned, and only the matching one is clicked.
                View row = districts.getAdapter().getView(n, null, districts);
                if ("江宁区".equals(((TextView) row.findViewById(R.id.tv_area_name)).getText().toString())) {
                    row.performClick();
                }
            }
        });
        assertEquals("江宁区", ((TextView) push.findViewById(R.id.tv_area)).getText().toString());

        push.findViewById(R.id.rl_number).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        forResult(push, ChoiseNeighbourhoodsActivity.class, nb -> {
            GridView plots = nb.findViewById(R.id.gv_xq);
            ServerRule.waitUntil(() -> plots.getAdapter().getCount() > 0);
            for (int n = 0; n < plots.getAdapter().getCount(); n++) {
                TextView name = plots.getAdapter().getView(n, null, plots).findViewById(R.id.tv_name);
                // Every neighbourhood but one is toggled. The count of 2 checked below, and the
                // plots stored later, confirm which two were picked.
                if (!"雨花新村".equals(name.getText().toString())) {
                    name.performClick();
                }
            }
            nb.findViewById(R.id.tv_sure).performClick();
        });
        assertEquals("2", ((EditText) push.findViewById(R.id.tv_numbers)).getText().toString());

        ((EditText) push.findViewById(R.id.et_days)).setText("3");
        TextView money = push.findViewById(R.id.tv_money);
        // The amount is only filled once days are entered, so the test waits for non-empty text
        // instead of reading it at once.
        ServerRule.waitUntil(() -> money.getText().length() > 0);
        assertEquals("2元/天/小区", ((TextView) push.findViewById(R.id.tv_sfbz)).getText().toString());
        // The price is rate × neighbourhoods × days: 2 × 2 × 3 = 12, shown with one decimal as
        // 12.0元.
        assertEquals("12.0元", money.getText().toString());

        // Robolectric also records startActivityForResult calls in the plain started queue.
        // Draining it makes the next started intent the one the payment produces.
        while (shadowOf(push).getNextStartedActivity() != null) {
            // drop the choosers started above
        }
        push.findViewById(R.id.tv_pay_now).performClick();
        // The pay button opens a popup window, so rl_zfb is looked up there and not in the
        // activity.
        inPopup(push, R.id.rl_zfb).performClick();
        Intent[] result = new Intent[1];
        // A lambda cannot assign a local variable, so the one-slot array carries out the intent
        // the wait found.
        ServerRule.waitUntil(() -> (result[0] = shadowOf(push).getNextStartedActivity()) != null);
        assertEquals(RechergeResultActivity.class.getName(), result[0].getComponent().getClassName());
        assertEquals(1, result[0].getIntExtra("code", -1));
        assertEquals("4", result[0].getStringExtra("TYPE"));

        List<JsonObject> orders = FeedbackActivityTest.stored(srv, "order/servicepush");
        assertEquals(1, orders.size());
        JsonObject o = orders.get(0);
        assertEquals(String.valueOf(uid), o.get("uid").getAsString());
        assertEquals("2", o.get("plot_count").getAsString());
        assertEquals("3", o.get("day_count").getAsString());
        assertEquals("12.0", o.get("push_money").getAsString());
        // The plots string is the failure message, so a mismatch shows what was stored.
        assertTrue(o.get("plots").getAsString(), o.get("plots").getAsString().contains("翠屏国际"));
        assertTrue(o.get("plots").getAsString().contains("月牙湖花园"));
        assertFalse(o.get("plots").getAsString().contains("雨花新村"));
        assertEquals("2", o.get("pay_type").getAsString());
    }

    @Test
    public void payingBeforeChoosingNeighbourhoodsIsRefused() throws Exception {
        merchant(srv, "13977770002", "101", "好帮手家政");
        ServicePushActivity push = openPush();
        ((EditText) push.findViewById(R.id.et_days)).setText("3");
        push.findViewById(R.id.tv_pay_now).performClick();
        // Moves the main looper clock on by 300 ms, so work the click posted with a delay has run
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("请先选择小区", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any request is sent, so nothing is stored under the push-order
        // path.
        assertTrue(FeedbackActivityTest.stored(srv, "order/servicepush").isEmpty());
    }
}
