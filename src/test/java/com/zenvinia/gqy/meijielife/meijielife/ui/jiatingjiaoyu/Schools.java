// Shared setup of the family-education tests: a school registered over HTTP in the shape the
// family-education registration form (DeliverWaterRegisterActivity, fromEdu) posts, its teacher in the
// shape AddTeacherInfoActivity posts, and small view helpers.
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.robolectric.Robolectric;

/**
 * Static helpers only, never instantiated; every helper takes the ServerRule of the calling test.
 */
public final class Schools {
    public static final String MTYPE = "701"; // 家教

    private Schools() {
    }

    /** A school owner and the school, as the registration form posts it; answers the shop (with uid). */
    public static JsonObject school(ServerRule srv, String tel, String shopname) throws Exception {
        // Goes through ServiceShops.shop with the form's fields as name–value pairs; mtype is
        // MTYPE, the kind the tests later open the school lists with.
        return ServiceShops.shop(srv, tel, "lifeFamilyEducation/insertFamilyEducation.htm", "surname", "王",
                "name", "老师", "sex", "0", "shopname", shopname, "nation ", "中国", "mtype", MTYPE,
                "appraise", "小学数学辅导", "ischange", "0", "operatorid", "0");
    }

    /** A teacher of the school, as AddTeacherInfoActivity posts it; answers its id. */
    public static int teacher(ServerRule srv, JsonObject school) throws Exception {
        // Both companyid and sid take the school's id while uid takes its owner's uid, tying the
        // teacher to that school; SchoolShopJobsTest later picks it by surname plus name, 赵老师.
        String r = srv.post("lifeClean/insertTeacherShop.htm", "uid", school.get("uid").getAsString(), "ischange",
                "0", "name", "老师", "tel", "13700000170", "surname", "赵", "sex", "1", "companyid",
                school.get("id").getAsString(), "id", "0", "sid", school.get("id").getAsString());
        return data(r).get("id").getAsInt();
    }

    /**
     * Answers the data member of a server answer; it is null when that member is missing, so a
     * caller's next get then fails with a NullPointerException.
     */
    public static JsonObject data(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** Clicks v in a; answers the screen that the click started, built from its intent. */
    public static <T extends Activity> T open(Activity a, View v, Class<T> screen) {
        v.performClick();
        // Runs what the click posted to the main looper, so a start made in a posted task is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes and removes the next started intent; if the click started nothing it is null and
        // the next line throws instead of asserting.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup drives the new screen through create, start and resume with the very intent the
        // click started, so its extras are the ones the caller's screen put.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The row view at pos of a RecyclerView, laid out. */
    public static View row(RecyclerView rv, int pos) {
        // Width exactly 1080, height unspecified; the layout then gives 2000 pixels, so only rows
        // within that height get view holders, and a position beyond them yields null and a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 2000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The first TextView under root whose text contains s, or null. */
    public static TextView text(View root, String s) {
        // Depth-first, a parent before its children, first match wins; EditText and other TextView
        // subclasses match too.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), s);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
