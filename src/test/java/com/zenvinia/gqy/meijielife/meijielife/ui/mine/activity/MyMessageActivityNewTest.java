/*
 * Posts, straight to the server, a post by the signed-in user and a neighbour's comment on it. It
 * then opens the messages screen, through HomeActivity's Mine grid or directly, to check listing,
 * opening, marking read and deleting. answeredPostListed is the setup shared by the shorter tests:
 * it signs in, posts, registers the neighbour, comments with the given type and answers the screen
 * once one message is listed. SettingActivityTest supplies the sign-in and started-activity
 * helpers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivityTest.drainStarted;
import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailAixinfabuActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A neighbour answers the user's post; the user lists, opens and deletes the message. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityNewTest {
    /**
     * JUnit creates a new test object per method, so each test gets its own ServerRule.
     */
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void anAnswerToMyPostIsListedOpenedAndDeleted() throws Exception {
        SettingActivityTest.signIn(srv, "13933330001", "pw1");
        // me is the id of the user the app holds after sign-in; it serves as the post's uid and
        // for the message queries.
        int me = AppApplication.getInstance().getUserbean(AppApplication.getInstance()).getId();
        // my love post as the publish screen posts it, and a neighbour's comment as the detail screen posts it
        String post = srv.post("lifeNeighbours/saveNeighboursLove.htm", "uid", String.valueOf(me), "title", "旧书赠送",
                "content", "十本小说");
        // sid is the new post's id, read from data.id.
        int sid = new JsonParser().parse(post).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        // The neighbour exists on the server only; the app stays signed in as the first user.
        srv.registerUser("13933330002", "pw2", "32.0336", "118.7989");
        String other = srv.post("userAction/isLogin.htm", "tel", "13933330002", "pwd", "pw2");
        int neighbour = new JsonParser().parse(other).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        // The content is the UTF-8 text in Base64 with NO_WRAP, and the row later shows it decoded
        // as 我想要. Type 4 yields the 爱心发布 message text checked below.
        srv.post("lifeNeighbours/insertSpcomment.htm", "uid", String.valueOf(neighbour), "sid", String.valueOf(sid),
                "content", Base64.encodeToString("我想要".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                "type", "4");

        // Mine tab, third entry of the grid: my messages
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_mine).performClick();
        // 100 ms of looper time lets the Mine fragment be added and its grid laid out, since
        // findViewHolderForAdapterPosition finds only holders that are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // drainStarted is called before the click, so that next() below reads the start the click
        // makes.
        drainStarted();
        RecyclerView grid = home.getSupportFragmentManager().findFragmentByTag("mineFrg").getView()
                .findViewById(R.id.recycl_content);
        // Position 2 is the grid's third entry; without layout it has no holder, and the call
        // answers null.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        MyMessageActivityNew messages = next(MyMessageActivityNew.class);
        ListView list = messages.findViewById(R.id.listview);
        ServerRule.waitUntil(() -> list.getAdapter().getCount() > 0);

        assertEquals(1, list.getAdapter().getCount());
        // A null convertView makes the adapter build a new row on every call.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("爱心发布有邻居回复你", ((TextView) row.findViewById(R.id.textType)).getText().toString());
        assertEquals("我想要", ((TextView) row.findViewById(R.id.textContent)).getText().toString());
        // textUnread shows while the message is unread on the server.
        assertEquals(View.VISIBLE, row.findViewById(R.id.textUnread).getVisibility());

        // open: marked read on the server, then the post's detail screen
        row.findViewById(R.id.textDetail).performClick();
        // Opening first marks the message read and toasts 更新成功; only then is the detail started.
        ServerRule.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailAixinfabuActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the post's id as an int extra; the default of -1 tells a missing extra
        // apart from it.
        assertEquals(sid, detail.getIntExtra("sid", -1));
        String stored = srv.post("messageAction/selectMessage.htm", "uid", String.valueOf(me));
        // Status 1 on the stored message is the read state that opening set.
        assertEquals(1, new JsonParser().parse(stored).getAsJsonObject().getAsJsonArray("data").get(0)
                .getAsJsonObject().get("status").getAsInt());

        // delete: gone from the server and from the list
        list.getAdapter().getView(0, null, list).findViewById(R.id.imgDelete).performClick();
        // The no-data view appearing marks the end of the reload that follows the delete.
        ServerRule.waitUntil(() -> messages.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
        // The server answers an empty data array for this user.
        assertTrue(srv.post("messageAction/selectMessage.htm", "uid", String.valueOf(me)).contains("\"data\":[]"));
    }

    /** A neighbour answers a post of mine of the given share type; my messages screen then lists it. */
    private MyMessageActivityNew answeredPostListed(String tel, String type) throws Exception {
        SettingActivityTest.signIn(srv, tel, "pw1");
        int me = AppApplication.getInstance().getUserbean(AppApplication.getInstance()).getId();
        // Unlike the first test, this post is saved without a content field.
        String post = srv.post("lifeNeighbours/saveNeighboursLove.htm", "uid", String.valueOf(me), "title", "旧书赠送");
        int sid = new JsonParser().parse(post).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        // The neighbour's tel is fixed, so the helper may run only once per test; each test's new
        // rule starts with no users.
        srv.registerUser("13933339999", "pw2", "32.0336", "118.7989");
        String other = srv.post("userAction/isLogin.htm", "tel", "13933339999", "pwd", "pw2");
        int neighbour = new JsonParser().parse(other).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        srv.post("lifeNeighbours/insertSpcomment.htm", "uid", String.valueOf(neighbour), "sid", String.valueOf(sid),
                "content", Base64.encodeToString("我想要".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "type", type);
        // setupActivity builds the messages screen directly, without going through the Mine grid.
        MyMessageActivityNew messages = Robolectric.setupActivity(MyMessageActivityNew.class);
        ListView list = messages.findViewById(R.id.listview);
        ServerRule.waitUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        return messages;
    }

    @Test
    public void anEmptyNextPageKeepsTheListedMessagesShown() throws Exception {
        MyMessageActivityNew messages = answeredPostListed("13933330003", "4");
        // A single message is less than a page, so the next page comes back empty.
        messages.onLoadmore();
        // The empty page leaves nothing in the view to wait on, so the test waits for running HTTP
        // calls to end and then idles the looper so their callbacks run.
        ServerRule.waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty later page keeps the rows shown and the no-data view hidden.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.ll_hasdata).getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void theDetailOfAMessageOfAnotherKindOpensNothing() throws Exception {
        // Type 3 is a message kind other than the love post's 4.
        MyMessageActivityNew messages = answeredPostListed("13933330004", "3");
        ListView list = messages.findViewById(R.id.listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.textDetail).performClick();
        ServerRule.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // For this kind, opening still marks the message read but starts no activity, so the queue
        // is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
