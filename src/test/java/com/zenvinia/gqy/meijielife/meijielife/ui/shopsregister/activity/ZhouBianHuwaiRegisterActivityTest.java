/*
 * Covers the leisure-farm registration form and then the picture-upload screen it leads to. The
 * first test fills the form's fields, answers each text-editor launch through the text helper, and
 * submits. It then checks three places: the next started screen, the server's list for mtype 601,
 * and the customer listing seen by another user. The other two tests open
 * NurseRegisterImageActivity directly. They call NavigationManager.startNurseImage and build the
 * screen from the intent recorded on the application's shadow. Those two tests call
 * RegistrationSteps.storage() before anything else.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ImageSelectBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Leisure farm registration (家庭休闲 → 休闲农庄, 601): one page validated by annotations, texts from the
 *  intro editor, sent by the presenter's Retrofit call; the place is then listed for customers and the
 *  form goes on to the picture upload of the place. */
@RunWith(RobolectricTestRunner.class)
public class ZhouBianHuwaiRegisterActivityTest {
    /**
     * A new ServerRule is created for every test method.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    /** Taps a row that opens the text editor and answers it as the editor does ("return"). */
    private static void text(Activity a, int row, String value) {
        a.findViewById(row).performClick();
        // Idling first makes sure the editor's start has been recorded before
        // getNextStartedActivity reads it.
        RegistrationSteps.idle();
        // getNextStartedActivity removes that intent from the queue. The answer is sent back to
        // the form as RESULT_OK, with the text under the "return" key.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("return", value));
        // Idling again lets any work the form posts while handling the result finish before the
        // next row is tapped.
        RegistrationSteps.idle();
    }

    @Test
    public void farmIsStoredListedAndGoesOnToItsPictures() throws Exception {
        // The signed-in user is kept so the stored farm's uid can be compared with its id.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000601");
        ZhouBianHuwaiRegisterActivity reg = RegistrationSteps.open(ZhouBianHuwaiRegisterActivity.class,
                RegistrationSteps.pick(5, 0));
        RegistrationSteps.type(reg, R.id.et_name, "青山农庄");
        RegistrationSteps.type(reg, R.id.et_price, "50");
        // place fills the ll_dizhi row with a region and a detail part.
        RegistrationSteps.place(reg, R.id.ll_dizhi, "南京市江宁区", "青山村");
        text(reg, R.id.rl_jianjie, "采摘垂钓");
        text(reg, R.id.rl_xiangxijieshao, "四季采摘，池塘垂钓");
        text(reg, R.id.rl_zhuyi, "请带防晒");
        reg.findViewById(R.id.tv_submit).performClick();
        // Only after confirmSubmitted does the form go on, so the started-activity check has to
        // follow it.
        RegistrationSteps.confirmSubmitted(reg);
        // The first activity started after confirmation must be the picture upload,
        // NurseRegisterImageActivity.
        Intent pictures = shadowOf(reg).getNextStartedActivity();
        assertEquals(NurseRegisterImageActivity.class.getName(), pictures.getComponent().getClassName());

        // The server is asked directly for every mtype 601 entry. A count of exactly 1 shows that
        // one submit stored one place.
        JsonArray all = new JsonParser().parse(srv.post("recreationAction/selectRecreation.htm", "mtype", "601"))
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, all.size());
        JsonObject farm = all.get(0).getAsJsonObject();
        assertEquals("青山农庄", farm.get("sname").getAsString());
        // String.valueOf turns the id into text, so it can be compared with the uid field read as
        // a string.
        assertEquals(String.valueOf(me.getId()), farm.get("uid").getAsString());

        ServiceShops.signIn(srv, "13800001601");
        NavigationManager.startDuanTuYou(RuntimeEnvironment.getApplication(), new DuanTuYouVo(601));
        JiaTingXiuXianActivity customer = ServiceShops.started(JiaTingXiuXianActivity.class);
        // The title is filled once the list loads. The test waits for the "附近有1" prefix and then
        // checks the whole sentence, whose 1 is the number of places found.
        ServerRule.waitUntil(() -> customer.getTitleView().getText().toString().startsWith("附近有1"));
        assertEquals("附近有1个景点可提供休闲娱乐", customer.getTitleView().getText().toString());
        assertTrue(RegistrationSteps.listed(customer, "青山农庄"));
    }

    /** The place's picture upload (NurseRegisterImageActivity) is recreated while the camera is in front: the
     *  photo the camera returns is added under the name it was taken with. */
    @Test
    public void photoTakenWhileThePicturesScreenWasRecreatedIsAdded() throws Exception {
        RegistrationSteps.storage();
        // The shadowed external storage is reported as mounted before the picture screen opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ServiceShops.signIn(srv, "13800002601");
        // as the farm form opens it once the farm (id 1) is stored
        NavigationManager.startNurseImage(RuntimeEnvironment.getApplication(), new ShopRegisterVo(601, 0), 10, "1");
        // The intent is read from the application's shadow because startNurseImage was given the
        // application as its context.
        ActivityController<NurseRegisterImageActivity> up = Robolectric.buildActivity(NurseRegisterImageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible();
        up.get().findViewById(R.id.layout_upphone).performClick();
        // The controller itself is passed, so photoAcrossRecreate can recreate the screen. It
        // returns the file name the photo was taken under.
        String taken = RegistrationSteps.photoAcrossRecreate(up);
        GridView now = up.get().findViewById(R.id.gv_upphone);
        assertEquals(1, now.getAdapter().getCount());
        // The assertion message is the item's full text, so a failure shows which path was
        // actually added.
        assertTrue(now.getAdapter().getItem(0).toString(), now.getAdapter().getItem(0).toString().endsWith("/" + taken));
    }

    /** The farm's pictures, uploaded on the pictures screen, are shown when that screen opens for the farm again. */
    @Test
    public void uploadedPicturesShowWhenThePicturesScreenOpensAgain() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800003601");
        NavigationManager.startNurseImage(RuntimeEnvironment.getApplication(), new ShopRegisterVo(601, 0), 10, "1");
        NurseRegisterImageActivity up = RegistrationSteps.open(NurseRegisterImageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        up.findViewById(R.id.layout_upphone).performClick();
        // Tapping layout_upphone shows a popup. Its btn_xiangce button opens the album picker,
        // whose start is answered just below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_xiangce).performClick();
        // A picker answer is built by hand: one ticked ImageSelectBean under "imglist". That is
        // the same key ShowImageActivityTest reads from the real picker's result.
        ImageSelectBean farm = new ImageSelectBean();
        farm.path = RegistrationSteps.png("farm.png");
        farm.isSelect = true;
        ArrayList<ImageSelectBean> chosen = new ArrayList<>();
        chosen.add(farm);
        shadowOf(up).receiveResult(shadowOf(up).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("imglist", chosen));
        // getDoingTj is the upload button. The screen finishing is taken as the sign that the
        // upload is over, so the reopen below can find the picture.
        up.getDoingTj().performClick();
        ServerRule.waitUntil(up::isFinishing);

        // The same arguments as before open the screen again for farm "1".
        NavigationManager.startNurseImage(RuntimeEnvironment.getApplication(), new ShopRegisterVo(601, 0), 10, "1");
        NurseRegisterImageActivity again = RegistrationSteps.open(NurseRegisterImageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        GridView shown = again.findViewById(R.id.gv_upphone);
        // The grid fills from the server after the screen opens, so the test waits for any item
        // and then requires exactly one.
        ServerRule.waitUntil(() -> shown.getAdapter().getCount() > 0);
        assertEquals(1, shown.getAdapter().getCount());
    }
}
