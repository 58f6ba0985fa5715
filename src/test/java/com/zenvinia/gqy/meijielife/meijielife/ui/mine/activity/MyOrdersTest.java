/*
 * Exercises the customer's order screens under Robolectric against the server held by the
 * ServerRule. Each test first seeds shops, users and orders, either by posting straight to server
 * endpoints or by booking through the cleaning or recycling screens. It then opens My orders
 * (AllUserOrderActivity), the by-state list (MyOrderActivity), another order list, or a details or
 * comment screen, and checks rows, texts, toasts and what the server returns. The helpers tab and
 * loaded wait until a fragment's list has rows or hides ll_hasdata, row binds one adapter position
 * into a fresh view holder, and next builds whichever activity the previous screen just asked to
 * start. Every test signs in before it opens a screen, and some sign in again midway to switch
 * between merchant and customer.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.AllOrderFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCompletedFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderNotCompleteFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders from the Mine tab (AllUserOrderActivity, tabs 1 under way, 2 finished, 3 cancelled, 4 refund) and
 * the reservation list by state (MyOrderActivity), on reservations booked through the service screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    /**
     * Whole text of the dialog shown after a successful booking, newline included; bookCleaning's
     * answer and the recycling booking are compared against it verbatim.
     */
    private static final String BOOKED = "预约成功\n若商户长时间未回复，请电话联系";

    /**
     * JUnit makes a new instance of this class for each test, so each test gets its own rule
     * instance.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    /** A cleaning team (mtype 104) registered as BaoJieRegisterActivity posts it. */
    private JsonObject cleaner() throws Exception {
        // Its surname and name come back joined in the customer's row and details ("王芳");
        // deletingAReservationAfterLoadingMoreListsTheRestOnce reads the "uid" of the object
        // answered here.
        return ServiceShops.shop(srv, "13900000104", "lifeService/insertLifeShop.htm", "surname", "王", "name",
                "芳", "sex", "1", "appraise", "十年保洁", "describes", "十年保洁", "ishome", "0", "price", "50",
                "shopname", "", "techang", "擦玻璃", "mtype", "104", "operatorid", "0");
    }

    /** Books the first cleaning team from the cleaning screen; answers the text of the dialog that follows. */
    private String bookCleaning() throws Exception {
        // Started through the application like the app's own navigation, so ServiceShops.started
        // is given the class to expect rather than a built controller.
        NavigationManager.startBaoJie(AppApplication.getInstance());
        // bookFirst answers the confirmation dialog for the first listed team; confirm is only
        // reached once that dialog exists.
        Dialog ask = ServiceShops.bookFirst(ServiceShops.started(JiaZhengBaoJieActivity.class));
        // The caller compares this answer with BOOKED to tell a fresh booking from any other
        // outcome.
        return ServiceShops.confirm(ask);
    }

    /**
     * Opens My orders the way the Mine tab does; the activity's fragment0..fragment3 fields are
     * what tab indexes.
     */
    private AllUserOrderActivity myOrders() {
        NavigationManager.startAllNewOrder(AppApplication.getInstance());
        return ServiceShops.started(AllUserOrderActivity.class);
    }

    /** The list of tab i (0..3) of My orders once the server has answered it. */
    private static RecyclerView tab(AllUserOrderActivity a, int i) throws InterruptedException {
        ((ViewPager) a.findViewById(R.id.MyOrder_ViewPager)).setCurrentItem(i);
        // Runs the main looper so the page switch and any fragment creation it triggers finish
        // before the fragment field is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index i picks one of the four tab fields; any i outside 0..3 throws
        // ArrayIndexOutOfBoundsException before any waiting.
        AllOrderFragment f = new AllOrderFragment[] {a.fragment0, a.fragment1, a.fragment2, a.fragment3}[i];
        return loaded(f);
    }

    /** A fragment's order list once it shows rows or its empty view. */
    private static RecyclerView loaded(Fragment f) throws InterruptedException {
        // A loaded list ends the wait in one of two ways: it has rows, or ll_hasdata is GONE. So a
        // test asserting zero items is checking a list that has already finished loading, not one
        // that has not yet answered.
        ServerRule.waitUntil(() -> f.getView() != null
                && (((RecyclerView) f.getView().findViewById(R.id.rv_myOrder)).getAdapter().getItemCount() > 0
                || f.getView().findViewById(R.id.ll_hasdata).getVisibility() == View.GONE));
        // Read again after the wait because getView() is null until the fragment's view exists.
        return f.getView().findViewById(R.id.rv_myOrder);
    }

    /** Row pos of a list, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int pos) {
        // The holder is created and bound by hand, so no RecyclerView layout pass is needed under
        // Robolectric.
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(pos));
        // Each call binds a new holder from the adapter's current data, so tests call row again
        // after a reload instead of keeping an older view.
        ad.bindViewHolder(h, pos);
        return h.itemView;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Robolectric answers null when nothing was started, and the next line then fails with a
        // NullPointerException rather than an assertion.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, so its first requests
        // are already sent when it is returned.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        // The cast requires a support FragmentActivity, and only fragments the manager already
        // holds are searched, so a ViewPager page that has not been created yet is not found.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Reached when no fragment of that class is attached.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    // A booked cleaning team is under way (awaiting the merchant) in My orders, opens in its details as the
    // server holds it, and is in the reservation list by state, not among the finished ones.
    @Test
    public void bookedOrderIsListedUnderWay() throws Exception {
        // The team must exist before the cleaning screen lists it, because bookCleaning books
        // whatever team comes first.
        cleaner();
        // a customer registered at his home (RegisterActivity), his name set (ModifySurnameActivity)
        srv.post("userAction/newIsRegister.htm", "tel", "13800000001", "pwd", "123456", "latitude", ServiceShops.LAT,
                "longitude", ServiceShops.LOG, "address", "江宁区双龙大道", "add", "翠屏国际");
        // Sets the surname that the details screen later shows as the owner's name ("业主姓名：赵").
        srv.post("userAction/userEdit.htm", "tel", "13800000001", "username", "赵");
        ServiceShops.signIn(srv, "13800000001");
        // A first booking of this team is answered with the BOOKED dialog text.
        assertEquals(BOOKED, bookCleaning());

        AllUserOrderActivity all = myOrders();
        // Tab 0 is the under-way tab, and the only booking appears there.
        RecyclerView underWay = tab(all, 0);
        assertEquals(1, underWay.getAdapter().getItemCount());
        View r = row(underWay, 0);
        assertEquals("保洁服务", text(r, R.id.tv_type_recommend));
        assertEquals("待接单", text(r, R.id.tv_status));
        assertEquals("商家名称：王芳", text(r, R.id.tv_order_code));
        assertEquals("已支付预约金：0元", text(r, R.id.tv_money));
        // The row's click starts the details screen; next then builds it from that intent.
        r.findViewById(R.id.ll_recommend_order).performClick();
        UserOtherOrderDetailsActivity d = next(all, UserOtherOrderDetailsActivity.class);
        // The details screen adds a ">" to the status that the row does not have, so the wait
        // compares against "待接单>".
        ServerRule.waitUntil(() -> text(d.getWindow().getDecorView(), R.id.tv_status).equals("待接单>"));
        assertEquals("待接单>", text(d.getWindow().getDecorView(), R.id.tv_status));
        assertEquals("王芳", text(d.getWindow().getDecorView(), R.id.tv_worker_name));
        assertEquals("业主姓名：赵", text(d.getWindow().getDecorView(), R.id.tv_owner_name));
        // The address shown is the registered "address" value; the separate "add" field posted at
        // registration does not appear in it.
        assertEquals("服务地址：江宁区双龙大道", text(d.getWindow().getDecorView(), R.id.tv_address));
        // The details screen prints the same order code the row put into its intent.
        assertEquals(d.getIntent().getStringExtra("order_code"), text(d.getWindow().getDecorView(), R.id.tv_order));
        // Switching to tab 1 (finished) must show no rows, because the order has not been
        // completed.
        assertEquals(0, tab(all, 1).getAdapter().getItemCount());

        // Built directly rather than through NavigationManager, since only its fragments are
        // inspected.
        MyOrderActivity byState = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The completed fragment sits on the first page, so it is found without paging.
        assertEquals(0, loaded(fragment(byState, MyorderHasBeenCompletedFragment.class)).getAdapter().getItemCount());
        ((ViewPager) byState.findViewById(R.id.vp_view)).setCurrentItem(1);
        // Only after the pager moves to page 1 can the under-way fragment be found, and it holds
        // the single booking.
        assertEquals(1, loaded(fragment(byState, MyorderNotCompleteFragment.class)).getAdapter().getItemCount());
    }

    // The reservation list by state, recreated as a rotation does, still lists the booked order under way.
    @Test
    public void reservationListStillListsTheOrderWhenRecreated() throws Exception {
        cleaner();
        ServiceShops.signIn(srv, "13800000001");
        bookCleaning();
        // The controller is kept so the same activity can be recreated afterwards.
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class).setup();
        // The first page is allowed to finish loading before the recreate, so the recreate starts
        // from a screen that has already shown its data.
        loaded(fragment(c.get(), MyorderHasBeenCompletedFragment.class));
        // recreate() answers a new activity instance, and the fragments are then looked up in that
        // new instance.
        MyOrderActivity turned = c.recreate().get();
        ((ViewPager) turned.findViewById(R.id.vp_view)).setCurrentItem(1);
        assertEquals(1, loaded(fragment(turned, MyorderNotCompleteFragment.class)).getAdapter().getItemCount());
    }

    // My orders, recreated as a rotation does, shows its own first tab, the one its refresh message reaches.
    @Test
    public void myOrdersAreBuiltAgainWhenTurned() throws Exception {
        ServiceShops.signIn(srv, "13800000001");
        // The activity is set up and at once recreated, so the fragments are the ones restored by
        // the fragment manager.
        AllUserOrderActivity turned = Robolectric.buildActivity(AllUserOrderActivity.class).setup().recreate().get();
        // assertSame shows that fragment0 refers to the fragment actually attached at index 0, not
        // a separate instance the manager does not hold.
        assertSame(turned.fragment0, turned.getSupportFragmentManager().getFragments().get(0));
    }

    // The order menu (AllOrderActivity) shows its tiles, and a tile opens its own order list.
    @Test
    public void orderMenuTileOpensItsList() throws Exception {
        ServiceShops.signIn(srv, "13800000001");
        NavigationManager.startAllOrder(AppApplication.getInstance());
        AllOrderActivity menu = ServiceShops.started(AllOrderActivity.class);
        // Each tile starts its own list screen; the water tile must start WaterUserOrderActivity.
        menu.findViewById(R.id.rl_water_order).performClick();
        assertEquals(WaterUserOrderActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    // Pulling up for more orders under way when there are no more keeps the loaded one listed.
    @Test
    public void loadingMoreWhenThereIsNoMoreKeepsTheOrderListed() throws Exception {
        cleaner();
        ServiceShops.signIn(srv, "13800000001");
        bookCleaning();
        MyOrderActivity byState = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ((ViewPager) byState.findViewById(R.id.vp_view)).setCurrentItem(1);
        // The fragment is looked up after the page change because fragment() only finds attached
        // fragments.
        MyorderNotCompleteFragment underWay = fragment(byState, MyorderNotCompleteFragment.class);
        assertEquals(1, loaded(underWay).getAdapter().getItemCount());
        // onLoadmore is called directly, standing in for the pull-up gesture.
        underWay.onLoadmore();
        // Runs main-thread tasks posted with delays of up to two seconds, which a plain idle()
        // would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits until the HTTP client's dispatcher has no running calls, so the load-more request
        // has been answered.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        // Delivers the callbacks that the finished response posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // ll_hasdata stays visible; in loaded, its GONE state is what marks an empty list.
        assertEquals(View.VISIBLE, underWay.getView().findViewById(R.id.ll_hasdata).getVisibility());
    }

    // Booking the same team again while the first booking is open is answered as a duplicate.
    @Test
    public void bookingTheSameTeamAgainIsADuplicate() throws Exception {
        cleaner();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000001");
        assertEquals(BOOKED, bookCleaning());
        NavigationManager.startBaoJie(AppApplication.getInstance());
        // The dialog button is clicked directly instead of through confirm, since the outcome here
        // is a toast and not the dialog text.
        ServiceShops.bookFirst(ServiceShops.started(JiaZhengBaoJieActivity.class)).findViewById(R.id.tv_ENSURE)
                .performClick();
        // Waits for any toast, then the next line checks that it is the duplicate message.
        ServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("亲，商户已收到您的预约，无须再下单啦", ShadowToast.getTextOfLatestToast());
        // The server must still hold exactly one reservation; the raw JSON is passed as the
        // failure message.
        String orders = ServiceShops.reservations(srv, me.getId());
        assertEquals(orders, 1, new JsonParser().parse(orders).getAsJsonObject().getAsJsonArray("data").size());
    }

    // Cancelling with the deposit refunded changes the order on the server and moves it to the
    // cancelled tab, where its refund progress is offered.
    @Test
    public void cancelWithRefundMovesOrderToCancelled() throws Exception {
        cleaner();
        ServiceShops.signIn(srv, "13800000001");
        bookCleaning();
        AllUserOrderActivity all = myOrders();
        RecyclerView underWay = tab(all, 0);
        // Cancel starts RecommendCancelOrderActivity for a result instead of cancelling inside the
        // list.
        row(underWay, 0).findViewById(R.id.tv_cancel).performClick();
        Intent asked = shadowOf(all).getNextStartedActivity();
        assertEquals(RecommendCancelOrderActivity.class.getName(), asked.getComponent().getClassName());
        RecommendCancelOrderActivity cancel = Robolectric.buildActivity(RecommendCancelOrderActivity.class, asked)
                .setup().get();
        ((TextView) cancel.findViewById(R.id.et_reason)).setText("时间有变");
        cancel.findViewById(R.id.bt_ok).performClick();
        // Tapping OK finishes the cancel screen.
        assertTrue(cancel.isFinishing());
        // The two activities were built separately, so the cancel screen's result is handed back
        // to My orders by hand.
        shadowOf(all).receiveResult(asked, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());

        // Handing the result back makes My orders reload, and the under-way list empties once the
        // cancellation is seen.
        ServerRule.waitUntil(() -> underWay.getAdapter().getItemCount() == 0);
        assertEquals(0, underWay.getAdapter().getItemCount());
        String server = srv.post("recommend/selectRecommendOrder.htm", "uid",
                String.valueOf(AppApplication.getInstance().getUserbean(all).getId()));
        // A cancelled order is stored with status -2 and the reason typed on the cancel screen;
        // cancelledReservation sets that same status directly.
        assertTrue(server, server.contains("\"status\":-2"));
        assertTrue(server, server.contains("\"cancel_remark\":\"时间有变\""));
        // Tab 2 is the cancelled tab, and the cancelled order there offers its refund progress.
        View r = row(tab(all, 2), 0);
        assertEquals("已取消", text(r, R.id.tv_status));
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_refund_process).getVisibility());
    }

    /** Books a cleaning as me and has it cancelled on the server; its order code. */
    private String cancelledReservation(LoginBean.DataBean me) throws Exception {
        // The caller has already signed in as me, so the booking belongs to that user.
        bookCleaning();
        // data[0] is the booking just made, the only one this user holds.
        String code = new JsonParser().parse(srv.post("recommend/selectRecommendOrder.htm", "uid",
                String.valueOf(me.getId()))).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject()
                .get("order_code").getAsString();
        // -2 is the status the cancel screen leaves behind, per
        // cancelWithRefundMovesOrderToCancelled.
        srv.post("recommend/updateRecommendOrderState.htm", "order_code", code, "status", "-2");
        // Answered so callers can open the order's details or check that it is gone from the
        // server.
        return code;
    }

    // A cancelled reservation deleted from the cancelled tab is deleted on the server.
    @Test
    public void cancelledReservationIsDeletedFromTheCancelledTab() throws Exception {
        // The team must exist before cancelledReservation books it.
        cleaner();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000001");
        String code = cancelledReservation(me);
        RecyclerView cancelled = tab(myOrders(), 2);
        // Delete asks for confirmation first; the server call happens only after the dialog's
        // textConfirm is clicked.
        row(cancelled, 0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm).performClick();
        ServerRule.waitUntil(() -> cancelled.getAdapter().getItemCount() == 0);
        assertEquals(0, cancelled.getAdapter().getItemCount());
        String server = srv.post("recommend/selectRecommendOrder.htm", "uid", String.valueOf(me.getId()));
        // The order code no longer appears anywhere in the user's orders on the server.
        assertFalse(server, server.contains(code));
    }

    // A cancelled reservation's refund process, opened from its details, is the backend's page over https.
    @Test
    public void cancelledReservationShowsItsRefundProcessOverHttps() throws Exception {
        // The team must exist before cancelledReservation books it.
        cleaner();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000001");
        String code = cancelledReservation(me);
        // The details screen is opened by order code alone, the one extra the list's row sets.
        UserOtherOrderDetailsActivity d = Robolectric.buildActivity(UserOtherOrderDetailsActivity.class, new Intent(
                AppApplication.getInstance(), UserOtherOrderDetailsActivity.class).putExtra("order_code", code))
                .setup().get();
        // The refund-process link only appears once the details have loaded a cancelled order.
        ServerRule.waitUntil(() -> d.findViewById(R.id.tv_refund_process).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.tv_refund_process).performClick();
        // The page address travels in the "urls" extra of the activity it starts.
        String url = shadowOf(d).getNextStartedActivity().getStringExtra("urls");
        assertTrue(url, url.startsWith("https://"));
    }

    // The merchant completes the reservation from its own reservation list; the customer finds it
    // among the completed orders and comments on it.
    @Test
    public void finishedOrderTakesAComment() throws Exception {
        // A recycling merchant (mtype 401), registered through the waste-shop endpoint rather than
        // the cleaning one.
        ServiceShops.shop(srv, "13900000401", "lifeService/insertWasterShop.htm", "surname", "李",
                "name", "强", "sex", "0", "shopname", "", "appraise", "上门服务", "describe", "上门服务", "mtype", "401",
                "operatorid", "0");
        // A different customer from the cleaning tests, so this order is the only one in that
        // user's lists.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000401");
        // DuanTuYouVo(401) selects the recycling category in which the merchant above is listed.
        NavigationManager.startHuanBaoHuiShou(AppApplication.getInstance(), new DuanTuYouVo(401));
        assertEquals(BOOKED, ServiceShops.confirm(ServiceShops.bookFirst(ServiceShops.started(HuanBaoHuiShouActivity.class))));

        // Signs in as the merchant to complete the booking from the merchant's side.
        ServiceShops.signIn(srv, "13900000401");
        // Opens the merchant's reservations for type "401" directly instead of through shop
        // management.
        NavigationManager.startReservation(AppApplication.getInstance(), "401", 1);
        ReservationOrderActivity merchant = ServiceShops.started(ReservationOrderActivity.class);
        RecyclerView booked = merchant.findViewById(R.id.rv_my_reservation_order);
        ServerRule.waitUntil(() -> booked.getAdapter().getItemCount() > 0);
        // Completing removes the order from the merchant's open reservations.
        row(booked, 0).findViewById(R.id.tv_complete).performClick();
        ServerRule.waitUntil(() -> booked.getAdapter().getItemCount() == 0);
        assertEquals(0, booked.getAdapter().getItemCount());

        // Signs back in as the customer before opening the customer's lists.
        ServiceShops.signIn(srv, "13800000401");
        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The completed fragment is the first page of MyOrderActivity, so it is found without
        // paging.
        RecyclerView done = loaded(fragment(mine, MyorderHasBeenCompletedFragment.class));
        assertEquals(1, done.getAdapter().getItemCount());
        // tv_btn3 on a completed row opens the comment screen.
        row(done, 0).findViewById(R.id.tv_btn3).performClick();
        CommentOrderActivity c = next(mine, CommentOrderActivity.class);
        ((RatingBar) c.findViewById(R.id.ratingbar)).setRating(5);
        ((TextView) c.findViewById(R.id.et_comment_detail)).setText("搬得又快又好");
        // Submit posts the rating and text, then the screen finishes.
        c.findViewById(R.id.tv_submit).performClick();
        ServerRule.waitUntil(c::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The comment is looked up by the screen's private int field "oid", read by reflection and
        // sent as the order_code.
        String comments = srv.post("recreationAction/selectComment.htm", "order_code",
                String.valueOf((int) ReflectionHelpers.getField(c, "oid")));
        assertTrue(comments, comments.contains("搬得又快又好"));
        // The server returns uid as a JSON string, so the id is quoted in the expected text.
        assertTrue(comments, comments.contains("\"uid\":\"" + me.getId() + "\""));
    }

    // A reservation the merchant has finished takes a comment from its details, and the server then holds it
    // as commented (9).
    @Test
    public void finishedReservationIsCommentedFromItsDetails() throws Exception {
        // The team must exist before bookCleaning books it.
        cleaner();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000001");
        bookCleaning();
        // data[0] is the single booking just made.
        String code = new JsonParser().parse(srv.post("recommend/selectRecommendOrder.htm", "uid",
                String.valueOf(me.getId()))).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject()
                .get("order_code").getAsString();
        // Status 6 makes the order finished on the server without any merchant screen.
        srv.post("recommend/updateRecommendOrderState.htm", "order_code", code, "status", "6"); // 服务完成
        UserOtherOrderDetailsActivity d = Robolectric.buildActivity(UserOtherOrderDetailsActivity.class, new Intent(
                AppApplication.getInstance(), UserOtherOrderDetailsActivity.class).putExtra("order_code", code))
                .setup().get();
        // The evaluate button shows only after the details have loaded a finished order.
        ServerRule.waitUntil(() -> d.findViewById(R.id.tv_evaluate).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.tv_evaluate).performClick();
        Intent asked = shadowOf(d).getNextStartedActivity();
        // Built from the intent the details screen sent, so it carries that order's extras.
        OtherCommentActivity c = Robolectric.buildActivity(OtherCommentActivity.class, asked).setup().get();
        ((RatingBar) c.findViewById(R.id.ratingbar)).setRating(5);
        ((RadioGroup) c.findViewById(R.id.rg_time)).getChildAt(0).performClick();
        ((RadioGroup) c.findViewById(R.id.rg_quality)).getChildAt(0).performClick();
        ((RadioGroup) c.findViewById(R.id.rg_attitude)).getChildAt(0).performClick();
        // tv_add submits the rating together with the first choice of each radio group.
        c.findViewById(R.id.tv_add).performClick();
        ServerRule.waitUntil(c::isFinishing);
        // Hands the comment screen's result back by hand, as the two activities were built
        // separately.
        shadowOf(d).receiveResult(asked, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // Once the result comes back, the details screen hides the evaluate button.
        ServerRule.waitUntil(() -> d.findViewById(R.id.tv_evaluate).getVisibility() != View.VISIBLE);
        String server = srv.post("recommend/selectRecommendOrder.htm", "uid", String.valueOf(me.getId()));
        // A commented order is stored with status 9.
        assertTrue(server, server.contains("\"status\":9"));
    }

    // A reservation's comment opened to be viewed (as 查看评价 opens it, with no position) before any follow-up
    // shows the comment.
    @Test
    public void commentWithoutAFollowUpIsShown() throws Exception {
        // No booking is made; the comment is posted directly against order code QX0002.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000110");
        // the comment, as OtherCommentActivity posts it
        srv.post("recreationAction/insertCommentNew.htm", "content", "准时又仔细", "uid", String.valueOf(me.getId()),
                "stars", "5", "mtype", "104", "mid", "1", "rid", "QX0002", "situation", "准时上门", "manner", "态度很好",
                "quality", "质量很好");
        // Opened with the order code and no position extra, as the view-comment link opens it.
        OtherSecondCommentActivity c = Robolectric.buildActivity(OtherSecondCommentActivity.class, new Intent(
                AppApplication.getInstance(), OtherSecondCommentActivity.class).putExtra("order_code", "QX0002"))
                .setup().get();
        // Waits until the comment text has arrived from the server.
        ServerRule.waitUntil(() -> text(c.getWindow().getDecorView(), R.id.tv_comment).length() > 0);
        assertEquals("准时又仔细", text(c.getWindow().getDecorView(), R.id.tv_comment));
        // With no follow-up posted, the follow-up field is empty rather than hidden or filled.
        assertEquals("", text(c.getWindow().getDecorView(), R.id.tv_comment_add));
    }

    // Other orders (OtherOrderActivity): pulling up for the 11th cancelled reservation, then deleting one, leaves
    // the other ten listed once each.
    @Test
    public void deletingAReservationAfterLoadingMoreListsTheRestOnce() throws Exception {
        // The team's uid is what each booking below posts as "mid".
        String team = cleaner().get("uid").getAsString();
        // The customer id is kept as a string because every post below takes string values.
        String me = String.valueOf(ServiceShops.signIn(srv, "13800000001").getId());
        // Eleven cancelled reservations: all 11 must be listed after the pull-up and exactly 10
        // after one delete, so a reload that listed a page twice or dropped rows would fail the
        // count.
        for (int i = 0; i < 11; i++) { // booked as DoOrder posts it, then cancelled, so the team can be booked again
            srv.post("pushedAction/pushedMessages.htm", "uid", me, "mid", team, "mtype", "104", "sex", "1", "content",
                    "", "alertMsg", "");
            // Only the booking just pushed has status 1, since each earlier one was set to -1, so
            // data[0] is the new order.
            JsonElement o = new JsonParser().parse(srv.post("recommend/selectRecommendOrder.htm", "uid", me,
                    "status", "1")).getAsJsonObject().getAsJsonArray("data").get(0);
            srv.post("recommend/updateRecommendOrderState.htm", "order_code",
                    o.getAsJsonObject().get("order_code").getAsString(), "status", "-1");
        }
        NavigationManager.startOtherNewOrder(AppApplication.getInstance());
        OtherOrderActivity a = ServiceShops.started(OtherOrderActivity.class);
        ((ViewPager) a.findViewById(R.id.MyOrder_ViewPager)).setCurrentItem(3);
        // Lets the pager create page 3 before fragment3 is read.
        shadowOf(Looper.getMainLooper()).idle();
        // fragment3 is the cancelled tab whose list is counted below.
        RecyclerView rv = loaded(a.fragment3);
        // onLoadmore stands in for the pull-up that fetches the rest of the eleven.
        a.fragment3.onLoadmore();
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals(11, rv.getAdapter().getItemCount());
        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        // Delete only happens after the dialog's confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm).performClick();
        // The toast marks that the server accepted the delete; the reload that follows is still in
        // flight.
        ServerRule.waitUntil(() -> "订单删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Waiting for the dispatcher to go idle and then idling the looper lets the reload's rows
        // reach the adapter before counting.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    // My orders under way: pulling up for the 11th overdue cleaning order, then tapping an order's 订单超时,
    // lists the first ten once each.
    @Test
    public void overdueCleaningAfterLoadingMoreListsTheOrdersOnce() throws Exception {
        // A cleaning worker (mtype 109) offering clean types 1 and 3; the uid of the answered
        // object is the "sid" of each order.
        JsonObject worker = ServiceShops.shop(srv, "13900000109", "lifeService/insertEconomyShop.htm", "surname", "孙",
                "name", "洁", "sex", "0", "shopname", "", "mtype", "109", "clean_type", "1,3,", "operatorid", "0");
        String me = String.valueOf(ServiceShops.signIn(srv, "13800000001").getId());
        // serve_time is in Unix seconds, now minus 3600, so each order is an hour overdue. For
        // example, 1,700,000,000,000 ms becomes 1,700,000,000 s, minus 3600 gives 1,699,996,400.
        for (int i = 0; i < 11; i++) { // as OwnerOrderActivity posts it, its time an hour ago
            srv.post("lifeClean/saveCleanOrder.htm", "uid", me, "sid", worker.get("uid").getAsString(), "company_id",
                    "1", "name", "李四", "tel", "13800000001", "address", "雨花小区", "serve_time",
                    String.valueOf(System.currentTimeMillis() / 1000 - 3600), "company_name", "洁家清洗", "s_name", "孙");
        }
        AllUserOrderActivity all = myOrders();
        RecyclerView underWay = tab(all, 0);
        // onLoadmore fetches the rest; the wait only passes once all eleven are listed.
        all.fragment0.onLoadmore();
        ServerRule.waitUntil(() -> underWay.getAdapter().getItemCount() == 11);
        // Tapping 订单超时 on an overdue clean order starts a request and a reload of the list.
        row(underWay, 0).findViewById(R.id.tv_overtime_clean).performClick();
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // After the reload the list holds ten rows, neither the eleven shown before nor a doubled
        // list.
        assertEquals(10, underWay.getAdapter().getItemCount());
    }

    // A finished cleaning order's comment (CleanCommentActivity, opened with the order's code and shop as
    // the finished tab opens it) keeps the delay typed after choosing 上门晚点.
    @Test
    public void lateCleanerCommentKeepsTheTypedDelay() throws Exception {
        // The comment is posted as whichever user is signed in.
        ServiceShops.signIn(srv, "13800000109");
        // Opened with the extras the finished tab passes: order code, shop id (mid) and list
        // position.
        CleanCommentActivity c = Robolectric.buildActivity(CleanCommentActivity.class, new Intent(
                AppApplication.getInstance(), CleanCommentActivity.class).putExtra("order_code", "QX0001")
                .putExtra("mid", 1).putExtra("position", 0)).setup().get();
        ((RadioGroup) c.findViewById(R.id.rg_time)).getChildAt(1).performClick(); // 上门晚点
        ((TextView) c.findViewById(R.id.et_time)).setText("30分钟");
        ((RadioGroup) c.findViewById(R.id.rg_quality)).getChildAt(0).performClick();
        ((RadioGroup) c.findViewById(R.id.rg_attitude)).getChildAt(0).performClick();
        // tv_add submits; the screen finishes once the server has accepted the comment.
        c.findViewById(R.id.tv_add).performClick();
        ServerRule.waitUntil(c::isFinishing);
        String comment = srv.post("recreationAction/selectComment.htm", "order_code", "QX0001");
        // The saved situation is the chosen option's label followed by the typed delay, "上门晚点"
        // plus "30分钟".
        assertTrue(comment, comment.contains("\"situation\":\"上门晚点30分钟\""));
    }
}
