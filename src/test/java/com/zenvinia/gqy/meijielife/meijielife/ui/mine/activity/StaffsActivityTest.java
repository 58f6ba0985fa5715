/*
 * Checks that a house-service merchant can add a staff member and then see them listed. fromMine,
 * shared with ShopsManageActivityTest.openShop, opens Home, switches to the Mine tab and taps the
 * 商户 icon, answering whichever screen the app chose for the signed-in merchant. The test walks
 * from there through the marketing screen and the shop grid to the staff list. It runs the
 * add-staff form with forResult, so the list reloads after the form returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.click;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.merchant;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The staff of a house-service shop, added on the staff screen and listed there. */
@RunWith(RobolectricTestRunner.class)
public class StaffsActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** Mine tab → 商户: the screen the app opens for the signed-in merchant. */
    public static Intent fromMine() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_mine).performClick();
        // 100 ms of looper time lets the tab switch settle. The screens it starts are then
        // drained, so the wait below sees only the intent from the 商户 tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the home screen started
        }
        home.getSupportFragmentManager().findFragmentByTag("mineFrg").getView().findViewById(R.id.iv_shanghu)
                .performClick();
        Intent[] started = new Intent[1];
        // The screen to open may depend on a server reply, so the intent is awaited; the one-slot
        // array lets the lambda hand it out.
        ServerRule.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertNotNull("the Mine tab opened nothing", started[0]);
        return started[0];
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void houseServiceShopAddsAStaffMemberWhoIsListed() throws Exception {
        // house-service shops are set up by operations: the shop record is seeded
        merchant(srv, "13911112401", "life_house_service_user", "邻里到家");
        Intent i = fromMine();
        // For this shop kind the Mine entry leads to the marketing screen first, not straight to
        // ShopsManageActivity.
        assertEquals(CommunityMarketingActivity.class.getName(), i.getComponent().getClassName());
        CommunityMarketingActivity marketing = Robolectric.buildActivity(CommunityMarketingActivity.class, i).setup().get();
        // The decor view is passed because click looks the id up under a root view.
        click(marketing.getWindow().getDecorView(), R.id.iv_service_column);
        Intent s = shadowOf(marketing).getNextStartedActivity();
        assertEquals(ShopsManageActivity.class.getName(), s.getComponent().getClassName());
        ShopsManageActivity shop = Robolectric.buildActivity(ShopsManageActivity.class, s).setup().get();

        Intent st = tap(shop, R.id.rl_content, "工作人员");
        assertEquals(StaffsActivity.class.getName(), st.getComponent().getClassName());
        StaffsActivity staffs = Robolectric.buildActivity(StaffsActivity.class, st).setup().get();
        click(staffs.getWindow().getDecorView(), R.id.img_add);
        forResult(staffs, AddStaffsActivity.class, add -> {
            View form = add.getWindow().getDecorView();
            type(form, R.id.editSurname, "李");
            type(form, R.id.editName, "小红");
            // A seven-digit number fails the phone check: a toast appears and the form stays open.
            type(form, R.id.editWorkTellphone, "1391111");
            click(form, R.id.textComplete);
            assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
            type(form, R.id.editWorkTellphone, "13911112402");
            click(form, R.id.textComplete);
            // The form finishes after a successful save, which forResult then requires.
            ServerRule.waitUntil(add::isFinishing);
        });

        ListView rows = staffs.findViewById(R.id.list_chart);
        // The list reloads from the server after the result comes back; the wait covers that
        // reply.
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() == 1);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        // The row shows the surname and name joined, plus the work phone number.
        assertTrue(shows(row, "李小红"));
        assertTrue(shows(row, "13911112402"));
    }
}
