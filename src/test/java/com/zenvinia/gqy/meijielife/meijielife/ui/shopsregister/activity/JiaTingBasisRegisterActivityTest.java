package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Interest-activity organiser registration (家庭休闲 → 兴趣活动, 602): the basic form with the licence
 *  picture posted to insertInterest, then the "submitted" screen whose yes goes on to publishing. */
@RunWith(RobolectricTestRunner.class)
public class JiaTingBasisRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void organiserIsStoredAndGoesOnToPublish() throws Exception {
        RegistrationSteps.storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000602");
        assertEquals(InterestReleaseActivity.class.getName(),
                RegistrationSteps.registerOrganiser("13800000602").getComponent().getClassName());

        JsonArray all = new JsonParser().parse(srv.post("lifeService/selectLifeShop.htm", "uid",
                String.valueOf(me.getId()))).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, all.size());
        JsonObject organiser = all.get(0).getAsJsonObject();
        assertEquals("乐享文化", organiser.get("firm_name").getAsString());
        // a merchant of 602 (兴趣活动), as 商户中心 and 商户入驻 route it (an empty type crashed them)
        assertEquals("602", organiser.get("mtype").getAsString());
        assertEquals("南京市玄武区文化中心", organiser.get("address").getAsString());
        assertEquals(1, organiser.getAsJsonArray("picList").size());
    }

    /** The presenter's registration with two pictures: both reach the server, not only the last. */
    @Test
    public void presenterSendsEveryPicture() throws Exception {
        RegistrationSteps.storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000603");
        JiaTingBasisRegisterActivity reg = RegistrationSteps.open(JiaTingBasisRegisterActivity.class,
                RegistrationSteps.pick(5, 1));
        reg.presenter.registerXingQu(reg, reg.interactor, Arrays.asList(new File(RegistrationSteps.png("front.png")),
                new File(RegistrationSteps.png("back.png"))), "乐享文化", "张三", "13800000603", "南京市玄武区文化中心",
                RegistrationSteps.LAT, RegistrationSteps.LOG, 602);
        ServerRule.waitUntil(reg::isFinishing);
        assertEquals(2, RegistrationSteps.ownShop(srv, "602", me).getAsJsonArray("picList").size());
    }
}
