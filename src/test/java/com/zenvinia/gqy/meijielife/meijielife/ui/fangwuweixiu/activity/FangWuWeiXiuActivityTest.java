package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** House repair: the nearby waterproofing workers are listed and one is booked. */
@RunWith(RobolectricTestRunner.class)
public class FangWuWeiXiuActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void listAndBook() throws Exception {
        JsonObject shop = ServiceShops.shop(srv, "13900000301", "lifeService/insertHouseShop.htm", "surname", "李", "name", "强", "sex", "0",
                "shopname", "", "appraise", "上门服务", "describe", "上门服务", "mtype", "301", "operatorid", "0");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000301");
        NavigationManager.startFangWuWeiXiu(AppApplication.getInstance(), new DuanTuYouVo(301));
        FangWuWeiXiuActivity a = ServiceShops.started(FangWuWeiXiuActivity.class);
        ServiceShops.rows(a);
        assertEquals("附近有1位师傅提供防水防漏服务", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        Dialog ask = ServiceShops.bookFirst(a);
        assertEquals("是否预约李师傅的房屋防水服务", ServiceShops.hint(ask));
        assertEquals("预约成功\n若商户长时间未回复，请电话联系", ServiceShops.confirm(ask));
        String orders = ServiceShops.reservations(srv, me.getId());
        assertTrue(orders, orders.contains("\"mid\":\"" + shop.get("uid").getAsInt() + "\""));
        assertTrue(orders, orders.contains("\"mtype\":\"301\""));
    }
}
