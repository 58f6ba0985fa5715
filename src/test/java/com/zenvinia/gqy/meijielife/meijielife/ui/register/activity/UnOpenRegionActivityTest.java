/*
 * Tests that a user registered at a place in a district that is not yet served is led to
 * UnOpenRegionActivity after signing in. There, applying for service shows the request panel, and
 * submitting a message shows the success panel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user whose place lies in a district not yet served is sent to UnOpenRegionActivity after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class UnOpenRegionActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void signInFromAnUnopenedDistrictThenApplyForService() throws Exception {
        // 浦口区 is a region of the server that is not open yet.
        srv.registerUser("13944440001", "pw1", "32.0588", "118.6279");
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_login_username)).setText("13944440001");
        ((EditText) a.findViewById(R.id.et_login_password)).setText("pw1");
        a.findViewById(R.id.user_login).performClick();
        final Intent[] started = new Intent[1];
        // Signing in may start more than one screen. The loop drains every intent started so far
        // and keeps the one aimed at UnOpenRegionActivity, so intents for other screens do not end
        // the wait too early.
        ServerRule.waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null
                        && UnOpenRegionActivity.class.getName().equals(i.getComponent().getClassName())) {
                    started[0] = i;
                }
            }
            return started[0] != null;
        });
        assertNotNull("UnOpenRegionActivity was not started", started[0]);

        UnOpenRegionActivity u = Robolectric.buildActivity(UnOpenRegionActivity.class, started[0]).setup().get();
        // The region text must name the same district the user was registered in.
        assertEquals("浦口区", ((TextView) u.findViewById(R.id.tv_region)).getText().toString());
        u.findViewById(R.id.tv_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after a frame
        assertEquals(View.VISIBLE, u.findViewById(R.id.ll_location_shenqing).getVisibility());
        ((EditText) u.findViewById(R.id.edit_shenqing)).setText("请开通浦口区的服务");
        u.findViewById(R.id.tv_submit).performClick();
        final View success = u.findViewById(R.id.ll_location_shenqing_success);
        // Submitting goes through the server; the success panel turns visible only when that
        // answer comes.
        ServerRule.waitUntil(() -> success.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, success.getVisibility());
        assertEquals("已收到您的申请!", ((TextView) u.findViewById(R.id.tv_shengqing_sucess)).getText().toString());
    }
}
