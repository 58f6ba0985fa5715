/*
 * Runs both sides of the parcel service against the test server. point() registers a collection
 * shop with service hours and a send price, then a customer signs in and SendGetExpressActivity
 * opens with one of its two fragments under test. Each chooser row starts a screen for a result.
 * The test builds that screen from the captured intent, clicks a list row or save, and feeds the
 * result code and data back to the parent by hand. lateToday turns the picker wheels to 23:59,
 * inside the 00:00–23:59 hours. tap idles the main looper before each click, and the finished
 * order is checked in the user's order list on the server.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment.GetExpressFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment.SendExpressFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Sending a parcel: a collection point (registered with mtype 91, with send hours and a send price) is
 *  chosen, then the express company, time, addresses and goods; the reservation is stored. Picking up: a
 *  point with pick-up hours is chosen, the parcels (name and pick-up code) are listed; the order is stored. */
@RunWith(RobolectricTestRunner.class)
public class SendGetExpressActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** A collection point as HeZuoDaiShouDianRegisterActivity registers it, with its service hours of the
     *  given type (as completeGetExpressTimeActivity saves them) and a send price of 顺丰 (id 1). */
    private int point(int type) throws Exception {
        // ServiceShops.shop registers the shop under phone 13900000091 and returns the server's
        // JSON answer; its uid identifies the shop in the calls that follow.
        int uid = ServiceShops.shop(srv, "13900000091", "lifeService/insertLifeShop.htm", "mtype", "91",
                "surname", "赵", "name", "敏", "sex", "1", "shopname", "邻里代收点", "appraise", "代收快递")
                .get("uid").getAsInt();
        // Day hours run from 00:00 to 23:59 and night hours are empty; the type says which service
        // they belong to: sendAParcel passes 2 and pickUpParcels passes 1.
        srv.post("attentionPrice/saveAttentionTime.htm", "uid", String.valueOf(uid), "daytime_start", "00:00",
                "daytime_end", "23:59", "nighttime_start", "", "nighttime_end", "", "type", String.valueOf(type));
        // The send price names company id 1, the only company the choose-express screen then
        // lists.
        srv.post("express/saveExpressSendPrice.htm", "uid", String.valueOf(uid), "express_name_id", "1");
        return uid;
    }

    @Test
    public void sendAParcel() throws Exception {
        int point = point(2);
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000091");
        NavigationManager.startCooperative(AppApplication.getInstance(), new DuanTuYouVo(0));
        SendGetExpressActivity a = ServiceShops.started(SendGetExpressActivity.class);
        View form = fragment(a, SendExpressFragment.class).getView();
        TextView count = form.findViewById(R.id.tv_collection_num);
        // The fragment's point count reads 1 once the shop list has loaded; this is the wait for
        // that load.
        ServerRule.waitUntil(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());

        // Submitting before a point is chosen is refused with the choose-point toast.
        tap(form, R.id.textComplete);
        assertEquals("请选择代收点", ShadowToast.getTextOfLatestToast());

        // the collection point
        tap(form, R.id.ll_collection);
        // The request intent is kept, because receiveResult routes the answer by it.
        ShadowActivity.IntentForResult toPoint = shadowOf(a).getNextStartedActivityForResult();
        CollectionPointActivity points =
                Robolectric.buildActivity(CollectionPointActivity.class, toPoint.intent).setup().get();
        ListView lv = points.findViewById(R.id.lv_shop);
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() == 1);
        // Row 0 is built straight from the adapter rather than taken from the list's children.
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("邻里代收点", ((TextView) row.findViewById(R.id.tv_collection_name)).getText().toString());
        assertEquals("13900000091", ((TextView) row.findViewById(R.id.tv_tel)).getText().toString());
        // The time line joins the saved day hours, so 00:00 and 23:59 give 上午00:00~23:59.
        assertEquals("服务时间：上午00:00~23:59", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        // Clicking the row sets the chooser's result, which is then passed back to the parent.
        row.findViewById(R.id.activityRoot).performClick();
        shadowOf(a).receiveResult(toPoint.intent, shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());
        assertEquals("邻里代收点", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());

        // the express company, from the point's send prices
        tap(form, R.id.ll_express);
        ShadowActivity.IntentForResult toExpress = shadowOf(a).getNextStartedActivityForResult();
        ChooseExpressActivity express =
                Robolectric.buildActivity(ChooseExpressActivity.class, toExpress.intent).setup().get();
        ListView el = express.findViewById(R.id.lv_express);
        ServerRule.waitUntil(() -> el.getAdapter().getCount() == 1);
        View company = el.getAdapter().getView(0, null, el);
        assertEquals("顺丰速运", ((TextView) company.findViewById(R.id.tv_name)).getText().toString());
        company.findViewById(R.id.activityRoot).performClick();
        shadowOf(a).receiveResult(toExpress.intent, shadowOf(express).getResultCode(),
                shadowOf(express).getResultIntent());

        lateToday(form);

        ((EditText) form.findViewById(R.id.et_address)).setText("3栋201");
        ((EditText) form.findViewById(R.id.et_tel)).setText("13800000091");
        people(a, form, R.id.ll_send_info, ExpressPeopleInfoActivity.class, "李四", "13800000091", "南京市3栋201");
        people(a, form, R.id.ll_get_info, GetExpressPeopleInfoActivity.class, "王五", "13700000000", "上海市1号");
        ((EditText) form.findViewById(R.id.et_type)).setText("文件");
        ((EditText) form.findViewById(R.id.et_weight)).setText("1");
        // Clears the screens started so far, so the next intent read after submitting is the one
        // the submit started.
        shadowOf(a).clearNextStartedActivities();
        tap(form, R.id.textComplete);
        Intent[] done = new Intent[1];
        // The assignment inside the condition keeps the first intent the poll finds, for the check
        // below.
        ServerRule.waitUntil(() -> (done[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(ReserveSuccessActivity.class.getName(), done[0].getComponent().getClassName());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String stored = srv.post("express/selectExpressOrderList.htm", "uid", String.valueOf(me.getId()));
        // The stored order carries the point's uid as a quoted sid, the recipient's name and
        // send_price_id 1.
        assertTrue(stored, stored.contains("\"sid\":\"" + point + "\""));
        assertTrue(stored, stored.contains("\"vname\":\"王五\""));
        assertTrue(stored, stored.contains("\"send_price_id\":\"1\""));
    }

    @Test
    public void pickUpParcels() throws Exception {
        int point = point(1);
        // Adds a visit price for this point: weight 0 to 3 at price 2.
        srv.post("express/saveExpressVisitPrice.htm", "uid", String.valueOf(point), "weight_start", "0",
                "weight_end", "3", "price", "2");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000092");
        NavigationManager.startCooperative(AppApplication.getInstance(), new DuanTuYouVo(0));
        SendGetExpressActivity a = ServiceShops.started(SendGetExpressActivity.class);
        View form = fragment(a, GetExpressFragment.class).getView();
        TextView count = form.findViewById(R.id.tv_collection_num);
        ServerRule.waitUntil(() -> "1".contentEquals(count.getText()));

        tap(form, R.id.ll_collection);
        ShadowActivity.IntentForResult toPoint = shadowOf(a).getNextStartedActivityForResult();
        CollectionPointExpressActivity points =
                Robolectric.buildActivity(CollectionPointExpressActivity.class, toPoint.intent).setup().get();
        ListView lv = points.findViewById(R.id.lv_shop);
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("邻里代收点", ((TextView) row.findViewById(R.id.tv_collection_name)).getText().toString());
        // Each pick-up point row holds its own inner list, here with one entry.
        assertEquals(1, ((ListView) row.findViewById(R.id.list_chart)).getAdapter().getCount());
        row.findViewById(R.id.activityRoot).performClick();
        // Picking the point opens a dialog whose hint names it; the result is handed back after
        // ENSURE is clicked.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定您的包裹是否在\n邻里代收点代收点", ServiceShops.hint(ask));
        ask.findViewById(R.id.tv_ENSURE).performClick();
        shadowOf(a).receiveResult(toPoint.intent, shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());
        assertEquals("邻里代收点", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());

        lateToday(form);
        ((EditText) form.findViewById(R.id.et_address)).setText("3栋201");
        ((EditText) form.findViewById(R.id.et_tel)).setText("13800000092");
        ListView parcels = form.findViewById(R.id.list_chart);
        View parcel = parcels.getAdapter().getView(0, null, parcels);
        ((EditText) parcel.findViewById(R.id.et_package_name)).setText("李四");
        // A parcel with a name but no code is refused with the enter-code toast.
        tap(form, R.id.tv_ok);
        assertEquals("输入取件码", ShadowToast.getTextOfLatestToast());
        ((EditText) parcel.findViewById(R.id.et_package_number)).setText("6-2-3001");
        shadowOf(a).clearNextStartedActivities();
        tap(form, R.id.tv_ok);
        Intent[] done = new Intent[1];
        ServerRule.waitUntil(() -> (done[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(ReserveSuccessActivity.class.getName(), done[0].getComponent().getClassName());
        String stored = srv.post("express/selectExpressOrderList.htm", "uid", String.valueOf(me.getId()));
        assertTrue(stored, stored.contains("\"sid\":\"" + point + "\""));
        assertTrue(stored, stored.contains("\"number\":\"6-2-3001\""));
    }

    /** Picks today 23:59 (inside the point's hours) in the time picker the form's time row opens. */
    private static void lateToday(View form) {
        tap(form, R.id.ll_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        // The last two wheels are hour and minute; the wheels before them stay on today.
        pick((NumberPicker) wheels.get(wheels.size() - 2), 23);
        pick((NumberPicker) wheels.get(wheels.size() - 1), 59);
        // The confirm button is found by its text and clicked.
        for (View v : views(picker.getWindow().getDecorView(), TextView.class)) {
            if ("确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        // Once the picker's value is taken, the form shows a range that ends in -23:59.
        assertTrue(((TextView) form.findViewById(R.id.tv_time)).getText().toString().endsWith("-23:59"));
    }

    /** Fills the sender/recipient form that the row opens and hands its answer back. */
    private static void people(Activity a, View form, int row, Class<? extends Activity> screen, String name,
            String tel, String address) {
        tap(form, row);
        ShadowActivity.IntentForResult go = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(screen.getName(), go.intent.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(screen, go.intent).setup().get();
        ((EditText) p.findViewById(R.id.et_people_name)).setText(name);
        ((EditText) p.findViewById(R.id.et_people_tel)).setText(tel);
        ((EditText) p.findViewById(R.id.et_people_address)).setText(address);
        p.findViewById(R.id.tv_people_save).performClick();
        shadowOf(a).receiveResult(go.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** Turns a picker wheel as a finger would: the new value and its change listener. */
    private static void pick(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue alone does not call the change listener, so the listener the shadow holds is
        // called with the old and new value, as a scroll would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static List<View> views(View root, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(root);
        }
        // Does not descend into a NumberPicker, so its inner views are never counted as separate
        // matches.
        if (root instanceof ViewGroup && !(root instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    static <T extends Fragment> T fragment(SendGetExpressActivity a, Class<T> type) {
        // Returns the first attached fragment of the type; the AssertionError below fails the test
        // when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a view bound by ButterKnife, once its click guard (re-armed by a posted task) is open again. */
    static void tap(View form, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(id).performClick();
    }
}
