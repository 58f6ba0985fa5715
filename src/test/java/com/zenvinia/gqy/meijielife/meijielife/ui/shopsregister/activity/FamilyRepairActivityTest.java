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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;

/** Appliance-repair registration (家用维修, the category's picture): repair scopes on page 2, posted to
 *  insertHomeServerShop; the repairer is then listed for the scope chosen. */
@RunWith(RobolectricTestRunner.class)
public class FamilyRepairActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void repairerIsStoredAndListedForTheChosenScope() throws Exception {
        JsonObject shop = RegistrationSteps.scopeForm(srv, FamilyRepairActivity.class, 1, "201", R.id.editShopName, "强哥家电维修", R.id.textServiceTime,
                "上门维修");
        assertEquals("强哥家电维修", shop.get("shopname").getAsString());

        ServiceShops.signIn(srv, "13800001201");
        NavigationManager.startJiaYongWeiXiu(RuntimeEnvironment.getApplication(), new DuanTuYouVo(201));
        JiaYongWeiXiuActivity customer = ServiceShops.started(JiaYongWeiXiuActivity.class);
        assertEquals("附近有1位师傅提供电视维修服务", ServiceShops.title(customer));
    }
}
