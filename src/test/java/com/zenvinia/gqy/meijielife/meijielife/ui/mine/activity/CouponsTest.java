/*
 * Tests of the coupon screens, with data seeded on ServerRule's server: a laundry publishes
 * coupons, and the customer receives one on the laundry's page or is given one directly. The
 * customer's 我的优惠券 screen is then opened from the home screen's mine tab and its unused, used and
 * expired pages are checked in turn. Further tests rebuild the coupon screens, which must keep the
 * fragments their fields point to, and pull a coupon list down, which must spring back once the
 * reload is answered. Waits poll the list adapters, or HttpClient's dispatcher followed by a main
 * looper idle.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.QrcodeAndProjectProgressTest.firstRow;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.click;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.ShopCouponInforActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A coupon a laundry publishes, which a customer receives on the laundry's page, is listed
 *  among his unused coupons (我的 → 我的优惠券 → 未使用), not among the used ones; one that has ended is listed
 *  as expired (已失效). */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void aCouponTheCustomerReceivesIsListedUnused() throws Exception {
        String laundry = ServiceShops.shop(srv, "13911116001", "lifeService/insertWashShop.htm", "surname", "张", "name",
                "洁", "sex", "0", "shopname", "洁净洗衣", "unfreeHome", "", "freeHome", "", "collectfees", "", "time",
                "08:00-20:00", "freeConsultation", "1", "doorservice", "0", "appraise", "干洗水洗", "describes", "干洗水洗",
                "repairtime", "", "repair", "0", "quarters", "", "mtype", "105", "operatorid", "0")
                .get("uid").getAsString();
        // Times go to the server in whole seconds; 30 * 86400 = 2592000 s makes the coupon run 30
        // days from now.
        long now = System.currentTimeMillis() / 1000;
        // as the laundry's 发布优惠券 page posts it (ShopsManageActivityTest)
        srv.post("lifeWashClothesService/saveWashclothesDiscountCoupon.htm", "uid", laundry, "face_value", "20",
                "discount_value", "100", "total_count", "2", "starttime", "" + now, "endtime", "" + (now + 30 * 86400));

        int me = ServiceShops.signIn(srv, "13911116002").getId();
        NavigationManager.startXiYiDetail(AppApplication.getInstance(), new DuanTuYouVo(105), "");
        XiYiDetailActivity detail = ServiceShops.started(XiYiDetailActivity.class);
        TextView name = detail.findViewById(R.id.textShopName);
        // The coupon icon is tapped only once the laundry's details have loaded, shown by its
        // name.
        ServerRule.waitUntil(() -> "洁净洗衣".contentEquals(name.getText()));
        click(detail.getWindow().getDecorView(), R.id.iv_coupon);
        ShopCouponInforActivity coupons = ServiceShops.started(ShopCouponInforActivity.class);
        RecyclerView offered = coupons.findViewById(R.id.rv_coupon);
        ServerRule.waitUntil(() -> offered.getAdapter().getItemCount() == 1);
        // The row shows 已领取 only after the server answers, hence the wait before asserting.
        firstRow(offered).findViewById(R.id.tv_receive).performClick();
        ServerRule.waitUntil(() -> shows(firstRow(offered), "已领取"));
        assertTrue(shows(firstRow(offered), "已领取"));
        // one he received while it ran, which ended yesterday (as the laundry page receives it)
        String ended = new JsonParser().parse(srv.post("lifeWashClothesService/saveWashclothesDiscountCoupon.htm", "uid",
                laundry, "face_value", "50", "discount_value", "300", "total_count", "1", "starttime", "" + (now - 9 * 86400),
                "endtime", "" + (now - 86400))).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        // The ended coupon started 9 days ago and ended a day ago (now - 86400); it is given
        // straight to the customer, skipping the laundry page.
        srv.post("lifeWashClothesService/saveMjUserDiscountCoupon.htm", "uid", "" + me, "sid", laundry, "coupon_id", ended,
                "table_name", "", "starttime", "" + (now - 9 * 86400), "endtime", "" + (now - 86400));

        // Each getNextStartedActivity call removes one started intent, so the empty loop drains
        // what the home screen started and the intent read at 539 is the coupon screen's.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the home screen started
        }
        // The mine tab's fragment is found by its "mineFrg" tag.
        home.getSupportFragmentManager().findFragmentByTag("mineFrg").getView().findViewById(R.id.rl_my_coupon)
                .performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCouponActivity.class.getName(), i.getComponent().getClassName());
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class, i).setup().get();
        // Fragment 0 is the 未使用 page, the one shown first.
        RecyclerView unused = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_myOrder);
        ServerRule.waitUntil(() -> unused.getAdapter().getItemCount() == 1);
        assertEquals(1, unused.getAdapter().getItemCount());
        View row = firstRow(unused);
        // The row shows the face value 20 and the threshold 100 as 满100可用, and names the laundry.
        assertTrue(shows(row, "20"));
        assertTrue(shows(row, "满100可用"));
        assertTrue(shows(row, "仅限在[洁净洗衣]使用"));

        mine.findViewById(R.id.alreay_pulish_RadioButton2).performClick();
        // No count is awaited here because the expected count is zero; the empty dispatcher and
        // idle stand for the answer having arrived.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView used = mine.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_myOrder);
        assertEquals(0, used.getAdapter().getItemCount());

        mine.findViewById(R.id.Invalid_RadioButton3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> tabs = mine.getSupportFragmentManager().getFragments();
        // The expired page is taken as the last fragment added, after its tab is chosen.
        RecyclerView expired = tabs.get(tabs.size() - 1).getView().findViewById(R.id.rv_myOrder);
        ServerRule.waitUntil(() -> expired.getAdapter().getItemCount() == 1);
        assertTrue(shows(firstRow(expired), "满300可用"));
    }

    // Turning the phone (the screen built again) on 我的优惠券, or on a shop's 优惠券 page, shows the
    // screen's own pages, the ones its refresh messages reach.
    @Test
    public void couponScreensAreBuiltAgainWhenTurned() throws Exception {
        ServiceShops.signIn(srv, "13911116002");
        // recreate rebuilds the activity, so the fields must point to the fragments the new screen
        // holds.
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class).setup().recreate().get();
        assertSame(mine.mUnUsedFragment, mine.getSupportFragmentManager().getFragments().get(0));
        CouponInforActivity shop = Robolectric.buildActivity(CouponInforActivity.class).setup().recreate().get();
        assertSame(shop.mHasPulishFragment, shop.getSupportFragmentManager().getFragments().get(1));
    }

    // Pulling the coupon list down (我的优惠券's 未使用, a shop's 已发布) reloads it and then closes the
    // header, so the list springs back and can be pulled again.
    @Test
    public void pullingACouponListDownEndsItsRefresh() throws Exception {
        // Only the fields this test needs are posted for the laundry.
        String laundry = ServiceShops.shop(srv, "13911116001", "lifeService/insertWashShop.htm", "shopname", "洁净洗衣",
                "mtype", "105", "operatorid", "0").get("uid").getAsString();
        long now = System.currentTimeMillis() / 1000;
        String coupon = new JsonParser().parse(srv.post("lifeWashClothesService/saveWashclothesDiscountCoupon.htm", "uid",
                laundry, "face_value", "20", "discount_value", "100", "total_count", "2", "starttime", "" + now,
                "endtime", "" + (now + 30 * 86400))).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        int me = ServiceShops.signIn(srv, "13911116002").getId();
        // The coupon is given directly, so the unused list has one row to pull.
        srv.post("lifeWashClothesService/saveMjUserDiscountCoupon.htm", "uid", "" + me, "sid", laundry, "coupon_id", coupon,
                "table_name", "", "starttime", "" + now, "endtime", "" + (now + 30 * 86400));

        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        RecyclerView unused = mine.mUnUsedFragment.getView().findViewById(R.id.rv_myOrder);
        ServerRule.waitUntil(() -> unused.getAdapter().getItemCount() == 1);
        pullDown(unused);
        CouponInforActivity shop = Robolectric.buildActivity(CouponInforActivity.class).setup().get();
        RecyclerView published = shop.mHasPulishFragment.getView().findViewById(R.id.rv_myOrder);
        pullDown(published);
    }

    /** A finger pulls the list down past its header and lets go; the list must be back in place once the
     *  reload is answered. */
    private static void pullDown(RecyclerView list) throws InterruptedException {
        // The touches go to the list's parent, the view that moves the list; the finger goes from
        // y 10 to 60 to 600 within 60 ms and lifts at 600.
        View spring = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 60, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 10, 600, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 600, 0));
        assertTrue(list.getTranslationY() > 0); // pulled down, the header shows
        // Once the reload is answered and 500 ms have passed on the main looper, the list must be
        // back at a translation of 0.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, list.getTranslationY(), 0f);
    }
}
