/*
 * Posts a parent's course order over HTTP, moves it to status 2, and opens the order states screen
 * as the parent's order page starts it, expecting one listed state per step. Only the server's
 * records are needed, so no screen leads here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order;

import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.data;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parent's order page (a web page whose zhuangTai bridge starts OrderStatusActivity with from 1)
 *  shows each state the course order went through: made, then booked. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusJobsTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void theParentSeesTheOrdersStates() throws Exception {
        JsonObject school = Schools.school(srv, "13900000174", "启明书院");
        LoginBean.DataBean parent = ServiceShops.signIn(srv, "13800000174");
        // The order goes to the school by its owner's uid as sid, and its order_code is what the
        // states screen is given.
        String code = data(srv.post("lifeFamilyEducation/saveFamilyEducationOrder.htm", "uid",
                String.valueOf(parent.getId()), "sid", school.get("uid").getAsString(), "tel", "13800000174",
                "patriarch_name", "李四", "student_name", "小明", "course_name", "奥数提高班", "duration", "90",
                "number", "2", "course_id", "1", "count", "1", "money", "200", "starttime", "0", "endtime", "0"))
                .get("order_code").getAsString();
        // The second state: from made to status 2.
        srv.post("lifeFamilyEducation/updateFamilyEducationOrderState.htm", "uid", String.valueOf(parent.getId()),
                "order_code", code, "status", "2");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class)
                .putExtra("from", 1).putExtra("ordercode", code).putExtra("mtype", Schools.MTYPE)
                .putExtra("sid", school.get("id").getAsInt());
        OrderStatusActivity status = Robolectric.buildActivity(OrderStatusActivity.class, intent).setup().get();
        ListView states = status.findViewById(R.id.list_view);
        // The wait ends only at exactly two rows, made and booked.
        ServerRule.waitUntil(() -> states.getAdapter().getCount() == 2);
        // Repeats the count so a failure reports expected and actual numbers.
        assertEquals(2, states.getAdapter().getCount());
    }
}
