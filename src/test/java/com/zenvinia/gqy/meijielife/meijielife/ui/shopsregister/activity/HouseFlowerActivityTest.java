/*
 * Tests the home-floral registration form and the florist's goods around it, against ServerRule.
 * The registration tests type the delivery field, fill the shared first two pages and the picture
 * page, then read the stored shop back through RegistrationSteps.ownShop. One test adds goods with
 * a direct insertFGoods post, then checks that another signed-in user sees the florist and the
 * goods in the floral list. Others cover the required ID card picture, a double-tapped submit, and
 * a draft restored after destroy. Two more cover opening after the glass-film form left its draft,
 * and the goods screen being recreated while a camera photo is pending.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.FlowerArtPublishActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PostTradeActivity;

/** Home-floral registration (居家美饰 → 居家花艺): three pages posted with pictures to insertFloricultureShop;
 *  the florist's goods are then listed under his service for customers. */
@RunWith(RobolectricTestRunner.class)
public class HouseFlowerActivityTest {
    /**
     * JUnit makes a new test instance per method, so every test here posts to and reads from its
     * own ServerRule.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void floristIsStoredAndListedForCustomers() throws Exception {
        RegistrationSteps.storage();
        // The login's id is used later both as the goods uid and by ownShop to find this florist's
        // shop.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000504");
        HouseFlowerActivity reg = RegistrationSteps.open(HouseFlowerActivity.class, RegistrationSteps.pick(3, 3));
        // The delivery field is typed before firstTwoPages moves the form on with next, and every
        // florist test does the same.
        RegistrationSteps.type(reg, R.id.editDeliverGoods, "同城送花");
        firstTwoPages(reg, "13800000504");
        RegistrationSteps.lastPage(reg, 3);

        JsonObject shop = RegistrationSteps.ownShop(srv, "504", me);
        assertEquals("花艺小铺", shop.get("shopname").getAsString());

        // the florist's goods, as his goods upload screen (PostTradeActivity) posts them
        srv.post("flowerAction/insertFGoods.htm", "uid", String.valueOf(me.getId()), "fname", "玫瑰花束", "fprice", "99",
                "arrays", "客厅", "function", "装饰");
        // A second number signs in so the floral list is opened as a customer.
        ServiceShops.signIn(srv, "13800001504");
        NavigationManager.startFlowerArt(RuntimeEnvironment.getApplication(), new DuanTuYouVo(504));
        FlowerArtPublishActivity customer = ServiceShops.started(FlowerArtPublishActivity.class);
        android.widget.GridView shops = customer.findViewById(R.id.gv_lvzhixianhua);
        // The grid's adapter is set and filled only after loading, so the test waits for both.
        // rows unwraps any wrapper adapter, and the next line then expects exactly one florist.
        ServerRule.waitUntil(() -> shops.getAdapter() != null && rows(shops) > 0);
        assertEquals(1, rows(shops));
        // The goods name posted above must appear on the customer screen, not just the shop.
        assertTrue(RegistrationSteps.listed(customer, "玫瑰花束"));
    }

    /** Submit without the ID card picture is refused; with it added, the florist is stored once with all three. */
    @Test
    public void floristIsSubmittedOnlyWithTheIdCardPicture() throws Exception {
        RegistrationSteps.storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000505");
        HouseFlowerActivity reg = RegistrationSteps.open(HouseFlowerActivity.class, RegistrationSteps.pick(3, 3));
        RegistrationSteps.type(reg, R.id.editDeliverGoods, "同城送花");
        firstTwoPages(reg, "13800000505");
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // With only head and work pictures, this next is the submit the test expects to be
        // refused. The form must stay where it is so the ID card picture can still be added.
        RegistrationSteps.next(reg);
        RegistrationSteps.picture(reg, R.id.recyclerviewIDImg, "card.png");
        RegistrationSteps.next(reg);
        // confirmSubmitted runs after the second next, the one made with all three pictures in
        // place.
        RegistrationSteps.confirmSubmitted(reg);

        // picList holds the head, work and ID card pictures, 3 in all, and the assert would also
        // catch pictures posted twice.
        assertEquals(3, RegistrationSteps.ownShop(srv, "504", me).getAsJsonArray("picList").size());
    }

    /** Submit tapped twice in a row, before the pictures are on their way: the registration is posted once. */
    @Test
    public void submitTappedTwiceRegistersOnce() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000508");
        HouseFlowerActivity reg = RegistrationSteps.open(HouseFlowerActivity.class, RegistrationSteps.pick(3, 3));
        RegistrationSteps.type(reg, R.id.editDeliverGoods, "同城送花");
        firstTwoPages(reg, "13800000508");
        RegistrationSteps.picture(reg, R.id.recyclerviewHeadImg, "head.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        RegistrationSteps.picture(reg, R.id.recyclerviewIDImg, "card.png");
        // All three pictures are in place before the double tap, so the count checks only the
        // repeated submit and not a refused one.
        assertEquals(1, RegistrationSteps.submittedWhenTappedTwice(reg));
    }

    /** The form is left with a work picture but no head picture yet, and opened again: the work picture is back. */
    @Test
    public void aDraftWithoutHeadPictureKeepsItsWorkPicture() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000507");
        Intent form = RegistrationSteps.pick(3, 3);
        ActivityController<HouseFlowerActivity> first = Robolectric.buildActivity(HouseFlowerActivity.class, form).setup().visible();
        HouseFlowerActivity reg = first.get();
        RegistrationSteps.type(reg, R.id.editDeliverGoods, "同城送花");
        firstTwoPages(reg, "13800000507");
        RegistrationSteps.picture(reg, R.id.recyclerviewWorkImg, "work.png");
        // Destroying through the full lifecycle keeps the draft, with a work picture but no head
        // picture.
        first.pause().stop().destroy();

        HouseFlowerActivity again = RegistrationSteps.open(HouseFlowerActivity.class, form);
        // One work picture was added before leaving, and the restored adapter is expected to
        // report 2 items.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewWorkImg)).getAdapter().getItemCount());
    }

    /** The glass-film form is left (its draft saved), then the florist form is opened. */
    @Test
    public void floristFormOpensAfterAnotherFormWasLeft() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000506");
        // The whole chain runs in one statement: the glass-film form is created, shown and
        // destroyed for this user, keeping its draft before the florist form is opened.
        Robolectric.buildActivity(GlassPastingRegisterActivity.class, RegistrationSteps.pick(3, 2)).setup().visible()
                .pause().stop().destroy();

        HouseFlowerActivity reg = RegistrationSteps.open(HouseFlowerActivity.class, RegistrationSteps.pick(3, 3));
        // isShown is true only when the view and every ancestor are visible and attached. This
        // fails if the florist form opens anywhere but its first page.
        assertTrue(reg.findViewById(R.id.scrollFirst1).isShown());
    }

    /** The goods upload screen (PostTradeActivity) is recreated while the camera is in front: the photo the
     *  camera returns is added under the name it was taken with. */
    @Test
    public void photoTakenWhileTheGoodsScreenWasRecreatedIsAdded() throws Exception {
        RegistrationSteps.storage();
        // ShadowEnvironment makes Environment.getExternalStorageState() report MEDIA_MOUNTED for
        // the rest of this test, so storage checks before the camera is used see it mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ServiceShops.signIn(srv, "13800002504");
        // a new goods, as the florist's goods list (LvZhiupLoadImageActivity) opens it
        ActivityController<PostTradeActivity> up = Robolectric.buildActivity(PostTradeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostTradeActivity.class).putExtra("wid", -1)
                        .putExtra("type", 0)).setup().visible();
        GridView pics = up.get().findViewById(R.id.gv_goodsimg);
        // The first cell is made through the adapter's getView with no recycled view, and its
        // picture image is clicked as a tap on that cell would be.
        pics.getAdapter().getView(0, null, pics).findViewById(R.id.iv_postimg).performClick();
        // photoAcrossRecreate returns the file name the photo was taken under, and up keeps
        // controlling the recreated activity.
        String taken = RegistrationSteps.photoAcrossRecreate(up);
        // The grid is looked up again from up.get(), because recreation builds a new activity and
        // view tree and the earlier pics reference belongs to the old one.
        GridView now = up.get().findViewById(R.id.gv_goodsimg);
        // One photo was taken, and the grid is expected to hold 2 items afterwards.
        assertEquals(2, now.getAdapter().getCount());
        // The item's own text is the failure message, so a wrong path is shown. endsWith("/" +
        // taken) requires the returned name to be the whole last path segment.
        assertTrue(now.getAdapter().getItem(0).toString(), now.getAdapter().getItem(0).toString().endsWith("/" + taken));
    }

    /**
     * When the grid's adapter is a WrapperListAdapter, the wrapped adapter is counted, so rows a
     * wrapper adds are left out. A plain adapter is counted directly. Callers must make sure the
     * adapter is not null first, as the wait in the first test does.
     */
    private static int rows(android.widget.GridView g) {
        android.widget.ListAdapter a = g.getAdapter();
        return (a instanceof android.widget.WrapperListAdapter ? ((android.widget.WrapperListAdapter) a).getWrappedAdapter() : a).getCount();
    }

    /** Pages 1 and 2 filled as a user does, with the phone tel. */
    private static void firstTwoPages(HouseFlowerActivity reg, String tel) throws Exception {
        // "花艺小铺" is the name the first test reads back from the stored shop.
        RegistrationSteps.firstPage(reg, "花", "艺", tel, R.id.editShopName, "花艺小铺", R.id.textAddress, "5号");
        RegistrationSteps.type(reg, R.id.editDescribe, "插花布置");
        RegistrationSteps.next(reg);
    }
}
