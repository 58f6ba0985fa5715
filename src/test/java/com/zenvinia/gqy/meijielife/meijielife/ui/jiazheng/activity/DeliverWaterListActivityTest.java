/*
 * Drives the water-delivery flow end to end against the ServerRule server. A station and one of
 * its goods are posted, a separate customer signs in, and then the list, detail and order screens
 * are built one after another. Robolectric does not launch the screens itself, so each step builds
 * its screen from the intent the previous screen recorded as started. The stored order is read
 * back from the server and checked, then the pay popup is answered and the final screen's intent
 * is checked.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Water delivery: the goods a water station uploaded are listed, one is opened and ordered; the pay
 *  stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class DeliverWaterListActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void orderWaterFromAStation() throws Exception {
        // a station registered as DeliverWaterRegisterActivity posts it, and goods as UploadCommodityActivity posts them
        JsonObject shop = ServiceShops.shop(srv, "13900000111", "lifeWaterCarriage/insertWaterCarriage.htm", "surname",
                "王", "name", "泉", "sex", "0", "shopname", "清泉水站", "mtype", "111", "operatorid", "0",
                "appraise", "桶装水送货上门", "time", "08:00-18:00");
        // The owner's uid ties the goods to the station and is later expected as the order's sid.
        int owner = shop.get("uid").getAsInt();
        srv.post("lifeWaterCarriage/saveWaterCarriageInfo.htm", "uid", String.valueOf(owner), "name", "山泉桶装水",
                "price", "20", "sales_price", "18", "unit", "桶");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000111");

        // The 111 passed here is the same mtype the station registered with.
        NavigationManager.startDeliverWater(AppApplication.getInstance(), new DuanTuYouVo(111));
        DeliverWaterListActivity list = ServiceShops.started(DeliverWaterListActivity.class);
        GridView goods = list.findViewById(R.id.gv);
        // The grid is filled from a server answer that arrives on another thread, so the count is
        // polled rather than read at once.
        ServerRule.waitUntil(() -> goods.getAdapter().getCount() == 1);
        // Asking the adapter for a row with no convertView inflates and binds it directly, without
        // laying out the grid.
        View item = goods.getAdapter().getView(0, null, goods);
        assertEquals("山泉桶装水", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("水站：清泉水站", ((TextView) item.findViewById(R.id.tv_shopname)).getText().toString());
        item.findViewById(R.id.activityRoot).performClick();

        DeliverWaterDetailActivity detail = Robolectric.buildActivity(DeliverWaterDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView price = detail.findViewById(R.id.text_price);
        // The price text stays empty until the detail request answers; the 18 shown is the
        // sales_price, not the 20 price.
        ServerRule.waitUntil(() -> price.getText().length() > 0);
        assertEquals("¥18元/桶", price.getText().toString());
        assertEquals("提供本服务水站：清泉水站", ((TextView) detail.findViewById(R.id.tv_brand)).getText().toString());
        tap(detail, R.id.btn2);

        OnlineWaterOrderActivity order = Robolectric.buildActivity(OnlineWaterOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) order.findViewById(R.id.et_name)).setText("李四");
        tap(order, R.id.btn3);
        // Only the name is filled so far, so the first submit must stop at the address check.
        assertEquals("请填写具体地址", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.et_address)).setText("3栋201");
        tap(order, R.id.tv_add);
        // One tap on tv_add makes the count 2, so 2 × 18 = 36.00; the same count and money are
        // expected in the stored order below.
        assertEquals("36.00元", ((TextView) order.findViewById(R.id.tv_pay_money)).getText().toString());
        tap(order, R.id.btn3);
        // A one-slot array lets the lambda keep the last body it fetched, which then serves as the
        // assertion message.
        String[] stored = new String[1];
        ServerRule.waitUntil(() -> (stored[0] = orders(me.getId())).contains("3栋201"));
        assertTrue(stored[0], stored[0].contains("\"sid\":\"" + owner + "\""));
        assertTrue(stored[0], stored[0].contains("\"count\":\"2\""));
        assertTrue(stored[0], stored[0].contains("\"money\":\"36.0\""));

        ServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow payWay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        payWay.getContentView().findViewById(R.id.ll_zhifubao).performClick();
        Intent[] done = new Intent[1];
        ServerRule.waitUntil(() -> (done[0] = shadowOf(order).getNextStartedActivity()) != null);
        assertEquals(PaySuccessWaterActivity.class.getName(), done[0].getComponent().getClassName());
        // -1 is only the default for a missing extra, so the check cannot pass by accident.
        assertEquals(1, done[0].getIntExtra("code", -1));
    }

    /** Taps a view bound by ButterKnife, once its click guard (re-armed by a posted task) is open again. */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private String orders(int uid) {
        try {
            return srv.post("lifeWaterCarriage/selectWaterCarriagOrder.htm", "uid", String.valueOf(uid));
        } catch (Exception e) {
            // A failed request gives no text, so the poll simply tries again instead of the test
            // aborting.
            return "";
        }
    }
}
