/*
 * Robolectric tests that walk the register flow from the sign-in screen to a signed-in user,
 * against the server that ServerRule provides. openWithCodeAndAddress reaches the register screen
 * from the sign-in screen's register link, types a phone number and asks for an SMS code. It then
 * picks an address on the address screen, hands that result back and types a password. The code is
 * read from the "code" preference, stored as "RegisterActivity" plus four digits. Each test types
 * a code, submits, and checks the "is_login" flag, the stored user or the refusal toast.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivityTest;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Register (sign-in → 注册 → phone, SMS code, address, password) and be signed in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own rule; post()
     * queries the server directly.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    /** Sign-in → RegisterActivity; phone typed, SMS code asked for, address picked on SelectAddressActivity. */
    private static RegisterActivity openWithCodeAndAddress(String tel, String address) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        // Robolectric only records the intent started by the click, so the register screen is
        // built from that recorded intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ((EditText) r.findViewById(R.id.et_phoneNum)).setText(tel);
        r.findViewById(R.id.tv_gainVerifyCode).performClick();
        // The code request is asynchronous; waiting for the full prefix-plus-four-digits pattern
        // keeps an empty or partial value from passing.
        ServerRule.waitUntil(() -> SharedPreferences.getInstance().getString("code", "").matches("RegisterActivity\\d{4}"));

        r.findViewById(R.id.tv_register_address).performClick();
        // The picker is started for a result; pick keeps its request intent so the result can be
        // routed back with receiveResult below.
        ShadowActivity.IntentForResult pick = shadowOf(r).getNextStartedActivityForResult();
        SelectAddressActivity s = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
        ((EditText) s.findViewById(R.id.et_search_address)).setText(address);
        s.findViewById(R.id.tv_search).performClick();
        // Runs the search results posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = (RecyclerView) s.findViewById(R.id.rv_address);
        // A RecyclerView binds no rows until measured and laid out; without these two calls
        // getChildAt(0) would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).findViewById(R.id.root).performClick();
        // Tapping a row is expected to set the picker's result and finish it.
        assertTrue(s.isFinishing());
        // Delivers the picker's result code and intent to the register screen, as onActivityResult
        // would on a device.
        shadowOf(r).receiveResult(pick.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        // the picked point's province/district come from gps/getGpsInfo; let that answer arrive
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        // Lets the main-thread callbacks of that answer fill the register screen's fields.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) r.findViewById(R.id.et_pwd)).setText("pw9");
        return r;
    }

    @Test
    public void registerWithTheSmsCodeSignsIn() throws Exception {
        RegisterActivity r = openWithCodeAndAddress("13922220001", "秦淮区中山路1号");
        // The stored value looks like "RegisterActivity1234"; cutting the prefix's length leaves
        // "1234", the code to type.
        String sms = SharedPreferences.getInstance().getString("code", "").substring("RegisterActivity".length());
        ((EditText) r.findViewById(R.id.et_verifyCode)).setText(sms);
        r.findViewById(R.id.tv_register).performClick();
        // Registration finishes asynchronously, so the test waits for the flag before asserting.
        ServerRule.waitUntil(() -> AppApplication.getBoolValue("is_login"));
        assertTrue(AppApplication.getBoolValue("is_login"));
        // The new user's id is what the address query below is keyed on.
        int uid = AppApplication.getInstance().getUserbean(r).getId();
        assertEquals("13922220001", AppApplication.getInstance().getUserbean(r).getTel());
        assertTrue(r.isFinishing());
        // The server holds the address with the district that gps/getGpsInfo named for the picked point.
        JsonObject address = new JsonParser().parse(srv.post("userAddress/queryUserAddress.htm", "uid",
                String.valueOf(uid))).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("秦淮区", address.get("district").getAsString());
    }

    @Test
    public void theTypedNameIsKeptWithTheNewUser() throws Exception {
        RegisterActivity r = openWithCodeAndAddress("13922220003", "秦淮区中山路3号");
        ((EditText) r.findViewById(R.id.et_xing_re)).setText("王五");
        ((EditText) r.findViewById(R.id.et_verifyCode)).setText(
                SharedPreferences.getInstance().getString("code", "").substring("RegisterActivity".length()));
        r.findViewById(R.id.tv_register).performClick();
        ServerRule.waitUntil(() -> AppApplication.getBoolValue("is_login"));
        assertEquals("王五", AppApplication.getInstance().getUserbean(r).getUserName());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        RegisterActivity r = openWithCodeAndAddress("13922220002", "秦淮区中山路2号");
        ((EditText) r.findViewById(R.id.et_verifyCode)).setText("0000");
        r.findViewById(R.id.tv_register).performClick();
        // The toast is read straight after the click; only then is the main looper idled, so any
        // posted work runs before checking that is_login stays false.
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppApplication.getBoolValue("is_login"));
    }
}
