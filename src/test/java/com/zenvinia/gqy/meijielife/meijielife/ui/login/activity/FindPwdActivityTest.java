/*
 * Tests of the password reset opened from the sign-in screen, run against ServerRule's server:
 * openFromLogin opens it and requests a code. The app stores the requested code in
 * SharedPreferences under "findcode", prefixed with the activity name, which the first test reads
 * to reset and then sign in with the new password. The other tests check that an unknown number
 * gets no code, and that a number past its daily code limit cannot reset at all.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset the password (FindPwdActivity, opened from sign-in), then sign in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Starts from a real LoginActivity so the reset screen gets the intent sign-in gives it; the
     * code request is answered later, so callers must wait for its effect.
     */
    private static FindPwdActivity openFromLogin(String tel) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_findPwd).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        FindPwdActivity f = Robolectric.buildActivity(FindPwdActivity.class, next).setup().get();
        ((EditText) f.findViewById(R.id.et_phone)).setText(tel);
        f.findViewById(R.id.tv_gainVerifyCode).performClick();
        return f;
    }

    @Test
    public void resetThenSignInWithTheNewPassword() throws Exception {
        srv.registerUser("13933330001", "old", "32.0336", "118.7989");
        FindPwdActivity f = openFromLogin("13933330001");
        // The stored value is "FindPwdActivity" plus four digits; stripping the prefix turns e.g.
        // "FindPwdActivity1234" into "1234", the code to type.
        ServerRule.waitUntil(() -> SharedPreferences.getInstance().getString("findcode", "").matches("FindPwdActivity\\d{4}"));
        String sms = SharedPreferences.getInstance().getString("findcode", "").substring("FindPwdActivity".length());
        ((EditText) f.findViewById(R.id.et_verifyCode)).setText(sms);
        ((EditText) f.findViewById(R.id.et_password)).setText("new1");
        ((EditText) f.findViewById(R.id.et_ensure_pwd)).setText("new1");
        f.findViewById(R.id.tv_ensure).performClick();
        ServerRule.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful reset shows the toast and closes the screen.
        assertTrue(f.isFinishing());

        // A fresh sign-in screen with the new password; the is_login flag turns true only once the
        // server accepts it.
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_login_username)).setText("13933330001");
        ((EditText) a.findViewById(R.id.et_login_password)).setText("new1");
        a.findViewById(R.id.user_login).performClick();
        ServerRule.waitUntil(() -> AppApplication.getBoolValue("is_login"));
        assertTrue(AppApplication.getBoolValue("is_login"));
    }

    @Test
    public void anUnknownNumberGetsNoCode() throws Exception {
        openFromLogin("13933330002");
        ServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        // Besides the toast, no code may be stored for the unknown number.
        assertEquals("", SharedPreferences.getInstance().getString("findcode", ""));
    }

    @Test
    public void noCodeSentMeansNoReset() throws Exception {
        srv.registerUser("13933330003", "old", "32.0336", "118.7989");
        for (int i = 0; i < 10; i++) { // the number has had today's ten codes
            srv.post("registerMessage/senderRegisterMessage.htm", "tel", "13933330003");
        }
        FindPwdActivity f = openFromLogin("13933330003");
        // The daily limit is reached, so the request is refused and no code is stored.
        ServerRule.waitUntil(() -> "当日获取验证码短信数量已达上限".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) f.findViewById(R.id.et_verifyCode)).setText("10000");
        ((EditText) f.findViewById(R.id.et_password)).setText("new1");
        ((EditText) f.findViewById(R.id.et_ensure_pwd)).setText("new1");
        // The check runs right after the click with no wait, so the wrong code is refused on the
        // device, before any request.
        f.findViewById(R.id.tv_ensure).performClick();
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
        // The server still accepts the old password, so no reset went through.
        assertTrue(srv.post("userAction/isLogin.htm", "tel", "13933330003", "pwd", "old").contains("\"success\":true"));
    }
}
