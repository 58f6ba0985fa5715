/*
 * Covers the appliance-cleaning sign-up for a person, which starts at the identity chooser instead
 * of the form. Clicking the person identity starts the form, and that started intent is used to
 * open it. The first test completes all three pages, reads the stored shop back, and finds the
 * cleaner in the customer list built for 109. The second test stops on page 2 with three pictures
 * added, makes the server unreachable for the next upload, and checks that back then returns to
 * page 2 and does not close the form.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.ElectricalWashActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SelectIdentityActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Appliance cleaning (109) as a person: identity choice, the three-page form, then listed for the chosen kind. */
@RunWith(RobolectricTestRunner.class)
public class ElectricalWashRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void cleanerIsStoredAndListedForTheChosenKind() throws Exception {
        RegistrationSteps.storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000109");
        // The identity chooser is opened from the same type-list pick that leads to the cleaning
        // form.
        SelectIdentityActivity who = RegistrationSteps.open(SelectIdentityActivity.class, RegistrationSteps.pick(0, 7));
        who.findViewById(R.id.tv_identity_person).performClick();
        ElectricalWashRegisterActivity reg = RegistrationSteps.open(ElectricalWashRegisterActivity.class,
                shadowOf(who).getNextStartedActivity());
        RegistrationSteps.firstPage(reg, "王", "洁", "13800000109", 0, null, R.id.textAddress, "9号");
        // One repair scope must be chosen before the form will move on from this page.
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        RegistrationSteps.wheels(reg, R.id.textServiceTime);
        RegistrationSteps.type(reg, R.id.editDescribe, "油烟机深度清洗");
        RegistrationSteps.next(reg);
        RegistrationSteps.lastPage(reg, 3);

        JsonObject shop = RegistrationSteps.ownShop(srv, "109", me);
        // The stored surname is the one given on page 1.
        assertEquals("王", shop.get("surname").getAsString());

        ServiceShops.signIn(srv, "13800001109");
        NavigationManager.startElectricalWash(RuntimeEnvironment.getApplication(), new DuanTuYouVo(109));
        ElectricalWashActivity customer = ServiceShops.started(ElectricalWashActivity.class);
        // The title is built for 109 and counts one worker, the one just registered.
        assertEquals("附近有1位师傅提供油烟机清洗服务", ServiceShops.title(customer));
    }

    @Test
    public void afterAFailedUploadBackReturnsToTheSecondPage() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000119");
        SelectIdentityActivity who = RegistrationSteps.open(SelectIdentityActivity.class, RegistrationSteps.pick(0, 7));
        who.findViewById(R.id.tv_identity_person).performClick();
        ElectricalWashRegisterActivity reg = RegistrationSteps.open(ElectricalWashRegisterActivity.class,
                shadowOf(who).getNextStartedActivity());
        RegistrationSteps.firstPage(reg, "王", "洁", "13800000119", 0, null, R.id.textAddress, "9号");
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        RegistrationSteps.wheels(reg, R.id.textServiceTime);
        RegistrationSteps.type(reg, R.id.editDescribe, "油烟机深度清洗");
        RegistrationSteps.next(reg);
        // All three picture lists on page 2 are filled so that only the upload can fail.
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewIDImg, "card.png");

        // Points the server address at a port nothing answers on, so the next upload fails instead
        // of reaching the test server.
        System.setProperty("meijielife.server", "http://127.0.0.1:1"); // the network is gone
        RegistrationSteps.next(reg);
        // The failure is reported asynchronously, so the test waits for the slow-network toast to
        // appear.
        ServerRule.waitUntil(() -> "网速慢,请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网速慢,请检查网络", ShadowToast.getTextOfLatestToast());
        // After the failure, back must return the form to page 2 rather than finish it.
        reg.findViewById(R.id.imgback).performClick();
        assertFalse(reg.isFinishing());
        assertTrue(reg.findViewById(R.id.scrollFirst2).isShown());
    }
}
