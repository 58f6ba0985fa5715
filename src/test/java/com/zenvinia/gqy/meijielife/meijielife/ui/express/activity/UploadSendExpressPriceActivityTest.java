/*
 * Seeds a send price and send hours directly through the server endpoints, then builds
 * UploadSendExpressPriceActivity. It checks that the screen lists the one price and shows the
 * stored daytime hours. Clicking the hours row must start the edit screen with a stored id, and
 * submitting finishes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A collection point's send prices (快递运费): its uploaded price and its send hours are listed, the hours open
 *  for editing as stored, and the list is submitted. */
@RunWith(RobolectricTestRunner.class)
public class UploadSendExpressPriceActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void sendPriceAndHoursAreListed() throws Exception {
        String uid = String.valueOf(ServiceShops.signIn(srv, "13900000162").getId());
        // as completeSendExpressPriceInforActivity and completeGetExpressTimeActivity (type 2) save them
        srv.post("express/saveExpressSendPrice.htm", "uid", uid, "express_name_id", "1");
        // The night fields are posted empty, so only the daytime range is set.
        srv.post("attentionPrice/saveAttentionTime.htm", "uid", uid, "daytime_start", "08:00", "daytime_end", "12:00",
                "nighttime_start", "", "nighttime_end", "", "type", "2");
        UploadSendExpressPriceActivity a = Robolectric.buildActivity(UploadSendExpressPriceActivity.class).setup().get();
        ListView prices = a.findViewById(R.id.list_chart);
        // The list fills only after the screen's own requests answer, so the count is polled; one
        // row, the seeded price, is expected.
        ServerRule.waitUntil(() -> prices.getAdapter().getCount() == 1);
        assertEquals(1, prices.getAdapter().getCount());
        assertEquals("上午服务时间：08:00-12:00", ((TextView) a.findViewById(R.id.tv_day_time)).getText().toString());

        a.findViewById(R.id.ll_time).performClick();
        // A non-zero id in the started intent shows that the edit screen is given the stored hours
        // record rather than a blank one.
        assertNotEquals(0, shadowOf(a).getNextStartedActivity().getIntExtra("id", 0));
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncer re-enable clicks
        a.findViewById(R.id.ll_submit).performClick();
        // The finish is checked right after the click with no wait, so submitting must finish the
        // screen without waiting for a reply.
        assertTrue(a.isFinishing());
    }
}
