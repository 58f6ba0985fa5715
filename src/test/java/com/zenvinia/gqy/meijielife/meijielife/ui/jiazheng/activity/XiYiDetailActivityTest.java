/*
 * Walks a laundry order from the laundry's detail screen to payment, against the ServerRule
 * server. laundry() posts a shop and one price row. A customer registered at the laundry's estate
 * signs in, picks the cloth type from the price list, adds two to the basket, settles the basket,
 * chooses how the clothes travel and places the order. Each next screen is built from the intent
 * the previous one recorded, and results are handed back by hand with the codes the screens set.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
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

/** Laundry: a laundry with a price list is opened, clothes and their count go into the basket, the
 *  basket is settled and the order placed; the pay stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class XiYiDetailActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** A laundry registered as XiyiRegisterActivity posts it, with one price its price form posts. */
    private int laundry() throws Exception {
        JsonObject shop = ServiceShops.shop(srv, "13900000105", "lifeService/insertWashShop.htm", "surname", "张",
                "name", "洁", "sex", "0", "shopname", "洁净洗衣", "unfreeHome", "翠屏国际", "freeHome", "", "collectfees", "5",
                "time", "08:00-20:00", "freeConsultation", "1", "doorservice", "1", "appraise", "干洗水洗",
                "describes", "干洗水洗", "repairtime", "", "repair", "0", "quarters", "", "mtype", "105",
                "operatorid", "0");
        // Returned so the test can expect it as the order's sid.
        int owner = shop.get("uid").getAsInt();
        // as completePriceInforActivity saves one row of the price list (class 1 上衣, unit 1 件)
        srv.post("lifeWashClothesService/saveWashclothesClassifyPrice.htm", "uid", String.valueOf(owner), "name",
                "衬衫", "price", "12", "remark", "", "units_id", "1", "classify_id", "1", "id", "0");
        return owner;
    }

    @Test
    public void orderClothesThroughTheBasket() throws Exception {
        int owner = laundry();
        // a customer of 翠屏国际, as RegisterActivity registers him
        srv.post("userAction/newIsRegister.htm", "tel", "13800000105", "pwd", "123456", "latitude", ServiceShops.LAT,
                "longitude", ServiceShops.LOG, "add", "翠屏国际");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000105");
        NavigationManager.startXiYiDetail(AppApplication.getInstance(), new DuanTuYouVo(105), "");
        XiYiDetailActivity detail = ServiceShops.started(XiYiDetailActivity.class);
        TextView btn1 = detail.findViewById(R.id.btn1);
        // The detail is loaded once btn1 shows this text, and only then is it tapped.
        ServerRule.waitUntil(() -> "在线下单".contentEquals(btn1.getText()));
        assertEquals("洁净洗衣", ((TextView) detail.findViewById(R.id.textShopName)).getText().toString());
        tap(detail, R.id.btn1);
        OnLineOrderActivity order = ServiceShops.started(OnLineOrderActivity.class);

        // the kind of clothes, from the laundry's price list
        tap(order, R.id.ll_select_cloth_type);
        Intent pick = shadowOf(order).getNextStartedActivity();
        selectClothTypeActivity types = Robolectric.buildActivity(selectClothTypeActivity.class, pick).setup().get();
        ListView groups = types.findViewById(R.id.list_view);
        // One group, from the single price row's classify_id 1.
        ServerRule.waitUntil(() -> groups.getAdapter().getCount() == 1);
        View group = groups.getAdapter().getView(0, null, groups);
        assertEquals("上衣", ((TextView) group.findViewById(R.id.tv_parent_title)).getText().toString());
        RecyclerView items = group.findViewById(R.id.rl_view);
        items.measure(0, 0);
        // Measured and laid out so the RecyclerView creates its item views; its first child is the
        // 衬衫 row.
        items.layout(0, 0, 1080, 400);
        items.getChildAt(0).performClick();
        // The picker answers 200, and that same code is forwarded to the order screen.
        assertEquals(200, shadowOf(types).getResultCode());
        shadowOf(order).receiveResult(pick, 200, shadowOf(types).getResultIntent());
        // The type label joins the group title and the item name with a middle dot.
        assertEquals("上衣·衬衫", ((TextView) order.findViewById(R.id.tv_type)).getText().toString());

        // two of them, into the basket
        tap(order, R.id.tv_add);
        assertEquals("24.00元", ((TextView) order.findViewById(R.id.tv_money)).getText().toString());
        tap(order, R.id.btn2);
        TextView inBasket = order.findViewById(R.id.tv_xiyi_number);
        // The badge counts basket lines, so two shirts in one line show as 1; it is set only after
        // the server answers.
        ServerRule.waitUntil(() -> "1".contentEquals(inBasket.getText()));
        assertEquals("1", inBasket.getText().toString());

        tap(order, R.id.btn1);
        Intent toBasket = shadowOf(order).getNextStartedActivity();
        XiyiChartActivity basket = Robolectric.buildActivity(XiyiChartActivity.class, toBasket).setup().get();
        ListView shops = basket.findViewById(R.id.lv_chart);
        // One shop is in the basket, loaded from the server.
        ServerRule.waitUntil(() -> shops.getAdapter().getCount() == 1);
        tap(basket, R.id.rl_check_all);
        // With every row checked, the total is the single 24.00 line.
        assertEquals("总计: 24.00元", ((TextView) basket.findViewById(R.id.btn2)).getText().toString());
        tap(basket, R.id.btn3);
        Intent toPay = shadowOf(basket).getNextStartedActivity();
        PayOrderInforActivity pay = Robolectric.buildActivity(PayOrderInforActivity.class, toPay).setup().get();
        assertEquals("洁净洗衣", ((TextView) pay.findViewById(R.id.tv_shop_name)).getText().toString());

        // bring and fetch them ourselves, then order
        tap(pay, R.id.ll_contact_infor);
        Intent toWay = shadowOf(pay).getNextStartedActivity();
        CollectWayActivity way = Robolectric.buildActivity(CollectWayActivity.class, toWay).setup().get();
        // the laundry fetches from his estate for its door-service fee
        TextView fee = way.findViewById(R.id.tv_charge);
        // tv_way2 is tapped again on each poll, since the fee only shows once its data has
        // arrived; the 5 is the laundry's collectfees.
        ServerRule.waitUntil(() -> {
            tap(way, R.id.tv_way2);
            return "5元".contentEquals(fee.getText());
        });
        assertEquals("5元", fee.getText().toString());
        // way1 is then chosen, and the order is placed with it.
        tap(way, R.id.tv_way1);
        ((EditText) way.findViewById(R.id.et_contact)).setText("李四");
        tap(way, R.id.textComplete);
        // CollectWayActivity's result intent is forwarded as RESULT_OK.
        shadowOf(pay).receiveResult(toWay, Activity.RESULT_OK, shadowOf(way).getResultIntent());
        tap(pay, R.id.btn3);
        String[] stored = new String[1];
        // Polled until the stored orders include the contact typed on the way screen; the body
        // doubles as the failure message.
        ServerRule.waitUntil(() -> (stored[0] = orders(me.getId())).contains("李四"));
        assertTrue(stored[0], stored[0].contains("\"sid\":\"" + owner + "\""));
        // The basket total of 24.00 is stored with two decimals.
        assertTrue(stored[0], stored[0].contains("\"money\":\"24.00\""));

        // pay: the pay stand-in answers unpaid
        ServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow payWay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        payWay.getContentView().findViewById(R.id.ll_zhifubao).performClick();
        // The toast shows the payment failed, which is the state this step is expected to reach.
        ServerRule.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        Intent done = shadowOf(pay).getNextStartedActivity();
        // Even on failure the pay screen starts PaySuccessActivity with code 1; -1 would mean the
        // extra is missing.
        assertEquals(PaySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(1, done.getIntExtra("code", -1));
    }

    /** Taps a view bound by ButterKnife, once its click guard (re-armed by a posted task) is open again. */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private String orders(int uid) {
        try {
            return srv.post("lifeWashClothesService/selectWashclothesClothesOrder.htm", "uid", String.valueOf(uid));
        } catch (Exception e) {
            // A failed request gives no text, so the poll tries again instead of the test
            // aborting.
            return "";
        }
    }
}
