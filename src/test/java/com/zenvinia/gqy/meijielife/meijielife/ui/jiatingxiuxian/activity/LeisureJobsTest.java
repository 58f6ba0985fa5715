/*
 * Checks the leisure flows against the test server. The trip and interest tests each post a
 * merchant's data first and sign in as a separate customer. They then walk list, detail and
 * sign-up, checking the shown texts and that the customer's reservations carry the merchant's uid
 * and the category's mtype. The trip list is opened through NavigationManager and picked up with
 * ServiceShops.started, while the interest screens are built straight from the intents they start.
 * The last two tests drive NewNoteActivity, once with no extras to publish a review and once with
 * flag 1 and an id to edit one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sendtion.xrichtext.RichTextEditor;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NewNoteActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Leisure: short trips and interest activities that merchants published are listed, opened and signed up for. */
@RunWith(RobolectricTestRunner.class)
public class LeisureJobsTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Reads a text from an activity's view; the View overload below does the same for a row built
     * by an adapter.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Signs up on a detail screen (its button opens a confirm dialog); answers the confirm dialog's hint. */
    private static String signUp(Activity detail, int button) throws InterruptedException {
        // The hint is read before confirming, because confirming replaces it with the server's
        // answer dialog.
        detail.findViewById(button).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        String hint = ServiceShops.hint(ask);
        // Any other answer text, such as a failed sign-up, fails the test here.
        assertEquals("预约成功\n若商户长时间未回复，请电话联系", ServiceShops.confirm(ask));
        return hint;
    }

    @Test
    public void shortTripListDetailAndSignUp() throws Exception {
        // a travel agency publishes a trip as FuJinHuoDongReleaseActivity does (releaseDuanTu)
        int agency = ServiceShops.user(srv, "13900000603");
        // The row later shows trip_mode 1 as 跟团 and s_price 168 as its price.
        srv.post("companyAction/insertScenicSport.htm", "uid", String.valueOf(agency), "scenic_area", "汤山温泉一日游",
                "s_price", "168", "address", "", "summary", "泡温泉赏梅花", "det_introduction", "含门票和午餐",
                "matters_need", "请带泳衣", "trip_mode", "1", "endtime", "1893456000");
        // The customer is a different user from the agency; its id is what the reservations are
        // looked up by.
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000603");
        // The 603 passed here is the mtype the reservation must carry later.
        NavigationManager.startDuanTuYou(AppApplication.getInstance(), new DuanTuYouVo(603));
        JiaTingXiuXianActivity list = ServiceShops.started(JiaTingXiuXianActivity.class);
        ListView lv = list.findViewById(R.id.lv_list);
        ServerRule.waitUntil(() -> lv.getAdapter().getCount() > 0);
        // The title is read only after the rows arrive, when it counts the one trip posted.
        assertEquals("附近有1个短途旅游项目", list.getTitleView().getText().toString());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("汤山温泉一日游", text(row, R.id.tv_name));
        assertEquals("跟团", text(row, R.id.tv_chuxingFangshi));
        assertEquals("168", text(row, R.id.tv_gengtuanNum));

        // The row comes from getView outside the ListView, yet clicking its root still starts the
        // detail screen, which started then picks up.
        row.findViewById(R.id.activityRoot).performClick();
        JiaTingXiuXianDetailActivity detail = ServiceShops.started(JiaTingXiuXianDetailActivity.class);
        ServerRule.waitUntil(() -> "汤山温泉一日游".equals(text(detail, R.id.tv_name)));
        assertEquals("168", text(detail, R.id.tv_fangshi));
        // On the detail screen, tv_address holds det_introduction rather than the posted address.
        assertEquals("含门票和午餐", text(detail, R.id.tv_address));
        assertEquals("请带泳衣", text(detail, R.id.tv_zhuyishixiang));

        assertEquals("是否预约汤山温泉一日游", signUp(detail, R.id.btn1));
        String orders = ServiceShops.reservations(srv, me.getId());
        // mid is matched as a quoted string of the agency's uid.
        assertTrue(orders, orders.contains("\"mid\":\"" + agency + "\""));
        assertTrue(orders, orders.contains("\"mtype\":\"603\""));
    }

    @Test
    public void interestActivityListDetailReviewsAndSignUp() throws Exception {
        // the organiser registers (JiaTingBasisRegisterActivity), writes a review (NewNoteActivity) and publishes
        // the activity with it (InterestReleaseActivity)
        int organiser = ServiceShops.user(srv, "13900000602");
        // The answer's data is an array; its first element is the new interest id, which the
        // activity post sends as aid.
        String aid = ServiceShops.upload(srv, "interestAction/insertInterest.htm", "file", "uid",
                String.valueOf(organiser), "firm_name", "悦动瑜伽馆", "contacts", "孙", "tel", "13900000602", "address",
                "软件大道1号", "latitude", ServiceShops.LAT, "longitude", ServiceShops.LOG).getAsJsonArray().get(0)
                .getAsString();
        // The saved review's id is linked to the activity below through the review field.
        String review = ServiceShops.upload(srv, "interestAction/saveReview.htm", "files", "uid",
                String.valueOf(organiser), "theme ", "春季瑜伽营", "content", "三十位邻居一起晨练", "activitytime", "2024-03-01")
                .getAsJsonArray().get(0).getAsString();
        ServiceShops.upload(srv, "interestAction/insertInterestMessage.htm", "files", "aid", aid, "theme", "瑜伽",
                "review", review, "name", "周末亲子瑜伽", "aprice", "免费", "address", "软件大道1号三楼", "summary", "",
                "det_introduction", "亲子一起做瑜伽", "matters_need", "穿运动服", "cop ", "3岁以上", "starttime",
                "1704067200", "endtime", "1893456000");
        LoginBean.DataBean me = ServiceShops.signIn(srv, "13800000602");

        // The interest list is built directly, with no intent extras.
        InterestActivity list = Robolectric.buildActivity(InterestActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        ServerRule.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("附近有1个兴趣活动", text(list, R.id.textNum));
        // A RecyclerView makes no child views until it is measured and laid out, so getChildAt(0)
        // would be null without these two calls.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("周末亲子瑜伽", text(rv.getChildAt(0), R.id.tv_name));

        rv.getChildAt(0).performClick();
        Intent i = shadowOf(list).getNextStartedActivity();
        InterestDetailActvity detail = Robolectric.buildActivity(InterestDetailActvity.class, i).setup().get();
        ServerRule.waitUntil(() -> "周末亲子瑜伽".equals(text(detail, R.id.textTitle)));
        assertEquals("免费", text(detail, R.id.textPrice));
        assertEquals("软件大道1号三楼", text(detail, R.id.tv_addressDaohang));
        // The activity upload sent one picture, and the detail counts 1.
        assertEquals("1", text(detail, R.id.tv_img_count));

        detail.findViewById(R.id.textReview).performClick();
        // The reviews screen is built from the intent that tapping textReview started on the
        // detail screen.
        WonderfulReviewActivity reviews = Robolectric.buildActivity(WonderfulReviewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView rl = reviews.findViewById(R.id.listview);
        ServerRule.waitUntil(() -> rl.getAdapter().getCount() > 0);
        ListAdapter rows = rl.getAdapter();
        // Only the review linked to this activity is listed.
        assertEquals(1, rows.getCount());
        assertEquals("春季瑜伽营", text(rows.getView(0, null, rl), R.id.tv_theme));
        assertEquals("三十位邻居一起晨练", text(rows.getView(0, null, rl), R.id.tv_content));

        detail.findViewById(R.id.textPhone).performClick(); // a call before any sign-up
        // The phone tap opens a dialog with this tip and books nothing.
        assertEquals("电话联系师傅", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tip)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // lets the next tap through ButterKnife's debouncer
        assertEquals("是否预约周末亲子瑜伽", signUp(detail, R.id.textBaoming));
        String orders = ServiceShops.reservations(srv, me.getId());
        // The reservation names the organiser's uid as mid and carries mtype 602.
        assertTrue(orders, orders.contains("\"mid\":\"" + organiser + "\""));
        assertTrue(orders, orders.contains("\"mtype\":\"602\""));
    }

    @Test
    public void organiserPublishesReview() throws Exception {
        // The review is saved under the signed-in organiser, which is why reviewList is later
        // asked by this id.
        LoginBean.DataBean organiser = ServiceShops.signIn(srv, "13900000602");
        // Built without flag or id, the note screen writes a new review.
        NewNoteActivity note = Robolectric.buildActivity(NewNoteActivity.class).setup().get();
        ((TextView) note.findViewById(R.id.editTitle)).setText("春季瑜伽营");
        ((TextView) note.findViewById(R.id.textTime)).setText("2024-03-01"); // as the date picker sets it
        note.findViewById(R.id.textSubmit).performClick();
        // The screen finishing is taken as the save being done; the review is then looked for on
        // the server.
        ServerRule.waitUntil(note::isFinishing);
        assertTrue(note.isFinishing());
        String reviews = srv.post("interestAction/reviewList.htm", "uid", String.valueOf(organiser.getId()));
        assertTrue(reviews, reviews.contains("春季瑜伽营"));
    }

    @Test
    public void reviewTextWithWebAddressIsEditedAsText() throws Exception {
        LoginBean.DataBean organiser = ServiceShops.signIn(srv, "13900000602");
        // The content is a web address followed by an image tag, saved directly through the
        // upload.
        String review = ServiceShops.upload(srv, "interestAction/saveReview.htm", "files", "uid",
                String.valueOf(organiser.getId()), "theme ", "春季瑜伽营", "content", "报名见 http://yoga.example<img/>",
                "activitytime", "2024-03-01").getAsJsonArray().get(0).getAsString();
        NewNoteActivity edit = Robolectric.buildActivity(NewNoteActivity.class,
                new Intent().putExtra("flag", 1).putExtra("id", Integer.parseInt(review))).setup().get();
        RichTextEditor editor = edit.findViewById(R.id.xrichtext);
        // Two items are expected once loaded: the text before the image tag, and the image.
        ServerRule.waitUntil(() -> editor.buildEditData().size() == 2);
        // The web address must come back unchanged as plain text.
        assertEquals("报名见 http://yoga.example", editor.buildEditData().get(0).inputStr);
    }
}
