package com.zenvinia.gqy.meijielife.meijielife.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.timewheel.WheelMain;
import com.zenvinia.gqy.meijielife.meijielife.view.timewheel.WheelView;
import com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.BaseWheelAdapter;
import com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.LocusPassWordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the gesture pad reports for a drawn pattern and what the picker wheels return as picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** 300 x 300 pad: point centres at 50, 150 and 250 on both axes. */
    private LocusPassWordView pad(final List<String> reported) {
        LocusPassWordView pad = new LocusPassWordView(context);
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 300);
        pad.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String password) {
                reported.add(password);
            }
        });
        return pad;
    }

    private static void draw(View view, float[][] path) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == path.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, action, path[i][0], path[i][1], 0);
            view.onTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void gesturePadReportsPointsInDrawingOrderTakingPassedOverPoints() {
        List<String> reported = new ArrayList<>();
        LocusPassWordView pad = pad(reported);

        // 0 -> 2 passes straight over 1; then 4 and 6 (no point lies halfway between 4 and 6)
        draw(pad, new float[][]{{50, 50}, {250, 50}, {150, 150}, {50, 250}, {50, 250}});

        assertEquals(1, reported.size());
        assertEquals("01246", reported.get(0));
    }

    @Test
    public void gesturePadCountsEachPointOnceAndStartsAfreshOnTheNextStroke() {
        List<String> reported = new ArrayList<>();
        LocusPassWordView pad = pad(reported);

        draw(pad, new float[][]{{50, 50}, {150, 50}, {50, 50}, {50, 150}, {50, 150}});
        pad.markError();
        draw(pad, new float[][]{{250, 250}, {150, 250}, {150, 250}});

        assertEquals(2, reported.size());
        assertEquals("013", reported.get(0));
        assertEquals("87", reported.get(1));
    }

    private static class TextWheelAdapter extends BaseWheelAdapter<String> {
        private final Context context;

        TextWheelAdapter(Context context) {
            this.context = context;
        }

        @Override
        protected View bindView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            tv.setText(getItem(position));
            return tv;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void wheelReportsTheSelectedItemAndKeepsSelectionInsideItsData() {
        final List<String> picked = new ArrayList<>();
        com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.WheelView<String> wheel =
                new com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.WheelView<>(context);
        wheel.setWheelAdapter(new TextWheelAdapter(context));
        wheel.setWheelSize(5);
        wheel.setOnWheelItemSelectedListener(
                new com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.WheelView.OnWheelItemSelectedListener<String>() {
                    @Override
                    public void onItemSelected(int position, String s) {
                        picked.add(position + ":" + s);
                    }
                });
        List<String> years = new ArrayList<>();
        for (int i = 1; i < 101; i++) {
            years.add(i + "年");
        }
        wheel.setWheelData(years);
        wheel.setSelection(2);

        List<String> two = new ArrayList<>();
        two.add("1年");
        two.add("2年");
        wheel.setWheelData(two);
        wheel.setSelection(2);

        assertEquals("2:3年", picked.get(0));
        assertEquals("1:2年", picked.get(1));
    }

    @Test
    public void timeWheelsReturnTheChosenDateWithTheDayKeptInsideTheMonth() {
        FrameLayout root = new FrameLayout(context);
        LinearLayout container = new LinearLayout(context);
        container.setId(R.id.timePicker);
        root.addView(container);
        WheelMain dateTime = new WheelMain(root);
        dateTime.setEND_YEAR(2018);
        dateTime.initDateTimePicker(2018, 0, 31, 9, 5, -1);
        assertEquals("2018年01月31日09:05", dateTime.getTime("年", "月", "日", ":", "", ""));

        // picking February on the month wheel brings day 31 back to the 28th
        ((WheelView) container.getChildAt(1)).setCurrentItem(1);
        assertEquals("2018年02月28日09:05", dateTime.getTime("年", "月", "日", ":", "", ""));

        com.zenvinia.gqy.meijielife.meijielife.view.timewheeltwo.WheelMain dateOnly =
                new com.zenvinia.gqy.meijielife.meijielife.view.timewheeltwo.WheelMain(root);
        dateOnly.setEND_YEAR(2018);
        dateOnly.initDateTimePicker(2018, 2, 7, 9, 5, -1);
        assertEquals("2018年03月07日", dateOnly.getTime("年", "月", "日", "", "", ""));
    }
}
