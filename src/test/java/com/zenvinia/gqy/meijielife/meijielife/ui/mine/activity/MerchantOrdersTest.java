package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A cleaning team handles a booking from its shop (预约订单) and the customer sees the new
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
        return reservations(srv, "13900000104");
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
        return text(row(rv, 0), R.id.tv_status);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The merchant signed in with tel opens his reservations (预约订单) from shop management, once listed. */
    private static ReservationOrderActivity reservations(ServerRule srv, String tel) throws Exception {
        ServiceShops.signIn(srv, tel);
        Intent i = ShopsManageActivityTest.tap(ShopsManageActivityTest.openShop(), R.id.rl_content, "预约订单");
        ReservationOrderActivity a = Robolectric.buildActivity(ReservationOrderActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_my_reservation_order);
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        return a;
    }

    /** The customer's My orders, tab i (0 under way, 1 finished, 2 cancelled, 3 refunds), once loaded. */
    /** The laundry (105) of 13900000105, with door-to-door service or not ("1"/"0"); answers its uid. */
    private int laundry(String doorservice) throws Exception {
        return ServiceShops.shop(srv, "13900000105", "lifeService/insertWashShop.htm", "surname", "张", "name", "洁",
                "sex", "0", "shopname", "洁净洗衣", "time", "08:00-20:00", "doorservice", doorservice, "describes",
                "干洗水洗", "mtype", "105", "operatorid", "0").get("uid").getAsInt();
    }

    private RecyclerView customerTab(int i) throws Exception {
        ServiceShops.signIn(srv, "13800000001");
        NavigationManager.startAllNewOrder(AppApplication.getInstance());
        AllUserOrderActivity all = ServiceShops.started(AllUserOrderActivity.class);
        ((ViewPager) all.findViewById(R.id.MyOrder_ViewPager)).setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        AllOrderFragment f = new AllOrderFragment[] {all.fragment0, all.fragment1, all.fragment2, all.fragment3}[i];
        ServerRule.waitUntil(() -> f.getView() != null
                && ((RecyclerView) f.getView().findViewById(R.id.rv_myOrder)).getAdapter().getItemCount() > 0);
        return f.getView().findViewById(R.id.rv_myOrder);
    }

    // The team finishes the new booking by scanning the customer's order code at the door; it leaves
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

    // A refused booking is shown refused to the team and to the customer.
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
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() > 0 && "拒接单".equals(status(rv))); // reloaded
        assertEquals("拒接单", status(rv));

        assertEquals("拒接单", status(customerTab(0)));
    }

    // The team deletes a refused booking from its reservations (confirming the dialog); it leaves the list.
    @Test
    public void refusedBookingIsDeleted() throws Exception {
        ReservationOrderActivity a = bookedAndOpened();
        RecyclerView rv = a.findViewById(R.id.rv_my_reservation_order);
        String code = new JsonParser().parse(srv.post("recommend/selectRecommendOrder.htm", "uid",
                "" + AppApplication.getInstance().getUserbean(a).getId(), "type", "2")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("order_code").getAsString();
        srv.post("recommend/updateRecommendOrderState.htm", "order_code", code, "status", "4"); // refused
        a.onRefresh();
        ServerRule.waitUntil(() -> "拒接单".equals(status(rv)));
        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm).performClick();
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
    }

    // A cleaning company's worker (109-clean): he takes a customer's appliance-cleaning booking in its
    // details, and the customer sees it taken in My orders, whose row still opens the order's code.
    @Test
    public void workerTakesACleaningBookingInItsDetails() throws Exception {
        int owner = ServiceShops.user(srv, "13900000109");
        String company = new JsonParser().parse(srv.post("lifeClean/insertCompany.htm", "uid", "" + owner, "name",
                "洁净家电清洗公司", "tel", "13900000109", "time", "08:00-18:00", "mtype", "109", "operatorid", "0"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        int worker = ServiceShops.user(srv, "13900000209");
        // the worker, as the company's worker form (ElectricalWashWorkerRegisterActivity) posts him
        srv.post("lifeClean/insertEconomyShop.htm", "uid", "" + owner, "ischange", "0", "surname", "王", "name", "强",
                "sex", "0", "tel", "13900000209", "mtype", "109", "quarters", "109", "time_id", "1", "company_id",
                company, "clean_type", "3,", "address", "南京市雨花台区", "writeaddress", "1号", "appraise", "清洗");
        // the customer's booking of him, as OwnerOrderActivity posts it
        int me = ServiceShops.signIn(srv, "13800000001").getId();
        srv.post("lifeClean/saveCleanOrder.htm", "uid", "" + me, "sid", "" + worker, "company_id", company, "name",
                "李四", "tel", "13800000001", "address", "雨花小区", "writeaddress", "3栋201", "mphone", "13900000209",
                "serve_time", "" + (System.currentTimeMillis() / 1000 + 86400), "company_name", "洁净家电清洗公司",
                "s_name", "王", "remark", "空调清洗");

        ReservationOrderActivity a = reservations(srv, "13900000209");
        row(a.findViewById(R.id.rv_my_reservation_order), 0).findViewById(R.id.ll_root).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        WorkerCleanOrderDeteailActivity detail =
                Robolectric.buildActivity(WorkerCleanOrderDeteailActivity.class, open).setup().get();
        TextView state = detail.findViewById(R.id.tv_status);
        ServerRule.waitUntil(() -> "待接单 >".contentEquals(state.getText()));
        detail.findViewById(R.id.tv_receipt).performClick();
        ServerRule.waitUntil(() -> "已接单 >".contentEquals(state.getText()));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已接单 >", state.getText().toString());

        View mine = row(customerTab(0), 0);
        assertEquals("已接单", text(mine, R.id.tv_status_clean));
        mine.findViewById(R.id.tv_qrcode_clean).performClick();
        Intent qr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CleanQrcodeActivity.class.getName(), qr.getComponent().getClassName());
        assertTrue(qr.getStringExtra("pic"), qr.getStringExtra("pic").endsWith(open.getStringExtra("order_code")));
    }

    // A laundry (105): it agrees in the refund details to the refund a customer asked for, and the
    // customer sees the refund done.
    @Test
    public void laundryAgreesToARefundInItsDetails() throws Exception {
        int owner = laundry("0");
        int me = ServiceShops.signIn(srv, "13800000001").getId();
        // the customer's order (as PayOrderInforActivity posts it) and his refund request (as DrawBackActivity)
        String code = new JsonParser().parse(srv.post("lifeWashClothesService/saveWashclothesClothesOrder.htm", "uid",
                "" + me, "sid", "" + owner, "name", "李四", "tel", "13800000001", "type", "1", "money", "24.00",
                "info_ids", "", "mphoto", "13900000105", "total_money", "24.00")).getAsJsonObject()
                .getAsJsonObject("data").get("orderCode").getAsString();
        srv.post("lifeWashClothesService/refundWashclothesClothesOrder.htm", "order_code", code, "status", "17",
                "type", "1");

        ReservationOrderActivity a = reservations(srv, "13900000105");
        row(a.findViewById(R.id.rv_my_reservation_order), 0).findViewById(R.id.tv_deteail).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(TuiKuanMerchantOrderDeateailActivity.class.getName(), open.getComponent().getClassName());
        TuiKuanMerchantOrderDeateailActivity refund =
                Robolectric.buildActivity(TuiKuanMerchantOrderDeateailActivity.class, open).setup().get();
        TextView state = refund.findViewById(R.id.order_status);
        ServerRule.waitUntil(() -> "请在24小时之内同意退款".contentEquals(state.getText()));
        assertEquals("退款编号:" + code, text(refund.getWindow().getDecorView(), R.id.tv_order_number));
        refund.findViewById(R.id.llayoutcomplete).performClick();
        ServerRule.waitUntil(refund::isFinishing);
        assertTrue(refund.isFinishing());

        assertEquals("申请退款成功", text(row(customerTab(3), 0), R.id.tv_broadcast));
    }

    // A laundry (105) with more paid orders than a page: having loaded the next page, it takes the first
    // order, and the list it reloads shows each order once.
    @Test
    public void laundryTakesAnOrderAfterLoadingMoreAndListsEachOnce() throws Exception {
        int owner = laundry("0");
        int me = ServiceShops.signIn(srv, "13800000001").getId();
        for (int i = 0; i < 11; i++) {
            srv.post("lifeWashClothesService/saveWashclothesClothesOrder.htm", "uid", "" + me, "sid", "" + owner,
                    "name", "李四", "tel", "13800000001", "type", "1", "discounts_id", "0", "money", "24.00",
                    "info_ids", "", "mphoto", "13900000105", "total_money", "24.00", "status", "2");
        }

        ReservationOrderActivity a = reservations(srv, "13900000105");
        RecyclerView rv = a.findViewById(R.id.rv_my_reservation_order);
        a.onLoadmore();
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("已支付", status(rv));
        row(rv, 0).findViewById(R.id.tv_receive).performClick();
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() != 11);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("已接单", status(rv));
    }

    // A laundry (105) with a door-to-door order (type 2) shown 支付成功 (status 5): its action says
    // the clothes were picked up, and taking it moves the order on to washing (status 8, 衣物已清洗).
    @Test
    public void laundryPicksUpAPaidDoorToDoorOrder() throws Exception {
        int owner = laundry("1");
        int me = ServiceShops.signIn(srv, "13800000001").getId();
        srv.post("lifeWashClothesService/saveWashclothesClothesOrder.htm", "uid", "" + me, "sid", "" + owner, "name",
                "李四", "tel", "13800000001", "address", "雨花小区3栋201", "type", "2", "discounts_id", "0", "money",
                "24.00", "info_ids", "", "mphoto", "13900000105", "total_money", "24.00", "status", "5");

        RecyclerView rv = reservations(srv, "13900000105").findViewById(R.id.rv_my_reservation_order);
        TextView action = row(rv, 0).findViewById(R.id.tv_xiyi_broad);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("衣物已拿到", action.getText().toString());
        action.performClick();
        ServerRule.waitUntil(() -> "衣物已清洗".equals(text(row(rv, 0), R.id.tv_xiyi_broad)));
        assertEquals("衣物已清洗", text(row(rv, 0), R.id.tv_xiyi_broad));
    }

    // A laundry (105) and its customer open the details of an order placed with no coupon (no
    // discounts_id, as the server's orders without one come): both show it, with no coupon line.
    @Test
    public void laundryOrderWithoutACouponOpensInBothDetails() throws Exception {
        int owner = laundry("0");
        int me = ServiceShops.signIn(srv, "13800000001").getId();
        String code = new JsonParser().parse(srv.post("lifeWashClothesService/saveWashclothesClothesOrder.htm", "uid",
                "" + me, "sid", "" + owner, "name", "李四", "tel", "13800000001", "type", "1", "money", "24.00",
                "info_ids", "", "mphoto", "13900000105", "total_money", "24.00")).getAsJsonObject()
                .getAsJsonObject("data").get("orderCode").getAsString();

        ReservationOrderActivity a = reservations(srv, "13900000105");
        row(a.findViewById(R.id.rv_my_reservation_order), 0).findViewById(R.id.tv_deteail).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(XiyiOrderDeteailActivity.class.getName(), open.getComponent().getClassName());
        View shop = Robolectric.buildActivity(XiyiOrderDeteailActivity.class, open).setup().get().getWindow().getDecorView();
        ServerRule.waitUntil(() -> "24.00元".equals(text(shop, R.id.tv_whole_money)));
        assertEquals("24.00元", text(shop, R.id.tv_whole_money));
        assertEquals(View.GONE, shop.findViewById(R.id.ll_coupon).getVisibility());

        ServiceShops.signIn(srv, "13800000001");
        View mine = Robolectric.buildActivity(XiyiUserOrderDeteailActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), XiyiUserOrderDeteailActivity.class).putExtra("order_code", code)).setup().get()
                .getWindow().getDecorView();
        ServerRule.waitUntil(() -> "24.00元".equals(text(mine, R.id.tv_whole_money)));
        assertEquals("24.00元", text(mine, R.id.tv_whole_money));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_coupon).getVisibility());
    }
}
