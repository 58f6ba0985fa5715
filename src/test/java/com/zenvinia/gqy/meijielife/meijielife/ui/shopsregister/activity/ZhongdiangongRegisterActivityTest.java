/*
 * Drives the hourly-worker registration form and checks three things: page one is accepted without
 * the detail address, a draft keeps its work picture, and a double-tapped submit registers once.
 * The private firstPage helper fills page one and moves on, so every caller starts on page two.
 * The draft test needs its own ActivityController, because it has to destroy the first form before
 * opening a second one with the same Intent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Hourly-worker registration (家政服务 → 钟点工): personal data on page 1, work time on page 2, pictures on page 3. */
@RunWith(RobolectricTestRunner.class)
public class ZhongdiangongRegisterActivityTest {
    /**
     * A new ServerRule is created for every test method.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    /** Page 1 without the optional detail address; then next. */
    private static void firstPage(ZhongdiangongRegisterActivity reg) {
        RegistrationSteps.type(reg, R.id.editSurname, "王");
        RegistrationSteps.type(reg, R.id.editName, "芳");
        // The birthday is chosen on the wheel picker, not typed.
        RegistrationSteps.wheels(reg, R.id.text_birthday);
        RegistrationSteps.type(reg, R.id.edit_jiguan, "江苏南京");
        RegistrationSteps.type(reg, R.id.editWorkTellphone, "13800000102");
        // Only text_Address is filled in. The detail address stays empty, as the helper's contract
        // says.
        RegistrationSteps.address(reg, R.id.text_Address);
        // Because the helper ends with next(), callers continue on page two without a further
        // step.
        RegistrationSteps.next(reg);
    }

    @Test
    public void aFirstPageWithoutDetailAddressGoesOn() throws Exception {
        ServiceShops.signIn(srv, "13800000102");
        ZhongdiangongRegisterActivity reg = RegistrationSteps.open(ZhongdiangongRegisterActivity.class, RegistrationSteps.pick(0, 1));
        firstPage(reg);
        assertEquals(View.VISIBLE, reg.findViewById(R.id.scrollFirst2).getVisibility());
    }

    @Test
    public void aDraftWithoutHeadPictureKeepsItsWorkPicture() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000102");
        Intent form = RegistrationSteps.pick(0, 1);
        // buildActivity is used here instead of RegistrationSteps.open because the controller is
        // needed later to pause, stop and destroy this first instance.
        ActivityController<ZhongdiangongRegisterActivity> first = Robolectric.buildActivity(ZhongdiangongRegisterActivity.class, form)
                .setup().visible();
        ZhongdiangongRegisterActivity reg = first.get();
        firstPage(reg);
        // Page two needs its work time before next() leads to the picture page.
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // Destroying the first form ends that session. Anything the second instance shows must
        // come from what the first one left behind.
        first.pause().stop().destroy();

        // The same form Intent is reused, so the new instance opens the same kind of registration
        // as the destroyed one.
        ZhongdiangongRegisterActivity again = RegistrationSteps.open(ZhongdiangongRegisterActivity.class, form);
        // This test fixes 2 as the expected item count for a draft that holds one work picture and
        // no head picture.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewWorkImg)).getAdapter().getItemCount());
    }

    /** Submit tapped twice in a row, before the pictures are on their way: the registration is posted once. */
    @Test
    public void submitTappedTwiceRegistersOnce() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000102");
        ZhongdiangongRegisterActivity reg = RegistrationSteps.open(ZhongdiangongRegisterActivity.class, RegistrationSteps.pick(0, 1));
        firstPage(reg);
        // The work time is picked again here because page two cannot be left without it.
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }
}
