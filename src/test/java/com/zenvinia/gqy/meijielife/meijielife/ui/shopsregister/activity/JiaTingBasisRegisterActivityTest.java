package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Interest-activity organiser registration (家庭休闲 → 兴趣活动, 602): the basic form with the licence
 *  picture posted to insertInterest, then the "submitted" screen whose yes goes on to publishing. */
@RunWith(RobolectricTestRunner.class)
public class JiaTingBasisRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void organiserIsStoredAndGoesOnToPublish() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000602");
        JiaTingBasisRegisterActivity reg = RegistrationSteps.open(JiaTingBasisRegisterActivity.class,
                RegistrationSteps.pick(5, 1));
        RegistrationSteps.type(reg, R.id.et_frim_name, "乐享文化");
        RegistrationSteps.type(reg, R.id.et_shop_name, "张三");
        RegistrationSteps.type(reg, R.id.et_tel, "13800000602");
        reg.findViewById(R.id.rl_address).performClick();
        RegistrationSteps.idle();
        PoiInfo poi = new PoiInfo();
        poi.address = "南京市玄武区";
        poi.name = "文化中心";
        poi.location = new LatLng(Double.parseDouble(RegistrationSteps.LAT), Double.parseDouble(RegistrationSteps.LOG));
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("address", poi));
        RegistrationSteps.idle();
        reg.findViewById(R.id.rl_license).performClick();
        RegistrationSteps.idle();
        ArrayList<String> licence = new ArrayList<>();
        licence.add(RegistrationSteps.png("licence.png"));
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", licence));
        RegistrationSteps.idle();
        reg.findViewById(R.id.tv_submit).performClick();
        RegistrationSteps.confirmSubmitted(reg);

        Intent done = shadowOf(reg).getNextStartedActivity();
        JiaTingSubmitOkActivity ok = RegistrationSteps.open(JiaTingSubmitOkActivity.class, done);
        ok.findViewById(R.id.tv_yes).performClick();
        RegistrationSteps.idle();
        assertEquals(InterestReleaseActivity.class.getName(),
                shadowOf(ok).getNextStartedActivity().getComponent().getClassName());

        JsonArray all = new JsonParser().parse(srv.post("lifeService/selectLifeShop.htm", "uid",
                String.valueOf(me.getId()))).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, all.size());
        JsonObject organiser = all.get(0).getAsJsonObject();
        assertEquals("乐享文化", organiser.get("firm_name").getAsString());
        assertEquals("南京市玄武区文化中心", organiser.get("address").getAsString());
        assertEquals(1, organiser.getAsJsonArray("picList").size());
    }
}
