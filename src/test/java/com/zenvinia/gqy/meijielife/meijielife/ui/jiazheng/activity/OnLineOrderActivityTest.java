package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Laundry online order (在线下单), opened from a laundry's page. */
@RunWith(RobolectricTestRunner.class)
public class OnLineOrderActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** 去下单 and 加急服务 before a clothing type is chosen ask for one; once the basket is paid, the order screen
     *  closes and so does the laundry's page that opened it. */
    @Test
    public void paidBasketClosesTheLaundryPage() throws Exception {
        int owner = ServiceShops.shop(srv, "13900000105", "lifeService/insertWashShop.htm", "surname", "张", "name", "洁",
                "sex", "0", "shopname", "洁净洗衣", "unfreeHome", "翠屏国际", "freeHome", "", "collectfees", "5", "time",
                "08:00-20:00", "freeConsultation", "1", "doorservice", "1", "appraise", "干洗水洗", "describes", "干洗水洗",
                "repairtime", "", "repair", "0", "quarters", "", "mtype", "105", "operatorid", "0").get("uid").getAsInt();
        srv.post("lifeWashClothesService/saveWashclothesClassifyPrice.htm", "uid", String.valueOf(owner), "name",
                "衬衫", "price", "12", "remark", "", "units_id", "1", "classify_id", "1", "id", "0");
        ServiceShops.signIn(srv, "13800000105");
        NavigationManager.startXiYiDetail(AppApplication.getInstance(), new DuanTuYouVo(105), "");
        XiYiDetailActivity detail = ServiceShops.started(XiYiDetailActivity.class);
        TextView btn1 = detail.findViewById(R.id.btn1);
        ServerRule.waitUntil(() -> "在线下单".contentEquals(btn1.getText()));
        tap(detail, R.id.btn1);
        Intent toOrder = shadowOf(detail).getNextStartedActivityForResult().intent;
        OnLineOrderActivity order = Robolectric.buildActivity(OnLineOrderActivity.class, toOrder).setup().get();
        tap(order, R.id.btn3);
        assertEquals("请选择衣物品类", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.ll_emergency);
        assertEquals("请先选择衣物品类", ShadowToast.getTextOfLatestToast());

        tap(order, R.id.btn1);
        // the basket answers as it does once its order is paid
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(order.isFinishing());
        shadowOf(detail).receiveResult(toOrder, shadowOf(order).getResultCode(), shadowOf(order).getResultIntent());
        assertTrue(detail.isFinishing());
    }

    /** Taps a view bound by ButterKnife, once its click guard (re-armed by a posted task) is open again. */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }
}
