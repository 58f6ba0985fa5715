/*
 * Drives the pick-up price screen end to end against the test server.
 * UploadGetExpressPriceActivity first sends the user to the hours form, because no hours are
 * stored yet. The test fills that form, then opens the price form, checks that an empty form is
 * refused and saves a price. Robolectric only records started screens, so each receiveResult hands
 * the started intent back to the launcher, which then reloads from the server. waitUntil polls
 * until those asynchronous replies have reached the views.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A collection point sets its pick-up hours, kept and shown from then on, and uploads its pick-up price: the form
 *  checks its fields, the price is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class UploadGetExpressPriceActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void uploadPickUpPrice() throws Exception {
        // Signs in as a collection point before the activity is built, so its first load already
        // sees this user; the id in me is used later to read back the stored prices.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13900000161");
        UploadGetExpressPriceActivity a = Robolectric.buildActivity(UploadGetExpressPriceActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The redirect to the hours form follows a server reply, so the started intent is polled
        // for rather than read once; the one-slot array lets the lambda keep the intent it found.
        ServerRule.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        // no service hours yet: the hours form opens first
        assertEquals(completeGetExpressTimeActivity.class.getName(), next[0].getComponent().getClassName());
        completeGetExpressTimeActivity hours =
                Robolectric.buildActivity(completeGetExpressTimeActivity.class, next[0]).setup().get();
        ((TextView) hours.findViewById(R.id.daytime_start)).setText("08:00");
        ((TextView) hours.findViewById(R.id.daytime_end)).setText("12:00");
        hours.findViewById(R.id.tv_ok).performClick();
        ServerRule.waitUntil(hours::isFinishing);
        // Returns RESULT_OK for the hours form's own intent, so the launching screen reloads and
        // shows the stored hours.
        shadowOf(a).receiveResult(next[0], Activity.RESULT_OK, null);
        TextView day = a.findViewById(R.id.tv_day_time);
        ServerRule.waitUntil(() -> "上午服务时间：08:00-12:00".contentEquals(day.getText()));
        assertEquals("上午服务时间：08:00-12:00", day.getText().toString());

        a.findViewById(R.id.img_add).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        completeGetExpressPriceInforActivity form =
                Robolectric.buildActivity(completeGetExpressPriceInforActivity.class, add).setup().get();
        // With every field empty the save must be refused with the weight-range toast.
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("请填写重量范围", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_weight_start)).setText("0");
        ((EditText) form.findViewById(R.id.et_weight_end)).setText("3");
        ((EditText) form.findViewById(R.id.et_price)).setText("8");
        form.findViewById(R.id.tv_ok).performClick();
        ServerRule.waitUntil(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Reads the saved list straight from the server, so the stored price is checked apart from
        // what the screen shows.
        String stored = srv.post("express/selectExpressVisitPriceList.htm", "uid", String.valueOf(me.getId()));
        assertTrue(stored, stored.contains("\"price\":\"8\""));

        shadowOf(a).receiveResult(add, Activity.RESULT_OK, null);
        ListView chart = a.findViewById(R.id.list_chart);
        ServerRule.waitUntil(() -> chart.getAdapter().getCount() == 2);
        assertEquals(2, chart.getAdapter().getCount()); // the chart head and the one price
        assertNull("the hours are set: the reloads ask for them no more", shadowOf(a).getNextStartedActivity());
    }
}
