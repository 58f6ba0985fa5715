/*
 * Exercises the settings screen along the paths a user takes. signIn goes through LoginActivity,
 * openSettings goes Home → Mine tab → 设置, and next() pops and builds whatever the app started.
 * Every started intent lands in one application-wide queue, so the helpers drain it after sign-in
 * and after switching tabs; otherwise next() would meet an older intent and fail its class check.
 * The gesture tests touch the lock pad with draw, which turns 0-8 grid indexes into touch points,
 * and compare the gesture saved in AppApplication with the server's sign-in reply.
 * UpdateActivityTest reuses signIn, next and openSettings.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings reached from the Mine tab (password, gesture lock, update check, sign out). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** Registers and signs in through the login screen, as the user does. */
    static void signIn(ServerRule srv, String tel, String pwd) throws Exception {
        // The user must exist on the server before the form is sent. The coordinates match the
        // ones ShopsManageActivityTest.merchant registers with.
        srv.registerUser(tel, pwd, "32.0336", "118.7989");
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_login_username)).setText(tel);
        ((EditText) a.findViewById(R.id.et_login_password)).setText(pwd);
        a.findViewById(R.id.user_login).performClick();
        // The sign-in reply arrives asynchronously; the is_login flag is what the wait watches,
        // and the assert after it turns a timeout into a clear failure.
        ServerRule.waitUntil(() -> AppApplication.getBoolValue("is_login"));
        assertTrue("sign-in failed", AppApplication.getBoolValue("is_login"));
        drainStarted();
    }

    static void drainStarted() {
        // The loop body is empty because getNextStartedActivity itself removes each intent; the
        // loop stops once the queue answers null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what sign-in started
        }
    }

    /** The next activity the app started, which must be of the given class; started in turn. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        // Idles first because the click may only post the startActivity; without this the queue
        // could still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null means the app started nothing. The class check that follows rejects any other
        // screen, so a leftover intent from an earlier step also fails here.
        assertNotNull("nothing started, expected " + type.getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers are ready.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Settings as the Mine tab opens it. */
    static SettingActivity openSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_mine).performClick();
        // Gives the tab switch 100 ms of main-looper time, so the fragment transaction and any
        // posted work can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Switching tabs can start screens of its own; they are dropped so that next() sees only
        // the settings intent.
        drainStarted();
        // The Mine fragment is found by its tag, so this lookup depends on the tag HomeActivity
        // gives it.
        home.getSupportFragmentManager().findFragmentByTag("mineFrg").getView().findViewById(R.id.tv_setting)
                .performClick();
        return next(SettingActivity.class);
    }

    private static String hint(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_hint)).getText().toString();
    }

    /** Draws a pattern on a gesture view by touching the centres of the given points (0-8). */
    static void draw(View v, int... points) {
        // The pad is treated as the largest square inside the padding, centred on the spare axis.
        // The view must already have a laid-out size.
        float side = Math.min(v.getWidth() - v.getPaddingLeft() - v.getPaddingRight(),
                v.getHeight() - v.getPaddingTop() - v.getPaddingBottom());
        float left = v.getPaddingLeft() + (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight() - side) / 2f;
        float top = v.getPaddingTop() + (v.getHeight() - v.getPaddingTop() - v.getPaddingBottom() - side) / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // Index p maps to column p % 3 and row p / 3 and is touched at the cell centre. On a
            // 300×300 view without padding, side is 300 and point 5 is column 2, row 1, so x = 100
            // × 2.5 = 250 and y = 100 × 1.5 = 150.
            float x = left + side / 3f * (points[i] % 3 + 0.5f);
            float y = top + side / 3f * (points[i] / 3 + 0.5f);
            // All events share one timestamp. The first point is a press and every later one a
            // move, so the pattern is one continuous stroke.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    x, y, 0));
            // The lift comes at the last point, so a single-point list is a press and release in
            // place; an empty list dispatches nothing.
            if (i == points.length - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void changePasswordFromTheMineTabSignsOutAndTheNewPasswordSignsIn() throws Exception {
        signIn(srv, "13922220001", "old1");
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rl_change_pwd).performClick();
        ChangePwdActivity change = next(ChangePwdActivity.class);
        ((EditText) change.findViewById(R.id.et_old_pwd)).setText("old1");
        ((EditText) change.findViewById(R.id.et_new_password)).setText("new2");
        ((EditText) change.findViewById(R.id.et_ensure_pwd)).setText("new2");
        change.findViewById(R.id.tv_ensure).performClick();
        // The screen finishes only after the server answers, which is what the wait observes.
        ServerRule.waitUntil(change::isFinishing);

        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // A successful change signs the user out locally, and the app goes on to the login screen.
        assertFalse(AppApplication.getBoolValue("is_login"));
        next(LoginActivity.class);
        // the server now takes the new password only
        assertTrue(srv.post("userAction/isLogin.htm", "tel", "13922220001", "pwd", "new2").contains("\"success\":true"));
        assertTrue(srv.post("userAction/isLogin.htm", "tel", "13922220001", "pwd", "old1").contains("\"success\":false"));
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheUserStaysSignedIn() throws Exception {
        signIn(srv, "13922220002", "old1");
        // Opened directly rather than through settings, because only the form's refusal path
        // matters here.
        ChangePwdActivity change = Robolectric.setupActivity(ChangePwdActivity.class);
        ((EditText) change.findViewById(R.id.et_old_pwd)).setText("nope");
        ((EditText) change.findViewById(R.id.et_new_password)).setText("new2");
        ((EditText) change.findViewById(R.id.et_ensure_pwd)).setText("new2");
        change.findViewById(R.id.tv_ensure).performClick();
        ServerRule.waitUntil(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        // A refused change leaves both the local sign-in and the server's old password in place.
        assertTrue(AppApplication.getBoolValue("is_login"));
        assertTrue(srv.post("userAction/isLogin.htm", "tel", "13922220002", "pwd", "old1").contains("\"success\":true"));
    }

    @Test
    public void aGesturePasswordIsSetThenVerifiedToSwitchTheLockOff() throws Exception {
        signIn(srv, "13922220003", "pw1");
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rl_gesture).performClick();
        GestureOpenActivity open = next(GestureOpenActivity.class);
        // With no gesture saved, the change-gesture row is hidden.
        assertEquals(View.GONE, open.findViewById(R.id.rl_change_gesture_pwd).getVisibility());

        // switching on with no gesture saved: draw it twice
        open.findViewById(R.id.iv_open_gesture).performClick();
        ChangeGesturePwdActivity set = next(ChangeGesturePwdActivity.class);
        View pad = set.findViewById(R.id.mPassWordView);
        assertEquals("请绘制手势密码", hint(set));
        // The first drawing only prompts for a repeat; the gesture is saved once the second
        // drawing of the same points matches.
        draw(pad, 0, 1, 2, 5);
        assertEquals("请再次绘制手势密码", hint(set));
        draw(pad, 0, 1, 2, 5);
        ServerRule.waitUntil(set::isFinishing);
        assertTrue(set.isFinishing());
        String saved = AppApplication.getPwdValue("gesturePwd");
        assertFalse(saved.isEmpty());
        // the server keeps it as the user's sign pattern
        assertTrue(srv.post("userAction/isLogin.htm", "tel", "13922220003", "pwd", "pw1").contains(saved));

        // back on the switch screen the lock shows as on
        open = Robolectric.buildActivity(GestureOpenActivity.class).setup().get();
        // A freshly built switch screen reads the saved gesture and now shows the change row.
        assertEquals(View.VISIBLE, open.findViewById(R.id.rl_change_gesture_pwd).getVisibility());
        // switching off asks for the gesture: a wrong one is refused, the right one clears it
        open.findViewById(R.id.iv_open_gesture).performClick();
        ChangeGesturePwdActivity verify = next(ChangeGesturePwdActivity.class);
        pad = verify.findViewById(R.id.mPassWordView);
        draw(pad, 6, 7, 8);
        // A mismatch keeps the screen open and the stored gesture intact, as the next two asserts
        // check.
        assertEquals("手势密码错误，请重新绘制", hint(verify));
        assertFalse(verify.isFinishing());
        assertEquals(saved, AppApplication.getPwdValue("gesturePwd"));
        draw(pad, 0, 1, 2, 5);
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing());
        // On the switch-off path, a correct drawing empties the stored gesture instead of keeping
        // it.
        assertEquals("", AppApplication.getPwdValue("gesturePwd"));
    }

    @Test
    public void twoDifferentGesturesAreNotSaved() throws Exception {
        signIn(srv, "13922220004", "pw1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChangeGesturePwdActivity.class);
        // Starts the set-gesture screen directly, with the GestureChangeVo extra it reads under
        // key, instead of going through the switch screen.
        i.putExtra("key", new com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.GestureChangeVo(100));
        ChangeGesturePwdActivity set = Robolectric.buildActivity(ChangeGesturePwdActivity.class, i).setup().get();
        View pad = set.findViewById(R.id.mPassWordView);
        draw(pad, 0, 1, 2);
        draw(pad, 0, 4, 8);
        assertEquals("与上次绘制不一致，请重新绘制", hint(set));
        // Half a second of looper time lets any delayed finish or save run, so the asserts below
        // see the final state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(set.isFinishing());
        // Either null or empty counts as unsaved, since this user never stored a gesture.
        assertTrue(AppApplication.getPwdValue("gesturePwd") == null || AppApplication.getPwdValue("gesturePwd").isEmpty());
    }

    @Test
    public void signOutClearsTheUserAndOpensSignIn() throws Exception {
        signIn(srv, "13922220005", "pw1");
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rl_loginout).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no confirm dialog", d);
        // Idles so the dialog's posted setup completes before its button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog's OK button
        d.findViewById(R.id.tv_ENSURE).performClick();
        assertFalse(AppApplication.getBoolValue("is_login"));
        // After sign-out, the user bean read back reports id -1.
        assertEquals(-1, AppApplication.getInstance().getUserbean(settings).getId());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        next(LoginActivity.class);
    }
}
