/*
 * Opens the questions screen the way the phone-bill top-up screen opens it, then reads back every
 * row that the screen lists. The intent that BillRechargeActivity starts is captured and checked,
 * and then used to build QuestionsActivity. The list mixes question rows and answer rows, and
 * row() tells them apart by which text view is visible. The test flattens the list into "Q …" and
 * "A …" strings and compares them, in order, with the expected questions and answers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.BillRechargeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The common questions of a top-up screen, each question followed by its answers. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Builds a fresh view for row i, passing null so nothing is reused. It returns the text of
     * view id only when that view is visible, and null otherwise. This lets a hidden question view
     * mark the row as an answer.
     */
    private static String row(ListView list, int i, int id) {
        View v = list.getAdapter().getView(i, null, list).findViewById(id);
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : null;
    }

    @Test
    public void thePhoneBillQuestionsAreListedWithTheirAnswers() throws Exception {
        // A user is signed in first, before the top-up screen is built.
        SettingActivityTest.signIn(srv, "13955550001", "pw1");
        BillRechargeActivity bill = Robolectric.buildActivity(BillRechargeActivity.class).setup().get();
        bill.findViewById(R.id.rl_question).performClick();
        // Takes the intent that the click started. The screen itself is not launched by the click,
        // so it is built from this intent below.
        Intent i = shadowOf(bill).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(QuestionsActivity.class.getName(), i.getComponent().getClassName());
        // The type extra is a String, "2", and QuestionsActivity reads it to choose which
        // questions it asks the server for.
        assertEquals("2", i.getStringExtra("type"));

        QuestionsActivity q = Robolectric.buildActivity(QuestionsActivity.class, i).setup().get();
        ListView list = q.findViewById(R.id.lv_outside);
        // The questions arrive from the network after setup, so the test waits until the list has
        // rows.
        ServerRule.waitUntil(() -> list.getAdapter().getCount() > 0);
        // only the phone-bill questions (type 2): each question row, then one row per answer
        List<String> rows = new ArrayList<>();
        for (int n = 0; n < list.getAdapter().getCount(); n++) {
            String question = row(list, n, R.id.tv_question);
            // A null question means an answer row. For example, the second row of the expected
            // list has a hidden tv_question and becomes "A 一般几分钟内到账。".
            rows.add(question != null ? "Q " + question : "A " + row(list, n, R.id.tv_answer));
        }
        assertEquals(Arrays.asList("Q 话费充值多久到账?", "A 一般几分钟内到账。", "A 高峰期可能延迟，最长不超过24小时。",
                "Q 充值失败怎么办?", "A 充值失败的款项原路退回。"), rows);
    }
}
