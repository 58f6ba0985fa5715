/*
 * Checks two price-list flows against the test server. In the first, a laundry merchant goes from
 * the shop page through the price-info screen to the upload screen, fills in the price form, and
 * sees the new price listed. In the second, a cleaning company's saved price is seeded through a
 * direct post, opened again from its list, and an attention price of just "." is refused before a
 * real number is accepted. Form screens are run through `forResult`, and popups are answered with
 * `pickFirst`.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.inPopup;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.merchant;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.openShop;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.StaffsActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A laundry's price list (价格表 → 价格信息 → 上传价格表): a price added on the form is listed. */
@RunWith(RobolectricTestRunner.class)
public class UploadPriceActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** Taps id, waits for the choice popup, marks its first entry and confirms. */
    private static void pickFirst(Activity a, int id) throws InterruptedException {
        // Unlike the locksmith test's version, this one clicks the view of row 0 before
        // confirming. The view comes from the adapter, not from the laid-out list.
        a.findViewById(id).performClick();
        ServerRule.waitUntil(() -> inPopup(a, R.id.lv_bottom) != null);
        ListView rows = (ListView) inPopup(a, R.id.lv_bottom);
        rows.getAdapter().getView(0, null, rows).performClick();
        inPopup(a, R.id.tv_ok).performClick();
        // Running the main looper lets the popup's confirm take effect before the next field is
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void laundryAddsAPriceThatIsListed() throws Exception {
        // The merchant is registered with category "105" and opened on its shop page.
        merchant(srv, "13911116001", "105", "干净洗衣店");
        ShopsManageActivity shop = openShop();
        Intent[] started = {tap(shop, R.id.rl_content, "价格表")};
        ServerRule.waitUntil(() -> started[0] != null || (started[0] = shadowOf(shop).getNextStartedActivity()) != null);
        assertNotNull("价格表 opened nothing", started[0]);
        assertEquals(PriceInforActivity.class.getName(), started[0].getComponent().getClassName());
        PriceInforActivity info = Robolectric.buildActivity(PriceInforActivity.class, started[0]).setup().get();
        info.findViewById(R.id.ll_first).performClick();
        // Pressing `ll_first` starts the upload screen right away, so the started intent is read
        // without any wait.
        Intent u = shadowOf(info).getNextStartedActivity();
        assertEquals(UploadPriceActivity.class.getName(), u.getComponent().getClassName());
        UploadPriceActivity prices = Robolectric.buildActivity(UploadPriceActivity.class, u).setup().get();
        ListView list = prices.findViewById(R.id.list_chart);
        // Waiting until no HTTP call is running lets the list's first load finish before a price
        // is added to it.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);

        prices.findViewById(R.id.img_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        forResult(prices, completePriceInforActivity.class, form -> {
            View root = form.getWindow().getDecorView();
            // Submitting the empty form is refused first for the missing main category (请选择大分类),
            // and the form stays open.
            form.findViewById(R.id.btn_ok).performClick();
            assertEquals("请选择大分类", ShadowToast.getTextOfLatestToast());
            assertFalse(form.isFinishing());
            pickFirst(form, R.id.tv_classify_name);
            type(root, R.id.et_childname, "羽绒服");
            type(root, R.id.et_price, "25");
            pickFirst(form, R.id.tv_unit);
            form.findViewById(R.id.btn_ok).performClick();
            ServerRule.waitUntil(form::isFinishing);
        });
        // As in the locksmith test, the added price appears as the second of two rows.
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(shows(row, "羽绒服"));
        assertTrue(shows(row, "25"));
    }

    /** A cleaning company's price, opened again, refuses an attention price that is only a decimal point. */
    @Test
    public void aCleaningCompanysAttentionPriceOfOnlyAPointIsRefused() throws Exception {
        // The signed-in user's id is used to seed one saved price directly on the server. Its
        // `attention_price` is empty, so only the edit form supplies one.
        int uid = ServiceShops.signIn(srv, "13911116011").getId();
        srv.post("attentionPrice/saveAttentionPrice.htm", "uid", String.valueOf(uid), "name", "空调清洗", "price", "100",
                "parent_id", "1", "parent_name", "家电清洗", "child_id", "11", "attention_price", "", "units", "台");
        // The navigation helper starts the screen through the application context, so the intent
        // is taken from the application's started-activity queue.
        NavigationManager.UploadCleanBPrice(RuntimeEnvironment.getApplication(), "109");
        UploadCleanBPriceActivity prices = Robolectric.buildActivity(UploadCleanBPriceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ListView list = prices.findViewById(R.id.list_chart);
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 2);
        // Row 1 is the seeded price. Clicking it opens the clean-B price form for a result.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        forResult(prices, completeCleanBPriceInforActivity.class, form -> {
            View root = form.getWindow().getDecorView();
            // A lone "." counts as no price: the form shows 请填写价格 and stays open, then 80 is
            // accepted and the form closes.
            type(root, R.id.et_attention_price, ".");
            form.findViewById(R.id.btn_ok).performClick();
            assertEquals("请填写价格", ShadowToast.getTextOfLatestToast());
            assertFalse(form.isFinishing());
            type(root, R.id.et_attention_price, "80");
            form.findViewById(R.id.btn_ok).performClick();
            ServerRule.waitUntil(form::isFinishing);
        });
    }
}
