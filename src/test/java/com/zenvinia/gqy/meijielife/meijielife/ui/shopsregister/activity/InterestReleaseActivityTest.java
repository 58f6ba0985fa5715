package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.InterestActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Interest activity publishing (602): the registered organiser publishes his activity, customers see it listed,
 *  and the publish form opens on it again for editing. */
@RunWith(RobolectricTestRunner.class)
public class InterestReleaseActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** The organiser registration as JiaTingBasisRegisterActivityTest does it; answers the form its yes opens. */
    private Intent registerOrganiser() throws Exception {
        JiaTingBasisRegisterActivity reg = RegistrationSteps.open(JiaTingBasisRegisterActivity.class,
                RegistrationSteps.pick(5, 1));
        RegistrationSteps.type(reg, R.id.et_frim_name, "乐享文化");
        RegistrationSteps.type(reg, R.id.et_shop_name, "张三");
        RegistrationSteps.type(reg, R.id.et_tel, "13800000612");
        reg.findViewById(R.id.rl_address).performClick();
        RegistrationSteps.idle();
        PoiInfo poi = new PoiInfo();
        poi.address = "南京市玄武区";
        poi.name = "文化中心";
        poi.location = new LatLng(Double.parseDouble(RegistrationSteps.LAT), Double.parseDouble(RegistrationSteps.LOG));
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("address", poi));
        RegistrationSteps.idle();
        reg.findViewById(R.id.rl_license).performClick();
        RegistrationSteps.idle();
        ArrayList<String> licence = new ArrayList<>();
        licence.add(RegistrationSteps.png("licence.png"));
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", licence));
        RegistrationSteps.idle();
        reg.findViewById(R.id.tv_submit).performClick();
        RegistrationSteps.confirmSubmitted(reg);
        JiaTingSubmitOkActivity ok = RegistrationSteps.open(JiaTingSubmitOkActivity.class,
                shadowOf(reg).getNextStartedActivity());
        ok.findViewById(R.id.tv_yes).performClick();
        RegistrationSteps.idle();
        return shadowOf(ok).getNextStartedActivity();
    }

    @Test
    public void publishedActivityIsListedAndReopensForEditing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ServiceShops.signIn(srv, "13800000612");
        Intent publish = registerOrganiser();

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
        form.findViewById(R.id.textPicture).performClick();
        RegistrationSteps.idle();
        ArrayList<String> poster = new ArrayList<>();
        poster.add(RegistrationSteps.png("poster.png"));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("files", poster));
        RegistrationSteps.idle();
        form.findViewById(R.id.tv_submit).performClick();
        ServerRule.waitUntil(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        ServiceShops.signIn(srv, "13800001612");
        InterestActivity list = Robolectric.buildActivity(InterestActivity.class).setup().get();
        assertTrue(RegistrationSteps.listed(list, "周末亲子手工"));
        assertEquals("附近有1个兴趣活动", ((TextView) list.findViewById(R.id.textNum)).getText().toString());

        ServiceShops.signIn(srv, "13800000612");
        InterestReleaseActivity again = RegistrationSteps.open(InterestReleaseActivity.class, publish);
        EditText name = again.findViewById(R.id.editActivityName);
        ServerRule.waitUntil(() -> name.getText().length() > 0);
        assertEquals("周末亲子手工", name.getText().toString());
        assertEquals("2030年01月05日17:00", ((TextView) again.findViewById(R.id.tv_endtime)).getText().toString());
    }
}
