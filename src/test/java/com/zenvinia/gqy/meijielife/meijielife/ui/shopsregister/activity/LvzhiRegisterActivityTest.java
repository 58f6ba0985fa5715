/*
 * Checks the florist registration form under Robolectric against the ServerRule backend, each test
 * signing in with its own phone number. Both tests fill the delivery charge, the first page and
 * the description before going on. One then adds a picture and expects a double-tapped submit to
 * post once; the other finishes the form and reopens it with type 1 to see the charge again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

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
        // Both tests open the form with the intent from RegistrationSteps.pick(3, 0); the edit
        // test reuses that intent below.
        LvzhiRegisterActivity reg = RegistrationSteps.open(LvzhiRegisterActivity.class, RegistrationSteps.pick(3, 0));
        RegistrationSteps.type(reg, R.id.edit_charge, "满50元免费配送");
        RegistrationSteps.firstPage(reg, "周", "芳", "13800000501", R.id.edit_store_name, "花语小筑", R.id.text_Address, "3号");
        RegistrationSteps.type(reg, R.id.editDescribe, "鲜花绿植");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "work.png");
        // The count from the two taps must be exactly 1.
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }

    /** The registered florist opens its form to edit: the delivery service shows what was registered. */
    @Test
    public void editShowsTheRegisteredDeliveryService() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000502");
        Intent form = RegistrationSteps.pick(3, 0);
        LvzhiRegisterActivity reg = RegistrationSteps.open(LvzhiRegisterActivity.class, form);
        RegistrationSteps.type(reg, R.id.edit_charge, "满50元免费配送");
        RegistrationSteps.firstPage(reg, "周", "芳", "13800000502", R.id.edit_store_name, "花语小筑", R.id.text_Address, "3号");
        RegistrationSteps.type(reg, R.id.editDescribe, "鲜花绿植");
        RegistrationSteps.next(reg);
        RegistrationSteps.lastPage(reg, 1);

        // new Intent(form) keeps the form's extras and adds type 1 for editing the stored
        // registration.
        LvzhiRegisterActivity edit = RegistrationSteps.open(LvzhiRegisterActivity.class, new Intent(form).putExtra("type", 1));
        EditText detail = edit.findViewById(R.id.editDetailAddress);
        // The detail address filling in is taken as the sign that the stored registration has
        // reached the form; only then is the charge read.
        ServerRule.waitUntil(() -> detail.getText().length() > 0);
        assertEquals("满50元免费配送", ((EditText) edit.findViewById(R.id.edit_charge)).getText().toString());
    }
}
