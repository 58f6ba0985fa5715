/*
 * Drives the nearby-deals screen and the event page in Robolectric against the server that
 * ServerRule supplies. The first test waits for the deals list to fill, clicks each row's picture,
 * and checks which screen the recorded intent names and what it carries. It then builds the event
 * page from that intent to confirm its web view loads the same URL. The second test feeds the
 * event page a share-scheme deep link twice, once pointing at the app's own site and once at
 * another site. The first link's page is loaded; the second loads nothing and the screen finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.android.controller.ActivityController;

/** Nearby deals: the server's deals are listed; one with a link opens its event page, one without the pictures. */
@RunWith(RobolectricTestRunner.class)
public class DealsAndEventsTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void dealOpensItsEventPage() throws Exception {
        ServiceShops.signIn(srv, "13800000021");
        Intent in = new Intent().putExtra("plot", "翠屏国际");
        // setup() takes the screen through create, start and resume, so its request for deals is
        // already sent before the list is read.
        ZhouBianYouhuiActivity a = Robolectric.buildActivity(ZhouBianYouhuiActivity.class, in).setup().get();
        ListView lv = a.findViewById(R.id.lv_zhoubianyouhui);
        // The deals arrive off the main thread after setup, so the test polls the adapter until
        // both rows are there.
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() == 2);
        assertEquals(2, lv.getAdapter().getCount());

        // getView with a null convertView inflates a fresh row bound to deal 0; clicking its
        // picture is the user's way into a deal, and the first deal carries a link.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.iv_picture).performClick();
        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // pops the oldest recorded start.
        Intent event = shadowOf(a).getNextStartedActivity();
        assertEquals(HuoDongDetailBActivity.class.getName(), event.getComponent().getClassName());
        String url = event.getStringExtra("urls");
        assertTrue(url, url.endsWith("forward.htm?url=html/benefit1.html"));
        HuoDongDetailBActivity page = Robolectric.buildActivity(HuoDongDetailBActivity.class, event).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The second deal has no link, so its picture opens the gallery, and the position extra is
        // that row's index, 1.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.iv_picture).performClick();
        Intent pics = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), pics.getComponent().getClassName());
        assertEquals(1, pics.getIntExtra("position", -1));
    }

    /** A shared event link opens the site's event page; a link to another site's page opens nothing. */
    @Test
    public void eventLinkOpensOnlyTheSitesPage() throws Exception {
        ServiceShops.signIn(srv, "13800000022");
        // the page drops the link's first 27 characters ("meijielife://share/?weburl=") and reads the rest
        String query = "?uid=0&fromweb=3&title=周末市集&picurl=a.png&description=社区周末市集";
        Intent own = new Intent(Intent.ACTION_VIEW, Uri.parse("meijielife://share/?weburl="
                + Uri.encode("https://www.app-portal.example/share/market.html" + query)));
        HuoDongDetailBActivity page = Robolectric.buildActivity(HuoDongDetailBActivity.class, own).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // Only the prefix up to uid= is checked, so the test holds whatever uid value the page
        // puts into the URL it loads.
        assertTrue(url, url.startsWith("https://www.app-portal.example/share/market.html?uid="));

        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("meijielife://share/?weburl="
                + Uri.encode("https://www.example.org/market.html" + query)));
        // The controller is kept so the screen that finished during setup can still be destroyed
        // after the checks.
        ActivityController<HuoDongDetailBActivity> c = Robolectric.buildActivity(HuoDongDetailBActivity.class, other);
        HuoDongDetailBActivity foreign = c.setup().get();
        // A null last-loaded URL means the web view was never handed any page.
        assertNull(shadowOf((WebView) foreign.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(foreign.isFinishing());
        c.destroy(); // as Android destroys a screen that finished in onCreate
    }
}
