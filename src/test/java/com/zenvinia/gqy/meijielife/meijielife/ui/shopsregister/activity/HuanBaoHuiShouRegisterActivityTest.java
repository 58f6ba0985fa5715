/*
 * Tests the recycling registration form, whose page 2 carries the recycling scopes, against
 * ServerRule. Its shop-name field is edit_shopname, unlike the other forms here. Tests cover the
 * full registration and the customer title, a submit retried after a network failure, a
 * double-tapped submit, and a draft restored with its work picture. Another follows a community
 * picked in a dialog through a draft to the submitted shop. firstTwoPages fills pages 1 and 2 with
 * the first scope.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;

/** Recycling registration (环保回收, the category picture): scopes on page 2, posted to insertWasterShop. */
@RunWith(RobolectricTestRunner.class)
public class HuanBaoHuiShouRegisterActivityTest {
    /**
     * Each test method gets a fresh ServerRule, because JUnit makes a new test instance per
     * method.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void recyclerIsStoredAndListedForTheChosenScope() throws Exception {
        // The shop name goes into edit_shopname, this form's id for the field, and "401" is also
        // the DuanTuYouVo id and the customer number suffix below.
        JsonObject shop = RegistrationSteps.scopeForm(srv, HuanBaoHuiShouRegisterActivity.class, 4, "401", R.id.edit_shopname, "强哥回收", 0,
                "上门回收");
        assertEquals("强哥回收", shop.get("shopname").getAsString());

        ServiceShops.signIn(srv, "13800001401");
        NavigationManager.startHuanBaoHuiShou(RuntimeEnvironment.getApplication(), new DuanTuYouVo(401));
        HuanBaoHuiShouActivity customer = ServiceShops.started(HuanBaoHuiShouActivity.class);
        // The expected title counts 1 provider and names the service of the scope chosen at index
        // 0.
        assertEquals("附近有1位师傅提供二手家电回收服务", ServiceShops.title(customer));
    }

    /** The first submit meets a dropped network; submitted again, the chosen scope is posted once. */
    @Test
    public void aSubmitRetriedAfterANetworkFailurePostsTheScopeOnce() throws Exception {
        RegistrationSteps.storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000402");
        HuanBaoHuiShouRegisterActivity reg = RegistrationSteps.open(HuanBaoHuiShouRegisterActivity.class, RegistrationSteps.pick(4, -1));
        firstTwoPages(reg, "13800000402");
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // The helper takes the server rule too, as it drives both the failed submit and the retry.
        RegistrationSteps.submittedAfterANetworkFailure(reg, srv);

        // The stored shop's quarters field is expected to read "401" after the failed submit and
        // its retry.
        assertEquals("401", RegistrationSteps.ownShop(srv, "401", me).get("quarters").getAsString());
    }

    /** The form is left with a work picture but no head picture yet, and opened again: the work picture is back. */
    @Test
    public void aDraftWithoutHeadPictureKeepsItsWorkPicture() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000403");
        Intent form = RegistrationSteps.pick(4, -1);
        ActivityController<HuanBaoHuiShouRegisterActivity> first = Robolectric.buildActivity(HuanBaoHuiShouRegisterActivity.class, form)
                .setup().visible();
        HuanBaoHuiShouRegisterActivity reg = first.get();
        firstTwoPages(reg, "13800000403");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // Destroying through the full lifecycle keeps the draft with a work picture and no head
        // picture.
        first.pause().stop().destroy();

        HuanBaoHuiShouRegisterActivity again = RegistrationSteps.open(HuanBaoHuiShouRegisterActivity.class, form);
        // One work picture was added, and the restored adapter is expected to report 2 items.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewWorkImg)).getAdapter().getItemCount());
    }

    /** Submit tapped twice in a row, before the pictures are on their way: the registration is posted once. */
    @Test
    public void submitTappedTwiceRegistersOnce() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000404");
        HuanBaoHuiShouRegisterActivity reg = RegistrationSteps.open(HuanBaoHuiShouRegisterActivity.class, RegistrationSteps.pick(4, -1));
        firstTwoPages(reg, "13800000404");
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }

    /** The form is left after its community was picked, and opened again: submitted as it was, the community is posted. */
    @Test
    public void aDraftKeepsItsCommunityWhenSubmitted() throws Exception {
        RegistrationSteps.storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000405");
        Intent form = RegistrationSteps.pick(4, -1);
        ActivityController<HuanBaoHuiShouRegisterActivity> first = Robolectric.buildActivity(HuanBaoHuiShouRegisterActivity.class, form)
                .setup().visible();
        HuanBaoHuiShouRegisterActivity reg = first.get();
        RegistrationSteps.firstPage(reg, "李", "强", "13800000405", R.id.edit_shopname, "强哥回收", R.id.textAddress, "5号");
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        // Tapping text_select_xiaoqu opens the community picker dialog.
        reg.findViewById(R.id.text_select_xiaoqu).performClick();
        // Both checks are needed: the latest dialog must exist and must already hold its rv_xiaoqu
        // list before the test reaches into it.
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_xiaoqu) != null);
        Dialog communities = ShadowDialog.getLatestDialog();
        RecyclerView rv = communities.findViewById(R.id.rv_xiaoqu);
        // Measure and layout are forced on a 1080 by 1200 box because RecyclerView creates view
        // holders only during layout. Without them, findViewHolderForAdapterPosition(0) can return
        // null.
        rv.measure(1080, 1200);
        rv.layout(0, 0, 1080, 1200);
        RegistrationSteps.tapInside(rv.findViewHolderForAdapterPosition(0).itemView);
        // tv_ensure confirms the choice and closes the picker with the community at position 0
        // selected.
        communities.findViewById(R.id.tv_ensure).performClick();
        RegistrationSteps.type(reg, R.id.editDescribe, "上门回收");
        // The form is left with the community and page 1 filled, but without the picture steps
        // that the other tests do.
        first.pause().stop().destroy();

        // Nothing is typed after the reopen, so every value posted below comes from the draft.
        HuanBaoHuiShouRegisterActivity again = RegistrationSteps.open(HuanBaoHuiShouRegisterActivity.class, form);
        // Two nexts move the restored form to its last page, where lastPage finishes the submit.
        RegistrationSteps.next(again);
        RegistrationSteps.next(again);
        RegistrationSteps.lastPage(again, 2);
        // freeHome is expected to hold the community tapped at position 0, which shows the draft
        // carried it through to the post.
        assertEquals("翠屏国际", RegistrationSteps.ownShop(srv, "401", me).get("freeHome").getAsString());
    }

    /** Pages 1 and 2 filled as a user does, with the phone tel. */
    private static void firstTwoPages(HuanBaoHuiShouRegisterActivity reg, String tel) throws Exception {
        RegistrationSteps.firstPage(reg, "李", "强", tel, R.id.edit_shopname, "强哥回收", R.id.textAddress, "5号");
        RegistrationSteps.firstChoice(reg, R.id.recyclerviewRepairScope);
        RegistrationSteps.type(reg, R.id.editDescribe, "上门回收");
        RegistrationSteps.next(reg);
    }
}
