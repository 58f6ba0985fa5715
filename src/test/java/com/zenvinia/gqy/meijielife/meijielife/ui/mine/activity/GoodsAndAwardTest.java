/*
 * Drives a signed-in merchant's shop screen through goods upload, goods-grid touch handling and
 * the reward entry, against the server the ServerRule holds. Each test first registers a merchant
 * through the shared helpers of ShopsManageActivityTest. It then taps a labelled cell, builds the
 * activity from the intent that tap returns, and finally checks what was kept by posting to the
 * server's endpoints directly. Asynchronous answers are awaited with ServerRule.waitUntil or by
 * idling the main looper, so assertions run only after the screens have been filled. grid and
 * hasCell reach into the view trees for the cells the assertions read.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServicePushActivityTest.forResult;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.click;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.merchant;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.openShop;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.shows;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A water station's goods upload (商品发布) and an express point's reward entry (赚奖励金). */
@RunWith(RobolectricTestRunner.class)
public class GoodsAndAwardTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule
     * instance; every request and wait below goes through it.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void uploadedGoodsAreStoredWithTheirPicturesAndListedOnShelf() throws Exception {
        // The returned uid is the key for the direct server queries at the end of the test.
        int uid = merchant(srv, "13966660111", "111", "清泉水站");
        // tap returns the intent the shop screen started for that cell; building the activity from
        // it keeps the extras the cell put in.
        Intent i = tap(openShop(), R.id.rl_content, "商品发布");
        assertEquals(DeliverWaterActivity.class.getName(), i.getComponent().getClassName());
        DeliverWaterActivity goods = Robolectric.buildActivity(DeliverWaterActivity.class, i).setup().get();
        // Granted before the upload click, so the picture steps inside the upload screen run with
        // camera and storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(goods.getWindow().getDecorView(), R.id.ll_upload);
        // The lambda acts on the upload screen the click started; the goods grids are read only
        // after it has run.
        forResult(goods, UploadCommodityActivity.class, up -> {
            ((EditText) up.findViewById(R.id.et_name)).setText("山泉桶装水 18.9L");
            ((EditText) up.findViewById(R.id.et_price)).setText("20");
            ((EditText) up.findViewById(R.id.et_huodong)).setText("18");
            // The selected unit is checked below as the stored "unit" value.
            click(up.getWindow().getDecorView(), R.id.radio_tong);
            // without pictures the form is refused
            click(up.getWindow().getDecorView(), R.id.llayoutcomplete);
            assertEquals("请上传二级图片", ShadowToast.getTextOfLatestToast());
            while (shadowOf(up).getNextStartedActivity() != null) {
                // drop the upload screen's own start
            }
            // After only the second-level picture is added, completing is still refused, now for
            // the third level.
            RegistrationSteps.picture(up, R.id.recyclerview_two, "two.png");
            click(up.getWindow().getDecorView(), R.id.llayoutcomplete);
            assertEquals("请上传三级图片", ShadowToast.getTextOfLatestToast());
            RegistrationSteps.picture(up, R.id.recyclerview_three, "three.png");
            click(up.getWindow().getDecorView(), R.id.llayoutcomplete);
            // The screen finishes only once the form is accepted, so the server should hold the
            // goods after this wait.
            ServerRule.waitUntil(up::isFinishing);
        });

        // Asks the server directly for the merchant's goods by uid; exactly one record must exist.
        JsonArray stored = new JsonParser().parse(srv.post("lifeWaterCarriage/selectWaterCarriageInfo.htm", "uid",
                String.valueOf(uid))).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, stored.size());
        JsonObject g = stored.get(0).getAsJsonObject();
        assertEquals("山泉桶装水 18.9L", g.get("name").getAsString());
        assertEquals("20", g.get("price").getAsString());
        // The discounted price typed into et_huodong is stored as sales_price, next to the plain
        // price.
        assertEquals("18", g.get("sales_price").getAsString());
        assertEquals("桶", g.get("unit").getAsString());
        assertEquals("1", g.get("status").getAsString());
        // The detail query needs both uid and the stored id; its "pics" array holds one entry per
        // uploaded picture.
        JsonObject detail = new JsonParser().parse(srv.post("lifeWaterCarriage/detialWaterCarriageInfo.htm", "uid",
                String.valueOf(uid), "id", g.get("id").getAsString())).getAsJsonObject().getAsJsonObject("data");
        StringBuilder types = new StringBuilder();
        // Picture types are joined with spaces so that one contains check covers both levels,
        // whatever order the server returns them in.
        for (JsonElement p : detail.getAsJsonArray("pics")) {
            types.append(p.getAsJsonObject().get("pictype").getAsString()).append(' ');
        }
        assertTrue(types.toString(), types.toString().contains("two") && types.toString().contains("three"));

        // back on the goods screen the new goods is listed on shelf
        GridView onShelf = grid(goods, R.id.gv_up);
        // The on-shelf grid fills asynchronously after the upload screen returns, so the count is
        // awaited rather than read at once.
        ServerRule.waitUntil(() -> onShelf.getAdapter().getCount() == 1);
        assertTrue(shows(onShelf.getAdapter().getView(0, null, onShelf), "山泉桶装水 18.9L"));
        // A newly uploaded goods never appears in the off-shelf grid.
        assertEquals(0, ((GridView) goods.findViewById(R.id.gv_off)).getAdapter().getCount());
    }

    @Test
    public void aGoodsLongPressedAndLetGoWithoutMovingOpensOnTheNextTap() throws Exception {
        int uid = merchant(srv, "13966660112", "111", "甘泉水站");
        // The goods is saved straight through the server, skipping the upload screen; the grid
        // count of 1 shows it lands on shelf.
        srv.post("lifeWaterCarriage/saveWaterCarriageInfo.htm", "uid", String.valueOf(uid), "name", "山泉桶装水",
                "price", "20", "unit", "桶");
        Intent i = tap(openShop(), R.id.rl_content, "商品发布");
        DeliverWaterActivity goods = Robolectric.buildActivity(DeliverWaterActivity.class, i).setup().get();
        GridView onShelf = grid(goods, R.id.gv_up);
        ServerRule.waitUntil(() -> onShelf.getAdapter().getCount() == 1);
        View root = goods.getWindow().getDecorView();
        // Lays out the whole window at 1080×1920 so the grid's children get real positions; before
        // layout every offset read below is zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View drag = goods.findViewById(R.id.gv_up);
        View item = onShelf.getChildAt(0);
        // Sums the ScrollView, GridView and item offsets to get the item's centre in gv_up's own
        // coordinates, where its touch events are dispatched; for example offsets 0, 0 and 0 with
        // a 360-wide item give x = 180.
        float x = ((View) onShelf.getParent()).getLeft() + onShelf.getLeft() + item.getLeft() + item.getWidth() / 2f;
        float y = ((View) onShelf.getParent()).getTop() + onShelf.getTop() + item.getTop() + item.getHeight() / 2f;
        // a long press lifts the goods; the finger lets go where it was
        long t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Runs the looper past the long-press timeout plus 100 ms so the long-press callback fires
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));

        // a tap on it then opens it for editing
        t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down and the looper is not advanced in between, so the
        // long-press timeout is never reached and the gesture is taken as a tap.
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(goods).getNextStartedActivity();
        // Comparing against a null-safe expression makes a missing start fail the assertion with
        // null rather than throwing.
        assertEquals(UploadCommodityActivity.class.getName(), edit == null ? null : edit.getComponent().getClassName());
    }

    @Test
    public void anExpressPointGetsTheRewardEntryOnlyWhileProjectsAreOpen() throws Exception {
        // Type "91" makes the merchant an express point, whose shop screen is checked for the
        // reward cell.
        merchant(srv, "13966660091", "91", "幸福里快递点");
        // no project yet: no reward entry
        assertFalse(hasCell(expressPoint(), "赚奖励金"));

        // a marketing project someone registered, as BigMoneyRegisterActivity posts it
        int owner = ServiceShops.user(srv, "13966660092");
        // Registering one marketing project through the server is enough to make the reward entry
        // appear; coefficient and content stay empty.
        srv.post("bigmoney/saveBigMoney.htm", "uid", String.valueOf(owner), "shopname", "翠屏国际二期", "name", "周经理",
                "tel", "13966660092", "minmoney", "1000", "plot", "江宁区", "coefficient", "",
                "remark", "成交一套奖励一千元", "title", "好房子，来看看", "content", "", "pay_type", "1");
        ShopsManageActivity shop = expressPoint();
        // The reward cell depends on a request the shop screen makes, so its appearance is
        // awaited.
        ServerRule.waitUntil(() -> hasCell(shop, "赚奖励金"));
        assertTrue(hasCell(shop, "快递运费")); // operations let it take parcels (allow_open 2)
        Intent i = tap(shop, R.id.rl_content, "赚奖励金");
        assertEquals(OperationGetAwardActivity.class.getName(), i.getComponent().getClassName());
        // The bigmoneynum extra carries the number of open projects, 1 after the single
        // registration.
        assertEquals(1, i.getIntExtra("bigmoneynum", -1));

        OperationGetAwardActivity award = Robolectric.buildActivity(OperationGetAwardActivity.class, i).setup().get();
        assertEquals("赚奖励金", ((TextView) award.findViewById(R.id.tv_title)).getText().toString());
        // Idling lets the project-list request go out before its answer is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        ListView projects = award.findViewById(R.id.lv_jiazheng_baomu);
        ServerRule.waitUntil(() -> projects.getAdapter() != null && projects.getAdapter().getCount() == 1);
        View row = projects.getAdapter().getView(0, null, projects);
        // The row shows the project's minmoney of 1000 behind the reward label.
        assertEquals("奖励金1000", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        row.findViewById(R.id.rl_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(award).getNextStartedActivity();
        // The detail start carries "from" = "222" and a url that names the project through big_id.
        assertEquals("222", detail.getStringExtra("from"));
        assertTrue(detail.getStringExtra("urls"), detail.getStringExtra("urls").contains("big_id="));
    }

    /** The shop screen of the signed-in express point, as the Mine tab opens it. */
    private static ShopsManageActivity expressPoint() throws Exception {
        // Unlike waitUntil, this wait has no condition to end it early, because the first test
        // call checks that a cell is absent.
        ShopsManageActivity shop = openShop();
        // 20 rounds of 50 ms give the request up to about one second of real time, and each idle
        // lets an answer posted to the main looper reach the screen.
        for (int n = 0; n < 20; n++) { // let the reward-entry request answer
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shop;
    }

    /** The grid inside a DragSortGridView (a ScrollView holding a GridView). */
    private static GridView grid(DeliverWaterActivity a, int id) {
        // gv_up's first child is the ScrollView and its first child the GridView, so both casts
        // hold only for that nesting.
        return (GridView) ((ViewGroup) ((ViewGroup) a.findViewById(id)).getChildAt(0)).getChildAt(0);
    }

    private static boolean hasCell(ShopsManageActivity shop, String label) {
        RecyclerView grid = shop.findViewById(R.id.rl_content);
        // The grid is laid out first because findViewHolderForAdapterPosition finds only laid-out
        // holders; a position without one is skipped rather than failing.
        grid.measure(1080, 2400);
        grid.layout(0, 0, 1080, 2400);
        for (int n = 0; n < grid.getAdapter().getItemCount(); n++) {
            RecyclerView.ViewHolder h = grid.findViewHolderForAdapterPosition(n);
            if (h != null && shows(h.itemView, label)) {
                return true;
            }
        }
        return false;
    }
}
