/*
 * Drives the reward dialog of RecommendOrderActivity for a signed-in merchant. Each test builds
 * the page and lets the main looper finish its start-up work. It then opens the dialog with tv_ok
 * and works on the dialog's et_password field, which holds the reward. One test checks how the
 * field limits decimals while typing. The other saves a reward and checks that the page shows the
 * saved reward and switches its button.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recommended orders (推荐订单): the merchant sets the reward paid for each recommended order. */
@RunWith(RobolectricTestRunner.class)
public class RecommendOrderActivityTest {
    /**
     * A fresh server for each test, so a reward saved in one test is never seen by the other.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    /** A reward typed with more than two decimals keeps its first two; the digits typed on go where the cursor was. */
    @Test
    public void rewardTypedPastTwoDecimalsKeepsTwo() throws Exception {
        ServiceShops.signIn(srv, "13800000311");
        RecommendOrderActivity page = Robolectric.buildActivity(RecommendOrderActivity.class).setup().get();
        // Runs the page's queued start-up work before tv_ok is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_ok).performClick();
        EditText reward = ShadowDialog.getLatestDialog().findViewById(R.id.et_password);
        // Each character goes in at the cursor. After "1.23", typing "4" gives "1.234", which is
        // cut back to "1.23". "5" is cut the same way, so the final text is "1.23".
        for (char c : "1.2345".toCharArray()) {
            reward.getText().insert(reward.getSelectionStart(), String.valueOf(c)); // a key typed at the cursor
        }
        assertEquals("1.23", reward.getText().toString());
    }

    /** A saved reward is shown at the top, with the button to stop recommending. */
    @Test
    public void savedRewardIsShown() throws Exception {
        ServiceShops.signIn(srv, "13800000312");
        RecommendOrderActivity page = Robolectric.buildActivity(RecommendOrderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_ok).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("5");
        // textComplete submits the reward typed above, "5".
        ShadowDialog.getLatestDialog().findViewById(R.id.textComplete).performClick();
        TextView ok = page.findViewById(R.id.tv_ok);
        // The button turns into 停止推荐 only after the server has answered, so the test waits for it.
        ServerRule.waitUntil(() -> "停止推荐".equals(ok.getText().toString()));
        assertEquals("停止推荐", ok.getText().toString());
        // The saved reward "5" comes back shown as "5.0".
        assertEquals("5.0", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
    }
}
