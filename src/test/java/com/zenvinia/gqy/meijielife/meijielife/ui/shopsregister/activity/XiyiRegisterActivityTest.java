/*
 * Drives the laundry registration form under Robolectric against the server held by the ServerRule
 * field, then checks the result both on the server and on the customer's detail screen. Every test
 * signs in before opening the form, because the signed-in user is the shop's owner. The pages are
 * filled in the order the form shows them: page one, then the wheel-picked work time and
 * description, then next(). The tests that reach submit call RegistrationSteps.storage() before
 * anything else. The phone-check test stops after page one, so it needs no storage.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity;

/** Laundry registration (家政服务 → 洗衣): three pages posted with pictures to insertWashShop. */
@RunWith(RobolectricTestRunner.class)
public class XiyiRegisterActivityTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own ServerRule
     * object.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void laundryIsStoredAndShownToCustomers() throws Exception {
        RegistrationSteps.storage();
        // The returned user is kept because ownShop needs it below to find the shop this user
        // registered.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000105");
        XiyiRegisterActivity reg = RegistrationSteps.open(XiyiRegisterActivity.class, RegistrationSteps.pick(0, 3));
        RegistrationSteps.firstPage(reg, "张", "洁", "13800000105", R.id.edit_store_name, "洁净洗衣", R.id.text_Address, "3号门面");
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.type(reg, R.id.editDescribe, "衣物干洗");
        RegistrationSteps.next(reg);
        RegistrationSteps.lastPage(reg, 2);

        // ownShop takes the same 105 that the customer's detail screen is opened with further
        // down. The stored shopname must equal what firstPage typed.
        JsonObject shop = RegistrationSteps.ownShop(srv, "105", me);
        assertEquals("洁净洗衣", shop.get("shopname").getAsString());

        // Signing in with a different number makes the following screens act for another user, not
        // for the shop's owner.
        ServiceShops.signIn(srv, "13800001105");
        NavigationManager.startXiYiDetail(RuntimeEnvironment.getApplication(), new DuanTuYouVo(105), "");
        XiYiDetailActivity customer = ServiceShops.started(XiYiDetailActivity.class);
        TextView name = customer.findViewById(R.id.textShopName);
        // The shop name arrives from the server after the screen opens, so the test waits for
        // non-empty text before it compares.
        ServerRule.waitUntil(() -> name.getText().length() > 0);
        assertEquals("洁净洗衣", name.getText().toString());
    }

    @Test
    public void aMobileNumberStartingWith19PassesThePhoneCheck() throws Exception {
        ServiceShops.signIn(srv, "19900000105");
        XiyiRegisterActivity reg = RegistrationSteps.open(XiyiRegisterActivity.class, RegistrationSteps.pick(0, 3));
        // The number starts with 19. If the phone check refused it, page two would not be shown.
        RegistrationSteps.firstPage(reg, "张", "洁", "19900000105", R.id.edit_store_name, "洁净洗衣", R.id.text_Address, "3号门面");
        // scrollFirst2 is visible only once page one is accepted and next() has moved on.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.scrollFirst2).getVisibility());
    }

    /** Submit tapped twice in a row, before the pictures are on their way: the registration is posted once. */
    @Test
    public void submitTappedTwiceRegistersOnce() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000105");
        XiyiRegisterActivity reg = RegistrationSteps.open(XiyiRegisterActivity.class, RegistrationSteps.pick(0, 3));
        RegistrationSteps.firstPage(reg, "张", "洁", "13800000105", R.id.edit_store_name, "洁净洗衣", R.id.text_Address, "3号门面");
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.type(reg, R.id.editDescribe, "衣物干洗");
        RegistrationSteps.next(reg);
        // Both the head picture and the work picture are attached before the double tap, so the
        // submit has everything it needs.
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // However the two taps overlap, the server must see exactly one registration.
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }
}
