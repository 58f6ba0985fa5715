/*
 * Drives a locksmith's price list end to end against the test server: a merchant opens the price
 * screen from the shop page, sets service hours, adds a price, and then submits the list.
 * `openPrices` turns the shop's 价格表 tap into a built price screen. `next` and `pickFirst` step
 * through the screens and popups that the price screen starts. After the submit, the same tap must
 * open no screen and show a dialog instead. A second signed-in user then checks that the
 * customer's locksmith detail lists the uploaded price.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.inPopup;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.merchant;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.openShop;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.StaffsActivityTest.type;
import static com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps.idle;
import static com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps.wheels;
import static com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A locksmith's price list uploaded on the price screen, shown back there and on the
 *  customer's locksmith detail; submitting it closes it for further edits. */
@RunWith(RobolectricTestRunner.class)
public class UploadKaisuoPriceActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** Taps id, waits for the choice popup and takes its first entry. */
    private static void pickFirst(Activity a, int id) throws InterruptedException {
        // The popup is read with `inPopup` after the click, so the wait below is needed before the
        // list can be found.
        a.findViewById(id).performClick();
        ServerRule.waitUntil(() -> inPopup(a, R.id.lv_bottom) != null);
        ListView choices = (ListView) inPopup(a, R.id.lv_bottom);
        // No row is clicked here; the confirm button is pressed with whatever the popup holds when
        // it appears.
        assertNotNull("no choices", choices);
        inPopup(a, R.id.tv_ok).performClick();
        idle();
    }

    /** Drops the screens started before one of the given class; answers whether that one is next. */
    private static boolean next(Activity a, Class<?> cls) {
        // Screens started for a result are checked oldest first. A match is only peeked and not
        // taken, so a later `forResult` or `getNextStartedActivityForResult` still finds it. Every
        // other screen is removed from the queue. The method returns false once the queue is
        // empty, which lets `waitUntil` call it again until the wanted screen shows up.
        while (shadowOf(a).peekNextStartedActivityForResult() != null) {
            android.content.ComponentName c = shadowOf(a).peekNextStartedActivityForResult().intent.getComponent();
            if (c != null && cls.getName().equals(c.getClassName())) {
                return true;
            }
            shadowOf(a).getNextStartedActivityForResult();
        }
        return false;
    }

    /**
     * Opens the price screen the way the shop page would: it presses the 价格表 row and builds the
     * activity from the intent that was started.
     */
    private static UploadKaisuoPriceActivity openPrices(ShopsManageActivity shop) throws InterruptedException {
        // the price screen opens once the server says the list is open for edits
        Intent[] started = {tap(shop, R.id.rl_content, "价格表")};
        // The one-element array lets the lambda store the intent. `tap` may return it at once; if
        // not, the shop's started-activity queue is polled until the screen appears.
        ServerRule.waitUntil(() -> started[0] != null || (started[0] = shadowOf(shop).getNextStartedActivity()) != null);
        // If nothing opened, the failure message carries the latest toast, which is where a
        // refusal would show up.
        assertNotNull("价格表 opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), started[0]);
        assertEquals(UploadKaisuoPriceActivity.class.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(UploadKaisuoPriceActivity.class, started[0]).setup().get();
    }

    @Test
    public void locksmithUploadsAPriceTheCustomerSees() throws Exception {
        // A new merchant is registered with category "108" and the name 金钥匙开锁, and that merchant's
        // shop page is opened.
        merchant(srv, "13911114001", "108", "金钥匙开锁");
        ShopsManageActivity shop = openShop();
        UploadKaisuoPriceActivity prices = openPrices(shop);

        // no service hours yet: the screen asks for them first
        ServerRule.waitUntil(() -> next(prices, completeKaisuoTimeActivity.class));
        // With no service hours saved yet, the price screen first starts the hours screen. Both
        // time wheels are turned and confirmed, and the wait for that screen to finish comes
        // before the price screen's day-time label is read.
        forResult(prices, completeKaisuoTimeActivity.class, hours -> {
            wheels(hours, R.id.ll_day_time);
            wheels(hours, R.id.ll_night_time);
            hours.findViewById(R.id.tv_ok).performClick();
            ServerRule.waitUntil(hours::isFinishing);
        });
        TextView day = prices.findViewById(R.id.tv_day_time);
        ServerRule.waitUntil(() -> day.getText().toString().startsWith("白天服务时间："));
        // The label must hold a value on each side of a hyphen after its prefix, so a bare prefix
        // with no hours fails this check.
        assertTrue(day.getText().toString().matches("白天服务时间：.+-.+"));

        prices.findViewById(R.id.img_add).performClick();
        idle();
        // No waiting is needed here, because `idle()` has already run the add button's start.
        assertTrue(next(prices, completeKaisuoPriceInforActivity.class));
        forResult(prices, completeKaisuoPriceInforActivity.class, form -> {
            pickFirst(form, R.id.tv_classify_name);
            View root = form.getWindow().getDecorView();
            type(root, R.id.et_childname, "防盗门开锁");
            pickFirst(form, R.id.tv_unit);
            type(root, R.id.et_day_price, "120");
            type(root, R.id.et_night_price, "150");
            type(root, R.id.et_attention_day_price, "130");
            form.findViewById(R.id.btn_ok).performClick();
            // An attention day price of 130 is above the day market price of 120, so it is refused
            // with a toast and the form stays open. The value 100 below is accepted.
            assertEquals("白天关注价格不能高于白天市场价格", ShadowToast.getTextOfLatestToast());
            assertFalse(form.isFinishing());
            type(root, R.id.et_attention_day_price, "100");
            form.findViewById(R.id.btn_ok).performClick();
            ServerRule.waitUntil(form::isFinishing);
        });
        ListView list = prices.findViewById(R.id.list_chart);
        // The new price is expected as the second of two adapter rows, so it is read at position
        // 1.
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(shows(row, "防盗门开锁"));
        assertTrue(shows(row, "开防盗门锁")); // the kind picked, in the 分类 column
        assertTrue(shows(row, "120/次"));
        // opened again, the price shows its kind under 分类 and its own name in the name field
        list.performItemClick(row, 1, 0);
        // Clicking row 1 starts the price form again. The form is built from that intent, so
        // whatever the row hands over is what the form displays.
        assertTrue(next(prices, completeKaisuoPriceInforActivity.class));
        completeKaisuoPriceInforActivity shown = Robolectric.buildActivity(completeKaisuoPriceInforActivity.class,
                shadowOf(prices).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("开防盗门锁", ((TextView) shown.findViewById(R.id.tv_classify_name)).getText().toString());
        assertEquals("防盗门开锁", ((TextView) shown.findViewById(R.id.et_childname)).getText().toString());

        // submitting closes the list: the next try is sent to operations
        prices.findViewById(R.id.ll_submit).performClick();
        // The screen is finishing as soon as submit is pressed, even though the request may still
        // be in flight.
        assertTrue(prices.isFinishing());
        // The submit must reach the server before the retry, otherwise the list might still be
        // open for edits.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        while (shadowOf(shop).getNextStartedActivity() != null) {
            // drop the screens started so far
        }
        // This time the tap should start no screen. `tap` may return null, and the check further
        // down covers both outcomes.
        Intent none = tap(shop, R.id.rl_content, "价格表");
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改价格请联系运营人员") != null);
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改价格请联系运营人员"));
        // If `tap` returned null, the shop's queue must also be empty. If it returned an intent,
        // the assertion fails, so any screen that opened fails the test.
        assertEquals(null, none == null ? shadowOf(shop).getNextStartedActivity() : none);

        // the customer's locksmith detail lists the price
        ServiceShops.signIn(srv, "13911114002");
        // A different phone number signs in as the customer before the detail screen is started.
        NavigationManager.startKaiSuoDetail(RuntimeEnvironment.getApplication());
        KaiSuoDetailActivity customer = ServiceShops.started(KaiSuoDetailActivity.class);
        ListView chart = customer.findViewById(R.id.list_chart);
        // Header and footer views are left out of the count, so the wait lasts until at least one
        // real price row exists.
        ServerRule.waitUntil(() -> chart.getAdapter().getCount() > chart.getHeaderViewsCount() + chart.getFooterViewsCount());
        // The first real row comes right after the headers.
        View priced = chart.getAdapter().getView(chart.getHeaderViewsCount(), null, chart);
        assertTrue(shows(priced, "防盗门开锁"));
        assertTrue(shows(priced, "120/次"));
    }
}
