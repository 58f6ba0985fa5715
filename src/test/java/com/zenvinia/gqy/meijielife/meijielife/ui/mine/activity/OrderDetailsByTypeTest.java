/*
 * Drives the customer's My orders screen end to end against the server of the srv rule. Each test
 * first posts shops and orders through the endpoints the app screens use, then opens My orders and
 * waits for one tab to list an expected number of rows. It then clicks inside a bound row and
 * follows the started intent into the next screen. The helpers work as a pair: tab selects a pager
 * page and polls until that fragment's list reaches a row count, and row binds a fresh view holder
 * so that clicks run the adapter's own listeners. The fields water and uid are filled by ordered
 * and read later in the same test.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.AllOrderFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My orders (AllUserOrderActivity, as the Mine tab opens it) with an unpaid laundry and water order, as the
 * laundry and water order screens post them: each opens in its own details screen, both are cancelled from
 * the list, and a delivered water order takes a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsByTypeTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * The water station created by ordered. Tests read its uid as the order's sid, as the uid
     * allowed to change the order's state, and as the mid expected on a comment.
     */
    private JsonObject water;
    /**
     * The signed-in customer's id as a string, ready to pass as a form value. It is set by ordered
     * or by the test itself before any order is posted.
     */
    private String uid;

    /** A laundry and a water station, and the customer's unpaid order at each, posted as OnLineOrderActivity
     *  (basket item), PayOrderInforActivity and OnlineWaterOrderActivity post them. */
    private void ordered() throws Exception {
        // The shops are created before the customer signs in, so the later posts and screens run
        // as the customer.
        JsonObject wash = ServiceShops.shop(srv, "13900000105", "lifeService/insertWashShop.htm", "surname", "张",
                "name", "洁", "sex", "0", "shopname", "洁净洗衣", "mtype", "105", "operatorid", "0");
        // The station is kept in the field because later steps need its uid, unlike the laundry's,
        // which only feeds sid below.
        water = ServiceShops.shop(srv, "13900000111", "lifeWaterCarriage/insertWaterCarriage.htm",
                "surname", "王", "name", "泉", "sex", "0", "shopname", "清泉水站", "mtype", "111", "operatorid", "0");
        // The station's goods item; its id from the answer becomes carriage_info_id on the water
        // order.
        String goods = srv.post("lifeWaterCarriage/saveWaterCarriageInfo.htm", "uid", water.get("uid").getAsString(),
                "name", "山泉桶装水", "price", "20", "sales_price", "18", "unit", "桶");
        // Signs in the customer whose id every order below carries, so My orders lists these
        // orders.
        uid = String.valueOf(ServiceShops.signIn(srv, "13800000105").getId());
        String sid = wash.get("uid").getAsString();
        // The basket item comes before the order, whose info_ids takes its id. The money works out
        // as classify_count 2 × classify_unit 12 = 24.0.
        String item = srv.post("lifeWashClothesService/saveWashclothesClothesInfo.htm", "uid", uid, "sid", sid,
                "classify_id", "1", "classify_name", "上衣", "child_name", "衬衫", "classify_unit", "12",
                "classify_count", "2", "classify_money", "24.0", "urgent_count ", "0", "total_money", "24.0");
        // The laundry order is posted first and the water order second, which is why the water
        // order is row 0 in the newest-first list.
        srv.post("lifeWashClothesService/saveWashclothesClothesOrder.htm", "uid", uid, "sid", sid, "name", "李四",
                "tel", "13800000105", "address", "", "visit_price", "0", "collection_id", "0", "collection_name", "",
                "type", "1", "discounts_id", "0", "money", "24.00", "info_ids", id(item), "mphoto", "",
                "total_money", "24.00");
        // The money is count 2 × sales_price 18 = 36.0.
        srv.post("lifeWaterCarriage/saveWaterCarriageOrder.htm", "uid", uid, "sid", water.get("uid").getAsString(),
                "name", "李四", "tel", "13800000105", "mphoto", "", "plot", "雨花小区", "longitude", ServiceShops.LOG,
                "latitude", ServiceShops.LAT, "address", "3栋201", "carriage_info_id", id(goods), "count", "2",
                "money", "36.0", "remark", "");
    }

    /**
     * Opens My orders the way the app's navigation does and returns the started instance, so
     * clicks can be checked through its shadow.
     */
    private static AllUserOrderActivity myOrders() {
        NavigationManager.startAllNewOrder(AppApplication.getInstance());
        return ServiceShops.started(AllUserOrderActivity.class);
    }

    // Newest first, the water order and the laundry order open in their own details screens.
    @Test
    public void laundryAndWaterOrdersOpenInTheirDetails() throws Exception {
        // Two orders are posted, so the first tab must list exactly 2 rows before any row is read.
        ordered();
        AllUserOrderActivity all = myOrders();
        RecyclerView rv = tab(all, 0, 2);

        // The water row takes clicks on ll_water_order and the laundry row on ll_content, so each
        // row type is clicked on its own view.
        row(rv, 0).findViewById(R.id.ll_water_order).performClick();
        // Pops the intent the row click started; its extras carry order_code, which the details
        // screen loads with.
        Intent w = shadowOf(all).getNextStartedActivity();
        assertEquals(WaterOrderUserDeteailActivity.class.getName(), w.getComponent().getClassName());
        // The intent is replayed into a fully set-up details activity, which then fetches the
        // order by itself.
        WaterOrderUserDeteailActivity wd = Robolectric.buildActivity(WaterOrderUserDeteailActivity.class, w).setup().get();
        TextView wNo = wd.findViewById(R.id.tv_order_number);
        // The order number is filled only after the server answers, so the test polls until the
        // text is non-empty before comparing.
        ServerRule.waitUntil(() -> wNo.getText().length() > 0);
        // The water screen writes no space after the colon, while the laundry screen below writes
        // one; each assertion matches its own screen exactly.
        assertEquals("订单编号:" + w.getStringExtra("order_code"), wNo.getText().toString());
        assertEquals("具体地址：3栋201", text(wd.findViewById(R.id.tv_add_address_deteail)));
        assertEquals("山泉桶装水", text(wd.findViewById(R.id.tv_pro_title)));

        // After the water row, row 1 is the laundry order, which is older.
        row(rv, 1).findViewById(R.id.ll_content).performClick();
        Intent x = shadowOf(all).getNextStartedActivity();
        assertEquals(XiyiUserOrderDeteailActivity.class.getName(), x.getComponent().getClassName());
        XiyiUserOrderDeteailActivity xd = Robolectric.buildActivity(XiyiUserOrderDeteailActivity.class, x).setup().get();
        TextView xNo = xd.findViewById(R.id.tv_order_number);
        ServerRule.waitUntil(() -> xNo.getText().length() > 0);
        assertEquals("订单编号: " + x.getStringExtra("order_code"), xNo.getText().toString());
        assertEquals("洁净洗衣", text(xd.findViewById(R.id.tv_shop_name)));
    }

    // A course order (as OrderMakeActivity posts it) opens its details, the school's order page.
    @Test
    public void courseOrderOpensItsDetailsPage() throws Exception {
        // The school's owner uid becomes the order's sid, so the row shows the school's name.
        String owner = Schools.school(srv, "13900000173", "启明书院").get("uid").getAsString();
        uid = String.valueOf(ServiceShops.signIn(srv, "13800000173").getId());
        String code = Schools.data(srv.post("lifeFamilyEducation/saveFamilyEducationOrder.htm", "uid", uid, "sid",
                owner, "tel", "13800000173", "patriarch_name", "李四", "student_name", "小明", "mphone",
                "13900000173", "course_name", "奥数提高班", "duration", "90", "number", "2", "course_id", "1",
                "count", "1", "money", "200", "starttime", "0", "endtime", "0")).get("order_code").getAsString();
        // The course order is the customer's only order, so the first tab must list exactly one
        // row.
        AllUserOrderActivity all = myOrders();
        View r = row(tab(all, 0, 1), 0);
        assertEquals("启明书院", text(r.findViewById(R.id.name)));
        assertEquals("奥数提高班", text(r.findViewById(R.id.title)));
        r.findViewById(R.id.fl_education_order).performClick();
        Intent d = shadowOf(all).getNextStartedActivity();
        assertEquals(HuoDongDetailBActivity.class.getName(), d.getComponent().getClassName());
        // The code is checked between & separators, so it must be a whole query value in the
        // middle of the URL, not just a prefix of a longer one. The URL is passed as the failure
        // message for easier reading.
        assertTrue(d.getStringExtra("urls"), d.getStringExtra("urls").contains("&order_code=" + code + "&"));
        assertTrue(d.getStringExtra("urls"), d.getStringExtra("urls").startsWith("https://"));
    }

    // An appliance-cleaning order with a company's worker (as OwnerOrderActivity posts it) opens in
    // the cleaning order details.
    @Test
    public void cleaningCompanyOrderOpensInItsDetails() throws Exception {
        // The worker is posted with an empty shopname; the row below is expected to show the
        // worker's surname.
        JsonObject worker = ServiceShops.shop(srv, "13900000109", "lifeService/insertEconomyShop.htm", "surname", "孙",
                "name", "洁", "sex", "0", "shopname", "", "mtype", "109", "clean_type", "1,3,", "operatorid", "0");
        uid = String.valueOf(ServiceShops.signIn(srv, "13800000109").getId());
        // serve_time is in Unix seconds, one day (86400 s) after now, so the booking lies in the
        // future.
        srv.post("lifeClean/saveCleanOrder.htm", "uid", uid, "sid", worker.get("uid").getAsString(), "company_id", "1",
                "name", "李四", "tel", "13800000109", "address", "雨花小区", "latitude", ServiceShops.LAT, "longitude",
                ServiceShops.LOG, "writeaddress", "3栋201", "mphone", "13900000109", "serve_time",
                String.valueOf(System.currentTimeMillis() / 1000 + 86400), "company_name", "洁家清洗", "s_name", "孙",
                "remark", "空调清洗");
        AllUserOrderActivity all = myOrders();
        View r = row(tab(all, 0, 1), 0);
        assertEquals("孙师傅清洗", text(r.findViewById(R.id.tv_worker_name_clean)));
        r.findViewById(R.id.ll_clean_order).performClick();
        Intent i = shadowOf(all).getNextStartedActivity();
        assertEquals(OwnerCleanOrderDeteailActivity.class.getName(), i.getComponent().getClassName());
        // The cleaning details show the bare order code, with no label in front of it.
        OwnerCleanOrderDeteailActivity d = Robolectric.buildActivity(OwnerCleanOrderDeteailActivity.class, i).setup().get();
        TextView no = d.findViewById(R.id.tv_order);
        ServerRule.waitUntil(() -> no.getText().length() > 0);
        assertEquals(i.getStringExtra("order_code"), no.getText().toString());
        assertEquals("空调清洗", text(d.findViewById(R.id.tv_describe)));
    }

    // Unpaid orders are cancelled from the list itself (no refund to ask): both move to the cancelled tab.
    @Test
    public void unpaidLaundryAndWaterOrdersAreCancelledFromTheList() throws Exception {
        ordered();
        AllUserOrderActivity all = myOrders();
        RecyclerView rv = tab(all, 0, 2);
        // The water row cancels through tv_canncle_water and a dialog confirmed by tv_ENSURE,
        // while the laundry row below uses tv_canncle and a dialog confirmed by textConfirm.
        row(rv, 0).findViewById(R.id.tv_canncle_water).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE).performClick();
        // The list reloads on its own after a cancel; waiting for 1 row makes sure the laundry
        // order has moved to row 0 before it is cancelled.
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.tv_canncle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm).performClick();
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(0, rv.getAdapter().getItemCount());
        // Both cancelled orders are listed here, newest first, with the water order at row 0 and
        // the laundry order at row 1.
        RecyclerView cancelled = tab(all, 2, 2);
        assertEquals("已取消", text(row(cancelled, 0).findViewById(R.id.tv_status_water)));
        // Checks that the server holds the laundry order's new status, not only that the list
        // changed.
        assertTrue(srv.post("lifeWashClothesService/selectWashclothesClothesOrder.htm", "uid", uid)
                .contains("\"status\":\"7\""));
        // deleted from there, the laundry order is listed nowhere, not under way again
        View laundry = row(cancelled, 1);
        View delete = laundry.findViewById(R.id.tv_delete);
        // Walks up from the delete button to the row root. A visible button inside a GONE or
        // INVISIBLE parent would still be hidden, so each ancestor must be VISIBLE too.
        for (View v = delete; v != laundry; v = (View) v.getParent()) {
            assertEquals("the cancelled laundry order shows its delete button", View.VISIBLE, v.getVisibility());
        }
        delete.performClick();
        // Only the water order stays in the cancelled tab after the delete.
        ServerRule.waitUntil(() -> cancelled.getAdapter().getItemCount() == 1);
        // A fresh My orders screen is opened, so its first tab reloads from the server instead of
        // keeping old rows.
        AllUserOrderActivity again = myOrders();
        // The empty state only counts once the first page's view exists and shows ll_nodata; only
        // then is the 0-row check meaningful.
        ServerRule.waitUntil(() -> again.fragment0.getView() != null
                && again.fragment0.getView().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        assertEquals(0, tab(again, 0, 0).getAdapter().getItemCount());
    }

    // Once the station has delivered the water order (as its order screen posts it), the customer
    // comments on it from the finished tab.
    @Test
    public void deliveredWaterOrderTakesAComment() throws Exception {
        ordered();
        // The customer has one water order, so entry 0 of the station's order list is that order.
        String code = new JsonParser().parse(srv.post("lifeWaterCarriage/selectWaterCarriagOrder.htm", "uid", uid))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("order_code").getAsString();
        // The state change is posted with the station's uid, as the station's own screen would
        // send it.
        srv.post("lifeWaterCarriage/updateWaterCarriageOrderState.htm", "order_code", code, "status", "22", "uid",
                water.get("uid").getAsString());
        AllUserOrderActivity all = myOrders();
        // After delivery the order is expected in tab 1 as its only row.
        View r = row(tab(all, 1, 1), 0);
        assertEquals("去评价", text(r.findViewById(R.id.tv_comment)));
        r.findViewById(R.id.tv_comment).performClick();
        Intent c = shadowOf(all).getNextStartedActivity();
        assertEquals(WaterCommentActivity.class.getName(), c.getComponent().getClassName());
        WaterCommentActivity wc = Robolectric.buildActivity(WaterCommentActivity.class, c).setup().get();
        ((RatingBar) wc.findViewById(R.id.ratingbar)).setRating(4);
        ((TextView) wc.findViewById(R.id.et_comment_detail)).setText("送得很快");
        // Runs the main-thread work queued by the rating and text changes before submit reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        wc.findViewById(R.id.tv_submit).performClick();
        // Submitting ends by finishing the screen, so finishing marks that the comment was sent.
        ServerRule.waitUntil(wc::isFinishing);
        String comment = srv.post("recreationAction/selectComment.htm", "order_code", code);
        assertTrue(comment, comment.contains("送得很快"));
        // The comment is checked to be filed against the station, whose uid appears as mid.
        assertTrue(comment, comment.contains("\"mid\":\"" + water.get("uid").getAsString() + "\""));
    }

    /**
     * Reads data.id out of a post answer; it is used for the ids of newly saved items and goods.
     */
    private static String id(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    /** Tab i of My orders once it lists n rows. */
    private static RecyclerView tab(AllUserOrderActivity a, int i, int n) throws InterruptedException {
        ((ViewPager) a.findViewById(R.id.MyOrder_ViewPager)).setCurrentItem(i);
        // Idles the main looper so the pager attaches the selected page before its fragment is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // i indexes the four page fields in pager order, so i must be 0 to 3.
        AllOrderFragment f = new AllOrderFragment[] {a.fragment0, a.fragment1, a.fragment2, a.fragment3}[i];
        // Polls because the fragment's view and its server-loaded list appear later; a different
        // final count makes the wait go on instead of returning a wrong list.
        ServerRule.waitUntil(() -> f.getView() != null
                && ((RecyclerView) f.getView().findViewById(R.id.rv_myOrder)).getAdapter().getItemCount() == n);
        return f.getView().findViewById(R.id.rv_myOrder);
    }

    /**
     * The adapter comes back with a wildcard type, and it is cast so that createViewHolder and
     * bindViewHolder accept the holder.
     */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        // Creates and binds a new holder outside layout, so the row never has to be on screen.
        // Each call returns a separate view, not one shown in the list.
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(pos));
        ad.bindViewHolder(h, pos);
        return h.itemView;
    }

    /**
     * Throws a ClassCastException if the view is not a TextView.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
