/*
 * Text view that lays out and paints its own text. setExapnd picks either the full text or a
 * shortened one, together with a "展开"/"收起" label, splits the text into lines by measured width and
 * records where the label goes. onMeasure takes its height from the row count, onDraw paints the
 * stored lines and the label, and onTouchEvent toggles the state when a press starts and ends on
 * the label, or calls the registered listener instead. Splitting needs the view's width, so a call
 * made before layout only requests a layout, and onSizeChanged repeats the split after a width
 * change.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class MyTextView extends AppCompatTextView {
    private StringBuffer sb = new StringBuffer("");
    private int lineIndex;//当前行记录(收起时一般为0或1,展开时</=当前行数+1)
    private String foldBtnText = "收起";//展开时的按钮文字
    private String expandBtnText = "展开";//收起时的按钮文字
    private boolean isExpand;//当前状态
    /**
     * Shown only while folded and when expandContent is empty.
     */
    private String foldContent;
    private String expandContent;//文本内容
    /**
     * Stays null until setExapnd picks a text; while it is null, measuring is left to the
     * superclass.
     */
    private CharSequence text = null;//当前要显示的内容
    private String btnText = null;//当前文本后添加的文本“展开”/“收起”
    private float btnX;//文本后添加的文本“展开”/“收起”的X坐标
    private float btnY;//文本后添加的文本基线坐标
    private float btnW;//btnText的宽度
    private float btnH;//btnText的最高高度
    private float textLineHeight;//文本的行高
    /**
     * Lines made by setExapnd; while the list is empty, onDraw paints nothing.
     */
    private ArrayList<String> lines = new ArrayList<>();

    public MyTextView(Context context) {
        super(context);
        btnPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        btnPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lines.size() == 0) {
            return;
        }

        final TextPaint paint = getPaint();
        final Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = getLineHeight();
        // fm.top is negative, so this puts the first baseline just under the top padding.
        float baseLineY = - fm.top + getPaddingTop();
        // The color is reset on each draw because drawing the label leaves the paint blue.
        paint.setColor(getCurrentTextColor());
        for (int i = 0; i < lines.size(); i++) {
            canvas.drawText(lines.get(i), getPaddingLeft(), baseLineY + i * lineHeight, paint);
            if (lines.size() - 1 == i) {//绘制 展开/收起 结点
                paint.setColor(0xff2c6dad);
                // The label is drawn on row lineIndex, which setExapnd counts apart from the lines
                // list.
                canvas.drawText(btnText, btnX, baseLineY + lineIndex * lineHeight, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (text == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Height is lineIndex + 1 rows plus padding. For example, lineIndex 2 with 40px rows
            // and 10px padding at top and bottom gives 3 × 40 + 20 = 140.
            int height = (int) ((lineIndex + 1) * textLineHeight + getPaddingBottom() + getPaddingTop());
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && text != null) {
            // Posted, since a layout requested while this layout runs would be dropped.
            post(new Runnable() {
                @Override
                public void run() {
                    setExapnd(isExpand);
                }
            });
        }
    }

    private boolean hasDown;
    /**
     * Extra touch margin around the label, 8dp.
     */
    private float btnPadding;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, so the view also gets the UP that follows a DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isInside(event.getX(), event.getY())) {
                    hasDown = true;
                } else {
                    hasDown = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (hasDown) {
                    if (isInside(event.getX(), event.getY())) {
                        if (mOnBtnClickListeners != null) {
                            mOnBtnClickListeners.onClick();
                        } else {
                            setExapnd(! isExpand);
                        }
                    }
                }
                hasDown = false;
                break;
        }
        return true;
    }
    private boolean isInside(float x, float y) {//判断坐标是否在按钮上
        // btnY is the bottom of the label's row, so the hit box goes up by btnH. The box is
        // widened by btnPadding on each side and upward, and extends btnPadding below btnY, but
        // excludes btnY + btnPadding itself.
        return x >= btnX - btnPadding && x <= btnX + btnW + btnPadding && y < btnY + btnPadding && y >= btnY - btnH - btnPadding;
    }


    public void setFoldContent(String foldContent) {
        // These setters do not re-split the text; setExapnd has to be called afterwards for a
        // change to show.
        this.foldContent = foldContent;
    }

    public void setExpandContent(String expandContent) {
        this.expandContent = expandContent;
    }



    public void setExapnd(boolean exapnd) {
        isExpand = exapnd;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenW = dm.widthPixels; //获得当前应用窗口的宽度px
        int screenH = dm.heightPixels;//获得当前应用窗口的高度px
        if (isExpand) {
            btnText = foldBtnText;
            text = expandContent;
        } else {
            btnText = expandBtnText;
            if (! TextUtils.isEmpty(expandContent)) {
                // The folded text keeps the first 22 characters on screens wider than 700px and 19
                // otherwise, then adds "...".
                if (screenW > 700) {
                    text = expandContent.substring(0, Math.min(22, expandContent.length())) + "...";
                } else {
                    text = expandContent.substring(0, Math.min(19, expandContent.length())) + "...";
                }
            } else {
                text = foldContent;
            }
        }
        // Returns before clearing, so the previous lines stay when there is no text.
        if (text == null) return;

        lines.clear();
        final TextPaint paint = getPaint();
        textLineHeight = getLineHeight();
        // This uses getWidth(), so before the first layout the width is 0 or less; the split is then
        // skipped and done again in onSizeChanged once the width is known.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            requestLayout();
            return;
        }
        sb.setLength(0);
        // Row numbering starts at 0 for the "点击下载" label and at 1 otherwise; onMeasure and the
        // label position both use this count.
        if (btnText.equals("点击下载")) {
            lineIndex = 0;
        } else {
            lineIndex = 1;
        }
        // Characters are added one by one and the whole line is measured again each time. When a
        // line grows past the width, its last character moves to a new line that starts with two
        // spaces.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c);
            float textWidth = paint.measureText(sb.toString());//获得当前字符数组所占宽度
            if (text.length() - 1 == i) {
                lines.add(sb.toString());
                btnW = paint.measureText(btnText);
                // If the label does not fit after the last line, it moves to the next row.
                if (btnW + textWidth > width) {//“展开”/“收起”长度超出最后行后
                    lineIndex++;
                }
                // Aligns the label's right end with the content width.
                btnX = width - btnW;
                btnY = (lineIndex + 1) * textLineHeight + getPaddingTop();
                btnH = textLineHeight;
            } else if (textWidth > width) {
                sb.delete(sb.length() - 1, sb.length());
                lines.add(sb.toString());
                sb.setLength(0);
                sb.append(' ').append(' ').append(c);//缩进2个空格示范效果
                lineIndex++;
            }
        }

        requestLayout();//刷新 onMeasure 项
        postInvalidate();//刷新 onDraw 项
    }

    public boolean getExapnd() {
        return isExpand;
    }

    public void setExpandBtnText(String expandBtnText) {
        this.expandBtnText = expandBtnText;
    }
    // 点击事件的 监听器接口
    public interface OnBtnClickListeners {
        void onClick();
    }

    private OnBtnClickListeners mOnBtnClickListeners;

    public void setOnBtnClickListeners(OnBtnClickListeners listeners) {
        mOnBtnClickListeners = listeners;
    }
}
