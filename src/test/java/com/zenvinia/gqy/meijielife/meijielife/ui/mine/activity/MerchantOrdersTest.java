package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.AllOrderFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 21, job 4: a cleaning team handles a booking from its shop (预约订单) and the customer sees the new
 *  state in My orders. */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrdersTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** A customer books the cleaning team (mtype 104) on the cleaning screen; the team then opens its
     *  reservation list from the Mine tab's shop management. */
    private ReservationOrderActivity bookedAndOpened() throws Exception {
        ServiceShops.shop(srv, "13900000104", "lifeService/insertLifeShop.htm", "surname", "王", "name", "芳",
                "sex", "1", "appraise", "十年保洁", "describes", "十年保洁", "ishome", "0", "price", "50",
                "shopname", "", "techang", "擦玻璃", "mtype", "104", "operatorid", "0");
        ServiceShops.signIn(srv, "13800000001");
        NavigationManager.startBaoJie(AppApplication.getInstance());
        ServiceShops.confirm(ServiceShops.bookFirst(ServiceShops.started(JiaZhengBaoJieActivity.class)));
        ServiceShops.signIn(srv, "13900000104");
        Intent i = ShopsManageActivityTest.tap(ShopsManageActivityTest.openShop(), R.id.rl_content, "预约订单");
        ReservationOrderActivity a = Robolectric.buildActivity(ReservationOrderActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_my_reservation_order);
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        return a;
    }

    /** Row pos of a list, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(pos));
        ad.bindViewHolder(h, pos);
        return h.itemView;
    }

    private static String status(RecyclerView rv) {
        return ((TextView) row(rv, 0).findViewById(R.id.tv_status)).getText().toString();
    }

    /** The customer's My orders, tab i (0 under way, 1 finished, 2 cancelled), once loaded. */
    private RecyclerView customerTab(int i) throws Exception {
        ServiceShops.signIn(srv, "13800000001");
        NavigationManager.startAllNewOrder(AppApplication.getInstance());
        AllUserOrderActivity all = ServiceShops.started(AllUserOrderActivity.class);
        ((ViewPager) all.findViewById(R.id.MyOrder_ViewPager)).setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        AllOrderFragment f = new AllOrderFragment[] {all.fragment0, all.fragment1, all.fragment2}[i];
        ServerRule.waitUntil(() -> f.getView() != null
                && ((RecyclerView) f.getView().findViewById(R.id.rv_myOrder)).getAdapter().getItemCount() > 0);
        return f.getView().findViewById(R.id.rv_myOrder);
    }

    // Job 4: the team finishes the new booking by scanning the customer's order code at the door; it leaves
    // the team's open bookings and the customer finds it among the finished orders, waiting for a comment.
    @Test
    public void merchantFinishesABookingAndTheCustomerSeesItDone() throws Exception {
        ReservationOrderActivity a = bookedAndOpened();
        RecyclerView rv = a.findViewById(R.id.rv_my_reservation_order);
        assertEquals("新订单", status(rv));
        row(rv, 0).findViewById(R.id.tv_overtime).performClick();
        Intent asked = shadowOf(a).getNextStartedActivity();
        assertEquals(GoShopScanActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GoShopScanActivity scan = Robolectric.buildActivity(GoShopScanActivity.class, asked).setup().get();
        scan.onScanQRCodeSuccess("{\"sid\":1,\"order_code\":\"" + asked.getStringExtra("order_code") + "\"}");
        shadowOf(a).receiveResult(asked, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("服务完成", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rv.getAdapter().getItemCount());

        assertEquals("待评价", status(customerTab(1)));
    }

    // Job 4 rule: a refused booking is shown refused to the team and to the customer.
    @Test
    public void refusedBookingIsShownRefused() throws Exception {
        ReservationOrderActivity a = bookedAndOpened();
        RecyclerView rv = a.findViewById(R.id.rv_my_reservation_order);
        row(rv, 0).findViewById(R.id.tv_refuse_order).performClick();
        Intent asked = shadowOf(a).getNextStartedActivity();
        assertEquals(RefuseOrderActivity.class.getName(), asked.getComponent().getClassName());
        RefuseOrderActivity refuse = Robolectric.buildActivity(RefuseOrderActivity.class, asked).setup().get();
        ((TextView) refuse.findViewById(R.id.et_reason)).setText("当天排满了");
        refuse.findViewById(R.id.bt_ok).performClick();
        shadowOf(a).receiveResult(asked, shadowOf(refuse).getResultCode(), shadowOf(refuse).getResultIntent());
        ServerRule.waitUntil(() -> "拒接单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("拒接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("拒接单", status(rv));

        assertEquals("拒接单", status(customerTab(0)));
    }
}
