/*
 * Checks the nearby-deals list for a signed-in user. The activity is built with a plot extra, and
 * the test waits until the server's two deals are rows. Each row's picture is then tapped in turn.
 * The first row must start HuoDongDetailBActivity, and that page's WebView must load the intent
 * URL unchanged. The second row must start the image gallery with a position extra.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nearby deals: the server's deals are listed; one with a link opens its event page, one without the pictures. */
@RunWith(RobolectricTestRunner.class)
public class DealsAndEventsTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void dealOpensItsEventPage() throws Exception {
        ServiceShops.signIn(srv, "13800000021");
        Intent in = new Intent().putExtra("plot", "翠屏国际");
        ZhouBianYouhuiActivity a = Robolectric.buildActivity(ZhouBianYouhuiActivity.class, in).setup().get();
        ListView lv = a.findViewById(R.id.lv_zhoubianyouhui);
        // Rows come from a server answer after setup, so the count is polled before any row is
        // read; the assert repeats the condition so a short list fails on this line.
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() == 2);
        assertEquals(2, lv.getAdapter().getCount());

        // getView with a null convertView builds a fresh row bound to position 0, and clicking its
        // picture runs the row's own click handler.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.iv_picture).performClick();
        Intent event = shadowOf(a).getNextStartedActivity();
        assertEquals(HuoDongDetailBActivity.class.getName(), event.getComponent().getClassName());
        String url = event.getStringExtra("urls");
        assertTrue(url, url.endsWith("forward.htm?url=html/benefit1.html"));
        // The captured intent is fed straight into the new activity, so the page sees exactly the
        // extras the list sent.
        HuoDongDetailBActivity page = Robolectric.buildActivity(HuoDongDetailBActivity.class, event).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        lv.getAdapter().getView(1, null, lv).findViewById(R.id.iv_picture).performClick();
        Intent pics = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), pics.getComponent().getClassName());
        // -1 is the default when the extra is missing, so this fails both on a missing extra and
        // on a wrong one.
        assertEquals(1, pics.getIntExtra("position", -1));
    }
}
