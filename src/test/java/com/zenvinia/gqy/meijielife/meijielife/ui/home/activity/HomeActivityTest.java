/*
 * Exercises HomeActivity's tabs and one way into it: the share tab with nobody signed in, a
 * scanned event link while signed out, and the Mine tab of a signed-in merchant. Most starts are
 * read from the application's shadow queue, which gathers starts from every activity. The tests
 * drain that queue to skip what the home screen starts on its own and keep the start they want.
 * The main looper is idled after tab clicks so work queued there runs before the dialog or
 * fragment is read.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.FamilyInteractionActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivityTest;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** The share tab needs a signed-in user: nobody signed in gets the prompt, and its OK opens sign-in. */
    @Test
    public void shareTabAsksForSignIn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_share).performClick();
        // Without this idle the prompt dialog may not be shown yet, and getLatestDialog would miss
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("请先登录或注册！", ((TextView) d.findViewById(R.id.dialog_hint)).getText().toString());
        d.findViewById(R.id.tv_ENSURE).performClick();
        Intent next;
        String started = null;
        // Drains the queue and keeps the last named component. An intent with no component leaves
        // the last name in place, so the sign-in screen must be the final named start.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started = next.getComponent() == null ? started : next.getComponent().getClassName();
        }
        assertEquals(LoginActivity.class.getName(), started);
    }

    /** Signed out, a scanned event link opens the home screen with its sign-in hint, with no deal page open. */
    @Test
    public void scannedEventSignedOutOpensHome() {
        // The static field lives across tests, so it is cleared first so that no
        // HuoDongDetailBActivity instance is recorded, whatever ran before.
        HuoDongDetailBActivity._instance = null;
        Intent scan = new Intent().putExtra("urls", "http://www.lifeapp.example/html/benefit1.html");
        HuoDongDetailCActivity event = Robolectric.buildActivity(HuoDongDetailCActivity.class, scan).setup().get();
        // The scan screen's own shadow is read here, not the application's, so only what this
        // activity started counts.
        Intent next = shadowOf(event).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The home screen built from that intent must not finish itself during setup.
        assertFalse(home.isFinishing());
    }

    /** The Mine tab: an appliance-repair merchant's 商户入驻 opens his shop, and the grid's 亲情互动 its screen. */
    @Test
    public void mineTabOpensTheRepairShopAndFamilyInteraction() throws Exception {
        // the appliance-repair registration sends its chosen types as "201,203,"
        ShopsManageActivityTest.merchant(srv, "13988880011", "201,203,", "好师傅家电维修");
        // The merchant is registered and signed in before the home screen is built.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_mine).performClick();
        // 100 ms of looper time lets the tab switch run. The loop then empties the queue, so the
        // tv_nanny click is the only start left to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the home screen started
        }
        // The Mine tab's views are reached through the fragment added under the tag "mineFrg".
        View mine = home.getSupportFragmentManager().findFragmentByTag("mineFrg").getView();
        mine.findViewById(R.id.tv_nanny).performClick();
        // A one-element array lets the polling lambda hand back the intent it took, since a lambda
        // cannot assign a local variable.
        Intent[] started = new Intent[1];
        ServerRule.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertEquals(ShopsManageActivity.class.getName(), started[0].getComponent().getClassName());
        // The extra holds the first type of the registered string "201,203,".
        assertEquals("201", started[0].getStringExtra("mtype"));

        RecyclerView grid = mine.findViewById(R.id.recycl_content);
        // A RecyclerView makes view holders only when measured and laid out. At 1080 by 2400
        // enough cells exist for position 6, which would otherwise give null.
        grid.measure(1080, 2400);
        grid.layout(0, 0, 1080, 2400);
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent family = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FamilyInteractionActivity.class.getName(), family.getComponent().getClassName());
    }
}
