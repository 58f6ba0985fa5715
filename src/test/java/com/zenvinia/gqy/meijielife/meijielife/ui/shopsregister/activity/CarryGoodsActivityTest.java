/*
 * Registers a porter through the three-page merchant form, checks that the stored shop carries all
 * its pictures, and then finds the porter in the customer list. Page 1 has no shop-name field, so
 * firstPage gets 0 and null for it. Page 2 takes a service time from the wheels, a tool
 * description and one tools picture. The last page is completed with a count of 3.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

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

    @Test
    public void porterIsStoredAndListedForCustomers() throws Exception {
        RegistrationSteps.storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000110");
        CarryGoodsActivity reg = RegistrationSteps.open(CarryGoodsActivity.class, RegistrationSteps.pick(0, 8));
        // Passing 0 and null skips the shop-name field, which this form does not have.
        RegistrationSteps.firstPage(reg, "赵", "力", "13800000110", 0, null, R.id.textAddress, "物流园");
        RegistrationSteps.wheels(reg, R.id.textServiceTime);
        RegistrationSteps.type(reg, R.id.editToolsInstruction, "小货车一辆");
        RegistrationSteps.picture(reg, R.id.recyclerviewTools, "tools.png");
        RegistrationSteps.next(reg);
        RegistrationSteps.lastPage(reg, 3);

        JsonObject shop = RegistrationSteps.ownShop(srv, "110", me);
        // Four pictures in all: the tools picture from page 2 plus the three counted for the last
        // page.
        assertEquals(4, shop.getAsJsonArray("picList").size());

        ServiceShops.signIn(srv, "13800001110");
        NavigationManager.startCarryGoods(RuntimeEnvironment.getApplication(), new DuanTuYouVo(110));
        CarryGoodsListActivity customer = ServiceShops.started(CarryGoodsListActivity.class);
        // Customers see the porter listed under the surname given on page 1.
        assertTrue(RegistrationSteps.listed(customer, "赵"));
    }
}
