/*
 * Checks the cleaning flow. A cleaner with mtype 104 is registered through the server, then a
 * customer books it from the list and finds the order on a tab of My orders, while the cleaner's
 * own account is refused. ServiceShops does the registering, signing in and booking; this class
 * only opens the list and reads My orders.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cleaning: the nearby cleaning teams are listed, one is booked, the order is stored and shows in My orders. */
@RunWith(RobolectricTestRunner.class)
public class JiaZhengBaoJieActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** A cleaner registered as BaoJieRegisterActivity posts it. */
    private JsonObject cleaner() throws Exception {
        return ServiceShops.shop(srv, "13900000104", "lifeService/insertLifeShop.htm", "surname", "王", "name",
                "芳", "sex", "1", "appraise", "十年保洁", "describes", "十年保洁", "ishome", "0", "price", "50",
                "shopname", "", "techang", "擦玻璃", "mtype", "104", "operatorid", "0");
    }

    /**
     * Starts the list through NavigationManager and returns the screen that call started, as
     * ServiceShops.started finds it.
     */
    private JiaZhengBaoJieActivity open() {
        NavigationManager.startBaoJie(AppApplication.getInstance());
        return ServiceShops.started(JiaZhengBaoJieActivity.class);
    }

    @Test
    public void bookCleaningTeamAndSeeItInMyOrders() throws Exception {
        JsonObject shop = cleaner();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000001");
        JiaZhengBaoJieActivity a = open();
        assertEquals("附近有1个团队提供保洁服务", ServiceShops.title(a));
        assertTrue("the list has room on the screen", a.findViewById(R.id.lv_jiazheng_baomu).getHeight() > 0);

        ServiceShops.book(srv, a, me, shop, "104", "是否预约王阿姨的保洁服务");

        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ((ViewPager) mine.findViewById(R.id.vp_view)).setCurrentItem(1);
        RecyclerView[] list = new RecyclerView[1];
        // Neither the visible fragment nor its adapter's count is settled at once, so both are
        // looked up again on every poll.
        ServerRule.waitUntil(() -> {
            list[0] = visibleOrders(mine);
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        });
        // Without a measure and layout the RecyclerView has no child views and getChildAt(0) would
        // be null; 1080 by 1920 gives it room for its first row.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        TextView name = list[0].getChildAt(0).findViewById(R.id.tv_shop_name);
        // The shop name shown is the registered surname and given name followed by a fixed suffix.
        assertEquals("王芳阿姨", name.getText().toString());
    }

    @Test
    public void bookingYourOwnTeamIsRefused() throws Exception {
        JsonObject shop = cleaner();
        // Signing in with the cleaner's own number makes the customer and the shop the same
        // account.
        ServiceShops.signIn(srv, "13900000104");
        ServiceShops.bookFirst(open());
        assertEquals("不可对自己下单", ShadowToast.getTextOfLatestToast());
        // An empty data array shows that the refused booking stored nothing for the shop.
        assertTrue(ServiceShops.reservations(srv, shop.get("uid").getAsInt()).contains("\"data\":[]"));
    }

    /** The order list of the tab on show in My orders. */
    private static RecyclerView visibleOrders(MyOrderActivity mine) {
        // Pages next to the current one also keep fragments with views, so the user-visible hint
        // is what picks the tab on show; null means none is ready yet.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getUserVisibleHint()) {
                return f.getView().findViewById(R.id.rv_myOrder);
            }
        }
        return null;
    }
}
