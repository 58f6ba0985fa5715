/*
 * Runs the florist form (category 3, row 0) to its submit with the pictures page filled, and
 * checks that a double tap on submit shows a single "submitted" dialog.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;


import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Florist registration (居家美饰 → 绿植鲜花, 501): three pages, the pictures on the last. */
@RunWith(RobolectricTestRunner.class)
public class LvzhiRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** Submit tapped twice in a row, before the pictures are on their way: the registration is posted once. */
    @Test
    public void submitTappedTwiceRegistersOnce() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000501");
        LvzhiRegisterActivity reg = RegistrationSteps.open(LvzhiRegisterActivity.class, RegistrationSteps.pick(3, 0));
        // edit_charge sits on the first page, and firstPage ends by moving on, so it is typed
        // before firstPage.
        RegistrationSteps.type(reg, R.id.edit_charge, "满50元免费配送");
        RegistrationSteps.firstPage(reg, "周", "芳", "13800000501", R.id.edit_store_name, "花语小筑", R.id.text_Address, "3号");
        // Typed after firstPage, so it lands on the second page.
        RegistrationSteps.type(reg, R.id.editDescribe, "鲜花绿植");
        RegistrationSteps.next(reg);
        // Only the head row gets a picture before submit.
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "work.png");
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }
}
