/*
 * Registers a curtain shop on a single-page form and checks that it is stored and listed for a
 * customer. Every field is filled in directly, the address is set with place, and opening and
 * closing times are each chosen in the business-hours dialog by the time helper. One ID-card
 * picture is added and submit is pressed, and confirmSubmitted has to complete before the activity
 * is finishing. The stored shop is read with onlyShop and tied to the signed-in user through its
 * uid.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.app.Dialog;
import android.widget.GridView;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuyiActivity;

import org.robolectric.shadows.ShadowDialog;

/** Curtain/fabric registration (居家美饰 → 窗帘布艺): one page, validated by annotations, sent through the
 *  presenter's Retrofit multipart call once the geocoder answers. */
@RunWith(RobolectricTestRunner.class)
public class ChuangLianBuyiRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void curtainShopIsStoredAndListedForCustomers() throws Exception {
        RegistrationSteps.storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000502");
        ChuangLianBuyiRegisterActivity reg = RegistrationSteps.open(ChuangLianBuyiRegisterActivity.class, RegistrationSteps.pick(3, 1));
        RegistrationSteps.type(reg, R.id.et_xing, "李");
        RegistrationSteps.type(reg, R.id.et_min, "强");
        // Choosing the gender is a click whose effect is posted, so the looper is idled before the
        // next field is filled.
        reg.findViewById(R.id.tv_male).performClick();
        RegistrationSteps.idle();
        RegistrationSteps.type(reg, R.id.et_phone, "13800000502");
        RegistrationSteps.type(reg, R.id.et_shopname, "强哥窗帘");
        // The address goes through place with a street and an area name rather than being typed as
        // text.
        RegistrationSteps.place(reg, R.id.et_address, "南京市雨花台区软件大道", "软件谷");
        RegistrationSteps.type(reg, R.id.tv_address, "8号");
        RegistrationSteps.type(reg, R.id.et_zhizuo_range, "窗帘定制安装");
        time(reg, R.id.tv_timeStart);
        time(reg, R.id.tv_timeEnd);
        RegistrationSteps.picture(reg, R.id.rv_IDCard, "card.png");
        reg.findViewById(R.id.tv_submit).performClick();
        // Has to run before the isFinishing check, since the activity finishes only once the
        // submit goes through.
        RegistrationSteps.confirmSubmitted(reg);
        assertTrue(reg.isFinishing());

        JsonObject shop = RegistrationSteps.onlyShop(srv, "502");
        assertEquals("强哥窗帘", shop.get("shopname").getAsString());
        // The server stores uid as a string, so the signed-in user's numeric id is compared in its
        // string form.
        assertEquals(String.valueOf(me.getId()), shop.get("uid").getAsString());

        ServiceShops.signIn(srv, "13800001502");
        NavigationManager.startChuangLianBuYi(RuntimeEnvironment.getApplication());
        ChuangLianBuyiActivity customer = ServiceShops.started(ChuangLianBuyiActivity.class);
        // A fresh customer account sees exactly one merchant, the one just registered.
        assertEquals("附近有1家商户提供窗帘布艺服务", ServiceShops.title(customer));
    }

    /** The business-hours dialog: the first time cell, then its ensure button. */
    private static void time(Activity a, int id) {
        // Opening the dialog is posted work, so the looper is idled before the dialog is fetched
        // as the latest one.
        a.findViewById(id).performClick();
        RegistrationSteps.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        GridView cells = d.findViewById(R.id.gv_time);
        // Builds cell 0 from the grid's adapter with a null convertView, so the tapped view is
        // created fresh by the adapter.
        android.view.View cell = cells.getAdapter().getView(0, null, cells);
        RegistrationSteps.tapInside(cell);
        // The chosen time takes effect only when ensure is pressed, and the looper is idled so it
        // is shown before the next step.
        d.findViewById(R.id.tv_ensure).performClick();
        RegistrationSteps.idle();
    }
}
