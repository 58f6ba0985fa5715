package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Family interaction (家庭互动 → 生日 / 纪念日): the add screens refuse an incomplete entry. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Before
    public void signedIn() {
        LoginBean.DataBean user = new LoginBean.DataBean();
        user.setId(1);
        AppApplication.getInstance().setUserbean(RuntimeEnvironment.getApplication(), user);
        AppApplication.setBooleanValue("is_login", true);
    }

    /** Clicks v in a and starts the screen that the click started. */
    private static <T extends Activity> T open(Activity a, int v, Class<T> screen) {
        a.findViewById(v).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncer re-enable clicks
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void finishClick(Activity a) {
        a.findViewById(R.id.btn_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void incompleteBirthdayOrMemorialDayIsRefused() {
        FamilyInteractionActivity family = Robolectric.buildActivity(FamilyInteractionActivity.class).setup().get();

        BirthdayRecordActivity records = open(family, R.id.rl_birthday, BirthdayRecordActivity.class);
        AddBirthdayActivity birthday = open(records, R.id.tv_right, AddBirthdayActivity.class);
        finishClick(birthday);
        assertEquals("请选择与你的关系", ShadowToast.getTextOfLatestToast());
        assertFalse(birthday.isFinishing());

        MemorialDayActivity memorials = open(family, R.id.rl_memorialday, MemorialDayActivity.class);
        AddMemorialDayActivity memorial = open(memorials, R.id.tv_right, AddMemorialDayActivity.class);
        finishClick(memorial);
        assertEquals("请输入纪念日内容", ShadowToast.getTextOfLatestToast());
        assertFalse(memorial.isFinishing());
    }
}
