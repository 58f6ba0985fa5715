/*
 * Publishes a love post through FabuAixinfabuActivity and follows it into My posts, where it is
 * listed and then deleted. A second test seeds eleven posts straight to the server and pages
 * through them. Both tests sign in through ServiceShops.signIn first, because publishing and
 * listing run as the signed-in user. Rows are read with the local row(), which binds position 0
 * into a fresh holder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuAixinfabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My posts (Mine tab → MyFabuActivity): a post published from its publish screen is listed with its
 *  category, and deleting it there removes it from the server and the list. */
@RunWith(RobolectricTestRunner.class)
public class MyFabuActivityTest {
    /**
     * JUnit creates a new test object per method, so each test gets its own ServerRule.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void publishedPostIsListedAndDeleted() throws Exception {
        // me is kept so the server can be queried directly after the delete.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000022");
        FabuAixinfabuActivity fabu = Robolectric.buildActivity(FabuAixinfabuActivity.class).setup().get();
        // the estate picked from the estates the picker lists
        fabu.findViewById(R.id.housing_estate_text).performClick();
        // The estate picker is a dialog whose list loads from the server, so the test waits for
        // its rows before picking one.
        RecyclerView estates = ShadowDialog.getLatestDialog().findViewById(R.id.rv_housing_estate);
        ServerRule.waitUntil(() -> estates.getAdapter().getItemCount() > 0);
        // Clicking the first estate's tv_range selects it; confirm_btn then closes the picker and
        // writes the estate into the form, checked below as 翠屏国际.
        row(estates).findViewById(R.id.tv_range).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncer re-enable clicks
        assertEquals("翠屏国际", ((TextView) fabu.findViewById(R.id.housing_estate_text)).getText().toString());
        ((TextView) fabu.findViewById(R.id.title_text)).setText("捡到钥匙");
        ((TextView) fabu.findViewById(R.id.description_text)).setText("小区门口捡到一串钥匙");
        // Submitting publishes the post, and the screen finishes on success; the latest toast is
        // the assertion's message, so a failure shows what was toasted.
        fabu.findViewById(R.id.submit_btn).performClick();
        ServerRule.waitUntil(fabu::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), fabu.isFinishing());

        NavigationManager.startMyFabu(AppApplication.getInstance());
        MyFabuActivity mine = ServiceShops.started(MyFabuActivity.class);
        RecyclerView rv = mine.findViewById(R.id.rv_myFabu);
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = row(rv);
        assertEquals("捡到钥匙", ((TextView) row.findViewById(R.id.tv_shop_name)).getText().toString());
        // Posts from this publish screen show 爱心发布 as their category.
        assertEquals("爱心发布", ((TextView) row.findViewById(R.id.tv_shop_industry)).getText().toString());

        assertEquals("删除", ((TextView) row.findViewById(R.id.tv_btn1)).getText().toString());
        row.findViewById(R.id.tv_btn1).performClick();
        // The delete button asks first; tv_ENSURE on that dialog confirms.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定删除？", ServiceShops.hint(ask));
        ask.findViewById(R.id.tv_ENSURE).performClick();
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rv.getAdapter().getItemCount());
        // Querying the same list endpoint directly must now answer an empty data array.
        assertTrue(srv.post("lifeNeighbours/selectMyNeighbours.htm", "uid", String.valueOf(me.getId()))
                .contains("\"data\":[]"));
    }

    /** Pulling up loads the next page below the first (the server answers 10 posts a page), and past the last
     *  page keeps the rows shown. */
    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000023");
        // Posts 帖子1 to 帖子11 straight to the server: one full page plus one more.
        for (int i = 1; i <= 11; i++) {
            srv.post("lifeNeighbours/saveNeighboursLove.htm", "uid", String.valueOf(me.getId()), "title", "帖子" + i,
                    "content", "内容" + i);
        }
        NavigationManager.startMyFabu(AppApplication.getInstance());
        MyFabuActivity mine = ServiceShops.started(MyFabuActivity.class);
        RecyclerView rv = mine.findViewById(R.id.rv_myFabu);
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(10, rv.getAdapter().getItemCount());

        mine.onLoadmore();
        // Advances the main looper's clock two seconds, so work the load-more posted with a delay
        // runs before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits for any change from 10, so an unexpected count fails the assertion below instead
        // of waiting.
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() != 10);
        assertEquals(11, rv.getAdapter().getItemCount());

        // past the last page: the rows stay shown
        mine.onLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The empty page changes no row count, so the test waits until OkHttp's dispatcher has no
        // running calls. It then idles the looper so their callbacks run.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // ll_hasdata stays visible, so the empty page does not replace the rows with the no-data
        // view.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_hasdata).getVisibility());
        assertEquals(11, rv.getAdapter().getItemCount());
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv) {
        // Binds position 0 into a fresh holder, so a row can be read and clicked without layout;
        // callers make sure the list has rows first.
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(0));
        ad.bindViewHolder(h, 0);
        return h.itemView;
    }
}
