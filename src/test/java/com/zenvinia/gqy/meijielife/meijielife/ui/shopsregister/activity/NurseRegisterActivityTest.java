/*
 * Runs the nanny form (category 0, row 0), which takes no shop name, through the merchant entry.
 * One test double-taps submit with both pictures picked. The other leaves a draft on the pictures
 * page and opens it again with the same intent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Nanny registration (Mine → merchant registration → 保姆/月嫂, 101): three pages, the pictures on the last. */
@RunWith(RobolectricTestRunner.class)
public class NurseRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** Submit tapped twice in a row, before the pictures are on their way: the registration is posted once. */
    @Test
    public void submitTappedTwiceRegistersOnce() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000101");
        NurseRegisterActivity reg = RegistrationSteps.open(NurseRegisterActivity.class, RegistrationSteps.pick(0, 0));
        // the text the year-month picker writes
        ((TextView) reg.findViewById(R.id.text_birthday)).setText("1980-5");
        RegistrationSteps.type(reg, R.id.edit_jiguan, "江苏");
        // 0 and null make firstPage skip the shop name; firstPage ends on the second page.
        RegistrationSteps.firstPage(reg, "王", "芳", "13800000101", 0, null, R.id.text_Address, "3号楼");
        RegistrationSteps.type(reg, R.id.editDescribe, "细心耐心");
        // From the second page on to the pictures page.
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }

    /** A draft left on the pictures page with a work picture but no head picture: opened again, it keeps the work picture. */
    @Test
    public void aDraftWithoutHeadPictureKeepsItsWorkPicture() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000101");
        Intent form = RegistrationSteps.pick(0, 0);
        ActivityController<NurseRegisterActivity> first = Robolectric.buildActivity(NurseRegisterActivity.class, form)
                .setup().visible();
        NurseRegisterActivity reg = first.get();
        ((TextView) reg.findViewById(R.id.text_birthday)).setText("1980-5");
        RegistrationSteps.type(reg, R.id.edit_jiguan, "江苏");
        RegistrationSteps.firstPage(reg, "王", "芳", "13800000101", 0, null, R.id.text_Address, "3号楼");
        RegistrationSteps.type(reg, R.id.editDescribe, "细心耐心");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // Destroyed as when the user leaves; the form opened again from the same intent is
        // expected to restore the draft.
        first.pause().stop().destroy();

        NurseRegisterActivity again = RegistrationSteps.open(NurseRegisterActivity.class, form);
        // Two items: the kept work picture and the row's add cell.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewWorkImg)).getAdapter().getItemCount());
    }
}
