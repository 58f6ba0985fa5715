/*
 * Exercises LoginActivity against the ServerRule server. signIn builds the screen, types phone and
 * password and clicks login. The tests then wait on the is_login flag or the latest toast, because
 * the answer arrives off the main thread. The first test also proves that a later request carries
 * the Authorization header built from phone and password, and that the Mine tab shows the name
 * saved on the server. The other tests cover a wrong password, input refused before any request,
 * and an unknown number that leads to registration.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.Authorization;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign in with phone and password (LoginActivity), and the foundation's signed-in calls. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    private static LoginActivity signIn(String tel, String pwd) {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_login_username)).setText(tel);
        ((EditText) a.findViewById(R.id.et_login_password)).setText(pwd);
        a.findViewById(R.id.user_login).performClick();
        return a;
    }

    @Test
    public void signInStoresTheUserAndLaterCallsCarryTheAuthorization() throws Exception {
        srv.registerUser("13911110001", "pw1", "32.0336", "118.7989");
        // the name as the profile screen (ModifySurnameActivity) saves it
        srv.post("userAction/userEdit.htm", "tel", "13911110001", "username", "张三");
        LoginActivity a = signIn("13911110001", "pw1");
        ServerRule.waitUntil(() -> AppApplication.getBoolValue("is_login"));
        assertTrue(AppApplication.getBoolValue("is_login"));
        // getUserbean reads the user stored by the sign-in. A positive id shows the server's
        // record was saved, not just the typed phone.
        LoginBean.DataBean user = AppApplication.getInstance().getUserbean(a);
        assertEquals("13911110001", user.getTel());
        assertTrue(user.getId() > 0);
        // The sign-in screen finishes itself once sign-in succeeds.
        assertTrue(a.isFinishing());

        // A later call of the app carries the stored Authorization header to the server.
        final String[] answer = new String[1];
        // findPayPwd serves only as a signed-in call to observe. Its body is kept just to know the
        // answer came back. The header the server saw for that path is then compared with the one
        // Authorization derives from phone and password.
        RequestUtil.findPayPwd(user.getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                answer[0] = content;
            }
        });
        ServerRule.waitUntil(() -> answer[0] != null);
        assertNotNull(answer[0]);
        assertEquals(Authorization.getAuthorization("13911110001", "pw1"),
                srv.server.authorization("userAction/findPayPwd.htm"));

        // The Mine tab shows the signed-in user.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_mine).performClick();
        // Switching tabs commits the fragment on the main looper. Idling 100 ms lets that
        // transaction and any posted work run before the fragment is looked up by its tag mineFrg.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView name = (TextView) home.getSupportFragmentManager().findFragmentByTag("mineFrg").getView()
                .findViewById(R.id.tv_loginRegister);
        assertEquals("张三", name.getText().toString());
    }

    @Test
    public void wrongPasswordGetsTheServersMessage() throws Exception {
        srv.registerUser("13911110002", "pw1", "32.0336", "118.7989");
        signIn("13911110002", "nope");
        ServerRule.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppApplication.getBoolValue("is_login"));
    }

    @Test
    public void emptyPasswordAndBadPhoneAreRefusedOnTheScreen() {
        signIn("13911110003", "");
        // Both toasts come from the screen's own input checks during the click, so no wait is
        // needed. The second number starts with 12 and fails the phone check.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        signIn("12911110003", "");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Idling runs anything the clicks posted, so is_login still being false shows no sign-in
        // happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppApplication.getBoolValue("is_login"));
    }

    /** A number the server does not know, typed into the phone field, leads on to registration (1.5 s later). */
    @Test
    public void anUnregisteredNumberLeadsToRegistration() throws Exception {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_login_username)).setText("13911110004");
        final Intent[] next = new Intent[1];
        // Only the phone is typed and no button is pressed; the screen checks the number itself
        // and opens registration after its delay. The test therefore polls the application's
        // started activities and keeps the intent in the array.
        ServerRule.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("registration was not opened", next[0]);
        assertEquals(RegisterActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("13911110004", next[0].getStringExtra("tele"));
    }
}
