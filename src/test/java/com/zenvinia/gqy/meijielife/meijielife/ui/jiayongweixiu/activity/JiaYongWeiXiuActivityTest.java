/*
 * Books a television repairer through the appliance-repair list. A repairer shop is posted with
 * mtype 201, a customer signs in, and NavigationManager opens the list screen. The title must
 * count one repairer, then ServiceShops.book taps the first row's book button, checks both dialogs
 * and finds the shop in the customer's reservations.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Appliance repair: the nearby television repairers are listed and one is booked. */
@RunWith(RobolectricTestRunner.class)
public class JiaYongWeiXiuActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void listAndBook() throws Exception {
        // The shop JSON carries the repairer's uid, which book expects as the reservation's mid.
        JsonObject shop = ServiceShops.repairer(srv, "lifeService/insertHomeServerShop.htm", "201");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000201");
        NavigationManager.startJiaYongWeiXiu(AppApplication.getInstance(), new DuanTuYouVo(201));
        JiaYongWeiXiuActivity a = ServiceShops.started(JiaYongWeiXiuActivity.class);
        // title waits for the rows before reading, so the count reflects the posted shop.
        assertEquals("附近有1位师傅提供电视维修服务", ServiceShops.title(a));

        ServiceShops.book(srv, a, me, shop, "201", "是否预约李师傅的电视维修服务");
    }
}
