/*
 * Tests the glass-film shop registration form against the ServerRule backend. A user signs in, the
 * three pages are filled through RegistrationSteps, the stored shop is read back, and then a
 * second signed-in number opens the customer list for the same service. Other tests leave the form
 * part-way by taking its ActivityController through destroy, then reopen it with the same Intent
 * to check what the draft brings back. One test counts how many registrations a double-tapped
 * submit posts. Every test prepares storage and signs in before the form is built, and the shared
 * page filling lives in firstTwoPages.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.GlassPastingActivity;

/** Glass-film registration (居家美饰 → 玻璃膜): three pages posted with pictures to insertGlassFilmShop. */
@RunWith(RobolectricTestRunner.class)
public class GlassPastingRegisterActivityTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own ServerRule.
     * Sign-in, ownShop and direct posts in that test all go through this one instance.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void glassFilmShopIsStoredAndListedForCustomers() throws Exception {
        RegistrationSteps.storage();
        // The login record is kept because ownShop needs it to find this user's shop after the
        // submit.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000503");
        GlassPastingRegisterActivity reg = RegistrationSteps.open(GlassPastingRegisterActivity.class, RegistrationSteps.pick(3, 2));
        firstTwoPages(reg, "13800000503");
        RegistrationSteps.lastPage(reg, 4);

        // The "503" ties together the end of the signed-in number, this lookup and the DuanTuYouVo
        // id opened for the customer below. The name asserted next is the one typed on page 1 in
        // firstTwoPages.
        JsonObject shop = RegistrationSteps.ownShop(srv, "503", me);
        assertEquals("明亮贴膜", shop.get("shopname").getAsString());

        // A different number signs in, so the list is seen by a customer rather than by the shop's
        // owner.
        ServiceShops.signIn(srv, "13800001503");
        NavigationManager.startGlassPating(RuntimeEnvironment.getApplication(), new DuanTuYouVo(503));
        GlassPastingActivity customer = ServiceShops.started(GlassPastingActivity.class);
        TextView title = customer.findViewById(R.id.tv_title);
        // The title is set only after the list has loaded, so the test waits for its "附近有1" prefix
        // before comparing the full text. Comparing straight away could read the title before it
        // is filled.
        ServerRule.waitUntil(() -> title.getText().toString().startsWith("附近有1"));
        assertEquals("附近有1位师傅提供玻璃贴膜服务", title.getText().toString());
    }

    /** The form is left and opened again: the draft brings the warranty choice back. */
    @Test
    public void aDraftKeepsTheWarrantyChoice() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000505");
        Intent form = RegistrationSteps.pick(3, 2);
        // The form is built by hand rather than through open, so the controller is kept and the
        // activity can later be taken through pause, stop and destroy.
        ActivityController<GlassPastingRegisterActivity> first = Robolectric.buildActivity(GlassPastingRegisterActivity.class, form)
                .setup().visible();
        first.get().findViewById(R.id.radioYes).performClick();
        // Leaving through the whole lifecycle is when the form keeps its draft. The reopen below
        // passes the very same Intent, so it loads that draft.
        first.pause().stop().destroy();

        GlassPastingRegisterActivity again = RegistrationSteps.open(GlassPastingRegisterActivity.class, form);
        // The warranty choice is neither clicked nor otherwise set after the reopen, so a checked
        // radioYes can only come from the draft.
        assertTrue(((RadioButton) again.findViewById(R.id.radioYes)).isChecked());
    }

    /** The form is left with a work picture but no certificate yet, and opened again: the work picture is back. */
    @Test
    public void aDraftWithoutCertificateKeepsItsWorkPicture() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000506");
        Intent form = RegistrationSteps.pick(3, 2);
        ActivityController<GlassPastingRegisterActivity> first = Robolectric.buildActivity(GlassPastingRegisterActivity.class, form)
                .setup().visible();
        GlassPastingRegisterActivity reg = first.get();
        // Pages 1 and 2 are filled first, so the form is on its picture page when the work picture
        // is added.
        firstTwoPages(reg, "13800000506");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        first.pause().stop().destroy();

        GlassPastingRegisterActivity again = RegistrationSteps.open(GlassPastingRegisterActivity.class, form);
        // One work picture was added before leaving, and the restored adapter is expected to
        // report 2 items even though no head picture was ever chosen.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewWorkImg)).getAdapter().getItemCount());
    }

    /** Submit tapped twice in a row, before the pictures are on their way: the registration is posted once. */
    @Test
    public void submitTappedTwiceRegistersOnce() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000507");
        GlassPastingRegisterActivity reg = RegistrationSteps.open(GlassPastingRegisterActivity.class, RegistrationSteps.pick(3, 2));
        firstTwoPages(reg, "13800000507");
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // submittedWhenTappedTwice taps submit twice in a row and returns how many registrations
        // reached the server. 1 means the second tap posted nothing more.
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }

    /** Pages 1 and 2 filled as a user does, with the phone tel. */
    private static void firstTwoPages(GlassPastingRegisterActivity reg, String tel) throws Exception {
        // The shop name goes into editShopName and the address detail next to textAddress. The tel
        // is the same number the calling test signed in with.
        RegistrationSteps.firstPage(reg, "周", "明", tel, R.id.editShopName, "明亮贴膜", R.id.textAddress, "5号");
        // The service time is picked through the wheel picker that textServiceTime opens.
        RegistrationSteps.wheels(reg, R.id.textServiceTime);
        reg.findViewById(R.id.radioYes).performClick();
        // The warranty term is typed after radioYes, the same choice the draft test expects to
        // come back.
        RegistrationSteps.type(reg, R.id.editBaoxiuTerm, "12");
        RegistrationSteps.type(reg, R.id.editDescribe, "玻璃贴膜");
        RegistrationSteps.next(reg);
    }
}
