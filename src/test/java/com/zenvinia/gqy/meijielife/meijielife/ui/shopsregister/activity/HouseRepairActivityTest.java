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

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;

/** House-repair registration (房屋维修, the category picture): scopes on page 2, posted to insertHouseShop. */
@RunWith(RobolectricTestRunner.class)
public class HouseRepairActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void repairerIsStoredAndListedForTheChosenScope() throws Exception {
        JsonObject shop = RegistrationSteps.scopeForm(srv, HouseRepairActivity.class, 2, "301", R.id.editShopName, "强哥防水", 0,
                "防水补漏");
        assertEquals("强哥防水", shop.get("shopname").getAsString());

        ServiceShops.signIn(srv, "13800001301");
        NavigationManager.startFangWuWeiXiu(RuntimeEnvironment.getApplication(), new DuanTuYouVo(301));
        FangWuWeiXiuActivity customer = ServiceShops.started(FangWuWeiXiuActivity.class);
        assertEquals("附近有1位师傅提供防水防漏服务", ServiceShops.title(customer));
    }
}
