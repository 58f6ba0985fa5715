/*
 * Drives the second-hand post detail screen under Robolectric against the ServerRule backend. The
 * first test publishes a post with two pictures through FabuErshoujiaoyiActivity, opens its detail
 * and moves the looping pager to the second picture. The second test inserts a post straight
 * through the server, sends a comment, then reads the result handed back on leaving. Both reach
 * the detail through openLastPost, which takes the sid of the listing's first entry and waits on
 * the laid-out window for the title and the empty-comments text.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;
import com.zenvinia.gqy.meijielife.meijielife.view.loopview.LoopViewPageAdapter;
import com.zenvinia.gqy.meijielife.meijielife.view.loopview.LoopViewPager;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A second-hand post's detail (二手交易): its pictures in the looping pager above the text. */
@RunWith(RobolectricTestRunner.class)
public class DetailErshoujiaoyiActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Sets a field's text as typing would; the view under id must be a TextView or the cast
     * throws.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Opens the newest post by its sid, as 我的消息 opens it, once post and comments are in. */
    private DetailErshoujiaoyiActivity openLastPost() throws Exception {
        // The sid is read from the first element of the listing's data array, so the post just
        // made has to head that listing.
        int sid = new JsonParser().parse(srv.post("hometownSpecialtyAction/selectSpecialtyTwo.htm"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("sid").getAsInt();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailErshoujiaoyiActivity.class)
                .putExtra("sid", sid).putExtra("type", true);
        DetailErshoujiaoyiActivity detail = Robolectric.buildActivity(DetailErshoujiaoyiActivity.class, open)
                .setup().get();
        View root = detail.getWindow().getDecorView();
        ServerRule.waitUntil(() -> {
            // The window is measured and laid out before each check, so views filled in since the
            // last check have their sizes and places when the texts are looked for.
            layOut(root);
            return RegistrationSteps.shows(root, "旧书架") && RegistrationSteps.shows(root, "还没有评论啦");
        });
        return detail;
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void withTwoPicturesTheNextPageIsInPlaceOnTheSecond() throws Exception {
        ServiceShops.signIn(srv, "13911113333");
        RegistrationSteps.storage();
        FabuErshoujiaoyiActivity fabu = Robolectric.buildActivity(FabuErshoujiaoyiActivity.class).setup().get();
        type(fabu, R.id.housing_estate_text, "翠屏国际");
        type(fabu, R.id.title_text, "旧书架");
        type(fabu, R.id.price_text, "30");
        type(fabu, R.id.description_text, "两层");
        RecyclerView pictures = fabu.findViewById(R.id.picture_recycler_view);
        // The list is given bounds so that findViewHolderForAdapterPosition(0) finds a bound
        // holder to tap.
        pictures.measure(1080, 600);
        pictures.layout(0, 0, 1080, 600);
        RegistrationSteps.tapInside(pictures.findViewHolderForAdapterPosition(0).itemView);
        ArrayList<String> two = new ArrayList<>();
        two.add(RegistrationSteps.png("front.png"));
        two.add(RegistrationSteps.png("side.png"));
        // Answers the activity started by the tap with RESULT_OK and two picture paths under
        // select_result, as a picker would.
        shadowOf(fabu).receiveResult(shadowOf(fabu).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", two));
        // Runs the queued main-thread work, so the result is handled before submit is tapped.
        RegistrationSteps.idle();
        fabu.findViewById(R.id.submit_btn).performClick();
        ServerRule.waitUntil(fabu::isFinishing);

        // opened by its sid, as 我的消息 opens it; once post and comments are in, the user swipes to the
        // second picture
        DetailErshoujiaoyiActivity detail = openLastPost();
        View root = detail.getWindow().getDecorView();
        LoopViewPager pager = detail.findViewById(R.id.loop_pager);
        // Both pictures must reach the pager's adapter before paging is checked.
        assertEquals(2, ((LoopViewPageAdapter) pager.getAdapter()).getData().size());
        pager.setCurrentItem(1);
        RegistrationSteps.idle();
        // An exact 1080 × 600 box after the page change places the children for page 1.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        boolean next = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // With pages 1080 wide, a child whose left edge is 2 × 1080 = 2160 is the page after
            // page 1; any child may be it, so every one is checked.
            next |= pager.getChildAt(i).getLeft() == 2 * 1080;
        }
        assertTrue("the first picture's page lies right of the second", next);
    }

    @Test
    public void aPostedCommentIsCountedAndHandedBack() throws Exception {
        // The signed-in user's uid owns the post inserted next, which carries no pictures.
        int uid = ServiceShops.signIn(srv, "13911113334").getId();
        srv.post("hometownSpecialtyAction/insertHometown.htm", "uid", String.valueOf(uid), "type", "2",
                "sname", "旧书架", "price", "30", "details", "两层");
        DetailErshoujiaoyiActivity detail = openLastPost();
        View root = detail.getWindow().getDecorView();
        type(detail, R.id.message_text, "还在吗");
        detail.findViewById(R.id.send_btn).performClick();
        // the comment is in once the box is cleared and the reloaded list shows it
        ServerRule.waitUntil(() -> {
            layOut(root);
            return ((TextView) detail.findViewById(R.id.message_text)).getText().length() == 0
                    && RegistrationSteps.shows(root, "还在吗");
        });
        detail.findViewById(R.id.fabu_back).performClick();
        // getIntExtra falls back to 0, so the back tap must have set messagenum to 1 for the one
        // comment sent.
        assertEquals(1, shadowOf(detail).getResultIntent().getIntExtra("messagenum", 0));
    }
}
