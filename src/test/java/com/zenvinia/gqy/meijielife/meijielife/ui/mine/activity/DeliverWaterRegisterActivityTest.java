/*
 * Fills the multi-page registration form in DeliverWaterRegisterActivity through RegistrationSteps
 * helpers. It then checks, through the server and a customer-facing list, that the registration
 * was stored. Both tests share pageOne for the name, shop name, phone and address page. After that
 * the pages differ by the mode picked on opening: a service-time page and a required certificate
 * picture for one mode, a subject choice and extra pictures for the other. After submission the
 * stored shop is read back from the server, and a second user opens the listing screen to find it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.SchoolsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.DeliverWaterListActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The form shared by water delivery (家政服务 → 送水, posted to insertWaterCarriage) and family education
 *  (家庭教育's picture, fromEdu: posted to insertFamilyEducation with the subjects picked). */
@RunWith(RobolectricTestRunner.class)
public class DeliverWaterRegisterActivityTest {
    /**
     * A rule instance is created per test. The single-record checks below count on the server
     * holding only this test's registration.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    @Before
    public void storage() {
        // Camera and storage permissions are granted before each test so the picture steps are not
        // held up by permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Fills the first page both modes share, then presses next. The address is chosen through
     * RegistrationSteps.address rather than typed. Callers pass as tel the number the owner signed
     * in with.
     */
    private static void pageOne(DeliverWaterRegisterActivity reg, String shopname, String tel) {
        RegistrationSteps.type(reg, R.id.editSurname, "王");
        RegistrationSteps.type(reg, R.id.editName, "泉");
        RegistrationSteps.type(reg, R.id.et_shopname, shopname);
        RegistrationSteps.type(reg, R.id.editWorkTellphone, tel);
        RegistrationSteps.address(reg, R.id.textAddress);
        RegistrationSteps.type(reg, R.id.editDetailAddress, "1号");
        RegistrationSteps.next(reg);
    }

    @Test
    public void waterStationIsStoredAndItsGoodsListed() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000111");
        // pick(0, 9) chooses the water-delivery mode on opening; the school test opens with
        // pick(6, -1) instead.
        DeliverWaterRegisterActivity reg = RegistrationSteps.open(DeliverWaterRegisterActivity.class, RegistrationSteps.pick(0, 9));
        pageOne(reg, "清泉水站", "13800000111");
        // This mode has a service-time field, set by turning the wheels. The school mode keeps
        // part_service_time hidden.
        RegistrationSteps.wheels(reg, R.id.textServiceTime);
        RegistrationSteps.type(reg, R.id.editDescribe, "桶装水送货上门");
        RegistrationSteps.next(reg);
        // parent_test being shown confirms the form moved on to the picture page.
        assertTrue(reg.findViewById(R.id.parent_test).isShown());
        RegistrationSteps.picture(reg, R.id.recyclerviewIDImg, "card.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "cert.png");
        // With only the ID and work pictures added, next must be refused with the
        // missing-certificate toast. Adding the head picture then lets the form submit.
        RegistrationSteps.next(reg);
        assertEquals("请添加水质检验合格证", ShadowToast.getTextOfLatestToast());
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "test.png");
        RegistrationSteps.next(reg);
        RegistrationSteps.confirmSubmitted(reg);

        // onlyShop returns the one stored shop for 111, the same number DuanTuYouVo gets below.
        // Its uid must equal the signed-in owner's id, so the form must have sent the user.
        JsonObject shop = RegistrationSteps.onlyShop(srv, "111");
        assertEquals("清泉水站", shop.get("shopname").getAsString());
        assertEquals(String.valueOf(me.getId()), shop.get("uid").getAsString());

        // goods as the station's upload screen posts them
        srv.post("lifeWaterCarriage/saveWaterCarriageInfo.htm", "uid", String.valueOf(me.getId()), "name", "山泉桶装水",
                "price", "20", "sales_price", "18", "unit", "桶");
        // A different number signs in, so the station is seen from a customer's side rather than
        // the owner's.
        ServiceShops.signIn(srv, "13800001111");
        NavigationManager.startDeliverWater(RuntimeEnvironment.getApplication(), new DuanTuYouVo(111));
        DeliverWaterListActivity list = ServiceShops.started(DeliverWaterListActivity.class);
        GridView goods = list.findViewById(R.id.gv);
        // The grid fills asynchronously. Its single goods item must name the registered station
        // with the 水站： prefix, which links the posted goods back to the new shop.
        ServerRule.waitUntil(() -> goods.getAdapter().getCount() == 1);
        View item = goods.getAdapter().getView(0, null, goods);
        assertEquals("水站：清泉水站", ((TextView) item.findViewById(R.id.tv_shopname)).getText().toString());
    }

    @Test
    public void schoolIsStoredAndListedUnderTheSubjectPicked() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000701");
        // The title confirms the family-education mode before anything is typed.
        DeliverWaterRegisterActivity reg = RegistrationSteps.open(DeliverWaterRegisterActivity.class, RegistrationSteps.pick(6, -1));
        assertEquals("家庭教育注册", ((TextView) reg.findViewById(R.id.textTitle)).getText().toString());
        pageOne(reg, "启明书院", "13800000701");
        // In this mode the teaching section shows and the service-time section stays hidden.
        assertTrue(reg.findViewById(R.id.ll_teach).isShown());
        assertTrue(!reg.findViewById(R.id.part_service_time).isShown());
        // The first subject offered is picked. Which subject that is gets read back from the
        // stored record rather than assumed.
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        RegistrationSteps.type(reg, R.id.editDescribe, "小学数学辅导");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewIDImg, "card.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "cert.png");
        RegistrationSteps.picture(reg, R.id.grid_image, "head.png");
        RegistrationSteps.picture(reg, R.id.rv_work, "work.png");
        RegistrationSteps.next(reg);
        RegistrationSteps.confirmSubmitted(reg);

        // Reads every stored life shop. Exactly one record means a single submission was stored,
        // and its mtype carries the subject picked.
        JsonArray all = new JsonParser().parse(srv.post("lifeService/selectLifeShop.htm")).getAsJsonObject()
                .getAsJsonArray("data");
        assertEquals(1, all.size());
        JsonObject school = all.get(0).getAsJsonObject();
        assertEquals("启明书院", school.get("shopname").getAsString());
        assertEquals(String.valueOf(me.getId()), school.get("uid").getAsString());
        String subject = school.get("mtype").getAsString();

        ServiceShops.signIn(srv, "13800001701");
        // A bare Activity serves as the launcher, so NavigationManager's start intent can be taken
        // from its shadow and used to build SchoolsActivity.
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NavigationManager.startCourses(home, "家教", subject);
        SchoolsActivity schools = Robolectric.buildActivity(SchoolsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = schools.findViewById(R.id.list_view);
        // The list loaded for the stored subject must hold exactly the new school.
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(RegistrationSteps.shows(list.getAdapter().getView(0, null, list), "启明书院"));
    }
}
