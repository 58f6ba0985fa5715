/*
 * Robolectric tests drive the account screen and its child editor screens against the server that
 * ServerRule provides. Each test opens the account screen through NavigationManager and clicks a
 * row. It builds the child screen from the intent that click started, submits the child screen,
 * waits for it to finish, and hands its result back with returnResult so the account screen can
 * refresh. Before each test, signedIn registers and signs in one user. Each test later calls
 * signIn again to read what the server stored. Waits use ServerRule.waitUntil polling together
 * with main-looper idling, so queued callbacks get to run.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractorImpl;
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
import org.robolectric.util.ReflectionHelpers;

/** Account screen (Mine tab → account): each change goes to the server and is shown back. */
@RunWith(RobolectricTestRunner.class)
public class AccountMangerActivityTest {
    /**
     * The rule gives registerUser and post, which seed the server directly and bypass the app's
     * screens.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * The same number and password are registered once per test and reused by every later signIn
     * to read back the stored account.
     */
    private static final String TEL = "13800000021";
    private static final String PWD = "secret21";
    private Application app;

    @Before
    public void signedIn() throws Exception {
        // The application is kept because account() starts the screen from it and reads the
        // started intent from its shadow.
        app = RuntimeEnvironment.getApplication();
        srv.registerUser(TEL, PWD, "30.27", "120.15");
        signIn(TEL, PWD);
    }

    /** Signs in with the app's own login call and keeps the user as LoginActivityPresenter does. */
    static LoginBean.DataBean signIn(String tel, String pwd) throws Exception {
        // A one-element array lets the anonymous callback hand its answer out, since captured
        // locals must be effectively final; waitUntil polls until the slot is filled.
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
        assertTrue(out[0].isSuccess());
        // The user bean, login flag and authorization value are stored as the app keeps them, so
        // screens built afterwards see a signed-in user with this data.
        AppApplication.getInstance().setUserbean(AppApplication.getInstance(), out[0].getData());
        AppApplication.setBooleanValue("is_login", true);
        SharedPreferences.getInstance().putString("authorization", Authorization.getAuthorization(tel, pwd));
        return out[0].getData();
    }

    /**
     * Each call builds a new screen from the exact intent the app's navigation produced, so a
     * later call shows what a freshly opened screen loads.
     */
    private AccountMangerActivity account() {
        NavigationManager.startAccount(app);
        Intent i = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AccountMangerActivity.class, i).setup().get();
    }

    /** The screen the click started, built and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so each click's intent can be read only
        // once; the class check fails the test if the click opened anything else.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void returnResult(Activity from, Activity child) {
        // The child's own intent is the request intent, so receiveResult matches the pending
        // request and delivers the child's code and data to onActivityResult.
        Intent started = child.getIntent();
        shadowOf(from).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Lets answers already on their way arrive (about 1.5 s). */
    static void settle() throws InterruptedException {
        // There is no condition here: it waits a fixed fifteen rounds of 100 ms, draining the main
        // looper after each round so callbacks posted by network threads run.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search for a TextView with exactly this text; isShown also requires every
     * ancestor to be visible, so hidden views don't match.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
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

    @Test
    public void nicknameAndSurnameAreStoredAndShownBack() throws Exception {
        AccountMangerActivity acc = account();
        // Both editor screens use the et_nikename id for their input, as the surname step below
        // shows.
        acc.findViewById(R.id.rl_nickname).performClick();
        ModifyNikenameActivity nick = next(acc, ModifyNikenameActivity.class);
        ((EditText) nick.findViewById(R.id.et_nikename)).setText("小满");
        nick.findViewById(R.id.tv_ensure).performClick();
        // Waiting on isFinishing instead of just idling lets the server's answer arrive before the
        // result is passed back.
        ServerRule.waitUntil(nick::isFinishing);
        returnResult(acc, nick);
        assertEquals("小满", ((TextView) acc.findViewById(R.id.tv_nikename)).getText().toString());

        acc.findViewById(R.id.rl_surname).performClick();
        ModifySurnameActivity sur = next(acc, ModifySurnameActivity.class);
        ((EditText) sur.findViewById(R.id.et_nikename)).setText("王");
        sur.findViewById(R.id.tv_ensure).performClick();
        ServerRule.waitUntil(sur::isFinishing);
        returnResult(acc, sur);
        assertEquals("王", ((TextView) acc.findViewById(R.id.tv_surname)).getText().toString());

        // A fresh sign-in and a new account screen prove the values come from the stored account,
        // not only from the returned result intent.
        LoginBean.DataBean stored = signIn(TEL, PWD);
        assertEquals("小满", stored.getNickName());
        assertEquals("王", stored.getUserName());
        AccountMangerActivity again = account();
        assertEquals("小满", ((TextView) again.findViewById(R.id.tv_nikename)).getText().toString());
        assertEquals("王", ((TextView) again.findViewById(R.id.tv_surname)).getText().toString());
    }

    @Test
    public void emptyNicknameGetsTheScreensMessageAndNothingIsSent() throws Exception {
        AccountMangerActivity acc = account();
        acc.findViewById(R.id.rl_nickname).performClick();
        ModifyNikenameActivity nick = next(acc, ModifyNikenameActivity.class);
        nick.findViewById(R.id.tv_ensure).performClick();
        // One idle is enough because no request should be made; the screen must stay open and the
        // server nickname must still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(nick.getWindow().getDecorView(), "昵称不能为空"));
        assertFalse(nick.isFinishing());
        assertEquals("", signIn(TEL, PWD).getNickName());
    }

    @Test
    public void industryChosenInTheDialogIsStored() throws Exception {
        AccountMangerActivity acc = account();
        settle(); // the industry list arrives
        // The industry row is clicked only after settle, so the list request has had its time to
        // answer.
        acc.findViewById(R.id.rl_industry).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        shadowOf(Looper.getMainLooper()).idle();
        View child = RegistrationSteps.withText(d.getWindow().getDecorView(), "家政");
        assertNotNull(child);
        child.performClick();
        // The choice is applied asynchronously, so the test polls the app's user bean before
        // checking the label and the server copy.
        ServerRule.waitUntil(() -> "家政".equals(AppApplication.getInstance().getUserbean(app).getTrade()));
        assertEquals("家政", ((TextView) acc.findViewById(R.id.tv_industry)).getText().toString());
        assertEquals("家政", signIn(TEL, PWD).getTrade());
    }

    @Test
    public void pickedAvatarIsUploadedAndKept() throws Exception {
        // The permission is granted up front so the header click goes straight to the picker
        // instead of a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File png = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream o = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        AccountMangerActivity acc = account();
        acc.findViewById(R.id.rl_header).performClick();
        Intent picker = shadowOf(acc).getNextStartedActivity();
        assertNotNull(picker);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(png.getAbsolutePath());
        // The picker's answer is faked with a select_result list that holds the one 40×40 PNG
        // written to the cache directory.
        shadowOf(acc).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        ServerRule.waitUntil(() -> "头像修改成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        String head = signIn(TEL, PWD).getHead();
        // The stored head path must contain "upload", and the local user bean must hold the same
        // path as the server.
        assertTrue(head, head != null && head.contains("upload"));
        assertEquals(head, AppApplication.getInstance().getUserbean(app).getHead());
    }

    /** Bound-phone screen with an SMS code sent to tel, a number the app only codes when it is registered. */
    private ModifyBindPhoneActivity codeSent(AccountMangerActivity acc, String tel) throws Exception {
        // The target number gets its own registration under a different password before the code
        // is requested.
        srv.registerUser(tel, "other", "30.27", "120.15");
        acc.findViewById(R.id.rl_bind_phone).performClick();
        ModifyBindPhoneActivity bind = next(acc, ModifyBindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText(tel);
        bind.findViewById(R.id.tv_gainVerifyCode).performClick();
        // The label switching to the resend text shows that the countdown began, which happens
        // after the code request returns.
        ServerRule.waitUntil(() -> String.valueOf(((TextView) bind.findViewById(R.id.tv_gainVerifyCode)).getText())
                .startsWith("重新发送"));
        return bind;
    }

    @Test
    public void bindPhoneIsChangedWithTheSmsCode() throws Exception {
        AccountMangerActivity acc = account();
        ModifyBindPhoneActivity bind = codeSent(acc, "13900000023");
        ((EditText) bind.findViewById(R.id.et_verifyCode)).setText((String) ReflectionHelpers.getField(bind, "code"));
        ((EditText) bind.findViewById(R.id.et_password)).setText(PWD);
        bind.findViewById(R.id.tv_ensure).performClick();
        ServerRule.waitUntil(bind::isFinishing);
        returnResult(acc, bind);
        // The new number shows with its middle four digits masked; signing in with it proves the
        // server moved the account.
        assertEquals("139****0023", ((TextView) acc.findViewById(R.id.tv_bind_phone)).getText().toString());
        assertEquals("13900000023", signIn("13900000023", PWD).getTel());
    }

    @Test
    public void bindPhoneRefusesAWrongSmsCode() throws Exception {
        // A code that does not match gives the screen's error toast, and the account keeps its
        // original number.
        ModifyBindPhoneActivity bind = codeSent(account(), "13900000022");
        ((EditText) bind.findViewById(R.id.et_verifyCode)).setText("0000");
        ((EditText) bind.findViewById(R.id.et_password)).setText(PWD);
        bind.findViewById(R.id.tv_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
        assertEquals(TEL, signIn(TEL, PWD).getTel());
    }

    @Test
    public void bindPhoneWithNoCodeSentIsNotChanged() throws Exception {
        AccountMangerActivity acc = account();
        // The target number is registered, but the direct posts below use up its daily quota, so
        // the app's own request is refused.
        srv.registerUser("13900000024", "other", "30.27", "120.15");
        for (int i = 0; i < 10; i++) { // the number has had today's ten codes
            srv.post("registerMessage/senderRegisterMessage.htm", "tel", "13900000024");
        }
        acc.findViewById(R.id.rl_bind_phone).performClick();
        ModifyBindPhoneActivity bind = next(acc, ModifyBindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000024");
        bind.findViewById(R.id.tv_gainVerifyCode).performClick();
        ServerRule.waitUntil(() -> "当日获取验证码短信数量已达上限".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.et_verifyCode)).setText("1000");
        ((EditText) bind.findViewById(R.id.et_password)).setText(PWD);
        bind.findViewById(R.id.tv_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no code obtained, confirming is refused whatever code was typed, and the number
        // stays unchanged.
        assertEquals("您还未获取验证码！", ShadowToast.getTextOfLatestToast());
        assertEquals(TEL, signIn(TEL, PWD).getTel());
    }
}
