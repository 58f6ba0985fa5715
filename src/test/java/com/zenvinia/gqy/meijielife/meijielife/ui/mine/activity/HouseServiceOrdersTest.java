/*
 * Follows one house-service order from the merchant's side to the customer's side, against the
 * server the ServerRule holds. Orders are seeded straight through the server with a chosen status,
 * skipping the customer's booking screens. openShop reaches the shop screen the way a
 * house-service merchant does: Mine tab, then community marketing, then its service column. orders
 * then opens the list screen behind a named cell and waits for the server's answer. The completing
 * test scans the customer's order code in the details screen, checks the stored status moves to 3,
 * and then signs in as the customer to find the order among the finished ones.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.merchant;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A house-service merchant handles the orders of its shop, and the customer sees the new state. */
@RunWith(RobolectricTestRunner.class)
public class HouseServiceOrdersTest {
    /**
     * JUnit makes a new rule instance for each test method; every seeded order and query below
     * goes to its server.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Mine tab → 商户 (a house-service merchant gets community marketing) → 服务专栏: its shop screen. */
    private static ShopsManageActivity openShop() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_mine).performClick();
        // Lets the tab switch settle for 100 ms, after which drainStarted empties any starts it
        // caused, so the next recorded start is the one from the 商户 click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        SettingActivityTest.drainStarted();
        home.getSupportFragmentManager().findFragmentByTag("mineFrg").getView().findViewById(R.id.iv_shanghu)
                .performClick();
        // A one-element array carries the intent out of the lambda, which may only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        // The start is recorded on the application and may come only after a server answer, so it
        // is polled until present.
        ServerRule.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        CommunityMarketingActivity m = Robolectric.buildActivity(CommunityMarketingActivity.class, started[0])
                .setup().get();
        m.findViewById(R.id.iv_service_column).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(ShopsManageActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    /** The order list screen the shop screen's cell opens, once the server has answered it. */
    private static HouseServiceOrderActivity orders(ShopsManageActivity shop, String cell) throws Exception {
        Intent i = tap(shop, R.id.rl_content, cell);
        assertEquals(HouseServiceOrderActivity.class.getName(), i.getComponent().getClassName());
        HouseServiceOrderActivity a = Robolectric.buildActivity(HouseServiceOrderActivity.class, i).setup().get();
        // Waiting for a non-empty list keeps row from reading the adapter before the server's
        // answer fills it.
        ServerRule.waitUntil(() -> ((ListView) a.findViewById(R.id.lv_polyhui_order)).getAdapter().getCount() > 0);
        return a;
    }

    private static View row(HouseServiceOrderActivity a) {
        ListView lv = a.findViewById(R.id.lv_polyhui_order);
        // row insists on exactly one order, so a stray or duplicated order fails here.
        assertEquals(1, lv.getAdapter().getCount());
        return lv.getAdapter().getView(0, null, lv);
    }

    @Test
    public void theMerchantDeletesItsOnlyCompletedOrderAndTheListEmpties() throws Exception {
        int owner = ServiceShops.user(srv, "13811112003");
        int uid = merchant(srv, "13988882003", "life_house_service_user", "幸福里房屋服务");
        // Status "3" seeds an order that is already completed, so it shows under the
        // completed-orders cell.
        srv.post("polyhui/insertPolyhuiOrder.htm", "uid", String.valueOf(owner), "mid", String.valueOf(uid), "mtype",
                "life_house_service_user", "good_name", "全屋深度保洁", "count", "1", "money", "100.00", "realmoney",
                "88.00", "name", "李女士", "tel", "13811112003", "status", "3");
        HouseServiceOrderActivity done = orders(openShop(), "已完成订单");
        row(done).findViewById(R.id.tv_delete).performClick();
        // Deleting goes through a confirm dialog; nothing is sent until its ensure button is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        ListView lv = done.findViewById(R.id.lv_polyhui_order);
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() == 0);
        assertEquals(0, lv.getAdapter().getCount());
        // An emptied list shows the no-data view instead.
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void theMerchantCompletesAPaidOrderByItsCodeAndTheCustomerSeesItUsed() throws Exception {
        int owner = ServiceShops.user(srv, "13811112002");
        int uid = merchant(srv, "13988882001", "life_house_service_user", "幸福里房屋服务");
        // the paid order that the house-service page (detailhouse.html) places with the shop
        String code = new JsonParser().parse(srv.post("polyhui/insertPolyhuiOrder.htm", "uid", String.valueOf(owner),
                "mid", String.valueOf(uid), "mtype", "life_house_service_user", "good_name", "全屋深度保洁",
                "count", "1", "money", "100.00", "realmoney", "88.00", "name", "李女士", "tel", "13811112002",
                "status", "2")).getAsJsonObject().getAsJsonObject("data").get("order_code").getAsString();

        ShopsManageActivity shop = openShop();
        HouseServiceOrderActivity booked = orders(shop, "查看订单");
        View row = row(booked);
        // The row shows the paid realmoney of 88.00, not the list money of 100.00.
        assertEquals("业主姓名：李女士", text(row, R.id.tv_name));
        assertEquals("已支付：88.00元", text(row, R.id.tv_money));
        row.findViewById(R.id.ll_content).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera permission was granted just before, because the scan button starts the scanning
        // screen.
        forResult(booked, HouseServiceOrderDetailsActivity.class, d -> {
            ServerRule.waitUntil(() -> text(d.getWindow().getDecorView(), R.id.tv_title).length() > 0);
            assertEquals("全屋深度保洁", text(d.getWindow().getDecorView(), R.id.tv_title));
            assertEquals("订单编号：" + code, text(d.getWindow().getDecorView(), R.id.tv_order_num));
            d.findViewById(R.id.tv_saosao).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // the customer's order code shown at the door
            forResult(d, GoShopScanActivity.class,
                    s -> s.onScanQRCodeSuccess("{\"sid\":" + uid + ",\"order_code\":\"" + code + "\"}"));
            // Completion is reported only by a toast after the server answers, so the toast is
            // awaited.
            ServerRule.waitUntil(() -> "订单完成".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("订单完成", ShadowToast.getTextOfLatestToast());
            // Pressing back finishes the details screen, handing control back to the order list.
            d.findViewById(R.id.imgback).performClick();
        });
        String kept = srv.post("polyhui/detailPolyhuiOrders.htm", "uid", String.valueOf(uid), "order_code", code);
        // The scan moved the stored order from status 2 to 3.
        assertEquals(3, new JsonParser().parse(kept).getAsJsonObject().getAsJsonObject("data").get("status").getAsInt());

        // The same shop screen is reused to open the completed-orders list.
        View done = row(orders(shop, "已完成订单"));
        assertEquals("全屋深度保洁", text(done, R.id.tv_title));
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_delete).getVisibility());
        // A completed order offers delete but no scan.
        assertEquals(View.GONE, done.findViewById(R.id.tv_saosao).getVisibility());

        // the customer finds it among the finished orders, used
        ServiceShops.signIn(srv, "13811112002");
        NavigationManager.startAllNewOrder(AppApplication.getInstance());
        AllUserOrderActivity mine = ServiceShops.started(AllUserOrderActivity.class);
        ((ViewPager) mine.findViewById(R.id.MyOrder_ViewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView finished = mine.fragment1.getView().findViewById(R.id.rv_myOrder);
        ServerRule.waitUntil(() -> finished.getAdapter().getItemCount() > 0);
        // A holder is created and bound by hand for position 0, so the row can be read without
        // laying out the RecyclerView.
        RecyclerView.ViewHolder h = finished.getAdapter().createViewHolder(finished, finished.getAdapter().getItemViewType(0));
        finished.getAdapter().bindViewHolder(h, 0);
        assertEquals("全屋深度保洁", text(h.itemView, R.id.tv_title_house_service));
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.tv_delete_house_service).getVisibility());
        // On the customer side, too, a used order can be deleted but shows no QR code.
        assertEquals(View.GONE, h.itemView.findViewById(R.id.tv_qrcode_house_service).getVisibility());
    }
}
