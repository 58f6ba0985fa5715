/*
 * Each test signs in against ServerRule's server, opens a home-tab screen in Robolectric, and
 * waits for its server-backed content. It then clicks through to a follow-on screen and checks
 * what that screen loads or shows. Robolectric never launches the started screens, so the tests
 * read the recorded intents, and started() skips intents for other classes. The next screen is
 * built from the matched intent. Lists that fill after a timed delay are waited on by advancing
 * the main looper's clock in steps, while real sleeps give the HTTP answer time to arrive.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Child;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Parent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's info screens: convenience notice, life assistant, a service's detail page, event explanation, comments. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** The next activity of the given class that a started. */
    private static Intent started(Activity a, Class<?> cls) {
        Intent i;
        // Recorded intents are popped in order and those for other classes are thrown away, so
        // each call uses up everything up to and including the match; implicit intents with no
        // component are skipped as well.
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        // Running out of recorded intents fails the test, naming the screen class that was
        // expected.
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** The signed-in home screen with its home tab loaded. */
    private HomeActivity home() throws Exception {
        ServiceShops.signIn(srv, "13800000041");
        // The home screen is built only after sign-in, so the requests its home tab makes carry
        // the signed-in session.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void convenienceNoticeOpensItsDetail() throws Exception {
        HomeActivity home = home();
        ViewFlipper notices = home.findViewById(R.id.vf_bianmingzixun);
        notices.showNext(); // not laid in yet: as on Android, a flip of no notices shows nothing
        // The loop runs at most 100 rounds of 200 ms looper time plus 100 ms real sleep, about 10
        // s of wall time. If it ends with no notices, getChildAt(0) is null and the test fails
        // there.
        for (int i = 0; i < 100 && notices.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the notices are laid in after 0.5 s
            Thread.sleep(100); // while the answer comes
        }
        TextView first = notices.getChildAt(0).findViewById(R.id.tv_zixun);
        assertEquals("欢迎使用社区生活服务", first.getText().toString());
        // Clicking the notice text records a start of the detail screen, which started() then
        // picks out of home's recorded intents.
        first.performClick();

        BianMinZiXunActivity d = Robolectric.buildActivity(BianMinZiXunActivity.class,
                started(home, BianMinZiXunActivity.class)).setup().get();
        TextView title = d.findViewById(R.id.tv_title);
        // The detail's title comes from the server after create, so the test polls until it is
        // non-empty.
        ServerRule.waitUntil(() -> title.getText().length() > 0);
        assertEquals("社区公告", title.getText().toString());
        assertEquals("欢迎使用社区生活服务", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void lifeAssistantShowsTheEstatesHelp() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.lift_ass).performClick();
        NewLiftAssistantActivity a = Robolectric.buildActivity(NewLiftAssistantActivity.class,
                started(home, NewLiftAssistantActivity.class)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_first_title);
        // The help entries load after setup, so the test waits for the adapter to report any
        // before checking the estate name, zip code and count.
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("翠屏国际", ((TextView) a.findViewById(R.id.tv_community)).getText().toString());
        assertEquals("211100", ((TextView) a.findViewById(R.id.tv_zip_code)).getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount());
        // A RecyclerView creates its child views only during layout, so it is measured with
        // unspecified specs and laid out at 1080x1920 before getChildAt(0) is read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("社区服务", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void serviceListRowOpensItsDetailPage() throws Exception {
        // A shop of mtype 104 is created on the server before the parent signs in, so the cleaning
        // list shows it as its first row. Its uid is kept to match against the detail URL.
        int cleaner = ServiceShops.shop(srv, "13900000141", "lifeService/insertLifeShop.htm", "surname", "王",
                "name", "芳", "sex", "1", "appraise", "十年保洁", "describes", "十年保洁", "ishome", "0", "price",
                "50", "shopname", "", "techang", "擦玻璃", "mtype", "104", "operatorid", "0").get("uid").getAsInt();
        ServiceShops.signIn(srv, "13800000042");
        NavigationManager.startBaoJie(AppApplication.getInstance());
        JiaZhengBaoJieActivity list = ServiceShops.started(JiaZhengBaoJieActivity.class);
        ListAdapter rows = ServiceShops.rows(list);
        ListView lv = list.findViewById(R.id.lv_jiazheng_baomu);
        // activityRoot is the row's clickable container; the click records a start of the detail
        // screen on the list activity.
        rows.getView(0, null, lv).findViewById(R.id.activityRoot).performClick();

        Intent in = started(list, LifeDetailsActivity.class);
        // The title is built from the shop's surname: 王 becomes 王阿姨.
        assertEquals("王阿姨", in.getStringExtra("title"));
        LifeDetailsActivity d = Robolectric.buildActivity(LifeDetailsActivity.class, in).setup().get();
        String url = shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadedUrl();
        // The match includes both separators around the uid, so a uid that is only the prefix of
        // another id cannot pass.
        assertTrue(url, url.contains("mtype=104&pid=" + cleaner + "&"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_share).getVisibility());
        shadowOf(d).setIsTaskRoot(false); // opened over the list
        d.findViewById(R.id.imgback).performClick(); // NavUtils asks for the parent the manifest declares
        assertTrue(d.isFinishing());
    }

    @Test
    public void reviewServiceOpensItsPageOverHttps() throws Exception {
        HomeActivity home = home();
        ListView services = home.findViewById(R.id.listview);
        // Same stepping wait as for the notices: up to 100 rounds of 200 ms looper time and 100 ms
        // real sleep.
        for (int i = 0; i < 100 && services.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the services are asked for after a delay
            Thread.sleep(100); // while the answer comes
        }
        // the backend's catalogue has 评价 under 家政服务 (the replacement server's seed lacks it)
        Parent housekeeping = (Parent) services.getAdapter().getItem(0);
        // The entry is added to the item the adapter returned before the grid for row 0 is built,
        // so the grid is expected to show it as its last cell.
        Child review = new Child();
        review.name = "评价";
        review.mtype = 106;
        housekeeping.childClass.add(review);
        GridView grid = services.getAdapter().getView(0, null, services).findViewById(R.id.gridview);
        int last = housekeeping.childClass.size() - 1;
        // Both position and id are the last index, the cell just added.
        grid.performItemClick(null, last, last);

        String url = started(home, LifeDetailsActivity.class).getStringExtra("urls");
        // The review page must be opened over https and carry the session as an Authorization
        // query parameter.
        assertTrue(url, url.startsWith("https://") && url.contains("/share/lifedetails.html?Authorization="));
    }

    @Test
    public void projectPageOpensItsExplanation() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000043");
        // as the big-commission project list opens a project
        Intent in = new Intent().putExtra("urls", "https://www.app.example/share/bigMoney/bigMoney.html?big_id=7&uid="
                + me.getId()).putExtra("from", "222").putExtra("big_id", 7);
        // Built from an intent shaped as the project list sends it; with from 222 and a big_id,
        // the page shows its explain button.
        HuoDongDetailBActivity page = Robolectric.buildActivity(HuoDongDetailBActivity.class, in).setup().get();
        View explain = page.findViewById(R.id.tv_explain);
        assertEquals(View.VISIBLE, explain.getVisibility());
        // The explain click records a start of the explanation screen, which started() finds on
        // the event page.
        explain.performClick();

        Intent next = started(page, HuodongExplainActivity.class);
        HuodongExplainActivity e = Robolectric.buildActivity(HuodongExplainActivity.class, next).setup().get();
        String url = shadowOf((WebView) e.findViewById(R.id.webview)).getLastLoadedUrl();
        // The explanation URL is derived from big_id: big_id 7 gives
        // bigMoney_cancel.html?big_id=7.
        assertTrue(url, url.endsWith("/share/bigMoney/bigMoney_cancel.html?big_id=7"));
        // The explanation page hides the share icon, while the detail page in the service-list
        // test shows it.
        assertEquals(View.GONE, e.findViewById(R.id.iv_share).getVisibility());
    }

    @Test
    public void commentsShowTheRowsTheScreenHolds() throws Exception {
        ServiceShops.signIn(srv, "13800000044");
        NavigationManager.startComment(AppApplication.getInstance());
        CommentActivity c = ServiceShops.started(CommentActivity.class);
        ListView lv = c.findViewById(R.id.lv_comment);
        // The list's adapter is a HeaderViewListAdapter; the wrapped adapter holds only the
        // comment rows, so its counts and positions leave the header and footer views out.
        ListAdapter rows = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        // No wait comes before this count, because the screen fills these five rows itself rather
        // than from a server answer.
        assertEquals(5, rows.getCount());
        View first = rows.getView(0, null, lv);
        assertEquals("我是米饭", ((TextView) first.findViewById(R.id.tv_comment_name)).getText().toString());
        assertEquals("能不能再便宜点？", ((TextView) first.findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals("2016-5-14", ((TextView) rows.getView(4, null, lv)
                .findViewById(R.id.tv_huifuTime)).getText().toString());
    }
}
