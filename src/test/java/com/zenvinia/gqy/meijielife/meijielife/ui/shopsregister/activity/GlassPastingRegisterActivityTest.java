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

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.GlassPastingActivity;

/** Glass-film registration (居家美饰 → 玻璃膜): three pages posted with pictures to insertGlassFilmShop. */
@RunWith(RobolectricTestRunner.class)
public class GlassPastingRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Before
    public void storage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void glassFilmShopIsStoredAndListedForCustomers() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000503");
        GlassPastingRegisterActivity reg = RegistrationSteps.open(GlassPastingRegisterActivity.class, RegistrationSteps.pick(3, 2));
        RegistrationSteps.type(reg, R.id.editSurname, "周");
        RegistrationSteps.type(reg, R.id.editName, "明");
        RegistrationSteps.type(reg, R.id.editWorkTellphone, "13800000503");
        RegistrationSteps.type(reg, R.id.editShopName, "明亮贴膜");
        RegistrationSteps.address(reg, R.id.textAddress);
        RegistrationSteps.type(reg, R.id.editDetailAddress, "5号");
        RegistrationSteps.next(reg);
        RegistrationSteps.wheels(reg, R.id.textServiceTime);
        reg.findViewById(R.id.radioYes).performClick();
        RegistrationSteps.type(reg, R.id.editBaoxiuTerm, "12");
        RegistrationSteps.type(reg, R.id.editDescribe, "玻璃贴膜");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewIDImg, "card.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewCompetency, "cert.png");
        RegistrationSteps.next(reg);
        RegistrationSteps.confirmSubmitted(reg);

        JsonObject shop = RegistrationSteps.onlyShop(srv, "503");
        assertEquals("明亮贴膜", shop.get("shopname").getAsString());
        assertEquals(String.valueOf(me.getId()), shop.get("uid").getAsString());

        ServiceShops.signIn(srv, "13800001503");
        NavigationManager.startGlassPating(RuntimeEnvironment.getApplication(), new DuanTuYouVo(503));
        GlassPastingActivity customer = ServiceShops.started(GlassPastingActivity.class);
        TextView title = customer.findViewById(R.id.tv_title);
        ServerRule.waitUntil(() -> title.getText().toString().startsWith("附近有1"));
        assertEquals("附近有1位师傅提供玻璃贴膜服务", title.getText().toString());
    }
}
