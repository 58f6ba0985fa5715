/*
 * Covers the two florist screens, which list goods rather than shops. Each test posts florists
 * through florist(), which registers a shop and then uploads one goods item for it. It then signs
 * in a customer, opens the list screen and waits for tiles. bookFirst opens the first tile's
 * detail screen and answers the booking dialog. The server's reservations are finally checked for
 * the florist's uid and the service mtype. The flower-art test also posts a 501 florist, which its
 * 504 list must leave out.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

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
import org.robolectric.shadows.ShadowDialog;

/** Flowers and plants (501) and flower art (504): the goods florists put on sale are listed, one is opened and
 *  its florist booked. */
@RunWith(RobolectricTestRunner.class)
public class LvZhiXianHuaActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** A florist registered as LvzhiRegisterActivity posts it, with one goods posted as PostTradeActivity does. */
    private JsonObject florist(String tel, String mtype, String shopname, String goods, String price) throws Exception {
        // The shop is posted first because the goods upload needs its uid. An empty shopname is
        // accepted, and the flower-art test expects the booking hint to name the florist by
        // surname (周阿姨) instead.
        JsonObject shop = ServiceShops.shop(srv, tel, "lifeService/insertFloricultureShop.htm", "surname", "周",
                "name", "芳", "sex", "1", "shopname", shopname, "ischange", "0", "fullsend", "满50元免费配送",
                "appraise", "鲜花绿植", "describes", "鲜花绿植", "mtype", mtype, "operatorid", "0");
        // The goods go up as an upload with a part named files. fname and fprice are what the tile
        // later shows as its name and price.
        ServiceShops.upload(srv, "flowerAction/insertFGoods.htm", "files", "uid", shop.get("uid").getAsString(),
                "fname", goods, "fprice", price, "arrays", "客厅", "function", "净化空气");
        return shop;
    }

    /** The goods tiles of a flower list screen once the server's answer is shown. */
    private static ListAdapter tiles(Activity a) throws InterruptedException {
        GridView gv = a.findViewById(R.id.gv_lvzhixianhua);
        ListAdapter[] ad = new ListAdapter[1];
        // The adapter is read inside the wait because it is filled only once the server's answer
        // arrives. A wrapping adapter is unwrapped, so getCount counts goods alone. The
        // one-element array lets the lambda hand the adapter out.
        ServerRule.waitUntil(() -> {
            ad[0] = gv.getAdapter() instanceof WrapperListAdapter
                    ? ((WrapperListAdapter) gv.getAdapter()).getWrappedAdapter() : gv.getAdapter();
            return ad[0].getCount() > 0;
        });
        return ad[0];
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens the first tile and books its florist on the detail screen that opens; answers the booking's hint. */
    private static <T extends Activity> String bookFirst(Activity list, Class<T> detailClass, String name)
            throws InterruptedException {
        GridView gv = list.findViewById(R.id.gv_lvzhixianhua);
        // A fresh tile is built from the adapter instead of taken from the grid, so no layout pass
        // is needed; activityRoot is the part whose click opens the detail screen.
        tiles(list).getView(0, null, gv).findViewById(R.id.activityRoot).performClick();
        T detail = ServiceShops.started(detailClass);
        // The detail screen fills its shop name from the server, so the test waits for the
        // expected name before asserting and pressing btn1.
        ServerRule.waitUntil(() -> name.equals(text(detail.getWindow().getDecorView(), R.id.textShopName)));
        assertEquals(name, text(detail.getWindow().getDecorView(), R.id.textShopName));
        detail.findViewById(R.id.btn1).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The hint is read before confirm answers the dialog; confirm returns the text shown once
        // the booking is stored.
        String hint = ServiceShops.hint(ask);
        assertEquals("预约成功\n若商户长时间未回复，请电话联系", ServiceShops.confirm(ask));
        return hint;
    }

    @Test
    public void listOpenAndBookPlants() throws Exception {
        JsonObject shop = florist("13900000501", "501", "花语小筑", "绿萝", "35");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000501");
        NavigationManager.startLvZhiXianHua(AppApplication.getInstance());
        LvZhiXianHuaActivity list = ServiceShops.started(LvZhiXianHuaActivity.class);
        GridView gv = list.findViewById(R.id.gv_lvzhixianhua);
        View tile = tiles(list).getView(0, null, gv);
        assertEquals("绿萝", text(tile, R.id.tv_name));
        // The posted price 35 is shown as ￥35.
        assertEquals("￥35", text(tile, R.id.tv_price));

        assertEquals("是否预约花语小筑的绿植鲜花服务", bookFirst(list, LvZhiXianHuaDetailActivity.class, "绿萝"));
        String orders = ServiceShops.reservations(srv, me.getId());
        assertTrue(orders, orders.contains("\"mid\":\"" + shop.get("uid").getAsInt() + "\""));
        assertTrue(orders, orders.contains("\"mtype\":\"501\""));
    }

    @Test
    public void flowerArtListsOnlyFlowerArtGoods() throws Exception {
        florist("13900000511", "501", "花语小筑", "绿萝", "35");
        JsonObject art = florist("13900000504", "504", "", "红玫瑰花束", "199");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000504");
        NavigationManager.startFlowerArt(AppApplication.getInstance(), new DuanTuYouVo(504));
        FlowerArtPublishActivity list = ServiceShops.started(FlowerArtPublishActivity.class);
        ListAdapter goods = tiles(list);
        // Only the 504 goods count; the 501 florist's 绿萝 is posted first and must not appear.
        assertEquals(1, goods.getCount());

        assertEquals("是否预约周阿姨的花艺服务", bookFirst(list, FlowerArtDetailActivity.class, "红玫瑰花束"));
        String orders = ServiceShops.reservations(srv, me.getId());
        assertTrue(orders, orders.contains("\"mid\":\"" + art.get("uid").getAsInt() + "\""));
        assertTrue(orders, orders.contains("\"mtype\":\"504\""));
    }
}
