/*
 * Checks where the Mine tab's merchant entry leads before and after a locksmith registration. It
 * also checks that editing the shop from the shop screen's 修改商户资料 cell refills the form and saves
 * it again. StaffsActivityTest.fromMine answers the intent the entry starts. registerLocksmith
 * goes through the same form as a new merchant and picks the first operator, and onlyShop reads
 * the stored locksmith shop (type 108). Two shorter tests open the joining screen and the
 * registration list directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SelectShopActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.StaffsActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The registration's status as the Mine tab's merchant entry shows it (not registered → the
 *  registration list; registered → the shop screen), and the shop's data edited from there. */
@RunWith(RobolectricTestRunner.class)
public class MerchantStatusAndEditTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Expects the caller to have granted storage and signed the merchant in.
     */
    private void registerLocksmith() throws Exception {
        KaisuoRegisterActivity reg = RegistrationSteps.open(KaisuoRegisterActivity.class, RegistrationSteps.pick(0, 6));
        GridView operators = reg.findViewById(R.id.gv_operator);
        // The operator grid is filled after a load; without this wait getChildAt(0) would answer
        // null.
        ServerRule.waitUntil(() -> operators.getChildCount() > 0);
        operators.getChildAt(0).performClick(); // the seed's operator, 运营人员
        RegistrationSteps.firstPage(reg, "王", "锁", "13800000208", R.id.edit_store_name, "金钥匙开锁", R.id.text_Address, "2号门面");
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.type(reg, R.id.editDescribe, "开锁换锁");
        RegistrationSteps.next(reg);
        RegistrationSteps.lastPage(reg, 2);
    }

    @Test
    public void statusShownByTheMerchantEntryAndTheShopEdited() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000208");
        Intent none = StaffsActivityTest.fromMine();
        assertEquals("未注册商户", ShadowToast.getTextOfLatestToast());
        assertEquals(ShopsRegisterActivity.class.getName(), none.getComponent().getClassName());

        registerLocksmith();
        // Kept to show that the edit below leaves the work time as registered, since the wheels
        // are not touched there.
        String hours = RegistrationSteps.onlyShop(srv, "108").get("time").getAsString();
        Intent registered = StaffsActivityTest.fromMine();
        assertEquals(ShopsManageActivity.class.getName(), registered.getComponent().getClassName());
        // The shop screen receives the service type 108 as its mtype extra.
        assertEquals("108", registered.getStringExtra("mtype"));
        ShopsManageActivity shop = Robolectric.buildActivity(ShopsManageActivity.class, registered).setup().get();

        cell(shop, "修改商户资料").performClick();
        // A one-slot array, so the wait's lambda can store the intent it finds.
        Intent[] edit = new Intent[1];
        // Polled rather than read once, so an edit form started after a load is still caught.
        ServerRule.waitUntil(() -> (edit[0] = shadowOf(shop).getNextStartedActivity()) != null);
        assertNotNull("修改商户资料 opened nothing", edit[0]);
        KaisuoRegisterActivity form = RegistrationSteps.open(KaisuoRegisterActivity.class, edit[0]);
        assertEquals("开锁资料修改", ((TextView) form.findViewById(R.id.textTitle)).getText().toString());
        EditText name = form.findViewById(R.id.edit_store_name);
        // The edit form fills its fields after loading the shop, so the test waits for the name.
        ServerRule.waitUntil(() -> name.getText().length() > 0);
        assertEquals("金钥匙开锁", name.getText().toString());
        assertEquals("开锁换锁", ((EditText) form.findViewById(R.id.editDescribe)).getText().toString());
        assertEquals("运营人员", ((TextView) form.findViewById(R.id.tv_operator_name)).getText().toString());

        // Only the name changes; the three taps go through both pages and then submit, with no
        // picture added.
        name.setText("金钥匙锁业");
        RegistrationSteps.next(form);
        RegistrationSteps.next(form);
        RegistrationSteps.next(form);
        // No "submitted" dialog is confirmed here; the test waits for the form to finish by
        // itself.
        ServerRule.waitUntil(form::isFinishing);
        assertTrue(form.isFinishing());
        JsonObject stored = RegistrationSteps.onlyShop(srv, "108");
        assertEquals("金钥匙锁业", stored.get("shopname").getAsString());
        assertEquals("开锁换锁", stored.get("describes").getAsString());
        assertEquals(hours, stored.get("time").getAsString());
        // Still two pictures: the edit keeps the head and work pictures from the registration
        // without picking them again.
        assertEquals(2, stored.getAsJsonArray("picList").size());
    }

    @Test
    public void theJoiningScreenShowsWhatAMerchantGains() throws Exception {
        ServiceShops.signIn(srv, "13800000209");
        SelectShopActivity join = Robolectric.setupActivity(SelectShopActivity.class); // Mine → 商户入驻, not registered
        TextView title = join.findViewById(R.id.tv_title_benefit);
        // The benefit text arrives after setup, so the test waits for the title.
        ServerRule.waitUntil(() -> title.length() > 0);
        assertEquals("入驻好处", title.getText().toString());
        assertTrue(((TextView) join.findViewById(R.id.tv_benefit)).getText().toString().startsWith("免费开店"));
    }

    /** The registration list's head bar still shows the title it gives once created (onPostCreate included). */
    @Test
    public void registrationListKeepsItsTitle() {
        // Built without an intent; setup runs through onPostCreate, and the title has to survive
        // it.
        ShopsRegisterActivity list = Robolectric.buildActivity(ShopsRegisterActivity.class).setup().get();
        assertEquals("商户注册", ((TextView) list.findViewById(R.id.base_head_title)).getText().toString());
    }

    /** The shop screen's grid cell with the label. */
    private static View cell(ShopsManageActivity shop, String label) {
        // Laid out at a fixed size so the RecyclerView binds holders;
        // findViewHolderForAdapterPosition only finds positions that have been laid out.
        RecyclerView grid = shop.findViewById(R.id.rl_content);
        grid.measure(1080, 2400);
        grid.layout(0, 0, 1080, 2400);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View c = grid.findViewHolderForAdapterPosition(i).itemView;
            // withText needs an exact match of some TextView's whole text inside the cell.
            if (RegistrationSteps.withText(c, label) != null) {
                return c;
            }
        }
        // No laid-out cell carries the label.
        throw new AssertionError("no cell " + label);
    }
}
