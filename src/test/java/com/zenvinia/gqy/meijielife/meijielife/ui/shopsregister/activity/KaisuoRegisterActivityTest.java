/*
 * Drives the locksmith form end to end against the ServerRule's server. Each test signs a merchant
 * in with ServiceShops and opens the form through RegistrationSteps.pick (category 0, row 6). It
 * then fills the pages with RegistrationSteps and reads back what the server stored. Two tests
 * destroy a half-filled form and open it again with the same intent to check the kept draft;
 * another counts the "submitted" dialogs after a double tap on submit. A second sign-in switches
 * to another account, so the detail screen is checked as a customer sees it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Locksmith registration (家政服务 → 开锁): three pages posted with pictures to insertUnlockShop. */
@RunWith(RobolectricTestRunner.class)
public class KaisuoRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Grants storage first, since the form writes the pictures it picks, then reaches the form the
     * way the Mine tab's merchant entry does; every call opens a new list and a new form.
     */
    private KaisuoRegisterActivity openForm() throws Exception {
        RegistrationSteps.storage();
        return RegistrationSteps.open(KaisuoRegisterActivity.class, RegistrationSteps.pick(0, 6));
    }

    @Test
    public void locksmithIsStoredAndListedForCustomers() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000108");
        KaisuoRegisterActivity reg = openForm();
        // firstPage ends with a tap on the bottom button, so the form is on its second page
        // afterwards.
        RegistrationSteps.firstPage(reg, "王", "锁", "13800000108", R.id.edit_store_name, "金钥匙开锁", R.id.text_Address, "2号门面");
        assertTrue(reg.findViewById(R.id.scrollFirst2).isShown());
        RegistrationSteps.next(reg);
        // With no work time picked, the bottom button only shows this toast and the second page
        // stays in front, as the next assertion checks.
        assertEquals("请选择您的服务时间", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.findViewById(R.id.scrollFirst2).isShown());
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.type(reg, R.id.editDescribe, "开锁换锁");
        RegistrationSteps.next(reg);
        // On the last page the bottom button's label reads 提交资料.
        assertEquals("提交资料", ((TextView) reg.findViewById(R.id.textComplete)).getText().toString());
        RegistrationSteps.lastPage(reg, 2);
        assertTrue(reg.isFinishing());

        // mtype 108 is the locksmith type here; ownShop also checks that the shop's uid is the
        // signed-in merchant's id.
        JsonObject shop = RegistrationSteps.ownShop(srv, "108", me);
        assertEquals("金钥匙开锁", shop.get("shopname").getAsString());
        // Two pictures, because lastPage(reg, 2) added the head and the work picture.
        assertEquals(2, shop.getAsJsonArray("picList").size());

        // A different account, so the detail screen is seen as a customer's.
        ServiceShops.signIn(srv, "13800001108");
        NavigationManager.startKaiSuoDetail(RuntimeEnvironment.getApplication());
        KaiSuoDetailActivity customer = ServiceShops.started(KaiSuoDetailActivity.class);
        TextView describe = customer.findViewById(R.id.businiess_describe);
        // The detail is filled after its request answers, not during setup, so the test waits for
        // the describe text.
        ServerRule.waitUntil(() -> describe.getText().length() > 0);
        assertEquals("开锁换锁", describe.getText().toString());
        // The expected address is the map picker's address from RegistrationSteps.address followed
        // by the detail typed on page 1.
        assertEquals("南京市雨花台区软件大道2号门面", ((TextView) customer.findViewById(R.id.textaddress)).getText().toString());
    }

    @Test
    public void draftAddressIsSentWithItsRegion() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000108");
        RegistrationSteps.storage();
        Intent form = RegistrationSteps.pick(0, 6);
        // Built by hand rather than through open, so the controller can destroy it later.
        ActivityController<KaisuoRegisterActivity> first = Robolectric.buildActivity(KaisuoRegisterActivity.class, form).setup().visible();
        RegistrationSteps.firstPage(first.get(), "王", "锁", "13800000108", R.id.edit_store_name, "金钥匙开锁", R.id.text_Address, "2号门面");
        // Waits until OkHttp has no call running, so nothing the first page started is still in
        // flight when that form is destroyed.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        first.pause().stop().destroy(); // the user leaves; the draft is kept

        // Same intent as the first form; it is expected to come back on page 1 with the draft's
        // fields, so the test starts with next.
        KaisuoRegisterActivity reg = RegistrationSteps.open(KaisuoRegisterActivity.class, form);
        RegistrationSteps.next(reg);
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.next(reg);
        RegistrationSteps.lastPage(reg, 2);
        JsonObject shop = RegistrationSteps.ownShop(srv, "108", me);
        // The region is expected to come from the address picked in the first session, although
        // this second form never opens the map picker.
        assertEquals("江苏省南京市雨花台区", shop.get("province").getAsString() + shop.get("city").getAsString()
                + shop.get("district").getAsString());
    }

    @Test
    public void aDraftWithoutHeadPictureKeepsItsWorkPicture() throws Exception {
        ServiceShops.signIn(srv, "13800000108");
        RegistrationSteps.storage();
        Intent form = RegistrationSteps.pick(0, 6);
        ActivityController<KaisuoRegisterActivity> first = Robolectric.buildActivity(KaisuoRegisterActivity.class, form).setup().visible();
        KaisuoRegisterActivity reg = first.get();
        RegistrationSteps.firstPage(reg, "王", "锁", "13800000108", R.id.edit_store_name, "金钥匙开锁", R.id.text_Address, "2号门面");
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.next(reg);
        // Only a work picture; the head row is left empty.
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        first.pause().stop().destroy(); // the user leaves; the draft is kept

        KaisuoRegisterActivity again = RegistrationSteps.open(KaisuoRegisterActivity.class, form);
        // Two adapter items: the kept work picture plus the add cell, which
        // RegistrationSteps.picture taps as the row's last item.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewWorkImg)).getAdapter().getItemCount());
    }

    /** Submit tapped twice in a row, before the pictures are on their way: the registration is posted once. */
    @Test
    public void submitTappedTwiceRegistersOnce() throws Exception {
        ServiceShops.signIn(srv, "13800000108");
        KaisuoRegisterActivity reg = openForm();
        RegistrationSteps.firstPage(reg, "王", "锁", "13800000108", R.id.edit_store_name, "金钥匙开锁", R.id.text_Address, "2号门面");
        RegistrationSteps.wheels(reg, R.id.text_select_work_time);
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // submittedWhenTappedTwice counts every shown dialog with a confirm button; one means a
        // single "submitted" dialog came up.
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }
}
