package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.inPopup;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.openShop;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.SetTingWorkertimeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 23, job 1: a cleaning company (109-life_company) registers a worker, who is listed with the company's
 *  name and hours, and whose schedule is opened with the service duration chosen for him. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void companyRegistersAWorkerWhoIsListedAndScheduled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int uid = ServiceShops.signIn(srv, "13911115001").getId();
        // the company, as the company registration form posts it
        int company = new JsonParser().parse(srv.post("lifeClean/insertCompany.htm", "uid", String.valueOf(uid),
                "ischange", "0", "name", "洁净家电清洗公司", "address", "南京市雨花台区软件大道", "latitude",
                ServiceShops.LAT, "longitude", ServiceShops.LOG, "tel", "13911115001", "tel2", "13911115001",
                "time", "08:00-18:00", "appraise", "专业清洗", "mtype", "109", "operatorid", "1"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        ShopsManageActivity shop = openShop();
        assertEquals("109-life_company", shop.getIntent().getStringExtra("mtype"));

        Intent w = tap(shop, R.id.rl_content, "师傅添加及管理");
        assertEquals(WorkerInfoActivity.class.getName(), w.getComponent().getClassName());
        WorkerInfoActivity workers = Robolectric.buildActivity(WorkerInfoActivity.class, w).setup().get();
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
            assertEquals(3, times.getAdapter().getCount());
            inPopup(reg, R.id.tv_ok).performClick();
            RegistrationSteps.idle();
            RegistrationSteps.type(reg, R.id.editDescribe, "十年清洗经验");
            RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
            RegistrationSteps.next(reg);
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
        assertTrue(shows(row, "王师傅"));
        assertTrue(shows(row, "洁净家电清洗公司"));
        assertTrue(shows(row, "08:00-18:00"));
        assertTrue(shows(row, "雨花台区"));

        // 设置排班时间: the worker's schedule opens with the duration chosen for him
        Intent s = tap(shop, R.id.rl_content, "设置排班时间");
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
}
