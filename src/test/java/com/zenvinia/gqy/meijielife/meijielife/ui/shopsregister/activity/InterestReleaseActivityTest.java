/*
 * Tests publishing an interest activity by an organiser registered through
 * RegistrationSteps.registerOrganiser. The test fills the publish form, attaches a poster and
 * submits, then signs in as another user to find the activity in InterestActivity. Finally it
 * signs back in as the organiser and reopens the same publish Intent to check that the saved
 * values are loaded back for editing.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.InterestActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Interest activity publishing (602): the registered organiser publishes his activity, customers see it listed,
 *  and the publish form opens on it again for editing. */
@RunWith(RobolectricTestRunner.class)
public class InterestReleaseActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void publishedActivityIsListedAndReopensForEditing() throws Exception {
        RegistrationSteps.storage();
        ServiceShops.signIn(srv, "13800000612");
        // The returned Intent opens the publish form, and it is kept so the very same Intent
        // reopens the form at the end.
        Intent publish = RegistrationSteps.registerOrganiser("13800000612");

        InterestReleaseActivity form = RegistrationSteps.open(InterestReleaseActivity.class, publish);
        RegistrationSteps.type(form, R.id.etTitle, "亲子");
        RegistrationSteps.type(form, R.id.editActivityName, "周末亲子手工");
        RegistrationSteps.type(form, R.id.et_price, "免费");
        RegistrationSteps.type(form, R.id.et_address, "文化中心二楼");
        RegistrationSteps.type(form, R.id.tv_jianjie, "一起做陶艺");
        RegistrationSteps.type(form, R.id.tv_zhuyi, "穿旧衣服");
        RegistrationSteps.type(form, R.id.tv_tiaojian, "3岁以上");
        // the texts the date-time picker writes (yyyy年MM月dd日HH:mm)
        ((TextView) form.findViewById(R.id.tv_starttime)).setText("2030年01月05日09:00");
        ((TextView) form.findViewById(R.id.tv_endtime)).setText("2030年01月05日17:00");
        // answer delivers this Intent, carrying one poster file under "files", as the result of
        // the picture picker behind textPicture.
        RegistrationSteps.answer(form, R.id.textPicture, new Intent().putExtra("files", RegistrationSteps.pngs("poster.png")));
        form.findViewById(R.id.tv_submit).performClick();
        // The form finishes itself once the post succeeds, so the test waits for isFinishing
        // before reading the toast.
        ServerRule.waitUntil(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        ServiceShops.signIn(srv, "13800001612");
        // The customer list is built with no Intent at all.
        InterestActivity list = Robolectric.buildActivity(InterestActivity.class).setup().get();
        assertTrue(RegistrationSteps.listed(list, "周末亲子手工"));
        assertEquals("附近有1个兴趣活动", ((TextView) list.findViewById(R.id.textNum)).getText().toString());

        // The organiser signs in again, because only his own activity is expected to load into the
        // form.
        ServiceShops.signIn(srv, "13800000612");
        InterestReleaseActivity again = RegistrationSteps.open(InterestReleaseActivity.class, publish);
        EditText name = again.findViewById(R.id.editActivityName);
        // The fields are filled only after the saved activity loads, so the test waits for a
        // non-empty name.
        ServerRule.waitUntil(() -> name.getText().length() > 0);
        assertEquals("周末亲子手工", name.getText().toString());
        // The end time set before submit must come back unchanged, alongside the name.
        assertEquals("2030年01月05日17:00", ((TextView) again.findViewById(R.id.tv_endtime)).getText().toString());
    }
}
