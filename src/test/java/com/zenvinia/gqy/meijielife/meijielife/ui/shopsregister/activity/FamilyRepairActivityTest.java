/*
 * Checks the home-repair form against the customer list and checks how its saved draft comes back.
 * The first test runs the whole form with scopeForm, then opens the repair list as a second
 * account built for 201. The second test fills page 1 and the page-2 scope, time and description,
 * adds only the head picture, and then destroys the activity through its controller. A new
 * activity opened with the same intent must then pass pages 1 and 2 unchanged, reach the submit
 * page, and still hold the head picture.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;

/** Appliance-repair registration (家用维修, the category's picture): repair scopes on page 2, posted to
 *  insertHomeServerShop; the repairer is then listed for the scope chosen. */
@RunWith(RobolectricTestRunner.class)
public class FamilyRepairActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void repairerIsStoredAndListedForTheChosenScope() throws Exception {
        // scopeForm runs the whole registration on the form class given and returns the stored
        // shop.
        JsonObject shop = RegistrationSteps.scopeForm(srv, FamilyRepairActivity.class, 1, "201", R.id.editShopName, "强哥家电维修", R.id.textServiceTime,
                "上门维修");
        assertEquals("强哥家电维修", shop.get("shopname").getAsString());

        ServiceShops.signIn(srv, "13800001201");
        NavigationManager.startJiaYongWeiXiu(RuntimeEnvironment.getApplication(), new DuanTuYouVo(201));
        JiaYongWeiXiuActivity customer = ServiceShops.started(JiaYongWeiXiuActivity.class);
        // The title names TV repair, and only one worker is counted for 201.
        assertEquals("附近有1位师傅提供电视维修服务", ServiceShops.title(customer));
    }

    @Test
    public void aDraftWithoutBrandPicturesKeepsItsScopeAndPictures() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000202");
        // The same intent is used to open the form both times, so the second activity starts from
        // the same type choice as the first.
        Intent form = RegistrationSteps.pick(1, -1);
        // A controller is kept so the first activity can be taken through pause, stop and destroy,
        // as leaving the screen would.
        ActivityController<FamilyRepairActivity> first = Robolectric.buildActivity(FamilyRepairActivity.class, form)
                .setup().visible();
        FamilyRepairActivity reg = first.get();
        RegistrationSteps.firstPage(reg, "李", "强", "13800000202", R.id.editShopName, "强哥家电维修", R.id.textAddress, "5号");
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        RegistrationSteps.wheels(reg, R.id.textServiceTime);
        RegistrationSteps.type(reg, R.id.editDescribe, "上门维修");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        // The brand pictures are never added, so the draft is saved with only the head picture on
        // page 2.
        first.pause().stop().destroy();

        // the draft comes back: pages 1 and 2 pass as they were left, the head picture is there
        FamilyRepairActivity again = RegistrationSteps.open(FamilyRepairActivity.class, form);
        // Two next calls with nothing typed must pass, which works only if pages 1 and 2 were
        // restored from the draft.
        RegistrationSteps.next(again);
        RegistrationSteps.next(again);
        assertEquals("提交资料", ((TextView) again.findViewById(R.id.textComplete)).getText().toString());
        // The head-picture list still has two items after the activity was recreated.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewHeadImg)).getAdapter().getItemCount());
    }
}
