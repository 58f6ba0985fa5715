/*
 * Robolectric tests of the home-service screens, driven against the test server that ServerRule
 * holds: merchants are seeded with ServiceShops.shop, a customer signs in, and each screen is
 * started through NavigationManager and then built from the captured intent. listAndBook is the
 * shared path: start the list, expect one row, tap it to capture the detail intent, book through
 * ServiceShops, then find the matching reservation on the server. The other tests cover a detail
 * screen whose load failed, a screen destroyed while its calls are in flight, and a company worker
 * booked at a free slot with a double tap. Waits poll HttpClient's dispatcher until no call runs,
 * and then idle the main looper so the answers are handed to the screens.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkersTest;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The other home services (moving, appliance cleaning, nanny, hourly worker): each lists the merchants that
 *  registered for it, opens one's details and books one, the same way. */
@RunWith(RobolectricTestRunner.class)
public class OtherServicesTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Key and value pairs in turn, the form ServiceShops.shop takes, so the array must stay of
     * even length; mtype 110 is the number the mover list is started with and the mtype the stored
     * reservation must carry.
     */
    private static final String[] MOVER = {"surname", "钱", "name", "力", "sex", "0", "shopname", "", "quarters", "110",
        "working", "3", "starttime", "", "endtime", "", "repair", "0", "repairtime", "", "ischange", "0", "mtype", "110",
        "appraise", "搬家搬货", "describes", "搬家搬货", "carry_remark", "小型搬家", "time", "", "operatorid", "0"};
    /**
     * The appliance-cleaning merchant, mtype 109; posted to the same insert path as the mover.
     */
    private static final String[] WASHER = {"surname", "孙", "name", "洁", "sex", "0", "shopname", "", "quarters", "109",
        "working", "3", "starttime", "", "endtime", "", "repair", "0", "repairtime", "", "ischange", "0", "mtype", "109",
        "appraise", "空调油烟机清洗", "describes", "空调油烟机清洗", "carry_remark", "", "time", "", "clean_type", "1,3,",
        "operatorid", "0"};
    /**
     * The nanny (mtype 101) is posted to insertLifeShop rather than insertEconomyShop, with a
     * native place and a monthly price.
     */
    private static final String[] NANNY = {"surname", "王", "name", "芳", "sex", "1", "jiguan", "江苏", "appraise",
        "带娃做饭", "describes", "带娃做饭", "ishome", "0", "price", "4500", "constellation", "", "record", "", "time", "",
        "shopname", "", "working", "5", "techang", "做饭", "kouwei", "", "mtype", "101", "operatorid", "0"};
    /**
     * The hourly worker, mtype 103, whose list is started without a DuanTuYouVo.
     */
    private static final String[] HOURLY = {"appraise", "按时收费", "describes", "按时收费", "mtype", "103", "surname",
        "李", "name", "梅", "sex", "1", "jiguan", "安徽", "ishome", "0", "price", "40", "record", "", "time", "",
        "shopname", "", "working", "2", "kouwei", "", "operatorid", "0"};

    /** Lists a service's merchants on the screen the home tab starts, opens the first one's details (checked by
     *  the caller) and books it: the booking's confirm hint, the server's answer, and the stored reservation. */
    private <T extends Activity> Intent listAndBook(LoginBean.DataBean me, JsonObject shop, Runnable open,
            Class<T> screen, int detailView, String mtype, String hint) throws Exception {
        // The runnable only asks NavigationManager to start the screen; ServiceShops.started then
        // builds the activity that was asked for.
        open.run();
        T a = ServiceShops.started(screen);
        ListView lv = a.findViewById(R.id.lv_jiazheng_baomu);
        // The screen's simple name is the failure message, so a failure inside the loop over the
        // web services says which one; one row is expected because one merchant of each mtype is
        // seeded before the lists are opened.
        assertEquals(screen.getSimpleName(), 1, ServiceShops.rows(a).getCount());
        // The first row is inflated fresh from the adapter and its detailView clicked; the detail
        // screen it starts is only recorded, and the next line takes its intent instead of
        // launching it.
        ServiceShops.rows(a).getView(0, null, lv).findViewById(detailView).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();

        // bookFirst gives the confirm dialog for the first merchant; its hint names the merchant
        // by surname and service, e.g. 钱 for the mover.
        Dialog ask = ServiceShops.bookFirst(a);
        assertEquals(hint, ServiceShops.hint(ask));
        assertEquals("预约成功\n若商户长时间未回复，请电话联系", ServiceShops.confirm(ask));
        String orders = ServiceShops.reservations(srv, me.getId());
        boolean stored = false;
        // Every returned reservation is checked and any one match is enough: for the mover it
        // needs mtype "110" and mid equal to the mover's uid, so another customer's or another
        // service's order cannot make the check pass.
        for (JsonElement o : new JsonParser().parse(orders).getAsJsonObject().getAsJsonArray("data")) {
            stored |= mtype.equals(o.getAsJsonObject().get("mtype").getAsString())
                    && shop.get("uid").getAsString().equals(o.getAsJsonObject().get("mid").getAsString());
        }
        // The server's raw answer is the failure message, showing what was stored instead.
        assertTrue(orders, stored);
        // The detail intent goes back to the caller, which opens or inspects it itself.
        return detail;
    }

    @Test
    public void listDetailAndBookEachService() throws Exception {
        // Each merchant signs up with its own number, and the customer signs in with a further
        // one, so the reservations below are his alone.
        JsonObject mover = ServiceShops.shop(srv, "13900000110", "lifeService/insertEconomyShop.htm", MOVER);
        JsonObject washer = ServiceShops.shop(srv, "13900000109", "lifeService/insertEconomyShop.htm", WASHER);
        JsonObject nanny = ServiceShops.shop(srv, "13900000101", "lifeService/insertLifeShop.htm", NANNY);
        JsonObject hourly = ServiceShops.shop(srv, "13900000103", "lifeService/insertLifeShop.htm", HOURLY);
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000110");
        AppApplication app = AppApplication.getInstance();

        // The mover is booked first and its details are opened natively below; the other three
        // services open a web detail page instead.
        Intent detail = listAndBook(me, mover, () -> NavigationManager.startCarryGoods(app, new DuanTuYouVo(110)),
                CarryGoodsListActivity.class, R.id.llayoutItem, "110", "是否预约钱师傅的搬运服务");
        // another mover registered since: the details still show the one opened
        ServiceShops.shop(srv, "13900001110", "lifeService/insertEconomyShop.htm", "surname", "周", "name", "强",
                "sex", "0", "shopname", "大力搬运队", "mtype", "110", "carry_remark", "长途货运", "operatorid", "0");
        // Built only after the second mover registered, so waiting for the first mover's
        // carry_remark "小型搬家" rather than "长途货运" shows the details follow the row that was tapped.
        CarryGoodsDetailActivity d = Robolectric.buildActivity(CarryGoodsDetailActivity.class, detail).setup().get();
        ServerRule.waitUntil(() -> "小型搬家".equals(((TextView) d.findViewById(R.id.textTools)).getText().toString()));
        // The expected title for the first mover, whose shopname was posted empty.
        assertEquals("钱师傅家用搬运", ((TextView) d.findViewById(R.id.textShopName)).getText().toString());

        // Each row holds listAndBook's arguments in its order: merchant, starter, screen class,
        // row view to click, mtype and confirm hint.
        Object[][] web = {
            {washer, (Runnable) () -> NavigationManager.startElectricalWash(app, new DuanTuYouVo(109)),
                ElectricalWashActivity.class, R.id.llayoutItem, "109", "是否预约孙师傅的清洗服务"},
            {nanny, (Runnable) () -> NavigationManager.startBaoMu(app, new DuanTuYouVo(101)),
                JiaZhengBaomuActivity.class, R.id.activityRoot, "101", "是否预约王阿姨的保姆服务"},
            {hourly, (Runnable) () -> NavigationManager.startZhongDianGong(app),
                JiaZhengZhongDianGongActivity.class, R.id.activityRoot, "103", "是否预约李阿姨的钟点工服务"}};
        for (Object[] s : web) {
            JsonObject shop = (JsonObject) s[0];
            // The row's Object cells are cast back to their types; the class cast is unchecked.
            @SuppressWarnings("unchecked")
            Intent page = listAndBook(me, shop, (Runnable) s[1], (Class<Activity>) s[2], (int) s[3], (String) s[4],
                    (String) s[5]);
            // These three services open LifeDetailsActivity, passing the merchant's uid as "sid"
            // and a page address in "urls".
            assertEquals(LifeDetailsActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(shop.get("uid").getAsString(), page.getStringExtra("sid"));
            assertTrue(page.getStringExtra("urls"), page.getStringExtra("urls").startsWith("https://")); // the token's page
        }
    }

    /** A mover's details that could not be loaded (no network): booking and calling do nothing, rather than
     *  crash or book nobody. */
    @Test
    public void detailButtonsWaitForTheDetail() throws Exception {
        // Only the mover is seeded, so the list's first row is his.
        ServiceShops.shop(srv, "13900000110", "lifeService/insertEconomyShop.htm", MOVER);
        ServiceShops.signIn(srv, "13800000110");
        NavigationManager.startCarryGoods(AppApplication.getInstance(), new DuanTuYouVo(110));
        CarryGoodsListActivity list = ServiceShops.started(CarryGoodsListActivity.class);
        ServiceShops.rows(list).getView(0, null, list.findViewById(R.id.lv_jiazheng_baomu))
                .findViewById(R.id.llayoutItem).performClick();
        // The detail intent is captured while the server is still reachable, so only the detail
        // screen's own load fails.
        Intent detail = shadowOf(list).getNextStartedActivity();
        // Points the app's requests at a loopback address on port 1, where the detail load is
        // expected to fail; the finally block puts back the rule's server so later calls reach it
        // again.
        System.setProperty("meijielife.server", "http://127.0.0.1:1");
        CarryGoodsDetailActivity d;
        try {
            d = Robolectric.buildActivity(CarryGoodsDetailActivity.class, detail).setup().get();
            // The failed call must finish before the looper is idled, or its failure would not yet
            // be delivered.
            ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        } finally {
            System.setProperty("meijielife.server", srv.server.baseUrl());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is recorded first: if either button opened a new dialog, the check at
        // the end would see a different one.
        Dialog shown = ShadowDialog.getLatestDialog();
        // btn1 and btn2 are booking and calling; idling between them runs anything the first click
        // posted.
        d.findViewById(R.id.btn1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.btn2).performClick();
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    /** The appliance-wash screen left while a booking and 空调清洗's list are on their way: their answers come after
     *  it is gone, and are dropped rather than crash the app. */
    @Test
    public void applianceWashLeftBeforeItsAnswersCome() throws Exception {
        ServiceShops.shop(srv, "13900000109", "lifeService/insertEconomyShop.htm", WASHER);
        ServiceShops.signIn(srv, "13800000110");
        NavigationManager.startElectricalWash(AppApplication.getInstance(), new DuanTuYouVo(109));
        ActivityController<ElectricalWashActivity> wash = Robolectric.buildActivity(ElectricalWashActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The booking is confirmed with tv_ENSURE, and moving the pager to page 2 starts that
        // page's list load, so both calls are in flight when the screen is destroyed.
        ServiceShops.bookFirst(wash.get()).findViewById(R.id.tv_ENSURE).performClick();
        ((ViewPager) wash.get().findViewById(R.id.pager)).setCurrentItem(2, false);
        wash.pause().stop().destroy();
        // Both answers arrive after destroy and are handed over by the idle; the test passes if
        // nothing throws.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A cleaning company marks its worker's 08:00 today taken, its schedule screen closing before the server
     *  answers; a customer then books him on the form the appliance-wash list opens: the full 08:00 can't be
     *  chosen, and 下单 tapped twice before the server answers books him once. */
    @Test
    public void bookACompanyWorkerOnceAtAFreeTime() throws Exception {
        // The worker is an ordinary user whose id is later passed as "sid"; the company belongs to
        // the user signed in as 13911116001, and its id is read from the answer's data.id.
        int worker = ServiceShops.user(srv, "13911116002");
        String company = new JsonParser().parse(srv.post("lifeClean/insertCompany.htm", "uid",
                "" + ServiceShops.signIn(srv, "13911116001").getId(), "name", "洁净家电清洗公司", "time",
                "08:00-18:00", "mtype", "109")).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        // The worker joins the company through his phone number and company_id.
        srv.post("lifeClean/insertEconomyShop.htm", "surname", "王", "name", "强", "sex", "0", "tel",
                "13911116002", "mtype", "109", "company_id", company);
        // The worker's schedule screen, opened for the worker's id as the company marks his time.
        ActivityController<SetTingWorkertimeActivity> schedule = Robolectric.buildActivity(
                SetTingWorkertimeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SetTingWorkertimeActivity.class).putExtra("sid", worker).putExtra("timename", "1小时")
                .putExtra("sex", "0").putExtra("surname", "王")).setup();
        View day = WorkersTest.today(schedule.get());
        // Slot 0 of today is 08:00; bt_ok sends it and the screen is destroyed at once, so the
        // toast at 332 shows the answer is still acted on after it closes.
        WorkersTest.slot(day, 0).performClick();
        day.findViewById(R.id.bt_ok).performClick();
        schedule.pause().stop().destroy();
        ServerRule.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // The customer signs in, replacing the company owner's session for the order below.
        int me = ServiceShops.signIn(srv, "13800000109").getId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OwnerOrderActivity.class)
                .putExtra("companyname", "洁净家电清洗公司").putExtra("company_id", Integer.parseInt(company))
                .putExtra("mphone", "13911116002").putExtra("s_name", "王").putExtra("sid", worker).putExtra("sex", "0");
        OwnerOrderActivity order = Robolectric.buildActivity(OwnerOrderActivity.class, open).setup().get();
        // rl_time starts TimeSelectActivity for the result; its intent is kept to hand the result
        // back at 351.
        order.findViewById(R.id.rl_time).performClick();
        Intent pick = shadowOf(order).getNextStartedActivity();
        TimeSelectActivity times = Robolectric.buildActivity(TimeSelectActivity.class, pick).setup().get();
        day = WorkersTest.today(times);
        // Choosing the taken 08:00 leaves no time chosen, so bt_ok refuses with the toast below;
        // idling first runs what the slot click posted.
        WorkersTest.slot(day, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        day.findViewById(R.id.bt_ok).performClick();
        assertEquals("请选择服务时间！", ShadowToast.getTextOfLatestToast());
        // Slot 1 is free, so this time bt_ok sets the result that is fed back with request code
        // 111.
        WorkersTest.slot(day, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        day.findViewById(R.id.bt_ok).performClick();
        shadowOf(order).receiveResult(pick, 111, shadowOf(times).getResultIntent());

        ((EditText) order.findViewById(R.id.et_contacts)).setText("赵");
        ((EditText) order.findViewById(R.id.et_tel)).setText("13800000109");
        ((TextView) order.findViewById(R.id.tv_place)).setText("翠屏国际");
        ((EditText) order.findViewById(R.id.et_address)).setText("3栋201");
        // two taps, in two frames, before the answer has come
        order.onViewClicked(order.findViewById(R.id.bt_order));
        // Called directly twice with no idle between, so the second tap runs before the first
        // booking is answered.
        order.onViewClicked(order.findViewById(R.id.bt_order));
        // Finishing alone is not enough: the second tap's call may still run, so the check waits
        // for the dispatcher to be empty before counting.
        ServerRule.waitUntil(order::isFinishing);
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        String orders = srv.post("lifeClean/selectCleanOrder.htm", "uid", "" + me);
        // Exactly one clean order for the customer shows the second tap did not book again.
        assertEquals(orders, 1, new JsonParser().parse(orders).getAsJsonObject().getAsJsonArray("data").size());
    }
}
