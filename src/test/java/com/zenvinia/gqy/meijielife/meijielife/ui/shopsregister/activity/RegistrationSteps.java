// Shared steps of the merchant registration tests: the Mine tab's merchant entry, filling a form's
// views, answering the address and picture pickers, the time wheels, and reading what the server stored.
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Static steps only. Each step that taps something runs the main looper's queued work before
 * returning, so tests can assert right after a step. Where the result depends on the network, a
 * step polls with ServerRule.waitUntil instead.
 */
public final class RegistrationSteps {
    /**
     * Kept as strings and parsed to doubles for every LatLng that address and place hand back as
     * the picked location.
     */
    public static final String LAT = "31.987892606959296";
    public static final String LOG = "118.80856622076465";

    /**
     * No instances; every step is static.
     */
    private RegistrationSteps() {
    }

    /**
     * Runs the tasks queued on the main looper, such as what a click posts, a result's handling or
     * a dialog being shown, so the next check sees their effect.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Mine → merchant registration: the category row (left list), then the service row (right list) or
     *  the category's single picture; answers the intent of the form it starts. */
    public static Intent pick(int category, int row) {
        // Started from the application, so the list's intent is read from the application's shadow
        // and built into a real activity.
        NavigationManager.startShangHu(RuntimeEnvironment.getApplication());
        ShopsRegisterActivity list = Robolectric.buildActivity(ShopsRegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        ListView names = list.findViewById(R.id.lv_name);
        // Builds a fresh row for the category with the adapter's getView and clicks its name; this
        // relies on the click listener being set inside getView, since the row is never attached
        // to the list.
        names.getAdapter().getView(category, null, names).findViewById(R.id.tv_name).performClick();
        // A negative row stands for the category's single picture: scopeForm passes -1, while the
        // register tests pass a row such as 6.
        if (row < 0) {
            list.findViewById(R.id.single_image).performClick();
        } else {
            ListView types = list.findViewById(R.id.lv_classify);
            // An item click with no view, position row and id row, as a tap on that row of the
            // right-hand list would give.
            types.performItemClick(null, row, row);
        }
        // The form the list starts; open then asserts that it is the expected class.
        Intent i = shadowOf(list).getNextStartedActivity();
        assertNotNull("the merchant entry started nothing", i);
        return i;
    }

    /** Lets the forms write the pictures they pick. */
    public static void storage() {
        // Granted on the application's shadow, so the forms' checks for writing storage pass
        // without a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A repair-scope form (the category's picture) filled by 李强 (tel 13800000 + mtype): page 1, the first repair
     *  scope, the time wheels unless wheelsId is 0, the description, the head and work pictures; answers the shop
     *  of mtype the server then holds for him. */
    public static JsonObject scopeForm(ServerRule srv, Class<? extends Activity> form, int category, String mtype,
            int shopNameId, String shop, int wheelsId, String describe) throws Exception {
        // Example: mtype "108" gives 13800000108, the number used both to sign in and as the work
        // phone on page 1.
        storage();
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000" + mtype);
        // pick with -1, so the form comes from the category's picture.
        Activity reg = open(form, pick(category, -1));
        // These forms use R.id.textAddress, not the R.id.text_Address of the other forms.
        firstPage(reg, "李", "强", "13800000" + mtype, shopNameId, shop, R.id.textAddress, "5号");
        firstChoice(reg, R.id.recyclerviewRepairScope);
        // wheelsId 0 means the form has no time wheels to set.
        if (wheelsId != 0) {
            wheels(reg, wheelsId);
        }
        type(reg, R.id.editDescribe, describe);
        next(reg);
        lastPage(reg, 2);
        // ownShop fails unless exactly one shop of mtype exists and its uid is the signed-in
        // merchant's.
        return ownShop(srv, mtype, me);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent i) {
        // Fails with both class names when pick led to another form.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // setup runs create, start, post-create and resume; visible attaches the window, so clicks
        // and isShown behave.
        T a = Robolectric.buildActivity(cls, i).setup().visible().get();
        // Drains what the form posted while starting.
        idle();
        return a;
    }

    /**
     * setText on the EditText, so its text watchers fire, but no key events are sent.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view and answers the screen it starts with result. */
    public static void answer(Activity a, int id, Intent result) {
        // receiveResult matches the started intent to its request code and calls the form's
        // onActivityResult with RESULT_OK and result; the idles before and after let the start and
        // the result's handling run.
        a.findViewById(id).performClick();
        idle();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, result);
        idle();
    }

    /** Taps the address view and answers the map picker as it answers (selectAddress). */
    public static void address(Activity a, int id) {
        // The picked place goes under the extra selectAddress as an AddressInfoVo whose location
        // is LAT/LOG.
        answer(a, id, new Intent().putExtra("selectAddress", new AddressInfoVo("南京市雨花台区软件大道", "雨花台区",
                new LatLng(Double.parseDouble(LAT), Double.parseDouble(LOG)), "南京市")));
    }

    /** Taps the view and answers the map search with a place at LAT/LOG (a PoiInfo under "address"). */
    public static void place(Activity a, int id, String address, String name) {
        // PoiInfo's fields are public and set directly; only address, name and location are
        // filled.
        PoiInfo poi = new PoiInfo();
        poi.address = address;
        poi.name = name;
        poi.location = new LatLng(Double.parseDouble(LAT), Double.parseDouble(LOG));
        answer(a, id, new Intent().putExtra("address", poi));
    }

    /** Page 1 of the service forms: name, work phone, shop name (unless shopNameId is 0), the map address and
     *  its detail; then next. */
    public static void firstPage(Activity a, String surname, String name, String tel, int shopNameId, String shop,
            int addressId, String detail) {
        type(a, R.id.editSurname, surname);
        type(a, R.id.editName, name);
        type(a, R.id.editWorkTellphone, tel);
        // 0 skips the shop name, for forms such as the nanny form that pass 0 and null.
        if (shopNameId != 0) {
            type(a, shopNameId, shop);
        }
        address(a, addressId);
        type(a, R.id.editDetailAddress, detail);
        // Ends with the bottom button, so callers continue on the second page.
        next(a);
    }

    /** The last page: the first n of the head, work, ID card and certificate pictures; submit; the
     *  "submitted" dialog. */
    public static void lastPage(Activity a, int n) throws Exception {
        // The two arrays pair by index, so n runs from 0 to 4; with n 2, head.png goes to the head
        // row and work.png to the work row.
        int[] rows = {R.id.recyclerviewHeadImg, R.id.recyclerviewWorkImg, R.id.recyclerviewIDImg, R.id.recyclerviewCompetency};
        String[] names = {"head.png", "work.png", "card.png", "cert.png"};
        for (int i = 0; i < n; i++) {
            picture(a, rows[i], names[i]);
        }
        // On the last page the bottom button submits; confirmSubmitted then waits for the dialog
        // the server's answer brings.
        next(a);
        confirmSubmitted(a);
    }

    /** Submit (the bottom button on the last page) tapped twice in a row, the first "submitted" dialog confirmed;
     *  answers how many "submitted" dialogs were shown. */
    public static int submittedWhenTappedTwice(Activity a) throws InterruptedException {
        // No idle between the taps, so the second click lands before anything the first one queued
        // on the main looper has run.
        a.findViewById(R.id.llayoutcomplete).performClick();
        a.findViewById(R.id.llayoutcomplete).performClick();
        // Confirms the first "submitted" dialog, as a user would.
        confirmSubmitted(a);
        // Waits until no HTTP call is running, so any post the second tap started has finished
        // before the dialogs are counted.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        idle();
        int submitted = 0;
        // Counts every dialog shown so far that has a textConfirm view, including any shown
        // earlier in the same test.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            submitted += d.findViewById(R.id.textConfirm) != null ? 1 : 0;
        }
        return submitted;
    }

    /** Submit on the last page meets a dropped network (its toast shown), then is tapped again with the network
     *  back and the "submitted" dialog confirmed. */
    public static void submittedAfterANetworkFailure(Activity a, ServerRule srv) throws InterruptedException {
        // Points the server property at port 1 on the loopback address, so the submit cannot reach
        // the rule's server; the wait below expects the slow-network toast.
        System.setProperty("meijielife.server", "http://127.0.0.1:1");
        next(a);
        ServerRule.waitUntil(() -> "网速慢,请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // Back to the rule's server before the second tap.
        System.setProperty("meijielife.server", srv.server.baseUrl());
        next(a);
        confirmSubmitted(a);
    }

    /** The interest-activity organiser registration (家庭休闲 → 兴趣活动) with the licence picture; answers what
     *  the "submitted" screen's yes starts. */
    public static Intent registerOrganiser(String tel) throws Exception {
        // Category 5, row 1 of the merchant entry leads to this form.
        JiaTingBasisRegisterActivity reg = open(JiaTingBasisRegisterActivity.class, pick(5, 1));
        type(reg, R.id.et_frim_name, "乐享文化");
        type(reg, R.id.et_shop_name, "张三");
        type(reg, R.id.et_tel, tel);
        place(reg, R.id.rl_address, "南京市玄武区", "文化中心");
        // The licence picker is answered the way the picture pickers are, with one PNG path under
        // select_result.
        answer(reg, R.id.rl_license, new Intent().putStringArrayListExtra("select_result", pngs("licence.png")));
        reg.findViewById(R.id.tv_submit).performClick();
        confirmSubmitted(reg);
        // Confirming is expected to start the "submit OK" screen, which is opened here from the
        // form's next started activity.
        JiaTingSubmitOkActivity ok = open(JiaTingSubmitOkActivity.class, shadowOf(reg).getNextStartedActivity());
        ok.findViewById(R.id.tv_yes).performClick();
        idle();
        // The intent the yes button starts, for the caller to check.
        return shadowOf(ok).getNextStartedActivity();
    }

    /** The bottom button: next page, or submit on the last one. */
    public static void next(Activity a) {
        // Idles first, so the page's queued work, such as a picker's result, is handled before the
        // tap.
        idle();
        a.findViewById(R.id.llayoutcomplete).performClick();
        idle();
    }

    /** Taps the add cell of a picture row and answers the picker with one picture. */
    public static void picture(Activity a, int row, String name) throws Exception {
        RecyclerView rv = a.findViewById(row);
        // A fixed-size layout creates the view holders; without it,
        // findViewHolderForAdapterPosition finds none.
        rv.measure(1080, 600);
        rv.layout(0, 0, 1080, 600);
        // The add cell is the adapter's last item, so after k pictures the row holds k + 1 items;
        // one picture gives the 2 that the draft tests expect.
        RecyclerView.ViewHolder add = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1);
        // The tap goes to the first ImageView inside the add cell.
        firstImage(add.itemView).performClick();
        idle();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertNotNull("no picture picker", picker);
        // The picker's answer: RESULT_OK with a one-item select_result list holding a fresh PNG's
        // path.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", pngs(name)));
        idle();
    }

    /** With the picture popup open: takes a photo with the camera, has the screen recreated while the
     *  camera is in front and hands the camera's result to the new screen; answers the photo's file name. */
    public static String photoAcrossRecreate(ActivityController<? extends Activity> up) {
        // The picture popup is read as the application's latest popup window; btn_paizhao is
        // expected to start the camera for a result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_paizhao).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(up.get()).getNextStartedActivityForResult();
        // The file name the form asked the camera to write, taken from the Uri in EXTRA_OUTPUT.
        String taken = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // recreate replaces the activity, so up.get() now answers the new instance.
        up.recreate();
        // The new instance gets the camera's request code and RESULT_OK with an empty intent, so
        // the result itself carries no path to the photo.
        shadowOf(up.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent());
        return taken;
    }

    public static ArrayList<String> pngs(String name) throws Exception {
        // One path in a list, the shape that select_result extras carry.
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(png(name));
        return chosen;
    }

    public static String png(String name) throws Exception {
        // Written into the cache dir under name, so two calls with the same name overwrite the
        // same file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            // A blank 30 by 30 ARGB bitmap compressed as PNG at quality 100, which gives a
            // readable picture file.
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f.getAbsolutePath();
    }

    /**
     * Searches depth-first with children in order; answers null when v holds no ImageView.
     */
    private static ImageView firstImage(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView f = firstImage(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps a view that opens the time wheels and confirms the wheels' preset. */
    public static void wheels(Activity a, int id) {
        // Remembered, so that a dialog shown earlier cannot pass as the wheels.
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(id).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails unless the tap showed a new dialog.
        assertNotNull("no wheels", d != before ? d : null);
        // The confirm button is found by its exact text in the dialog's decor view, so the wheels'
        // preset values are accepted as they stand.
        View ok = withText(d.getWindow().getDecorView(), "确定");
        ok.performClick();
        idle();
    }

    /** Taps the first item cell of a choice grid/list (a RecyclerView of service scopes, say). */
    public static void firstChoice(Activity a, int id) throws InterruptedException {
        RecyclerView rv = a.findViewById(id);
        // The choices arrive from the server, so this polls until the adapter holds at least one
        // item.
        ServerRule.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(1080, 1200);
        rv.layout(0, 0, 1080, 1200);
        View cell = rv.findViewHolderForAdapterPosition(0).itemView;
        // The cell's first view with a click listener, or the cell itself when none has one.
        View tap = clickable(cell);
        (tap == null ? cell : tap).performClick();
        idle();
    }

    /** Clicks the first view inside v (or v) that has a click listener. */
    public static void tapInside(View v) {
        // For rows whose click listener sits on an inner view rather than on the row.
        View tap = clickable(v);
        (tap == null ? v : tap).performClick();
        idle();
    }

    private static View clickable(View v) {
        // Pre-order: v itself wins over its children; answers null when nothing in v has a click
        // listener.
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = clickable(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** After submit: the "submitted, under review" dialog; its confirm closes the form. */
    public static void confirmSubmitted(Activity a) throws InterruptedException {
        // Polls until the latest dialog is the "submitted" one, recognised by its textConfirm
        // view.
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        // Puts the latest toast in the failure message, so a refused submit shows its reason.
        assertNotNull("no submitted dialog; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                done == null ? null : done.findViewById(R.id.textConfirm));
        // The form is then expected to finish, which callers such as the locksmith test check with
        // isFinishing.
        done.findViewById(R.id.textConfirm).performClick();
    }

    public static View withText(View v, String text) {
        // Matches the whole text exactly; shows below matches any part.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static boolean shows(View v, String text) {
        // Any TextView whose text contains text counts, searched depth-first.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits until one of the screen's lists (ListView/GridView or RecyclerView) has a row showing text. */
    public static boolean listed(Activity a, String text) throws InterruptedException {
        boolean[] found = new boolean[1];
        // The flag is assigned inside the condition, so the answer is the result of the last check
        // made.
        ServerRule.waitUntil(() -> found[0] = rowShows(a.getWindow().getDecorView(), text));
        return found[0];
    }

    private static boolean rowShows(View v, String text) {
        // AdapterViews are checked through their adapter, building each row with getView, so rows
        // not on screen count too; their children are not searched.
        if (v instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> av = (android.widget.AdapterView<?>) v;
            android.widget.Adapter ad = av.getAdapter();
            for (int i = 0; ad != null && i < ad.getCount(); i++) {
                if (shows(ad.getView(i, null, av), text)) {
                    return true;
                }
            }
            return false;
        }
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            RecyclerView.Adapter ad = rv.getAdapter();
            for (int i = 0; ad != null && i < ad.getItemCount(); i++) {
                // Creates and binds a new holder for each position instead of reading laid-out
                // rows, so it works without layout.
                RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
                ad.bindViewHolder(h, i);
                if (shows(h.itemView, text)) {
                    return true;
                }
            }
            return false;
        }
        // Other view groups are searched for lists nested inside them.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (rowShows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shops of a service type the server holds, as the customer list query answers them. */
    public static JsonArray shops(ServerRule srv, String mtype) throws Exception {
        // The same query the customer list uses, with mtype as its only parameter; its data field
        // is the array of shops.
        return new JsonParser().parse(srv.post("lifeService/selectLifeShop.htm", "mtype", mtype))
                .getAsJsonObject().getAsJsonArray("data");
    }

    public static JsonObject onlyShop(ServerRule srv, String mtype) throws Exception {
        JsonArray all = shops(srv, mtype);
        // With exactly one shop the message is empty; otherwise it is the query's answer without
        // mtype, so the failure shows every shop held.
        assertEquals(all.size() == 1 ? "" : srv.post("lifeService/selectLifeShop.htm"), 1, all.size());
        return all.get(0).getAsJsonObject();
    }

    /** The one shop of mtype the server holds, registered by me. */
    public static JsonObject ownShop(ServerRule srv, String mtype, LoginBean.DataBean me) throws Exception {
        JsonObject shop = onlyShop(srv, mtype);
        // uid is compared as a string with the signed-in merchant's id.
        assertEquals(String.valueOf(me.getId()), shop.get("uid").getAsString());
        return shop;
    }
}
