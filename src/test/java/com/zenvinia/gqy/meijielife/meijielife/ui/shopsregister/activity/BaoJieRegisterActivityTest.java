package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.Authorization;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cleaning registration (Mine → merchant registration → 保洁): a KJHttp form with pictures. */
@RunWith(RobolectricTestRunner.class)
public class BaoJieRegisterActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    private Application app;
    private LoginBean.DataBean merchant;

    @Before
    public void merchantSignedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        srv.registerUser("13800000041", "pw41", "30.27", "120.15");
        merchant = signIn("13800000041", "pw41");
    }

    /** Signs in with the app's own login call and keeps the user as LoginActivityPresenter does. */
    static LoginBean.DataBean signIn(String tel, String pwd) throws Exception {
        LoginBean[] out = new LoginBean[1];
        HashMap<String, String> p = new HashMap<>();
        p.put("tel", tel);
        p.put("pwd", pwd);
        new LoginInteractorImpl(AppApplication.getInstance().getAppComponent().getService())
                .gotoLogin(new BaseSubsribe<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        out[0] = result;
                    }
                }, p);
        ServerRule.waitUntil(() -> out[0] != null);
        AppApplication.getInstance().setUserbean(AppApplication.getInstance(), out[0].getData());
        AppApplication.setBooleanValue("is_login", true);
        SharedPreferences.getInstance().putString("authorization", Authorization.getAuthorization(tel, pwd));
        return out[0].getData();
    }

    /** The merchant entry's type list, 家政服务 → 保洁 (third row). */
    private BaoJieRegisterActivity openCleaningForm() {
        NavigationManager.startShangHu(app);
        ShopsRegisterActivity list = Robolectric.buildActivity(ShopsRegisterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ListView types = list.findViewById(R.id.lv_classify);
        assertEquals("保洁", String.valueOf(((com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ShopsClassifyAdapter)
                types.getAdapter()).getItem(2)));
        types.performItemClick(null, 2, 2);
        Intent i = shadowOf(list).getNextStartedActivity();
        assertEquals(BaoJieRegisterActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(BaoJieRegisterActivity.class, i).setup().visible().get();
    }

    private static void next(BaoJieRegisterActivity reg) {
        shadowOf(Looper.getMainLooper()).idle();
        reg.findViewById(R.id.llayoutcomplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ImageView firstImage(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView f = firstImage(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps the add-picture cell of a picture row and answers the picker with one picture. */
    private void addPicture(BaoJieRegisterActivity reg, int row, String name) throws Exception {
        File png = new File(app.getCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        RecyclerView rv = reg.findViewById(row);
        rv.measure(1080, 600);
        rv.layout(0, 0, 1080, 600);
        firstImage(rv.findViewHolderForAdapterPosition(0).itemView).performClick();
        Intent picker = shadowOf(reg).getNextStartedActivity();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(png.getAbsolutePath());
        shadowOf(reg).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void cleaningShopIsStoredAndListedForCustomers() throws Exception {
        BaoJieRegisterActivity reg = openCleaningForm();
        type(reg, R.id.editSurname, "李");
        type(reg, R.id.editName, "娜");
        type(reg, R.id.editWorkTellphone, "13800000041");
        type(reg, R.id.edit_store_name, "洁净到家");
        reg.findViewById(R.id.text_Address).performClick();
        AddressInfoVo place = new AddressInfoVo("杭州市西湖区文二路", "西湖区", new LatLng(30.28, 120.13), "杭州市");
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("selectAddress", place));
        type(reg, R.id.editDetailAddress, "8号楼");
        type(reg, R.id.edit_service_price, "80");
        type(reg, R.id.et_serviece_content, "深度保洁");
        next(reg);
        next(reg);
        assertEquals("提交资料", ((TextView) reg.findViewById(R.id.textComplete)).getText().toString());
        addPicture(reg, R.id.recyclerviewHeadImg, "head.png");
        addPicture(reg, R.id.recyclerviewWorkImg, "work.png");
        next(reg);
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(done.findViewById(R.id.textConfirm));
        done.findViewById(R.id.textConfirm).performClick();
        assertTrue(reg.isFinishing());

        JsonArray shops = new JsonParser().parse(srv.post("lifeService/selectLifeShop.htm", "mtype", "104"))
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, shops.size());
        JsonObject shop = shops.get(0).getAsJsonObject();
        assertEquals("洁净到家", shop.get("shopname").getAsString());
        assertEquals(String.valueOf(merchant.getId()), shop.get("uid").getAsString());
        assertEquals("杭州市西湖区文二路", shop.get("address").getAsString());
        assertEquals(2, shop.getAsJsonArray("picList").size());

        srv.registerUser("13800000042", "pw42", "30.27", "120.15");
        signIn("13800000042", "pw42");
        NavigationManager.startBaoJie(app);
        JiaZhengBaoJieActivity customer = Robolectric.buildActivity(JiaZhengBaoJieActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView title = customer.findViewById(R.id.tv_title);
        ServerRule.waitUntil(() -> "附近有1个团队提供保洁服务".equals(title.getText().toString()));
        assertEquals("附近有1个团队提供保洁服务", title.getText().toString());
        ListView rows = customer.findViewById(R.id.lv_jiazheng_baomu);
        View first = rows.getAdapter().getView(0, null, rows);
        assertTrue(shows(first, "洁净到家"));
    }

    @Test
    public void emptySurnameGetsTheFormsMessageAndStaysOnPageOne() throws Exception {
        BaoJieRegisterActivity reg = openCleaningForm();
        type(reg, R.id.editName, "娜");
        next(reg);
        assertEquals("请输入您的姓", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.findViewById(R.id.scrollFirst1).isShown());
        assertFalse(reg.findViewById(R.id.scrollFirst2).isShown());
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
