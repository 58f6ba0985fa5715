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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;

/** Appliance-repair registration (家用维修, the category's picture): repair scopes on page 2, posted to
 *  insertHomeServerShop; the repairer is then listed for the scope chosen. */
@RunWith(RobolectricTestRunner.class)
public class FamilyRepairActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Before
    public void storage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void repairerIsStoredAndListedForTheChosenScope() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000201");
        FamilyRepairActivity reg = RegistrationSteps.open(FamilyRepairActivity.class, RegistrationSteps.pick(1, -1));
        RegistrationSteps.type(reg, R.id.editSurname, "李");
        RegistrationSteps.type(reg, R.id.editName, "强");
        RegistrationSteps.type(reg, R.id.editShopName, "强哥家电维修");
        RegistrationSteps.type(reg, R.id.editWorkTellphone, "13800000201");
        RegistrationSteps.address(reg, R.id.textAddress);
        RegistrationSteps.type(reg, R.id.editDetailAddress, "5号");
        RegistrationSteps.next(reg);
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        RegistrationSteps.wheels(reg, R.id.textServiceTime);
        RegistrationSteps.type(reg, R.id.editDescribe, "上门维修");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        RegistrationSteps.next(reg);
        RegistrationSteps.confirmSubmitted(reg);

        JsonObject shop = RegistrationSteps.onlyShop(srv, "201");
        assertEquals("强哥家电维修", shop.get("shopname").getAsString());
        assertEquals(String.valueOf(me.getId()), shop.get("uid").getAsString());

        ServiceShops.signIn(srv, "13800001201");
        NavigationManager.startJiaYongWeiXiu(RuntimeEnvironment.getApplication(), new DuanTuYouVo(201));
        JiaYongWeiXiuActivity customer = ServiceShops.started(JiaYongWeiXiuActivity.class);
        ServiceShops.rows(customer);
        assertEquals("附近有1位师傅提供电视维修服务", ((TextView) customer.findViewById(R.id.tv_title)).getText().toString());
    }
}
