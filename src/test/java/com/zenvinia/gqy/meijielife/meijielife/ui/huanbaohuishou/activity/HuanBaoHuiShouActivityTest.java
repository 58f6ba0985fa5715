/*
 * Creates one recycling shop on the server with ServiceShops.repairer, signs in, starts the
 * recycling list through NavigationManager, and checks that the heading counts that one shop. It
 * then opens the shop's details from the first row, checking only that the URL carried by the
 * recorded start uses https. It ends with ServiceShops.book, which books the shop against the
 * given confirmation text. The same "401" is passed to the shop's creation, the screen's start
 * value and the booking.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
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

/** Recycling: the nearby recyclers of used appliances are listed and one is booked for a pick-up. */
@RunWith(RobolectricTestRunner.class)
public class HuanBaoHuiShouActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void listAndBook() throws Exception {
        // The returned shop JSON is kept for the booking step at the end.
        JsonObject shop = ServiceShops.repairer(srv, "lifeService/insertWasterShop.htm", "401");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000401");
        NavigationManager.startHuanBaoHuiShou(AppApplication.getInstance(), new DuanTuYouVo(401));
        HuanBaoHuiShouActivity a = ServiceShops.started(HuanBaoHuiShouActivity.class);
        assertEquals("附近有1位师傅提供二手家电回收服务", ServiceShops.title(a));
        // his details page, handed the signed-in user's token, is opened over https
        ServiceShops.rows(a).getView(0, null, a.findViewById(R.id.lv_jiazheng_baomu))
                .findViewById(R.id.llayoutItem).performClick();
        // The row click records a start rather than launching one; the test reads only its "urls"
        // extra.
        String url = shadowOf(a).getNextStartedActivity().getStringExtra("urls");
        assertTrue(url, url.startsWith("https://"));

        ServiceShops.book(srv, a, me, shop, "401", "是否预约李师傅的家电回收服务");
    }
}
