/*
 * Checks that a service list's map shows its shops. One cleaning shop of type 104 is registered on
 * the server, and the list is awaited until it holds that row. The header's action icon must then
 * start MapMarkerActivity. That map must carry a single overlay: a Marker at ServiceShops.LAT and
 * LOG. Tapping the marker opens an info window, and clicking the window's root shows a toast.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The map of a service list: one marker per nearby team at its place; a tapped marker shows its window. */
@RunWith(RobolectricTestRunner.class)
public class MapMarkerActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void teamsShowAsMarkers() throws Exception {
        ServiceShops.shop(srv, "13900000131", "lifeService/insertLifeShop.htm", "surname", "李", "name", "李梅",
                "sex", "1", "appraise", "保洁", "describes", "保洁", "ishome", "0", "price", "50", "shopname", "",
                "techang", "擦玻璃", "mtype", "104", "operatorid", "0");
        ServiceShops.signIn(srv, "13800000031");
        JiaZhengBaoJieActivity list = Robolectric.buildActivity(JiaZhengBaoJieActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lv_jiazheng_baomu);
        // The map is opened only once the row is in, so the list it is started from already holds
        // the shop.
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() == 1);
        list.findViewById(R.id.base_head_doing_iv).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MapMarkerActivity.class.getName(), next.getComponent().getClassName());

        MapMarkerActivity map = Robolectric.buildActivity(MapMarkerActivity.class, next).setup().get();
        BaiduMap baidu = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // One shop gives exactly one overlay; a second shop or a stray overlay would fail here.
        assertEquals(1, baidu.getOverlays().size());
        Marker m = (Marker) baidu.getOverlays().get(0);
        // The expected position is parsed from the same strings ServiceShops uses, with a 1e-9
        // tolerance for the conversion to double.
        assertEquals(Double.parseDouble(ServiceShops.LAT), m.getPosition().latitude, 1e-9);
        assertEquals(Double.parseDouble(ServiceShops.LOG), m.getPosition().longitude, 1e-9);
        baidu.performMarkerClick(m);
        // The info window exists only after the marker click, so the order of these two calls
        // matters.
        baidu.getInfoWindow().getView().findViewById(R.id.infoRoot).performClick();
        assertEquals("点击了xxx阿姨！0", ShadowToast.getTextOfLatestToast());
    }
}
