/*
 * Drives the merchant side of the app through Robolectric against the ServerRule backend. merchant
 * registers and signs in a user and posts a shop for him. openShop follows the Mine tab's launch
 * intent into ShopsManageActivity, and tap and click press grid cells and views, idling the main
 * looper after each press. The tests call merchant before openShop, then check what the screens
 * reached from the shop grid show and what the server stores afterwards. The helpers are public
 * static, and the SMS marketing tests reuse them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A merchant's shop opened from the Mine tab, and its coupons published. */
@RunWith(RobolectricTestRunner.class)
public class ShopsManageActivityTest {
    /**
     * JUnit builds a new instance, and with it a new rule, for each test. The tests use srv.post
     * both to seed server data and to read back what the app stored.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    /** Registers a user, signs in on the login screen and registers a locksmith shop (108) for him,
     *  in the shape the locksmith registration form posts. Answers the user id. */
    public static int merchant(ServerRule srv, String tel, String mtype, String shopname) throws Exception {
        // The password is "pw" plus the phone number from index 7 on, so tel needs at least seven
        // characters; for 13911112311 this gives pw2311. The login form below is filled with the
        // same derived value.
        srv.registerUser(tel, "pw" + tel.substring(7), "32.0336", "118.7989");
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_login_username)).setText(tel);
        ((EditText) a.findViewById(R.id.et_login_password)).setText("pw" + tel.substring(7));
        a.findViewById(R.id.user_login).performClick();
        // Sign-in answers asynchronously, so the flag is polled; if the wait ends without it, the
        // assert on the next line reports the failure.
        ServerRule.waitUntil(() -> AppApplication.getBoolValue("is_login"));
        assertTrue("sign-in failed", AppApplication.getBoolValue("is_login"));
        // Empties Robolectric's queue of started activities, so later getNextStartedActivity calls
        // see only intents the test itself triggers.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what sign-in started
        }
        // Read only after the sign-in wait above, from the user bean the app keeps.
        int uid = AppApplication.getInstance().getUserbean(RuntimeEnvironment.getApplication()).getId();
        // The shop is created on the server directly rather than through the registration screens.
        // mtype may be a comma list such as 101,108, as the second test passes.
        srv.post("lifeService/insertUnlockShop.htm", "uid", String.valueOf(uid), "surname", "王", "name", "师傅",
                "sex", "1", "shopname", shopname, "tel", tel, "address", "南京市鼓楼区中山路", "writeaddress", "1号",
                "latitude", "32.0336", "longitude", "118.7989", "province", "江苏省", "city", "南京市",
                "district", "鼓楼区", "time", "08:00-18:00", "describes", "开锁换锁", "mtype", mtype);
        return uid;
    }

    /** Mine tab → 商户: the shop management screen the app opens for the signed-in merchant. */
    public static ShopsManageActivity openShop() throws Exception {
        Intent i = StaffsActivityTest.fromMine();
        // Fails early if the Mine entry leads elsewhere. The activity is then built from that same
        // intent, so its extras, such as mtype, reach ShopsManageActivity.
        assertEquals(ShopsManageActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(ShopsManageActivity.class, i).setup().get();
    }

    /** Taps the grid cell with the given label; answers the activity started by the tap. */
    public static Intent tap(Activity a, int gridId, String label) {
        RecyclerView grid = a.findViewById(gridId);
        // Cells only get view holders after measure and layout. The loop below dereferences each
        // holder, and findViewHolderForAdapterPosition answers null for a position with no
        // laid-out holder, so every cell must fit in 1080 by 2400.
        grid.measure(1080, 2400);
        grid.layout(0, 0, 1080, 2400);
        // Clicks the first cell in adapter order whose view tree shows the label. A label found in
        // no cell ends in an AssertionError rather than a null answer.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            if (shows(cell, label)) {
                cell.performClick();
                // Runs the posted click handling before the started intent is read; without it,
                // getNextStartedActivity could still answer null.
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(a).getNextStartedActivity();
            }
        }
        throw new AssertionError("no cell " + label);
    }

    /** A click, then the main looper runs (ButterKnife's debounced clicks take one each). */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True when RegistrationSteps.withText finds the text anywhere under v, which may be a single
     * cell or a whole grid.
     */
    public static boolean shows(View v, String text) {
        return RegistrationSteps.withText(v, text) != null;
    }

    @Test
    public void merchantPublishesACouponThatIsListedAsPublished() throws Exception {
        // The shop kind passed here must reach the management screen as its mtype extra, which the
        // next lines check.
        int uid = merchant(srv, "13911112311", "108", "金钥匙开锁");
        ShopsManageActivity shop = openShop();
        assertEquals("108", shop.getIntent().getStringExtra("mtype"));

        Intent i = tap(shop, R.id.rl_content, "优惠券");
        assertEquals(CouponInforActivity.class.getName(), i.getComponent().getClassName());
        CouponInforActivity coupons = Robolectric.buildActivity(CouponInforActivity.class, i).setup().get();
        // The coupon screen's first fragment holds the publish form.
        Fragment publish = coupons.getSupportFragmentManager().getFragments().get(0);
        View form = publish.getView();
        ((EditText) form.findViewById(R.id.et_price)).setText("20");
        ((EditText) form.findViewById(R.id.et_discount)).setText("100");
        // Two taps of tv_add; the stored total_count is expected to be 2 afterwards.
        click(form, R.id.tv_add);
        click(form, R.id.tv_add);
        click(form, R.id.ll_select_time);
        // Accepts the date dialog with whatever range it proposes; the idle runs its handlers
        // before the form is submitted.
        AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.ll_submit);
        // Submitting is asynchronous; the screen finishing is taken as the sign that the server
        // answered.
        ServerRule.waitUntil(coupons::isFinishing);
        assertTrue(coupons.isFinishing());

        // Exactly one stored coupon, with face value 20 and count 2, shows the form's values were
        // posted.
        JsonArray stored = new JsonParser().parse(srv.post("lifeWashClothesService/queryWashclothesDiscountCoupon.htm",
                "uid", String.valueOf(uid), "type", "1", "isuser", "0")).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, stored.size());
        assertEquals("20", stored.get(0).getAsJsonObject().get("face_value").getAsString());
        assertEquals("2", stored.get(0).getAsJsonObject().get("total_count").getAsString());

        // one that ended yesterday is listed as expired (已失效), not as published
        long now = System.currentTimeMillis() / 1000;
        // Times are Unix seconds, and the window runs from nine days ago to one day ago. For
        // example, now = 1,000,000 gives starttime 222,400 and endtime 913,600.
        srv.post("lifeWashClothesService/saveWashclothesDiscountCoupon.htm", "uid", String.valueOf(uid), "face_value",
                "50", "discount_value", "300", "total_count", "1", "starttime", "" + (now - 9 * 86400), "endtime",
                "" + (now - 86400));

        // A fresh screen from the same intent loads both coupons; the second radio button must
        // move the pager to page 1.
        CouponInforActivity again = Robolectric.buildActivity(CouponInforActivity.class, i).setup().get();
        again.findViewById(R.id.alreay_pulish_RadioButton2).performClick();
        assertEquals(1, ((ViewPager) again.findViewById(R.id.MyOrder_ViewPager)).getCurrentItem());
        // The first pass checks fragment 1 for the form's coupon, shown as 满100减20, with the
        // discount value after 满 and the face value after 减. The click at the end of each pass
        // moves to the Invalid tab, so the second pass checks the last fragment for the seeded
        // coupon.
        for (String shown : new String[] {"满100减20", "满300减50"}) {
            List<Fragment> tabs = again.getSupportFragmentManager().getFragments();
            RecyclerView rows = tabs.get(shown.equals("满100减20") ? 1 : tabs.size() - 1).getView()
                    .findViewById(R.id.rv_myOrder);
            // Rows arrive asynchronously. Exactly one row per tab shows the expired coupon stays
            // out of the published list.
            ServerRule.waitUntil(() -> rows.getAdapter().getItemCount() > 0);
            assertEquals(1, rows.getAdapter().getItemCount());
            rows.measure(1080, 2400);
            rows.layout(0, 0, 1080, 2400);
            assertTrue(shows(rows.findViewHolderForAdapterPosition(0).itemView, shown));
            again.findViewById(R.id.Invalid_RadioButton3).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A shop of two kinds gets the menu of its last kind (开锁's 价格表); a collection point opened without
     *  allow_open (as the other-shop shortcut opens it) gets the whole default menu. */
    @Test
    public void aShopOfTwoKindsAndACollectionPointWithoutAllowOpenGetTheirMenus() throws Exception {
        merchant(srv, "13911112312", "101,108", "金钥匙开锁");
        ShopsManageActivity shop = openShop();
        assertEquals("101,108", shop.getIntent().getStringExtra("mtype"));
        // Laid out so that shows can search the cells' views.
        RecyclerView grid = shop.findViewById(R.id.rl_content);
        grid.measure(1080, 2400);
        grid.layout(0, 0, 1080, 2400);
        assertTrue(shows(grid, "价格表"));

        // Opened with the shop type 91 alone; the default menu is expected to have 16 cells.
        NavigationManager.startShopManage(RuntimeEnvironment.getApplication(), "91");
        Intent p = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopsManageActivity point = Robolectric.buildActivity(ShopsManageActivity.class, p).setup().get();
        assertEquals(16, ((RecyclerView) point.findViewById(R.id.rl_content)).getAdapter().getItemCount());
    }

    /** 已关注会员 lists a customer who follows the shop once, also after pulling up for more. */
    @Test
    public void aFollowerIsListedOnceAfterLoadingMore() throws Exception {
        // The merchant's user id serves as the shop id sid in the follow request.
        int shop = merchant(srv, "13911112313", "108", "金钥匙开锁");
        int follower = ServiceShops.user(srv, "13911112314");
        // the customer follows the locksmith, as its detail screen (KaiSuoDetailActivity) posts it
        srv.post("attentionPrice/saveAttention.htm", "uid", String.valueOf(follower), "sid", String.valueOf(shop),
                "mtype", "108", "password", "123456");
        Intent i = tap(openShop(), R.id.rl_content, "已关注会员");
        assertEquals(MemberActivity.class.getName(), i.getComponent().getClassName());
        MemberActivity members = Robolectric.buildActivity(MemberActivity.class, i).setup().get();
        ListView rows = members.findViewById(R.id.lv_polyhui_order);
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() > 0);
        assertEquals(1, rows.getAdapter().getCount());
        // Calls the load-more path directly. Waiting until the HTTP client's dispatcher runs no
        // calls, then idling, delivers every answer, so a duplicated row would be counted.
        members.onLoadmore();
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getCount());
    }
}
