package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.CarryGoodsListActivity;

/** Porter registration (家政服务 → 搬运工): three pages, tool pictures on page 2, posted to insertEconomyShop. */
@RunWith(RobolectricTestRunner.class)
public class CarryGoodsActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Before
    public void storage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void porterIsStoredAndListedForCustomers() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000110");
        CarryGoodsActivity reg = RegistrationSteps.open(CarryGoodsActivity.class, RegistrationSteps.pick(0, 8));
        RegistrationSteps.type(reg, R.id.editSurname, "赵");
        RegistrationSteps.type(reg, R.id.editName, "力");
        RegistrationSteps.type(reg, R.id.editWorkTellphone, "13800000110");
        RegistrationSteps.address(reg, R.id.textAddress);
        RegistrationSteps.type(reg, R.id.editDetailAddress, "物流园");
        RegistrationSteps.next(reg);
        RegistrationSteps.wheels(reg, R.id.textServiceTime);
        RegistrationSteps.type(reg, R.id.editToolsInstruction, "小货车一辆");
        RegistrationSteps.picture(reg, R.id.recyclerviewTools, "tools.png");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewIDImg, "card.png");
        RegistrationSteps.next(reg);
        RegistrationSteps.confirmSubmitted(reg);

        JsonObject shop = RegistrationSteps.onlyShop(srv, "110");
        assertEquals(String.valueOf(me.getId()), shop.get("uid").getAsString());
        assertEquals(4, shop.getAsJsonArray("picList").size());

        ServiceShops.signIn(srv, "13800001110");
        NavigationManager.startCarryGoods(RuntimeEnvironment.getApplication(), new DuanTuYouVo(110));
        CarryGoodsListActivity customer = ServiceShops.started(CarryGoodsListActivity.class);
        assertTrue(RegistrationSteps.listed(customer, "赵"));
    }
}
