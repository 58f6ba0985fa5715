/*
 * Tests how a cleaning company manages its workers through the test server. Company and worker
 * records are created either through the registration screens or by posting the same forms
 * directly (`company`). The tests then open the shop page's rows for worker management, scheduling
 * and reservation orders, and drive each started screen with `forResult`. `today` and `slot` read
 * the time grid of the first page of a picker. A booking made by the company is checked from the
 * worker's own sign-in, so these steps must run in order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.inPopup;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.click;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.openShop;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.SetTingWorkertimeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.TimeSelectActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A cleaning company (109-life_company) registers a worker, who is listed with the company's
 *  name and hours, and whose schedule is opened with the service duration chosen for him; it edits and deletes
 *  its workers, and orders one for a customer at a time his schedule leaves free. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void companyRegistersAWorkerWhoIsListedAndScheduled() throws Exception {
        // Storage permission is granted before the registration screen's picture steps run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int uid = ServiceShops.signIn(srv, "13911115001").getId();
        // the company, as the company registration form posts it
        int company = new JsonParser().parse(srv.post("lifeClean/insertCompany.htm", "uid", String.valueOf(uid),
                "ischange", "0", "name", "洁净家电清洗公司", "address", "南京市雨花台区软件大道", "latitude",
                ServiceShops.LAT, "longitude", ServiceShops.LOG, "tel", "13911115001", "tel2", "13911115001",
                "time", "08:00-18:00", "appraise", "专业清洗", "mtype", "109", "operatorid", "1"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        // The company's id is read from the `data.id` of the insert reply and later compared with
        // the extra the registration form receives.
        ShopsManageActivity shop = openShop();
        // The shop page carries the mtype string 109-life_company for this company.
        assertEquals("109-life_company", shop.getIntent().getStringExtra("mtype"));

        Intent w = tap(shop, R.id.rl_content, "师傅添加及管理");
        assertEquals(WorkerInfoActivity.class.getName(), w.getComponent().getClassName());
        WorkerInfoActivity workers = Robolectric.buildActivity(WorkerInfoActivity.class, w).setup().get();
        // The worker list's first load is allowed to finish before the add button is pressed.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        workers.findViewById(R.id.img_add).performClick();
        RegistrationSteps.idle();
        forResult(workers, ElectricalWashWorkerRegisterActivity.class, reg -> {
            assertEquals(company, reg.getIntent().getIntExtra("companyid", -1));
            RegistrationSteps.type(reg, R.id.editSurname, "王");
            RegistrationSteps.type(reg, R.id.editName, "强");
            ((RadioButton) reg.findViewById(R.id.radioMale)).setChecked(true);
            RegistrationSteps.type(reg, R.id.editWorkTellphone, "13911115002");
            RegistrationSteps.type(reg, R.id.editWorkTellphone1, "13911115003");
            RegistrationSteps.address(reg, R.id.textAddress);
            RegistrationSteps.type(reg, R.id.editDetailAddress, "雨花台区");
            reg.findViewById(R.id.tv_time_length).performClick();
            ServerRule.waitUntil(() -> inPopup(reg, R.id.lv_bottom) != null);
            ListView times = (ListView) inPopup(reg, R.id.lv_bottom);
            // The service-duration popup offers 3 choices. No row is clicked, so the confirmed
            // choice is the one shown later as 1小时.
            assertEquals(3, times.getAdapter().getCount());
            inPopup(reg, R.id.tv_ok).performClick();
            RegistrationSteps.idle();
            RegistrationSteps.type(reg, R.id.editDescribe, "十年清洗经验");
            RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
            RegistrationSteps.next(reg);
            // The second phone number differs from the first, so the first page refuses with
            // 两次号码不一致 and stays visible. The second `next` after fixing it moves on to pictures,
            // and the third submits.
            assertEquals("两次号码不一致", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, reg.findViewById(R.id.scrollFirst1).getVisibility());
            RegistrationSteps.type(reg, R.id.editWorkTellphone1, "13911115002");
            RegistrationSteps.next(reg);
            RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
            RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
            RegistrationSteps.next(reg);
            ServerRule.waitUntil(reg::isFinishing);
        });

        ListView rows = workers.findViewById(R.id.list_chart);
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() == 1);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        // The row shows the surname plus 师傅, along with the company's name and hours and the
        // detail address typed in the form.
        assertTrue(shows(row, "王师傅"));
        assertTrue(shows(row, "洁净家电清洗公司"));
        assertTrue(shows(row, "08:00-18:00"));
        assertTrue(shows(row, "雨花台区"));

        // 设置排班时间: the worker's schedule opens with the duration chosen for him
        Intent s = tap(shop, R.id.rl_content, "设置排班时间");
        // `tapInside` on the worker row starts the schedule screen, whose intent carries the
        // duration confirmed in the popup ("1小时").
        assertEquals(ServiceWorkerActivity.class.getName(), s.getComponent().getClassName());
        ServiceWorkerActivity schedule = Robolectric.buildActivity(ServiceWorkerActivity.class, s).setup().get();
        ListView list = schedule.findViewById(R.id.list_chart);
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 1);
        View worker = list.getAdapter().getView(0, null, list);
        assertTrue(shows(worker, "王师傅"));
        RegistrationSteps.tapInside(worker);
        Intent t = shadowOf(schedule).getNextStartedActivity();
        assertEquals(SetTingWorkertimeActivity.class.getName(), t.getComponent().getClassName());
        assertEquals("1小时", t.getStringExtra("timename"));
    }

    /** A company of the signed-in owner and its workers (surname, phone), as the company and worker forms post
     *  them, each worker's service duration 2 hours (time_id 2); answers the company's id. */
    private String company(int owner, String... workers) throws Exception {
        // The id is read as a string here because it is passed straight back as `company_id`. The
        // `workers` array holds surname and phone pairs, so an odd length would read past its end
        // at `workers[i + 1]`.
        String company = new JsonParser().parse(srv.post("lifeClean/insertCompany.htm", "uid", "" + owner, "ischange",
                "0", "name", "洁净家电清洗公司", "tel", "13911115201", "time", "08:00-18:00", "mtype", "109",
                "operatorid", "1")).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        for (int i = 0; i < workers.length; i += 2) {
            srv.post("lifeClean/insertEconomyShop.htm", "uid", "" + owner, "ischange", "0", "surname", workers[i],
                    "name", "强", "sex", "0", "tel", workers[i + 1], "mtype", "109", "quarters", "109", "time_id", "2",
                    "company_id", company, "clean_type", "1,", "address", "南京市雨花台区", "writeaddress", "雨花台区",
                    "appraise", "清洗");
        }
        return company;
    }

    /** Today's page of a time picker (TimeSelectActivity or the schedule), once its slots are shown. */
    public static View today(android.app.Activity a) throws InterruptedException {
        // Page 0 of the pager is today's page. The fragment's view must already exist, which
        // `setup()` on the picker provides, before the grid can be found.
        View page = ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter()).getItem(0).getView();
        GridView slots = page.findViewById(R.id.gv_time);
        ServerRule.waitUntil(() -> slots.getAdapter().getCount() > 0);
        return page;
    }

    /**
     * The slot view comes from the grid's adapter, not from a laid-out child.
     */
    public static View slot(View page, int i) {
        GridView slots = page.findViewById(R.id.gv_time);
        return slots.getAdapter().getView(i, null, slots);
    }

    @Test
    public void companyEditsOneWorkerAndDeletesAnother() throws Exception {
        // Two workers, 王 and 李, are created in that order. The list shows the newest first, so 李
        // is row 0 and 王 is row 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        company(ServiceShops.signIn(srv, "13911115201").getId(), "王", "13911115202", "李", "13911115203");
        WorkerInfoActivity workers = Robolectric.buildActivity(WorkerInfoActivity.class,
                tap(openShop(), R.id.rl_content, "师傅添加及管理")).setup().get();
        ListView rows = workers.findViewById(R.id.list_chart);
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() == 2);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.activityRoot).performClick();
        forResult(workers, ElectricalWashWorkerRegisterActivity.class, reg -> {
            EditText surname = reg.findViewById(R.id.editSurname);
            // Waiting for the surname to load confirms that the form opened in edit mode with 王's
            // data before the address is changed.
            ServerRule.waitUntil(() -> "王".contentEquals(surname.getText())); // listed newest first
            RegistrationSteps.type(reg, R.id.editDetailAddress, "江宁区");
            RegistrationSteps.next(reg);
            RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
            RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
            RegistrationSteps.next(reg);
            ServerRule.waitUntil(reg::isFinishing);
        });
        // The toast 师傅修改成功 marks an edit rather than a new worker. 王's row now shows 江宁区, and 李's
        // row still shows 雨花台区.
        assertEquals("师傅修改成功", ShadowToast.getTextOfLatestToast());
        ServerRule.waitUntil(() -> shows(rows.getAdapter().getView(1, null, rows), "江宁区"));
        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(shows(rows.getAdapter().getView(0, null, rows), "雨花台区"));

        // Deleting row 0 removes 李 with no confirmation step. Only 王, with the edited address,
        // remains.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.iv_delete).performClick();
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        View left = rows.getAdapter().getView(0, null, rows);
        assertTrue(shows(left, "王师傅"));
        assertTrue(shows(left, "江宁区"));
    }

    @Test
    public void companyOrdersAWorkerAtATimeHisScheduleLeavesFree() throws Exception {
        // The worker's phone first gets a user account, so the same worker can sign in later and
        // see the booking.
        ServiceShops.user(srv, "13911115302"); // the worker has signed up
        company(ServiceShops.signIn(srv, "13911115301").getId(), "王", "13911115302");
        ShopsManageActivity shop = openShop();
        // 设置排班时间: the worker's 08:00 today is taken
        ServiceWorkerActivity workers = Robolectric.buildActivity(ServiceWorkerActivity.class,
                tap(shop, R.id.rl_content, "设置排班时间")).setup().get();
        // The company has a single worker, so the schedule list has one row.
        ListView list = workers.findViewById(R.id.list_chart);
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 1);
        RegistrationSteps.tapInside(list.getAdapter().getView(0, null, list));
        SetTingWorkertimeActivity set = Robolectric.buildActivity(SetTingWorkertimeActivity.class,
                shadowOf(workers).getNextStartedActivity()).setup().get();
        View day = today(set);
        // Today's grid has 5 slots, which matches 08:00-18:00 in the two-hour steps this worker
        // was given (08, 10, 12, 14 and 16). Slot 0, 08:00, is marked taken.
        assertEquals(5, ((GridView) day.findViewById(R.id.gv_time)).getAdapter().getCount());
        slot(day, 0).performClick();
        click(day, R.id.bt_ok);
        ServerRule.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        // 预约订单 → add: the worker, a free time, the customer
        ReservationOrderActivity orders = Robolectric.buildActivity(ReservationOrderActivity.class,
                tap(shop, R.id.rl_content, "预约订单")).setup().get();
        // Adding an order opens a form where the worker, the time, and the customer's contact
        // details are filled in one after another. Each picker returns its choice before the next
        // step.
        click(orders.getWindow().getDecorView(), R.id.tv_add_order);
        forResult(orders, ThirdOrderActivity.class, order -> {
            View form = order.getWindow().getDecorView();
            click(form, R.id.rl_worker);
            forResult(order, ThirdWorkerActivity.class, w -> {
                ListView rows = w.findViewById(R.id.lv_reason);
                ServerRule.waitUntil(() -> rows.getAdapter().getCount() == 1);
                rows.getAdapter().getView(0, null, rows).findViewById(R.id.ll_head).performClick();
                click(w.getWindow().getDecorView(), R.id.bt_ok);
            });
            click(form, R.id.tv_time);
            forResult(order, TimeSelectActivity.class, t -> {
                View page = today(t);
                // The time picker shows 08:00 as full (08:00已满), so slot 1 is picked. The booking
                // checked at the end is at 10:00.
                assertTrue(shows(slot(page, 0), "08:00已满"));
                slot(page, 1).performClick();
                click(page, R.id.bt_ok);
            });
            RegistrationSteps.type(order, R.id.et_contacts, "赵");
            RegistrationSteps.type(order, R.id.et_tel, "13911115303");
            RegistrationSteps.type(order, R.id.et_address, "软件大道2号");
            click(form, R.id.bt_order);
            ServerRule.waitUntil(order::isFinishing);
        });

        // the worker signs in and finds it among his bookings
        ServiceShops.signIn(srv, "13911115302");
        // Signed in as the worker, the same shop row opens that worker's own reservation orders.
        ReservationOrderActivity mine = Robolectric.buildActivity(ReservationOrderActivity.class,
                tap(openShop(), R.id.rl_content, "预约订单")).setup().get();
        RecyclerView rv = mine.findViewById(R.id.rv_my_reservation_order);
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // The RecyclerView gets no layout pass on its own here. Measuring and laying it out
        // creates the view holder that `findViewHolderForAdapterPosition` needs.
        rv.measure(1080, 2400);
        rv.layout(0, 0, 1080, 2400);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(row, "软件大道2号"));
        // The booked time ends with the 10:00 taken from slot 1.
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().endsWith(" 10:00"));
    }
}
