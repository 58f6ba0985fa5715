/*
 * Checks the glass-film screen against the ServerRule server. One fitter is posted with mtype 503,
 * and an interest-activity organiser is posted at the same spot with no mtype, so the header must
 * count only the fitter. After a customer signs in and the screen opens with a DuanTuYouVo of 503,
 * the first row is clicked to reach the detail page and its intent extras are checked. The fitter
 * is then booked.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Glass film: the nearby glass-film fitters are listed, one's details open and one is booked. */
@RunWith(RobolectricTestRunner.class)
public class GlassPastingActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void listDetailAndBook() throws Exception {
        // a fitter registered as GlassPastingRegisterActivity posts it
        JsonObject shop = ServiceShops.shop(srv, "13900000503", "lifeService/insertGlassFilmShop.htm", "surname", "赵",
                "name", "刚", "sex", "0", "shopname", "", "quarters", "503", "working", "5", "starttime", "",
                "endtime", "", "repair", "1", "repairtime", "1", "ischange", "0", "mtype", "503", "appraise",
                "防爆膜隔热膜", "describes", "防爆膜隔热膜", "time", "", "operatorid", "0");
        // an interest-activity organiser nearby, registered with no mtype (JiaTingBasisRegisterActivity): not a fitter
        srv.post("interestAction/insertInterest.htm", "uid", String.valueOf(ServiceShops.user(srv, "13900000602")),
                "firm_name", "乐享文化", "latitude", ServiceShops.LAT, "longitude", ServiceShops.LOG);
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000503");
        NavigationManager.startGlassPating(AppApplication.getInstance(), new DuanTuYouVo(503));
        GlassPastingActivity a = ServiceShops.started(GlassPastingActivity.class);
        // The expected count is 1, not 2: the organiser shares the LAT/LOG position but has no
        // mtype and must not be counted as a fitter.
        assertEquals("附近有1位师傅提供玻璃贴膜服务", ServiceShops.title(a));

        ListView lv = a.findViewById(R.id.lv_jiazheng_baomu);
        // The row is built straight from the adapter with a null convertView and the ListView as
        // parent, so no layout pass is needed. Clicking llayoutItem is what starts the detail
        // screen, and that intent is read from the shadow rather than run.
        ServiceShops.rows(a).getView(0, null, lv).findViewById(R.id.llayoutItem).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(LifeDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shop.get("uid").getAsString(), detail.getStringExtra("sid"));
        // The url extra must hold the fitter's mtype and uid as query parameters. For uid 7 it
        // contains "&mtype=503&pid=7&", and the trailing & keeps pid=7 from also matching pid=70.
        // The url is the assertion message, so a failure prints it.
        assertTrue(detail.getStringExtra("urls"), detail.getStringExtra("urls").contains("&mtype=503&pid="
                + shop.get("uid").getAsInt() + "&"));

        ServiceShops.book(srv, a, me, shop, "503", "是否预约赵师傅的玻璃贴膜服务");
    }
}
