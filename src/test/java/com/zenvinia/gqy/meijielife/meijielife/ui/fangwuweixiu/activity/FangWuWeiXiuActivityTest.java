/*
 * Drives the house-repair list from start to booking. A repairer shop is registered on the server
 * under "301" and a customer signs in. The navigation helper then opens the screen with a
 * DuanTuYouVo of 301, and ServiceShops.started picks up that activity. The title must count
 * exactly one worker. ServiceShops.book then runs the booking with the same user, shop and "301",
 * and expects the given confirmation prompt.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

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

/** House repair: the nearby waterproofing workers are listed and one is booked. */
@RunWith(RobolectricTestRunner.class)
public class FangWuWeiXiuActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void listAndBook() throws Exception {
        JsonObject shop = ServiceShops.repairer(srv, "lifeService/insertHouseShop.htm", "301");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000301");
        NavigationManager.startFangWuWeiXiu(AppApplication.getInstance(), new DuanTuYouVo(301));
        FangWuWeiXiuActivity a = ServiceShops.started(FangWuWeiXiuActivity.class);
        assertEquals("附近有1位师傅提供防水防漏服务", ServiceShops.title(a));

        ServiceShops.book(srv, a, me, shop, "301", "是否预约李师傅的房屋防水服务");
    }
}
