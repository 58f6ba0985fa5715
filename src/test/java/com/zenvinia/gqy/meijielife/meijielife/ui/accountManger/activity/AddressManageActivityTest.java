/*
 * Takes one user's address list through its whole life on the test server. The user is registered
 * with one address, and AddressManageActivity is opened from the account screen. A second address
 * is added and then edited through EditAddressActivity, made the default, and the first address is
 * deleted. The list helpers measure and lay out the RecyclerView before every read, so view
 * holders exist for each position. Rows are found by the end of their detail text, not by
 * position. fill drives the edit screen and hands its result back, and the last check reads the
 * stored rows straight from the server.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Addresses (account screen → address management): list, add, edit, set default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    private RecyclerView list(AddressManageActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_address_manage);
        // A RecyclerView makes no view holders until it is laid out; 1080×1920 gives room for the
        // at most two rows here, so findViewHolderForAdapterPosition returns a holder.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private String row(AddressManageActivity a, int i) {
        return ((TextView) list(a).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_address_detail))
                .getText().toString();
    }

    /** Position of the row whose text ends with the given text, or -1. */
    private int at(AddressManageActivity a, String end) {
        // Lays the list out again on every pass, because row needs an attached holder for position
        // i.
        for (int i = 0; i < list(a).getAdapter().getItemCount(); i++) {
            if (row(a, i).endsWith(end)) {
                return i;
            }
        }
        return -1;
    }

    private android.view.View item(AddressManageActivity a, int i, int id) {
        return list(a).findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    /** Fills EditAddressActivity as a person does: picks a place on the map screen, types the door. */
    private void fill(AddressManageActivity from, String community, String building) throws Exception {
        // The started intent is kept, so the parent can receive the edit screen's result against
        // that same intent.
        Intent i = shadowOf(from).getNextStartedActivity();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, i).setup().get();
        // A null community means an existing address is being edited: the map step is skipped, and
        // the screen's dialog for an already-added community is confirmed instead.
        if (community != null) {
            edit.findViewById(R.id.tv_ensure).performClick(); // no place chosen yet
            assertEquals("地址信息不能为空", ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
            edit.findViewById(R.id.tv_address_select).performClick();
            Intent map = shadowOf(edit).getNextStartedActivity();
            // The place the map screen would return: community, district, coordinates and city in
            // one AddressInfoVo under selectAddress.
            AddressInfoVo place = new AddressInfoVo(community, "西湖区", new LatLng(30.28, 120.13), "杭州市");
            shadowOf(edit).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("selectAddress", place));
            ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0); // the province
        }
        ((EditText) edit.findViewById(R.id.et_address_select)).setText(building);
        ((EditText) edit.findViewById(R.id.et_address_dan)).setText("2");
        ((EditText) edit.findViewById(R.id.et_address_men)).setText("501");
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.tv_ensure).performClick();
        if (community == null) { // the same place again: the screen asks before saving
            Dialog ask = ShadowDialog.getLatestDialog();
            assertEquals("已增加此小区，是否继续添加？",
                    ((TextView) ask.findViewById(R.id.dialog_hint)).getText().toString());
            ask.findViewById(R.id.tv_ENSURE).performClick();
        }
        ServerRule.waitUntil(edit::isFinishing);
        shadowOf(from).receiveResult(i, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void addressesAreListedAddedEditedMadeDefaultAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers directly on the server with a full address, so the user starts with exactly
        // one row, whose text is the address field.
        srv.post("userAction/newIsRegister.htm", "tel", "13800000031", "pwd", "pw31", "longitude", "120.15",
                "address", "杭州市西湖区文一路", "latitude", "30.27", "city", "杭州市", "add", "文一小区",
                "province", "浙江省", "district", "西湖区");
        LoginBean.DataBean me = AccountMangerActivityTest.signIn("13800000031", "pw31");

        // Built with no intent; the screen works from the user that signIn kept.
        AccountMangerActivity acc = Robolectric.buildActivity(AccountMangerActivity.class).setup().get();
        acc.findViewById(R.id.rl_address_manger).performClick();
        AddressManageActivity a = Robolectric.buildActivity(AddressManageActivity.class,
                shadowOf(acc).getNextStartedActivity()).setup().visible().get();
        ServerRule.waitUntil(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals("杭州市西湖区文一路", row(a, 0));

        a.findViewById(R.id.tv_add_address).performClick();
        // The new row's text joins community, building, unit and door: 翠苑小区 with 3, 2 and 501
        // reads 翠苑小区3栋2单元501室.
        fill(a, "翠苑小区", "3");
        ServerRule.waitUntil(() -> list(a).getAdapter().getItemCount() == 2);
        assertTrue(at(a, "翠苑小区3栋2单元501室") >= 0);

        item(a, at(a, "翠苑小区3栋2单元501室"), R.id.tv_edit).performClick();
        // The edit changes only the building, from 3 to 5; the count staying at 2 shows the row
        // was replaced, not added.
        fill(a, null, "5");
        ServerRule.waitUntil(() -> at(a, "翠苑小区5栋2单元501室") >= 0);
        assertEquals(2, list(a).getAdapter().getItemCount());

        // Tapping the row's check area makes it the default; once the server answers, its box is
        // checked and the old default's box is cleared.
        item(a, at(a, "翠苑小区5栋2单元501室"), R.id.rlayoutCheck).performClick();
        ServerRule.waitUntil(() -> ((CheckBox) item(a, at(a, "翠苑小区5栋2单元501室"), R.id.cb_ensure)).isChecked());
        assertFalse(((CheckBox) item(a, at(a, "杭州市西湖区文一路"), R.id.cb_ensure)).isChecked());

        item(a, at(a, "杭州市西湖区文一路"), R.id.tv_del).performClick();
        ServerRule.waitUntil(() -> list(a).getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(a, 0), row(a, 0).endsWith("翠苑小区5栋2单元501室"));

        // Reads the rows stored for the user's id directly, bypassing the screen.
        JsonArray stored = new JsonParser().parse(srv.post("userAddress/queryUserAddress.htm", "uid", "" + me.getId()))
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, stored.size());
        JsonObject kept = stored.get(0).getAsJsonObject();
        assertEquals("5", kept.get("buildingno").getAsString());
        assertEquals("江苏省", kept.get("province").getAsString()); // the seed region nearest the place picked
        assertEquals("江宁区", kept.get("district").getAsString());
        // defaultadd is 1 on the remaining row, which was made the default above.
        assertEquals(1, kept.get("defaultadd").getAsInt());
    }
}
