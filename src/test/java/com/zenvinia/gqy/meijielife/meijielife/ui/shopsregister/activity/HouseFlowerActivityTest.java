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

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.FlowerArtPublishActivity;

/** Home-floral registration (居家美饰 → 居家花艺): three pages posted with pictures to insertFloricultureShop. */
@RunWith(RobolectricTestRunner.class)
public class HouseFlowerActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Before
    public void storage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void floristIsStoredAndListedForCustomers() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000504");
        HouseFlowerActivity reg = Forms.open(HouseFlowerActivity.class, Forms.pick(3, 3));
        Forms.type(reg, R.id.editSurname, "花");
        Forms.type(reg, R.id.editName, "艺");
        Forms.type(reg, R.id.editWorkTellphone, "13800000504");
        Forms.type(reg, R.id.editShopName, "花艺小铺");
        Forms.address(reg, R.id.textAddress);
        Forms.type(reg, R.id.editDetailAddress, "5号");
        Forms.type(reg, R.id.editDeliverGoods, "同城送花");
        Forms.next(reg);
        Forms.type(reg, R.id.editDescribe, "插花布置");
        Forms.next(reg);
        Forms.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        Forms.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        Forms.picture(reg, R.id.recyclerviewIDImg, "card.png");
        Forms.next(reg);
        Forms.confirmSubmitted(reg);

        JsonObject shop = Forms.onlyShop(srv, "504");
        assertEquals("花艺小铺", shop.get("shopname").getAsString());
        assertEquals(String.valueOf(me.getId()), shop.get("uid").getAsString());

        ServiceShops.signIn(srv, "13800001504");
        NavigationManager.startFlowerArt(RuntimeEnvironment.getApplication(), new DuanTuYouVo(504));
        FlowerArtPublishActivity customer = ServiceShops.started(FlowerArtPublishActivity.class);
        android.widget.GridView shops = customer.findViewById(R.id.gv_lvzhixianhua);
        ServerRule.waitUntil(() -> shops.getAdapter() != null && rows(shops) > 0);
        assertEquals(1, rows(shops));
    }

    private static int rows(android.widget.GridView g) {
        android.widget.ListAdapter a = g.getAdapter();
        return (a instanceof android.widget.WrapperListAdapter ? ((android.widget.WrapperListAdapter) a).getWrappedAdapter() : a).getCount();
    }
}
