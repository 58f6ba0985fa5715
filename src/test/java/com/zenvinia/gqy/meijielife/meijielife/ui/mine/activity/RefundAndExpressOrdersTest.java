/*
 * Checks the customer's refunds, comments and express orders, plus a cleaning company's
 * reservation, by posting shops and orders to the srv rule's server and then driving the real
 * screens. The helpers are chained: myOrders opens My orders, records it in all and picks a pager
 * tab. listed polls a page supplier until its rv_myOrder list holds the expected rows. row binds a
 * fresh view holder to click in, and next pops the intent a click started, checks its target and
 * builds that screen. tap idles the main looper before each click. next reads the next started
 * intent, so it must follow the click that it checks.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PaySuccessActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.AllOrderFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.function.Supplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rest of the customer's side: refunds of a paid laundry and water order, a laundry comment from the
 *  laundry orders, the express orders and their details, and a cleaning company's order details. */
@RunWith(RobolectricTestRunner.class)
public class RefundAndExpressOrdersTest {
    /**
     * Path prefix for the laundry endpoints.
     */
    private static final String WASH = "lifeWashClothesService/";

    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * The last My orders screen opened by myOrders; the tests pass it to next to read the intents
     * its rows start.
     */
    private AllUserOrderActivity all;

    /** A laundry and the signed-in customer's order there, as PayOrderInforActivity posts it; answers its code. */
    private String laundryOrder() throws Exception {
        // The laundry's uid is read as an int and sent back as a string with "" + owner, like the
        // customer's id.
        int owner = ServiceShops.shop(srv, "13900000105", "lifeService/insertWashShop.htm", "surname", "张", "name",
                "洁", "sex", "0", "shopname", "洁净洗衣", "mtype", "105", "operatorid", "0").get("uid").getAsInt();
        int me = ServiceShops.signIn(srv, "13800000105").getId();
        // info_ids is empty, so the order carries no basket item. The answer's data.orderCode is
        // returned for the later state and detail calls.
        return new JsonParser().parse(srv.post(WASH + "saveWashclothesClothesOrder.htm", "uid", "" + me, "sid",
                "" + owner, "name", "李四", "tel", "13800000105", "type", "1", "discounts_id", "0", "money", "24.00",
                "info_ids", "", "mphoto", "13900000105", "total_money", "24.00")).getAsJsonObject()
                .getAsJsonObject("data").get("orderCode").getAsString();
    }

    /** Tab i of My orders (as the Mine tab opens it) once it lists n rows. */
    private RecyclerView myOrders(int i, int n) throws InterruptedException {
        // Each call opens a new My orders screen, so a later call lists what the server holds at
        // that moment.
        NavigationManager.startAllNewOrder(AppApplication.getInstance());
        AllUserOrderActivity a = all = ServiceShops.started(AllUserOrderActivity.class);
        ((ViewPager) a.findViewById(R.id.MyOrder_ViewPager)).setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        AllOrderFragment f = new AllOrderFragment[] {a.fragment0, a.fragment1, a.fragment2, a.fragment3}[i];
        // The fragment's view is read again on each poll, because it can still be null when the
        // page was just selected.
        return listed(() -> f.getView(), n);
    }

    /** The rv_myOrder list of a page once it lists n rows. */
    private static RecyclerView listed(Supplier<View> page, int n) throws InterruptedException {
        // The supplier is evaluated on every poll, and the wait ends only when both the view
        // exists and the row count equals n exactly.
        ServerRule.waitUntil(() -> page.get() != null
                && ((RecyclerView) page.get().findViewById(R.id.rv_myOrder)).getAdapter().getItemCount() == n);
        return page.get().findViewById(R.id.rv_myOrder);
    }

    /**
     * The adapter comes back with a wildcard type, and it is cast so that it accepts the holder it
     * created.
     */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        // Creates and binds a new holder outside layout, so clicks on the returned view run the
        // listeners the adapter set while binding.
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(pos));
        ad.bindViewHolder(h, pos);
        return h.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen a click in `from` (or in one of its fragments) started. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Throws a NullPointerException if the click started nothing, because the intent is read
        // without a check.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Replays the intent into a set-up activity, so the screen sees the same extras the click
        // put in.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static void tap(Activity a, int id) {
        // Runs queued main-thread work first, such as layout or posted tasks, so the click hits
        // the screen in its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    // A paid laundry order asks for its refund in its details (DrawBackActivity, a reason is
    // required); the server holds the request and My orders shows it among the refunds.
    @Test
    public void paidLaundryOrderAsksForARefund() throws Exception {
        // The customer stays signed in after laundryOrder, so My orders below lists this order.
        String code = laundryOrder();
        // paid: the test's own call (the pay stand-in answers unpaid)
        srv.post(WASH + "updatelifeWashClothesOrderState.htm", "order_code", code, "status", "2");
        // The paid order is the only one, so tab 0 must list exactly 1 row.
        row(myOrders(0, 1), 0).findViewById(R.id.ll_content).performClick();
        XiyiUserOrderDeteailActivity d = next(all, XiyiUserOrderDeteailActivity.class);
        TextView state = d.findViewById(R.id.order_status);
        // The refund button is pressed only after the details have loaded and show the paid state.
        ServerRule.waitUntil(() -> "已支付".contentEquals(state.getText()));
        d.findViewById(R.id.tv_tuikuan).performClick();
        DrawBackActivity back = next(d, DrawBackActivity.class);
        // The refundable amount is the order's full money, 24.00, loaded from the server.
        ServerRule.waitUntil(() -> "24.00元".equals(text(back.getWindow().getDecorView(), R.id.tv_withdraw_money)));
        // Submitting without a reason must leave the screen open and only show a toast.
        tap(back, R.id.textComplete);
        assertEquals("请先选择退款原因", ShadowToast.getTextOfLatestToast());

        tap(back, R.id.ll_select_point);
        // The reason list opens as a popup window after the tap, so the test polls for it.
        ServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = reasons.getContentView().findViewById(R.id.lv_bottom);
        // getView builds a new item view, so this click reaches only a listener the adapter set on
        // that view itself, not the ListView's item click listener.
        lv.getAdapter().getView(0, null, lv).performClick();
        assertEquals("不想要了", text(back.getWindow().getDecorView(), R.id.tv_select_point));
        tap(back, R.id.textComplete);
        // A successful request finishes the screen, and only then is the server read.
        ServerRule.waitUntil(back::isFinishing);
        String kept = srv.post(WASH + "detailWashclothesClothesOrder.htm", "order_code", code);
        assertTrue(kept, kept.contains("\"status\":\"17\""));

        // Tab 3 of My orders lists the refunds, and this order is its only row.
        assertEquals("申请退款中,等待商家回复", text(row(myOrders(3, 1), 0), R.id.tv_broadcast));
    }

    // A paid water order asks for its refund (TuiKuanActivity, 1% fee off) in its details; the server
    // holds the request and My orders shows it among the refunds.
    @Test
    public void paidWaterOrderAsksForARefund() throws Exception {
        // Unlike the laundry, the station's uid stays a string, as it is sent straight back as sid
        // and uid.
        String st = ServiceShops.shop(srv, "13900000111", "lifeWaterCarriage/insertWaterCarriage.htm", "surname", "王",
                "name", "泉", "sex", "0", "shopname", "清泉水站", "mtype", "111", "operatorid", "0").get("uid")
                .getAsString();
        String goods = new JsonParser().parse(srv.post("lifeWaterCarriage/saveWaterCarriageInfo.htm", "uid", st,
                "name", "山泉桶装水", "price", "20", "sales_price", "18", "unit", "桶")).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsString();
        int me = ServiceShops.signIn(srv, "13800000111").getId();
        String code = new JsonParser().parse(srv.post("lifeWaterCarriage/saveWaterCarriageOrder.htm", "uid", "" + me,
                "sid", st, "name", "李四", "tel", "13800000111", "mphoto", "", "plot", "雨花小区", "longitude",
                ServiceShops.LOG, "latitude", ServiceShops.LAT, "address", "3栋201", "carriage_info_id", goods,
                "count", "2", "money", "36.0", "remark", "")).getAsJsonObject().getAsJsonObject("data")
                .get("orderCode").getAsString();
        // The state change carries the station's uid, as the station would send it.
        srv.post("lifeWaterCarriage/updateWaterCarriageOrderState.htm", "order_code", code, "status", "2", "uid", st);
        row(myOrders(0, 1), 0).findViewById(R.id.ll_water_order).performClick();
        WaterOrderUserDeteailActivity d = next(all, WaterOrderUserDeteailActivity.class);
        TextView state = d.findViewById(R.id.order_status);
        // A paid water order that no one has taken yet shows 未接单, and the refund is asked for only
        // after the details show it.
        ServerRule.waitUntil(() -> "未接单".contentEquals(state.getText()));
        tap(d, R.id.tv_tuikuan);
        TuiKuanActivity back = next(d, TuiKuanActivity.class);
        // 1% of 36.0 is 0.36, which leaves 35.64.
        assertEquals("35.64元", text(back.getWindow().getDecorView(), R.id.tv_money));
        ((TextView) back.findViewById(R.id.et_reason)).setText("不想要了");
        tap(back, R.id.textComplete);
        ServerRule.waitUntil(back::isFinishing);
        String kept = srv.post("lifeWaterCarriage/detailWaterCarriagOrder.htm", "order_code", code, "uid", "" + me);
        // The reason typed above must be stored with the order on the server.
        assertTrue(kept, kept.contains("\"status\":\"17\"") && kept.contains("不想要了"));
        // In the refunds tab the water row shows its state in tv_status_water.
        assertEquals("申请退款", text(row(myOrders(3, 1), 0), R.id.tv_status_water));
    }

    // The laundry orders (XiyiOrderActivity, which the failed-payment page's button opens) list a
    // finished laundry order among the finished ones, where it takes a comment (a text is required).
    @Test
    public void finishedLaundryOrderTakesACommentInTheLaundryOrders() throws Exception {
        String code = laundryOrder();
        srv.post(WASH + "updatelifeWashClothesOrderState.htm", "order_code", code, "status", "22"); // received
        // the page PayOrderInforActivity opens when the pay stand-in answers unpaid
        Intent unpaid = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class).putExtra("code", 1);
        PaySuccessActivity failed = Robolectric.buildActivity(PaySuccessActivity.class, unpaid).setup().get();
        tap(failed, R.id.bt_payagain);
        XiyiOrderActivity orders = next(failed, XiyiOrderActivity.class);
        // The radio button switches to the finished orders, whose list belongs to
        // mHasUsedFragment.
        tap(orders, R.id.alreay_pulish_RadioButton2);
        View r = row(listed(() -> orders.mHasUsedFragment.getView(), 1), 0);
        assertEquals("订单完成", text(r, R.id.tv_status));
        r.findViewById(R.id.tv_pingjia).performClick();
        XiyiCommentActivity c = next(orders, XiyiCommentActivity.class);
        // Submitting with no text must leave the screen open and only show a toast.
        tap(c, R.id.tv_submit);
        assertEquals("请输入您的评价", ShadowToast.getTextOfLatestToast());
        ((RatingBar) c.findViewById(R.id.ratingbar)).setRating(5);
        ((TextView) c.findViewById(R.id.et_comment_detail)).setText("洗得很干净");
        tap(c, R.id.tv_submit);
        // The screen finishes once the comment is sent, and only then is the server read.
        ServerRule.waitUntil(c::isFinishing);
        String comments = srv.post("recreationAction/selectComment.htm", "order_code", code);
        assertTrue(comments, comments.contains("洗得很干净"));
    }

    // An order under way in a state without a look of its own (18) bound into the row an unpaid order had (the
    // laundry orders reuse their rows) shows neither that order's pay nor its cancel.
    @Test
    public void laundryRowReusedForAnotherStateDropsPayAndCancel() throws Exception {
        String code = laundryOrder();
        srv.post(WASH + "updatelifeWashClothesOrderState.htm", "order_code", code, "status", "18");
        // Reads the first order's uid and sid back from the server, so the second order goes to
        // the same customer and laundry.
        JsonObject o = new JsonParser().parse(srv.post(WASH + "detailWashclothesClothesOrder.htm", "order_code", code))
                .getAsJsonObject().getAsJsonObject("data");
        srv.post(WASH + "saveWashclothesClothesOrder.htm", "uid", o.get("uid").getAsString(), "sid",
                o.get("sid").getAsString(), "name", "李四", "tel", "13800000105", "type", "1", "discounts_id", "0",
                "money", "24.00", "info_ids", "", "mphoto", "13900000105", "total_money", "24.00"); // unpaid
        NavigationManager.startXiyiOrder(AppApplication.getInstance());
        XiyiOrderActivity orders = ServiceShops.started(XiyiOrderActivity.class);
        // Both orders are under way, so the unused page must list exactly 2 rows.
        RecyclerView rv = listed(() -> orders.mUnUsedFragment.getView(), 2);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        // Which of the two rows is unpaid depends on the list order, so it is worked out here. If
        // row 0 reads 待支付 then unpaid = 0 and the other is 1; otherwise unpaid = 1 and the other
        // is 0.
        int unpaid = "待支付".equals(text(row(rv, 0), R.id.tv_status)) ? 0 : 1;
        // One holder of view type 0 is bound twice, once to each order. This is the same reuse the
        // list does when it recycles a row for another order.
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, 0);
        ad.bindViewHolder(h, unpaid);
        // Checks that the unpaid binding really shows pay, so the GONE checks below prove the
        // buttons were reset.
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.tv_topay).getVisibility());
        ad.bindViewHolder(h, 1 - unpaid);
        assertEquals(View.GONE, h.itemView.findViewById(R.id.tv_topay).getVisibility());
        assertEquals(View.GONE, h.itemView.findViewById(R.id.tv_canncle).getVisibility());
    }

    // A parcel sent at a collection point (as SendExpressFragment posts it) is listed under way in
    // the express orders and opens in its details.
    @Test
    public void sentParcelIsListedAndOpensInItsDetails() throws Exception {
        // The collection point's uid becomes sid on the parcel order.
        int point = ServiceShops.shop(srv, "13900000091", "lifeService/insertLifeShop.htm", "mtype", "91",
                "surname", "赵", "name", "敏", "sex", "1", "shopname", "邻里代收点", "appraise", "代收快递")
                .get("uid").getAsInt();
        int me = ServiceShops.signIn(srv, "13800000091").getId();
        // serve_time is in Unix seconds, one hour (3600 s) after now. sendinfo carries the sender
        // and receiver as a JSON string.
        srv.post("express/saveExpressSendOrder.htm", "uid", "" + me, "sid", "" + point, "tel", "13800000091",
                "writeaddress", "3栋201", "serve_time", "" + (System.currentTimeMillis() / 1000 + 3600),
                "send_price_id", "1", "mphone", "13900000091", "sendinfo", "{\"stel\":\"13800000091\",\"vtel\":"
                + "\"13700000000\",\"sname\":\"李四\",\"vname\":\"王五\",\"sadd\":\"南京市3栋201\",\"vadd\":"
                + "\"上海市1号\",\"send_type\":\"文件\",\"remark\":\"\",\"weight\":\"1\"}");
        NavigationManager.startExpressOrder(AppApplication.getInstance());
        ExpressOrderActivity a = ServiceShops.started(ExpressOrderActivity.class);
        View r = row(listed(() -> a.fragment0.getView(), 1), 0);
        assertEquals("邻里代收点", text(r, R.id.tv_collection_name));
        // A parcel still under way offers a cancel in its row.
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_cancel).getVisibility());
        r.findViewById(R.id.ll_deteail).performClick();
        ExpressOrderDeteailActivity d = next(a, ExpressOrderDeteailActivity.class);
        View v = d.getWindow().getDecorView();
        ServerRule.waitUntil(() -> text(v, R.id.tv_order).length() > 0);
        // The receiver line joins vname and vtel with two spaces.
        assertEquals("王五  13700000000", text(v, R.id.tv_get_info));
        assertEquals("文件", text(v, R.id.tv_type));
    }

    // A parcel collected at the door (as GetExpressFragment posts it), cancelled in its details, closes them
    // and leaves the orders under way.
    @Test
    public void collectedParcelCancelledInItsDetailsLeavesTheList() throws Exception {
        int point = ServiceShops.shop(srv, "13900000091", "lifeService/insertLifeShop.htm", "mtype", "91",
                "surname", "赵", "name", "敏", "sex", "1", "shopname", "邻里代收点", "appraise", "代收快递")
                .get("uid").getAsInt();
        int me = ServiceShops.signIn(srv, "13800000091").getId();
        // visitinfo is a JSON array of parcels to collect, unlike the single sendinfo object of a
        // sent parcel.
        srv.post("express/saveExpressVisitOrder.htm", "uid", "" + me, "sid", "" + point, "tel", "13800000091",
                "writeaddress", "3栋201", "serve_time", "" + (System.currentTimeMillis() / 1000 + 3600),
                "send_price_id", "1", "mphone", "13900000091", "visitinfo", "[{\"name\":\"中通快递\",\"number\":\"1\"}]");
        NavigationManager.startExpressOrder(AppApplication.getInstance());
        ExpressOrderActivity a = ServiceShops.started(ExpressOrderActivity.class);
        row(listed(() -> a.fragment0.getView(), 1), 0).findViewById(R.id.ll_deteail).performClick();
        // A collected parcel's row opens ExpressSendDetailActivity. The intent is kept so the
        // result can be passed back with it.
        Intent asked = shadowOf(a).getNextStartedActivity();
        assertEquals(ExpressSendDetailActivity.class.getName(), asked.getComponent().getClassName());
        ExpressSendDetailActivity d = Robolectric.buildActivity(ExpressSendDetailActivity.class, asked).setup().get();
        ServerRule.waitUntil(() -> text(d.getWindow().getDecorView(), R.id.tv_order).length() > 0);
        tap(d, R.id.tv_cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        ServerRule.waitUntil(d::isFinishing);
        // The details screen finishes with result code 10 after the cancel.
        assertEquals(10, shadowOf(d).getResultCode());
        // Robolectric does not pass results back by itself, so the cancel's result and intent are
        // handed to the orders screen here; the list's reload is then awaited.
        shadowOf(a).receiveResult(asked, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        assertEquals(0, listed(() -> a.fragment0.getView(), 0).getAdapter().getItemCount());
    }

    // Turning the phone (the screen built again) on the express, cleaning or other orders shows the
    // screen's own first page, the one its refresh messages reach.
    @Test
    public void orderScreensAreBuiltAgainWhenTurned() throws Exception {
        ServiceShops.signIn(srv, "13800000091");
        // recreate destroys the activity and builds it again, as turning the phone does.
        ExpressOrderActivity express = Robolectric.buildActivity(ExpressOrderActivity.class).setup().recreate().get();
        // The field must be the same object as the first fragment the manager holds after
        // recreation, not a new one that is never shown.
        assertSame(express.fragment0, express.getSupportFragmentManager().getFragments().get(0));
        CleanOrderActivity clean = Robolectric.buildActivity(CleanOrderActivity.class).setup().recreate().get();
        assertSame(clean.fragment0, clean.getSupportFragmentManager().getFragments().get(0));
        OtherOrderActivity other = Robolectric.buildActivity(OtherOrderActivity.class).setup().recreate().get();
        assertSame(other.fragment0, other.getSupportFragmentManager().getFragments().get(0));
    }

    // A cleaning company opens a customer's booking of one of its workers from its reservations.
    @Test
    public void cleaningCompanyOpensABookingInItsDetails() throws Exception {
        int owner = ServiceShops.user(srv, "13900000109");
        // The company's id comes from data.id in the answer and links the worker and the booking
        // to it.
        String company = new JsonParser().parse(srv.post("lifeClean/insertCompany.htm", "uid", "" + owner, "name",
                "洁净家电清洗公司", "tel", "13900000109", "time", "08:00-18:00", "mtype", "109", "operatorid", "0"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        int worker = ServiceShops.user(srv, "13900000209");
        // the company's worker, as ElectricalWashWorkerRegisterActivity posts him
        srv.post("lifeClean/insertEconomyShop.htm", "uid", "" + owner, "surname", "王", "name", "强", "sex", "0",
                "tel", "13900000209", "mtype", "109", "quarters", "109", "time_id", "1", "company_id", company,
                "clean_type", "3,");
        // The customer signs in to post the booking as the customer.
        int me = ServiceShops.signIn(srv, "13800000001").getId();
        // the customer's booking of him, as OwnerOrderActivity posts it
        srv.post("lifeClean/saveCleanOrder.htm", "uid", "" + me, "sid", "" + worker, "company_id", company, "name",
                "李四", "tel", "13800000001", "address", "雨花小区", "writeaddress", "3栋201", "mphone", "13900000109",
                "serve_time", "" + (System.currentTimeMillis() / 1000 + 86400), "company_name", "洁净家电清洗公司",
                "s_name", "王", "remark", "空调清洗");
        // Signs in as the company owner again, so the shop screens open as his.
        ServiceShops.signIn(srv, "13900000109");
        Intent i = ShopsManageActivityTest.tap(ShopsManageActivityTest.openShop(), R.id.rl_content, "预约订单");
        ReservationOrderActivity a = Robolectric.buildActivity(ReservationOrderActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_my_reservation_order);
        // The booking loads from the server, so the test waits for at least one row.
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).findViewById(R.id.ll_root).performClick();
        CleanOrderDeteailActivity d = next(a, CleanOrderDeteailActivity.class);
        TextView state = d.findViewById(R.id.tv_status);
        ServerRule.waitUntil(() -> state.getText().length() > 0);
        // A new booking the worker has not taken shows 待接单 followed by an arrow.
        assertEquals("待接单 >", state.getText().toString());
        assertEquals("空调清洗", text(d.getWindow().getDecorView(), R.id.tv_describe));
    }
}
