/*
 * Robolectric tests for the sharing tab's category pages, run against the server that ServerRule
 * provides. signIn registers a user and logs in through LoginInteractorImpl, storing the user and
 * the "is_login" flag before each test. publish opens HomeActivity on the sharing tab and waits
 * for its category pages. It finds the page by title, starts that page's publish screen, fills and
 * submits it, then waits until the title shows on the home screen. Text checks go through screen
 * and texts, which lay the window out at 1080×4000 and join the text of every TextView. Some tests
 * seed a post with srv.post and open its screen directly by its id.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailAixinfabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuAixinfabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuCheweichushouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuErshoujiaoyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The sharing tab (HomeActivity → 分享 tab → one page per category): publish in each category from
 * its page, see the post in the page's list and in 我的发布, open it, comment on it and like it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Set by openSharingTab; pageOf and publish read them, so openSharingTab must run first.
     */
    private HomeActivity home;
    private ViewPager pager;

    @Before
    public void signIn() throws Exception {
        // Creates the account on the server, with a phone number, password and two coordinate
        // strings, before logging in with it.
        srv.registerUser("13911112222", "pw1", "31.9879", "118.8086");
        HashMap<String, String> p = new HashMap<>();
        p.put("tel", "13911112222");
        p.put("pwd", "pw1");
        // Holds the login answer set by the callback, so the waitUntil condition below can see
        // when it has arrived.
        AtomicReference<LoginBean> got = new AtomicReference<>();
        new LoginInteractorImpl(BaseApiAdapter.getInstance().create(ApiService.class))
                .gotoLogin(new BaseSubsribe<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        got.set(result);
                    }
                }, p);
        ServerRule.waitUntil(() -> got.get() != null);
        // as LoginActivityPresenter does on success
        AppApplication.getInstance().setUserbean(RuntimeEnvironment.getApplication(), got.get().getData());
        // openSharingTab's failure message reports this flag, to tell a page-loading fault from a
        // lost sign-in.
        AppApplication.setBooleanValue("is_login", true);
    }

    /** Every text shown under v (laid out first, so list rows exist). */
    private static String texts(View v) {
        // Only a root view with no width yet is laid out here; a child view such as a list is
        // walked as it stands, which is why some callers relayout first.
        if (v.getWidth() == 0 && v.getRootView() == v) {
            // An exact 1080×4000 size gives lists enough height to bind many rows.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 4000);
        }
        StringBuilder b = new StringBuilder();
        // EditTexts and Buttons are TextViews too, so typed input and button labels also land in
        // the string, each followed by '|'.
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /**
     * Measures and lays out the whole window again on every call, then idles the looper, so rows
     * for data loaded since the last layout get bound.
     */
    private static void relayout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * After relayout the decor view has a width, so texts walks it without laying it out again.
     */
    private static String screen(Activity a) {
        relayout(a);
        return texts(a.getWindow().getDecorView());
    }

    /** Opens the sharing tab as a user does and waits for its category pages. */
    private void openSharingTab() throws Exception {
        // Each call builds a fresh HomeActivity and replaces home and pager.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_share).performClick();
        pager = (ViewPager) home.findViewById(R.id.pager);
        // The category pages arrive from the server, so the adapter is set asynchronously;
        // waitUntil covers that delay.
        ServerRule.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertTrue("no category pages; toast: " + ShadowToast.getTextOfLatestToast() + ", signed in: "
                + AppApplication.getBoolValue("is_login"), pager.getAdapter().getCount() > 0);
    }

    /**
     * Linear search over page titles; String.valueOf turns a null title into "null" rather than
     * throwing.
     */
    private int pageOf(String category) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (category.equals(String.valueOf(pager.getAdapter().getPageTitle(i)))) {
                return i;
            }
        }
        // Fails the test when no page carries that title.
        throw new AssertionError("no page " + category);
    }

    /** The page's publish button → the screen it starts, filled and submitted; then the page's list. */
    private <T extends Activity> T publish(String category, Class<T> screen, Consumer<T> fill, String title)
            throws Exception {
        openSharingTab();
        int i = pageOf(category);
        pager.setCurrentItem(i);
        // Idling after setCurrentItem lets the pager create the selected page before its view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // instantiateItem is used to get the Fragment for position i, whose view holds the publish
        // button.
        View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
        page.findViewById(R.id.base_share_fabu).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Guards that the page started the screen the caller expects before building it.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T fabu = Robolectric.buildActivity(screen, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fill.accept(fabu);
        View submit = fabu.findViewById(R.id.submit_btn);
        // The submit button is enabled only once the required fields hold text, so an unfilled
        // field fails here, not on click.
        assertTrue("submit enabled once the required fields are filled", submit.isEnabled());
        submit.performClick();
        ServerRule.waitUntil(fabu::isFinishing);
        // On failure, the latest toast is the message, which usually carries the screen's refusal.
        assertTrue(ShadowToast.getTextOfLatestToast(), fabu.isFinishing());
        // the page refreshes on the publish event and shows the new post
        ServerRule.waitUntil(() -> screen(home).contains(title));
        assertTrue(screen(home).contains(title));
        return fabu;
    }

    private void publishCharity(String title, String text) throws Exception {
        publish("爱心发布", FabuAixinfabuActivity.class, a -> {
            // the page hands on its categories: their buttons show, and the post goes out under the one chosen
            assertEquals("寻主", ((TextView) a.findViewById(R.id.look_for_owner_radio)).getText().toString());
            assertEquals(View.VISIBLE, a.findViewById(R.id.life_remind_radio).getVisibility());
            check(a, R.id.life_remind_radio);
            type(a, R.id.housing_estate_text, "翠屏国际");
            type(a, R.id.title_text, title);
            type(a, R.id.description_text, text);
        }, title);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void check(Activity a, int id) {
        ((RadioButton) a.findViewById(id)).setChecked(true);
    }

    private void assertInMyPosts(String title, String category) throws Exception {
        // A fresh MyFabuActivity loads the user's posts from the server; the wait covers that
        // load.
        MyFabuActivity mine = Robolectric.buildActivity(MyFabuActivity.class).setup().get();
        ServerRule.waitUntil(() -> screen(mine).contains(title));
        String shown = screen(mine);
        assertTrue(shown, shown.contains(title));
        // The category label shown here need not match the page title: the lending post is
        // published from "闲置借用" but listed as "闲置租用".
        assertTrue(shown, shown.contains(category));
    }

    // One post per category, shown in its page's list and in My posts.
    @Test
    public void lendingPostShowsInListAndMyPosts() throws Exception {
        publish("闲置借用", FabuXianzhizuyongActivity.class, a -> {
            check(a, R.id.rent_radio);
            type(a, R.id.rent_housing_estate_text, "翠屏国际");
            type(a, R.id.rent_name_text, "借出电钻");
            type(a, R.id.rent_description_text, "九成新电钻");
        }, "借出电钻");
        assertInMyPosts("借出电钻", "闲置租用");
    }

    @Test
    public void parkingPostShowsInListAndMyPosts() throws Exception {
        publish("车位租售", FabuCheweichushouActivity.class, a -> {
            assertEquals("出租", ((TextView) a.findViewById(R.id.rent_radio)).getText().toString());
            check(a, R.id.rent_radio);
            check(a, R.id.rent_in);
            type(a, R.id.rent_place_num_text, "B2-101");
            type(a, R.id.rent_price_text, "300");
            type(a, R.id.rent_detail_text, "地下二层车位出租");
        }, "B2-101");
        assertInMyPosts("B2-101", "车位租售");
    }

    // A rent post whose management fee is not included opens for editing (as 我的发布 opens it) with its fee.
    @Test
    public void parkingRentOpensForEditWithItsManagementFee() throws Exception {
        int uid = AppApplication.getInstance().getUserbean(RuntimeEnvironment.getApplication()).getId();
        // Seeds the post on the server directly; this test expects cash_type "2" with cash "50" to
        // show as rent_not_in with a fee of 50.
        String answer = srv.post("lifeNeighbours/saveNeighboursCarport.htm", "userid", String.valueOf(uid),
                "tabbar_id", "6", "sname", "B2-102", "details", "地下二层", "price", "300", "tel", "13911112222",
                "cash_type", "2", "cash", "50", "ranges", "");
        // The save answer carries the new post's id at data.id; it becomes sid below.
        int sid = new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data")
                .get("id").getAsInt();
        // isUpdate 1 with a sid opens the screen in edit mode, with its fields filled from the
        // stored post.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), FabuCheweichushouActivity.class)
                .putExtra("isUpdate", 1).putExtra("sid", sid);
        FabuCheweichushouActivity a = Robolectric.buildActivity(FabuCheweichushouActivity.class, edit).setup().get();
        TextView place = a.findViewById(R.id.rent_place_num_text);
        // The fields fill after an asynchronous load, so the wait is on the place number before
        // the other fields are checked.
        ServerRule.waitUntil(() -> "B2-102".contentEquals(place.getText()));
        assertEquals("300", ((TextView) a.findViewById(R.id.rent_price_text)).getText().toString());
        assertTrue(((RadioButton) a.findViewById(R.id.rent_not_in)).isChecked());
        assertEquals("50", ((TextView) a.findViewById(R.id.rent_management_fee_text)).getText().toString());
    }

    @Test
    public void secondHandPostShowsInListAndMyPosts() throws Exception {
        publish("二手交易", FabuErshoujiaoyiActivity.class, a -> {
            type(a, R.id.housing_estate_text, "翠屏国际");
            type(a, R.id.title_text, "旧自行车");
            type(a, R.id.price_text, "80");
            type(a, R.id.description_text, "能骑");
        }, "旧自行车");
        assertInMyPosts("旧自行车", "二手交易");
    }

    // A required field left empty keeps submit off; a wrong phone gets the screen's message.
    @Test
    public void emptyRequiredFieldOrWrongPhoneIsRefused() throws Exception {
        // Opened directly, without the pager, because only its field checks are under test.
        FabuErshoujiaoyiActivity a = Robolectric.buildActivity(FabuErshoujiaoyiActivity.class).setup().get();
        type(a, R.id.housing_estate_text, "翠屏国际");
        type(a, R.id.title_text, "旧书");
        type(a, R.id.description_text, "十本");
        // Housing estate, title and description are filled but price is not, so submit must stay
        // disabled.
        assertFalse("no price: submit stays off", a.findViewById(R.id.submit_btn).isEnabled());
        type(a, R.id.price_text, "5");
        // A five-digit number, which the screen is expected to refuse with its toast.
        type(a, R.id.phone_text, "12345");
        a.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncer re-enable clicks
        assertEquals("请输入正确的号码", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    // Jobs 1 + 3: a post opens from its list; a comment and a like show on its detail.
    @Test
    public void postDetailTakesCommentAndLike() throws Exception {
        // Sets the user name on the server, so a comment row can be checked for its writer's name.
        srv.post("userAction/userEdit.htm", "tel", "13911112222", "username", "林");
        publishCharity("寻猫", "橘猫走失");
        // publishCharity leaves the pager on the charity page, so the current item is the page
        // that holds the new post.
        View page = ((android.support.v4.app.Fragment) pager.getAdapter()
                .instantiateItem(pager, pager.getCurrentItem())).getView();
        // findRecycler returns the first RecyclerView in the page, searched depth-first.
        android.support.v7.widget.RecyclerView list = findRecycler(page);
        list.getChildAt(0).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailAixinfabuActivity.class.getName(), started.getComponent().getClassName());
        DetailAixinfabuActivity detail = Robolectric.buildActivity(DetailAixinfabuActivity.class, started)
                .setup().get();
        ServerRule.waitUntil(() -> screen(detail).contains("橘猫走失"));
        assertTrue(screen(detail).contains("寻猫"));
        // The category chosen in publishCharity is expected to show on the detail screen.
        assertTrue(screen(detail).contains("生活提醒"));

        type(detail, R.id.message_text, "在楼下见过");
        detail.findViewById(R.id.send_btn).performClick();
        TextView input = detail.findViewById(R.id.message_text);
        // The input clearing is the only sign waited on that the comment was sent.
        ServerRule.waitUntil(() -> input.getText().length() == 0);
        assertEquals("the input clears once the comment is sent", "", input.getText().toString());

        // the post opened again shows the comment, and takes a like
        DetailAixinfabuActivity again = Robolectric.buildActivity(DetailAixinfabuActivity.class, started)
                .setup().get();
        ServerRule.waitUntil(() -> screen(again).contains("在楼下见过"));
        assertTrue(screen(again), screen(again).contains("在楼下见过"));
        // Row 1 is read, not row 0, because the comment row is the list's second child.
        View comment = findRecycler(again.getWindow().getDecorView()).getChildAt(1); // a plain comment, by its writer
        assertEquals("林", ((TextView) comment.findViewById(R.id.user_name)).getText().toString());
        assertEquals("在楼下见过", ((TextView) comment.findViewById(R.id.content)).getText().toString());
        again.findViewById(R.id.like_btn).performClick();
        // The like count is expected to go from empty to "1" once the server answers.
        ServerRule.waitUntil(() -> "1".equals(((TextView) again.findViewById(R.id.like_count)).getText().toString()));
        assertEquals("1", ((TextView) again.findViewById(R.id.like_count)).getText().toString());
    }

    // On a 家乡特产 post opened by its sid, as 我的消息 opens it: a comment sent there shows in its
    // list.
    @Test
    public void specialtyOpenedBySidShowsCommentSentThere() throws Exception {
        int uid = AppApplication.getInstance().getUserbean(RuntimeEnvironment.getApplication()).getId();
        String answer = srv.post("hometownSpecialtyAction/insertHometown.htm", "userid", String.valueOf(uid),
                "sname", "盐水鸭", "details", "南京的盐水鸭", "price", "40", "type", "1", "tel", "13911112222");
        // This save answer carries data as an array, whose first element is the new post's id.
        int sid = new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonArray("data")
                .get(0).getAsInt();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), JiaxiangtechanAcitivty.class)
                .putExtra("sid", sid).putExtra("type", true);
        JiaxiangtechanAcitivty a = Robolectric.buildActivity(JiaxiangtechanAcitivty.class, open).setup().get();
        ServerRule.waitUntil(() -> screen(a).contains("南京的盐水鸭"));
        assertTrue(screen(a), screen(a).contains("南京的盐水鸭"));

        type(a, R.id.et_huifu, "还有货吗");
        a.findViewById(R.id.tv_send).performClick();
        // lv_liuyan is not a root view, so texts will not lay it out; the condition below runs
        // relayout on each check to bind new rows.
        View comments = a.findViewById(R.id.lv_liuyan);
        ServerRule.waitUntil(() -> {
            relayout(a);
            return texts(comments).contains("还有货吗");
        });
        // On failure, the message joins the list's text and the latest toast.
        assertTrue(texts(comments) + ShadowToast.getTextOfLatestToast(), texts(comments).contains("还有货吗"));
    }

    /**
     * Depth-first search that returns the first RecyclerView found under v.
     */
    private static android.support.v7.widget.RecyclerView findRecycler(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) {
            return (android.support.v7.widget.RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        // No RecyclerView under v; the callers here dereference the result without a null check.
        return null;
    }
}
