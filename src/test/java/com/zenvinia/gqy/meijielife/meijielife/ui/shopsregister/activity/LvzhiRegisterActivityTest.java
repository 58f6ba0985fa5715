package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        RegistrationSteps.type(reg, R.id.edit_charge, "满50元免费配送");
        RegistrationSteps.firstPage(reg, "周", "芳", "13800000501", R.id.edit_store_name, "花语小筑", R.id.text_Address, "3号");
        RegistrationSteps.type(reg, R.id.editDescribe, "鲜花绿植");
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "work.png");
        reg.findViewById(R.id.llayoutcomplete).performClick();
        reg.findViewById(R.id.llayoutcomplete).performClick();
        RegistrationSteps.confirmSubmitted(reg);
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        RegistrationSteps.idle();
        int submitted = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            submitted += d.findViewById(R.id.textConfirm) != null ? 1 : 0;
        }
        assertEquals(1, submitted);
    }
}
