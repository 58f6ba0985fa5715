package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.LifeServer;
import server.Store;

/** Appliance repair: the nearby television repairers are listed and one is booked; the solar-heater repair list
 *  is left before its answers come. */
@RunWith(RobolectricTestRunner.class)
public class JiaYongWeiXiuActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void listAndBook() throws Exception {
        JsonObject shop = ServiceShops.repairer(srv, "lifeService/insertHomeServerShop.htm", "201");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000201");
        NavigationManager.startJiaYongWeiXiu(AppApplication.getInstance(), new DuanTuYouVo(201));
        JiaYongWeiXiuActivity a = ServiceShops.started(JiaYongWeiXiuActivity.class);
        assertEquals("附近有1位师傅提供电视维修服务", ServiceShops.title(a));

        ServiceShops.book(srv, a, me, shop, "201", "是否预约李师傅的电视维修服务");
    }

    /** 太阳能维修's list pulled to refresh and left at once: the list's answer, then the bottom picture's (asked for
     *  by it), come after it is gone, and are dropped rather than crash the app. */
    @Test
    public void solarRepairLeftBeforeItsAnswersCome() throws Exception {
        // the bottom picture a backend has (the seed has none)
        Field store = LifeServer.class.getDeclaredField("store");
        store.setAccessible(true);
        JsonObject footing = new JsonObject();
        footing.addProperty("pic_url", srv.server.baseUrl() + "/seed/footing.png");
        ((Store) store.get(srv.server)).insert("seed/footing", footing);
        ServiceShops.signIn(srv, "13800000212");
        NavigationManager.startFamilyRepair(AppApplication.getInstance(), new DuanTuYouVo(212));
        ActivityController<SolarEnergyRepairActivity> solar = Robolectric.buildActivity(
                SolarEnergyRepairActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        for (int answer = 0; answer < 2; answer++) {
            ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        solar.get().onRefresh();
        while (HttpClient.client.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10); // the list's answer comes; the screen hasn't taken it yet
        }
        solar.pause().stop().destroy();
        for (int answer = 0; answer < 2; answer++) {
            ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
