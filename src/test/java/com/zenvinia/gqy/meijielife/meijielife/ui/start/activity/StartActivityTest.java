/*
 * Follows the app's cold start: StartActivity must start HomeActivity and finish. HomeActivity is
 * then built from that very intent, its three tab fragments are looked up by tag, and the home tab
 * is checked for server data. runUntil advances real time and the main looper's clock together, so
 * both server answers and delayed main-thread messages can arrive.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Parent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivityTest;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the splash opens HomeActivity, whose home tab fills from the server. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** Runs the main looper, with its clock, until cond holds or 10 s pass. */
    static void runUntil(java.util.function.BooleanSupplier cond) throws InterruptedException {
        // The bound is 100 rounds of 100 ms, which is 10 s. Each round sleeps so background
        // replies can land, then moves the looper clock on 100 ms so delayed messages come due. On
        // timeout it simply returns, and the caller's assertions report the failure.
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void splashOpensHomeWithItsTabsFilledFromTheServer() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A one-element array lets the lambda store the intent it saw. A local variable could not
        // be assigned from inside it.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the value kept is the one that
        // made the condition true.
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("the splash started nothing", next[0]);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        // The splash must finish itself once it has started HomeActivity.
        assertTrue(start.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        FragmentManager fm = home.getSupportFragmentManager();
        // The three tabs are looked up by the tags homeFrg, shareFrg and mineFrg.
        assertNotNull(fm.findFragmentByTag("homeFrg"));
        assertNotNull(fm.findFragmentByTag("shareFrg"));
        assertNotNull(fm.findFragmentByTag("mineFrg"));

        final ListView catalogue = (ListView) fm.findFragmentByTag("homeFrg").getView().findViewById(R.id.listview);
        final ViewFlipper notices = (ViewFlipper) fm.findFragmentByTag("homeFrg").getView()
                .findViewById(R.id.vf_bianmingzixun);
        // Both the catalogue and the notices load from the server, so the wait lasts until both
        // have content.
        runUntil(() -> catalogue.getAdapter().getCount() > 0 && notices.getChildCount() > 0);
        // class/parentClassList: the service catalogue, one row per parent class with its children.
        assertTrue("no service catalogue", catalogue.getAdapter().getCount() > 0);
        // The first catalogue row is cast to Parent, and its childClass list must not be empty.
        assertFalse(((Parent) catalogue.getAdapter().getItem(0)).childClass.isEmpty());
        // othersAction/selectConvenience: one flipper page per notice.
        assertTrue("no convenience notices", notices.getChildCount() > 0);
    }
}
