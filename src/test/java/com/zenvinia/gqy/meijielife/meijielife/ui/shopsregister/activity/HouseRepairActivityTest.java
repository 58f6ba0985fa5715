/*
 * Tests the house-repair registration form, whose page 2 carries the repair scopes, against
 * ServerRule. One test runs the whole form through RegistrationSteps.scopeForm and checks the
 * customer title for the chosen scope. Others reopen the form after destroy to see the warranty
 * choice and work picture restored, and two drive a submit through a dropped network or a double
 * tap and count what was stored. firstTwoPages fills pages 1 and 2, always taking the first scope.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;

/** House-repair registration (房屋维修, the category picture): scopes on page 2, posted to insertHouseShop. */
@RunWith(RobolectricTestRunner.class)
public class HouseRepairActivityTest {
    /**
     * Each test method gets a fresh ServerRule, because JUnit makes a new test instance per
     * method.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void repairerIsStoredAndListedForTheChosenScope() throws Exception {
        // scopeForm is given the form class, the editShopName field with the shop name and the
        // description, and returns the stored shop. "301" is also the DuanTuYouVo id and the
        // suffix of the customer's number below.
        JsonObject shop = RegistrationSteps.scopeForm(srv, HouseRepairActivity.class, 2, "301", R.id.editShopName, "强哥防水", 0,
                "防水补漏");
        assertEquals("强哥防水", shop.get("shopname").getAsString());

        // A second number signs in so the repair list is seen by a customer.
        ServiceShops.signIn(srv, "13800001301");
        NavigationManager.startFangWuWeiXiu(RuntimeEnvironment.getApplication(), new DuanTuYouVo(301));
        FangWuWeiXiuActivity customer = ServiceShops.started(FangWuWeiXiuActivity.class);
        // The expected title counts 1 provider and names the service of the scope chosen at index
        // 0.
        assertEquals("附近有1位师傅提供防水防漏服务", ServiceShops.title(customer));
    }

    /** The form is left and opened again: the draft brings the warranty choice back. */
    @Test
    public void aDraftKeepsTheWarrantyChoice() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000302");
        // The same Intent is reused for the reopen below, so both opens load the same draft.
        Intent form = RegistrationSteps.pick(2, -1);
        ActivityController<HouseRepairActivity> first = Robolectric.buildActivity(HouseRepairActivity.class, form)
                .setup().visible();
        first.get().findViewById(R.id.radioYes).performClick();
        // Destroying through the full lifecycle keeps the draft with radioYes chosen.
        first.pause().stop().destroy();

        HouseRepairActivity again = RegistrationSteps.open(HouseRepairActivity.class, form);
        assertTrue(((RadioButton) again.findViewById(R.id.radioYes)).isChecked());
    }

    /** The form is left with a work picture but no head picture yet, and opened again: the work picture is back. */
    @Test
    public void aDraftWithoutHeadPictureKeepsItsWorkPicture() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000304");
        Intent form = RegistrationSteps.pick(2, -1);
        ActivityController<HouseRepairActivity> first = Robolectric.buildActivity(HouseRepairActivity.class, form).setup().visible();
        HouseRepairActivity reg = first.get();
        firstTwoPages(reg, "13800000304");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        first.pause().stop().destroy();

        HouseRepairActivity again = RegistrationSteps.open(HouseRepairActivity.class, form);
        // One work picture was added before leaving, and the restored adapter is expected to
        // report 2 items.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewWorkImg)).getAdapter().getItemCount());
    }

    /** The first submit meets a dropped network; submitted again, the chosen scope is posted once. */
    @Test
    public void aSubmitRetriedAfterANetworkFailurePostsTheScopeOnce() throws Exception {
        RegistrationSteps.storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000303");
        HouseRepairActivity reg = RegistrationSteps.open(HouseRepairActivity.class, RegistrationSteps.pick(2, -1));
        firstTwoPages(reg, "13800000303");
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // The server rule is passed in as well as the form, since the helper drives both the
        // failed submit and the retry through it.
        RegistrationSteps.submittedAfterANetworkFailure(reg, srv);

        // The stored shop's quarters field is read back and expected to be "301" after the failed
        // submit and its retry.
        assertEquals("301", RegistrationSteps.ownShop(srv, "301", me).get("quarters").getAsString());
    }

    /** Submit tapped twice in a row, before the pictures are on their way: the registration is posted once. */
    @Test
    public void submitTappedTwiceRegistersOnce() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000305");
        HouseRepairActivity reg = RegistrationSteps.open(HouseRepairActivity.class, RegistrationSteps.pick(2, -1));
        firstTwoPages(reg, "13800000305");
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // Head and work pictures are both present, so the double tap is the only thing under test.
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }

    /** Pages 1 and 2 filled as a user does, with the phone tel. */
    private static void firstTwoPages(HouseRepairActivity reg, String tel) throws Exception {
        RegistrationSteps.firstPage(reg, "李", "强", tel, R.id.editShopName, "强哥防水", R.id.textAddress, "5号");
        // firstChoice takes the first entry of the scope list, the scope the later submit posts.
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        RegistrationSteps.type(reg, R.id.editDescribe, "防水补漏");
        RegistrationSteps.next(reg);
    }
}
