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

import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;

/** Recycling registration (环保回收, the category picture): scopes on page 2, posted to insertWasterShop. */
@RunWith(RobolectricTestRunner.class)
public class HuanBaoHuiShouRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Before
    public void storage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void recyclerIsStoredAndListedForTheChosenScope() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000401");
        HuanBaoHuiShouRegisterActivity reg = RegistrationSteps.open(HuanBaoHuiShouRegisterActivity.class, RegistrationSteps.pick(4, -1));
        RegistrationSteps.type(reg, R.id.editSurname, "李");
        RegistrationSteps.type(reg, R.id.editName, "强");
        RegistrationSteps.type(reg, R.id.edit_shopname, "强哥回收");
        RegistrationSteps.type(reg, R.id.editWorkTellphone, "13800000401");
        RegistrationSteps.address(reg, R.id.textAddress);
        RegistrationSteps.type(reg, R.id.editDetailAddress, "5号");
        RegistrationSteps.next(reg);
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        RegistrationSteps.type(reg, R.id.editDescribe, "上门回收");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        RegistrationSteps.next(reg);
        RegistrationSteps.confirmSubmitted(reg);

        JsonObject shop = RegistrationSteps.onlyShop(srv, "401");
        assertEquals("强哥回收", shop.get("shopname").getAsString());
        assertEquals(String.valueOf(me.getId()), shop.get("uid").getAsString());

        ServiceShops.signIn(srv, "13800001401");
        NavigationManager.startHuanBaoHuiShou(RuntimeEnvironment.getApplication(), new DuanTuYouVo(401));
        HuanBaoHuiShouActivity customer = ServiceShops.started(HuanBaoHuiShouActivity.class);
        ServiceShops.rows(customer);
        assertEquals("附近有1位师傅提供二手家电回收服务", ((TextView) customer.findViewById(R.id.tv_title)).getText().toString());
    }
}
