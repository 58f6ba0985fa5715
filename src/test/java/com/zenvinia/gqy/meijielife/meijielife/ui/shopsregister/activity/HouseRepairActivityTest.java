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

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;

/** House-repair registration (房屋维修, the category picture): scopes on page 2, posted to insertHouseShop. */
@RunWith(RobolectricTestRunner.class)
public class HouseRepairActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Before
    public void storage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void repairerIsStoredAndListedForTheChosenScope() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000301");
        HouseRepairActivity reg = RegistrationSteps.open(HouseRepairActivity.class, RegistrationSteps.pick(2, -1));
        RegistrationSteps.type(reg, R.id.editSurname, "李");
        RegistrationSteps.type(reg, R.id.editName, "强");
        RegistrationSteps.type(reg, R.id.editShopName, "强哥防水");
        RegistrationSteps.type(reg, R.id.editWorkTellphone, "13800000301");
        RegistrationSteps.address(reg, R.id.textAddress);
        RegistrationSteps.type(reg, R.id.editDetailAddress, "5号");
        RegistrationSteps.next(reg);
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        RegistrationSteps.type(reg, R.id.editDescribe, "防水补漏");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        RegistrationSteps.next(reg);
        RegistrationSteps.confirmSubmitted(reg);

        JsonObject shop = RegistrationSteps.onlyShop(srv, "301");
        assertEquals("强哥防水", shop.get("shopname").getAsString());
        assertEquals(String.valueOf(me.getId()), shop.get("uid").getAsString());

        ServiceShops.signIn(srv, "13800001301");
        NavigationManager.startFangWuWeiXiu(RuntimeEnvironment.getApplication(), new DuanTuYouVo(301));
        FangWuWeiXiuActivity customer = ServiceShops.started(FangWuWeiXiuActivity.class);
        ServiceShops.rows(customer);
        assertEquals("附近有1位师傅提供防水防漏服务", ((TextView) customer.findViewById(R.id.tv_title)).getText().toString());
    }
}
