/*
 * Registers a leather-care shop (category 0, row 4), then opens the same form the way the edit
 * entry does. It checks that the community chosen at registration survives an edit that leaves it
 * alone. The community is picked in a dialog the form opens; its list is laid out by hand and its
 * first row tapped. A second test destroys a half-filled form and checks that the reopened one
 * keeps its work picture.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Leather-care registration (家政服务 → 皮具保养, 106): three pages posted with pictures to insertWashShop, and the
 *  same form opened again to edit the registration. */
@RunWith(RobolectricTestRunner.class)
public class PiJuRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** The registration edited and saved without picking its community again keeps the community. */
    @Test
    public void editSavedWithoutPickingTheCommunityAgainKeepsIt() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000106");
        PiJuRegisterActivity reg = RegistrationSteps.open(PiJuRegisterActivity.class, RegistrationSteps.pick(0, 4));
        RegistrationSteps.type(reg, R.id.editSurname, "赵");
        RegistrationSteps.type(reg, R.id.editName, "敏");
        RegistrationSteps.type(reg, R.id.editWorkTellphone, "13800000106");
        RegistrationSteps.type(reg, R.id.edit_store_name, "皮具护理坊");
        RegistrationSteps.address(reg, R.id.text_Address);
        RegistrationSteps.type(reg, R.id.editDetailAddress, "6号");
        RegistrationSteps.next(reg);
        // On the second page, the community field opens a dialog listing communities.
        reg.findViewById(R.id.text_xiaoqu).performClick();
        // The dialog's list is filled after a load, so the test waits both for the dialog and for
        // rv_xiaoqu inside it.
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_xiaoqu) != null);
        Dialog communities = ShadowDialog.getLatestDialog();
        RecyclerView rv = communities.findViewById(R.id.rv_xiaoqu);
        // Measured and laid out so that the first row's holder exists.
        rv.measure(1080, 1200);
        rv.layout(0, 0, 1080, 1200);
        // tapInside clicks the first view in the row that has a click listener, or the row itself.
        RegistrationSteps.tapInside(rv.findViewHolderForAdapterPosition(0).itemView);
        communities.findViewById(R.id.tv_ensure).performClick();
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.next(reg);
        RegistrationSteps.lastPage(reg, 2);
        // freeHome holds the chosen community; the expected name is the first row's.
        assertEquals("翠屏国际", RegistrationSteps.onlyShop(srv, "106").get("freeHome").getAsString());

        // as 修改商户资料 opens it for a registered leather-care shop
        NavigationManager.startPiju(RuntimeEnvironment.getApplication(), new ShopRegisterVo(106), 1);
        PiJuRegisterActivity edit = RegistrationSteps.open(PiJuRegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        EditText name = edit.findViewById(R.id.edit_store_name);
        // Waits for the shop's data to fill the form before moving through the pages.
        ServerRule.waitUntil(() -> name.getText().length() > 0);
        // Two page turns and a submit, with the community dialog never opened.
        RegistrationSteps.next(edit);
        RegistrationSteps.next(edit);
        RegistrationSteps.next(edit);
        ServerRule.waitUntil(edit::isFinishing);
        // Still the first community after the edit.
        assertEquals("翠屏国际", RegistrationSteps.onlyShop(srv, "106").get("freeHome").getAsString());
    }

    /** A draft left on the pictures page with a work picture but no head picture: opened again, it keeps the work picture. */
    @Test
    public void aDraftWithoutHeadPictureKeepsItsWorkPicture() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000106");
        Intent form = RegistrationSteps.pick(0, 4);
        ActivityController<PiJuRegisterActivity> first = Robolectric.buildActivity(PiJuRegisterActivity.class, form)
                .setup().visible();
        PiJuRegisterActivity reg = first.get();
        RegistrationSteps.firstPage(reg, "赵", "敏", "13800000106", R.id.edit_store_name, "皮具护理坊", R.id.text_Address, "6号");
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        first.pause().stop().destroy();

        PiJuRegisterActivity again = RegistrationSteps.open(PiJuRegisterActivity.class, form);
        // The kept work picture plus the add cell.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewWorkImg)).getAdapter().getItemCount());
    }
}
