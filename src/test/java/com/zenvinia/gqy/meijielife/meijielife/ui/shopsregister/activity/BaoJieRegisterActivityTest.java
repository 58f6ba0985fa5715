/*
 * Registers a cleaning shop through the multi-page merchant form, then shows it to a second
 * account as a customer. A merchant is signed in before each test, and that account is kept so the
 * stored shop can be matched to it. The test first tries to leave page 1 with only the given name
 * and expects the surname toast, with the form staying on page 1. It then completes both pages,
 * reads the stored shop back from the server, and opens the customer cleaning list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Cleaning registration (Mine → merchant registration → 保洁): a KJHttp form with pictures. */
@RunWith(RobolectricTestRunner.class)
public class BaoJieRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    private LoginBean.DataBean merchant;

    @Before
    public void merchantSignedIn() throws Exception {
        RegistrationSteps.storage();
        // Storage is set up first and the merchant is signed in after it.
        merchant = ServiceShops.signIn(srv, "13800000041");
    }

    /** The merchant entry's type list, 家政服务 → 保洁 (third row). */
    private BaoJieRegisterActivity openCleaningForm() {
        return RegistrationSteps.open(BaoJieRegisterActivity.class, RegistrationSteps.pick(0, 2));
    }

    @Test
    public void cleaningShopIsStoredAndListedForCustomers() throws Exception {
        BaoJieRegisterActivity reg = openCleaningForm();
        RegistrationSteps.type(reg, R.id.editName, "娜");
        RegistrationSteps.next(reg);
        // With the surname still empty, the surname check fails first and its toast is the newest
        // one.
        assertEquals("请输入您的姓", ShadowToast.getTextOfLatestToast());
        // The second page is still hidden, so the failed check kept the form on page 1.
        assertFalse(reg.findViewById(R.id.scrollFirst2).isShown());
        RegistrationSteps.type(reg, R.id.edit_service_price, "80");
        RegistrationSteps.type(reg, R.id.et_serviece_content, "深度保洁");
        RegistrationSteps.firstPage(reg, "李", "娜", "13800000041", R.id.edit_store_name, "洁净到家", R.id.text_Address,
                "8号楼");
        RegistrationSteps.next(reg);
        // The button text changing to "提交资料" shows the form reached its last page.
        assertEquals("提交资料", ((TextView) reg.findViewById(R.id.textComplete)).getText().toString());
        RegistrationSteps.lastPage(reg, 2);
        // The form finishes only after the submit succeeds.
        assertTrue(reg.isFinishing());

        JsonObject shop = RegistrationSteps.ownShop(srv, "104", merchant);
        assertEquals("洁净到家", shop.get("shopname").getAsString());
        // The stored address is the street, not the "8号楼" typed on page 1.
        assertEquals("南京市雨花台区软件大道", shop.get("address").getAsString());
        assertEquals(2, shop.getAsJsonArray("picList").size());

        // A second account signs in so the list is seen as a customer would see it; the title
        // counts one team, which is only this shop.
        ServiceShops.signIn(srv, "13800000042");
        NavigationManager.startBaoJie(RuntimeEnvironment.getApplication());
        JiaZhengBaoJieActivity customer = ServiceShops.started(JiaZhengBaoJieActivity.class);
        assertEquals("附近有1个团队提供保洁服务", ServiceShops.title(customer));
        assertTrue(RegistrationSteps.listed(customer, "洁净到家"));
    }
}
