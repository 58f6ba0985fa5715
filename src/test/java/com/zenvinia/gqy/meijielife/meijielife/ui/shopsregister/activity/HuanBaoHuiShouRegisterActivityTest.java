package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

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

    @Test
    public void recyclerIsStoredAndListedForTheChosenScope() throws Exception {
        JsonObject shop = RegistrationSteps.scopeForm(srv, HuanBaoHuiShouRegisterActivity.class, 4, "401", R.id.edit_shopname, "强哥回收", 0,
                "上门回收");
        assertEquals("强哥回收", shop.get("shopname").getAsString());

        ServiceShops.signIn(srv, "13800001401");
        NavigationManager.startHuanBaoHuiShou(RuntimeEnvironment.getApplication(), new DuanTuYouVo(401));
        HuanBaoHuiShouActivity customer = ServiceShops.started(HuanBaoHuiShouActivity.class);
        assertEquals("附近有1位师傅提供二手家电回收服务", ServiceShops.title(customer));
    }
}
