/*
 * Drives the curtain screen against the ServerRule server. A shop is posted under 502, a separate
 * customer signs in, and the screen is launched from the application context through
 * NavigationManager. The test then checks the header count and books that shop. The shop must be
 * posted before the screen loads its list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Curtains: the nearby curtain shops are listed and one is booked. */
@RunWith(RobolectricTestRunner.class)
public class ChuangLianBuyiActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void listAndBook() throws Exception {
        JsonObject shop = ServiceShops.repairer(srv, "curtainAction/insertCurtainShop.htm", "502");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000502");
        NavigationManager.startChuangLianBuYi(AppApplication.getInstance());
        ChuangLianBuyiActivity a = ServiceShops.started(ChuangLianBuyiActivity.class);
        // The header counts only the one shop posted above, so posting another nearby shop in this
        // test would change the expected text.
        assertEquals("附近有1家商户提供窗帘布艺服务", ServiceShops.title(a));

        ServiceShops.book(srv, a, me, shop, "502", "是否预约李师傅的窗帘布艺服务");
    }
}
