/*
 * Checks that the collection-point registration form refuses to submit without a shop photo. It
 * also checks that once a picked photo comes back as an activity result, the form is sent and
 * leaves one stored record with that photo under the signed-in user. RegistrationSteps supplies
 * the form input, the submit confirmation and the server query, and the photo reaches the screen
 * through the select_result extra of its picker's result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Express collection point registration (合作点注册): one page sent by HttpClient's multipart upload. */
@RunWith(RobolectricTestRunner.class)
public class HeZuoDaiShouDianRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void collectionPointIsStoredWithItsPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The signed-in user's id is compared below with the stored record's uid.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000091");
        // The form is opened with the intent RegistrationSteps.pick builds from its two arguments.
        HeZuoDaiShouDianRegisterActivity reg = RegistrationSteps.open(HeZuoDaiShouDianRegisterActivity.class,
                RegistrationSteps.pick(7, 0));
        RegistrationSteps.type(reg, R.id.edit_surname, "陈");
        RegistrationSteps.type(reg, R.id.edit_name, "东");
        RegistrationSteps.type(reg, R.id.edit_work_tellphone, "13800000091");
        RegistrationSteps.type(reg, R.id.et_shopname, "东门代收点");
        RegistrationSteps.type(reg, R.id.edit_detail_address, "东门商铺3号");
        // With every text field filled but no photo, completing is refused with the photo prompt.
        reg.findViewById(R.id.textComplete).performClick();
        assertEquals("请上传门店照片", ShadowToast.getTextOfLatestToast());

        reg.findViewById(R.id.iv_shop_img).performClick();
        RegistrationSteps.idle();
        ArrayList<String> photo = new ArrayList<>();
        photo.add(RegistrationSteps.png("shop.png"));
        // The picker that the image click started is answered with RESULT_OK and a one-element
        // list under select_result, the shape the screen reads from its picker.
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", photo));
        reg.findViewById(R.id.textComplete).performClick();
        // The form must be finishing after the submit is confirmed; otherwise the data was not
        // accepted.
        RegistrationSteps.confirmSubmitted(reg);
        assertTrue(reg.isFinishing());

        // onlyShop fetches the single stored record for "91"; its fields must match what was typed
        // and who signed in.
        JsonObject point = RegistrationSteps.onlyShop(srv, "91");
        assertEquals("东门代收点", point.get("shopname").getAsString());
        assertEquals(String.valueOf(me.getId()), point.get("uid").getAsString());
        // One picked photo yields exactly one entry in picList.
        assertEquals(1, point.getAsJsonArray("picList").size());
    }
}
