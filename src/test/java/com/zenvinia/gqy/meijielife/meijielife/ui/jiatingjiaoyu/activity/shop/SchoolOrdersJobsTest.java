/*
 * Makes a parent's course order over HTTP, books it with status 2, then signs the school owner in
 * and checks that the school's order list shows it and that its details carry the parent's data.
 * The order of sign-ins matters: the parent makes the order, the owner views it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.data;
import static com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.Schools.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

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

/** The school sees a parent's booked course order in 查看订单 and opens it. The order is made over HTTP in
 *  the shape OrderMakeActivity posts; the pay stand-in never answers paid, so the test's own call books it
 *  (status 2, 已预约) as the payment notice would. */
@RunWith(RobolectricTestRunner.class)
public class SchoolOrdersJobsTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void theSchoolSeesTheParentsOrder() throws Exception {
        JsonObject school = Schools.school(srv, "13900000173", "启明书院");
        String owner = school.get("uid").getAsString();
        LoginBean.DataBean parent = ServiceShops.signIn(srv, "13800000173");
        // sid is the owner's uid, the school this order belongs to; mphone is the school's phone.
        String code = data(srv.post("lifeFamilyEducation/saveFamilyEducationOrder.htm", "uid",
                String.valueOf(parent.getId()), "sid", owner, "tel", "13800000173", "patriarch_name", "李四",
                "student_name", "小明", "mphone", "13900000173", "course_name", "奥数提高班", "duration", "90",
                "number", "2", "course_id", "1", "count", "1", "money", "200", "starttime", "0", "endtime", "0"))
                .get("order_code").getAsString();
        srv.post("lifeFamilyEducation/updateFamilyEducationOrderState.htm", "uid", String.valueOf(parent.getId()),
                "order_code", code, "status", "2");
        // The owner signs in only after the parent's posts, so OrdersActivity loads the school's
        // side.
        ServiceShops.signIn(srv, "13900000173");

        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        ListView list = orders.findViewById(R.id.list_view);
        ServerRule.waitUntil(() -> list.getAdapter().getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        // The row title prefixes the course name with 课程内容:.
        assertEquals("课程内容:奥数提高班", ((TextView) row.findViewById(R.id.title)).getText().toString());
        OrderActivity order = open(orders, row, OrderActivity.class);
        TextView student = order.findViewById(R.id.tv_student_name);
        // The details load after the screen starts; the student's name appearing shows they have.
        ServerRule.waitUntil(() -> "小明".contentEquals(student.getText()));
        assertEquals("13800000173", ((TextView) order.findViewById(R.id.tv_parent_tel)).getText().toString());
        // Only the leading 200 is checked, so whatever the screen adds after the amount is
        // allowed.
        assertTrue(((TextView) order.findViewById(R.id.price)).getText().toString().startsWith("200"));
    }
}
