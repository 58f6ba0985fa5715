// Shared setup of the home-service tests: users made and signed in as the app does, and merchants whose
// shops are registered over HTTP in the shape the merchant registration forms post.
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.util.Authorization;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceShops {
    /**
     * One fixed position is used for every user, shop and interest post, so merchants and
     * customers are all at the same place.
     */
    public static final String LAT = "31.987892606959296";
    public static final String LOG = "118.80856622076465";

    private ServiceShops() {
    }

    /** A user made through the server's sign-up; answers its id. */
    public static int user(ServerRule srv, String tel) throws Exception {
        // The password is the same one signIn logs in with, so any user made here can also be
        // signed in.
        String r = srv.post("userAction/newIsRegister.htm", "tel", tel, "pwd", "123456", "latitude", LAT,
                "longitude", LOG);
        return new JsonParser().parse(r).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    /** Signs in as LoginActivityPresenter does (ApiService login, then the stored user), registering first if new. */
    public static LoginBean.DataBean signIn(ServerRule srv, String tel) throws Exception {
        srv.registerUser(tel, "123456", LAT, LOG);
        // The login callback hands its result across through this reference, and the wait below
        // polls it.
        AtomicReference<LoginBean> answer = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", tel);
        params.put("pwd", "123456");
        // The app's own interactor and service are used, so the login request follows the app's
        // path to the server.
        new LoginInteractorImpl(AppApplication.getInstance().getAppComponent().getService())
                .gotoLogin(new BaseSubsribe<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        answer.set(result);
                    }
                }, params);
        // Only onSuccess sets the answer, so a failed login never ends this wait with a result.
        ServerRule.waitUntil(() -> answer.get() != null);
        LoginBean.DataBean bean = answer.get().getData();
        // The user bean, login flag and authorization are stored as the app stores them, so
        // screens opened afterwards act as this user.
        AppApplication.getInstance().setUserbean(AppApplication.getInstance(), bean);
        AppApplication.setBooleanValue("is_login", true);
        SharedPreferences.getInstance().putString("authorization",
                Authorization.getAuthorization(bean.getTel(), bean.getPwd()));
        return bean;
    }

    /** A merchant user and its shop, posted to the registration path with the given form fields. */
    public static JsonObject shop(ServerRule srv, String tel, String path, String... kv) throws Exception {
        int uid = user(srv, tel);
        // There are eighteen fixed slots: four pairs for uid, tel and the two coordinates, then
        // five place pairs. The caller's pairs follow them; repairer's sixteen values make an
        // array of 34.
        String[] all = new String[kv.length + 18];
        all[0] = "uid";
        all[1] = String.valueOf(uid);
        all[2] = "tel";
        all[3] = tel;
        all[4] = "latitude";
        all[5] = LAT;
        all[6] = "longitude";
        all[7] = LOG;
        String[] place = {"address", "江苏省南京市雨花台区", "writeaddress", "软件大道1号", "province", "江苏省", "city",
            "南京市", "district", "雨花台区"};
        // The place fields fill slots 8 to 17.
        System.arraycopy(place, 0, all, 8, place.length);
        System.arraycopy(kv, 0, all, 18, kv.length);
        String r = srv.post(path, all);
        JsonObject shop = new JsonParser().parse(r).getAsJsonObject().getAsJsonObject("data");
        // The uid is added to the returned JSON so that book can match it against a reservation's
        // mid.
        shop.addProperty("uid", uid);
        return shop;
    }

    /** A repairer 李强 (tel 13900000 + mtype) posted to path as the repair registration forms post it. */
    public static JsonObject repairer(ServerRule srv, String path, String mtype) throws Exception {
        // The phone number is the mtype appended to a fixed prefix; mtype 201 gives 13900000201.
        return shop(srv, "13900000" + mtype, path, "surname", "李", "name", "强", "sex", "0", "shopname", "", "appraise",
                "上门服务", "describe", "上门服务", "mtype", mtype, "operatorid", "0");
    }

    /** A multipart form post (as the KJHttp upload screens send it) with one small picture under fileField;
     *  answers the data of the server's answer. */
    public static JsonElement upload(ServerRule srv, String path, String fileField, String... kv) throws Exception {
        // nanoTime makes the boundary differ between calls.
        String boundary = "----life" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // kv is read in name/value pairs; an odd length throws ArrayIndexOutOfBoundsException at
        // kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + kv[i] + "\"\r\n\r\n" + kv[i + 1]
                    + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // The file part comes after all text fields and is named by fileField, because endpoints
        // differ ("file" or "files").
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField
                + "\"; filename=\"pic.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // The picture body is only these four bytes.
        body.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // The upload goes straight to the server's base URL with HttpURLConnection, outside the
        // app's HTTP client.
        HttpURLConnection c = (HttpURLConnection) new URL(srv.server.baseUrl() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toByteArray());
        }
        // getInputStream throws on an HTTP error status, so a rejected upload fails the test
        // instead of returning data.
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /** The screen that the last NavigationManager call started, built from the intent it sent. */
    public static <T extends Activity> T started(Class<T> cls) {
        // The intent is taken from the application's queue, because NavigationManager is given the
        // application as its context.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails the test if the last started screen is a different class than the one asked for.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The rows of a service list screen (lv_jiazheng_baomu) once the server's answer is shown. */
    public static ListAdapter rows(Activity a) throws InterruptedException {
        ListView lv = a.findViewById(R.id.lv_jiazheng_baomu);
        // The wait uses the unwrapped adapter, so the count covers only data rows.
        ServerRule.waitUntil(() -> rowsOf(lv).getCount() > 0);
        return rowsOf(lv);
    }

    private static ListAdapter rowsOf(ListView lv) {
        ListAdapter ad = lv.getAdapter();
        // A ListView with header or footer views wraps its adapter in HeaderViewListAdapter;
        // unwrapping keeps them out of counts and positions.
        return ad instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) ad).getWrappedAdapter() : ad;
    }

    /** Taps the book button of the first row: answers the confirm dialog it opens. */
    public static Dialog bookFirst(Activity a) throws InterruptedException {
        ListView lv = a.findViewById(R.id.lv_jiazheng_baomu);
        // The first row is built through getView and its tv_order button clicked, which opens the
        // confirm dialog.
        rows(a).getView(0, null, lv).findViewById(R.id.tv_order).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** A list screen's title once its rows have come. */
    public static String title(Activity a) throws InterruptedException {
        // rows is called only for its wait, so the title is read after the server's answer has
        // been shown.
        rows(a);
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Books the first row as me: the confirm dialog asks ask, the server agrees, and my reservations name the
     *  shop and mtype. */
    public static void book(ServerRule srv, Activity a, LoginBean.DataBean me, JsonObject shop, String mtype, String ask)
            throws Exception {
        Dialog d = bookFirst(a);
        assertEquals(ask, hint(d));
        assertEquals("预约成功\n若商户长时间未回复，请电话联系", confirm(d));
        String orders = reservations(srv, me.getId());
        // The reservation must name the shop owner's uid, quoted, as mid.
        assertTrue(orders, orders.contains("\"mid\":\"" + shop.get("uid").getAsInt() + "\""));
        assertTrue(orders, orders.contains("\"mtype\":\"" + mtype + "\""));
    }

    public static String hint(Dialog d) {
        return ((TextView) d.findViewById(R.id.dialog_hint)).getText().toString();
    }

    /** Confirms a dialog and answers the text of the next one that shows (the server's answer). */
    public static String confirm(Dialog ask) throws InterruptedException {
        ask.findViewById(R.id.tv_ENSURE).performClick();
        // The wait needs a newer dialog that has a dialog_hint, which is the server's answer
        // dialog; the ask dialog alone does not satisfy it.
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != ask
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint) != null);
        Dialog next = ShadowDialog.getLatestDialog();
        return next == ask ? null : hint(next);
    }

    /** The reservations the server holds for a customer, as its answer text. */
    public static String reservations(ServerRule srv, int uid) throws Exception {
        // Reservations are looked up by the customer's uid and returned as raw text for contains
        // checks.
        return srv.post("pushedAction/selectOrderMerchantOwner.htm", "uid", String.valueOf(uid));
    }
}
