/*
 * Draws the adapter's items as rows of equal height centred on currentItem, shifted by
 * scrollOffset while a finger drags. onTouchEvent adds the finger's vertical movement to
 * scrollOffset, and turnByOffset turns each whole item height of it into a setCurrentItem step,
 * which notifies the changing listeners. On release, the remainder is either rounded up to one
 * more step or dropped. setAdapter and setVisibleItems request a new layout, because measuring
 * depends on them.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.timewheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical picker wheel: shows a few items of its {@link WheelAdapter} around the current one,
 * which sits in the middle between two lines. Dragging turns the wheel item by item (round and
 * round when cyclic); on release it snaps to the nearest item. Changing listeners hear every change
 * of the current item, scrolling listeners the start and end of a drag.
 */
public class WheelView extends View {
    private static final int DEF_VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private String label;
    private int visibleItems = DEF_VISIBLE_ITEMS;

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Row height in pixels, 2.2 times the item text size; together with visibleItems it sets the
     * view's height.
     */
    private int itemHeight;

    private float lastTouchY;
    /**
     * Pixel shift of all rows during a drag, positive when the finger has moved down; after
     * turnByOffset it stays within one item height of zero.
     */
    private float scrollOffset;
    /**
     * Set on the first move of a touch, so a tap without movement never reports scrolling.
     */
    private boolean scrolling;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        itemPaint.setTextSize(textSize);
        itemPaint.setColor(Color.parseColor("#999999"));
        itemPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(textSize * 1.1f);
        valuePaint.setColor(Color.parseColor("#333333"));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
        itemHeight = (int) (textSize * 2.2f);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Lowers currentItem to the new last index without notifying listeners; an empty adapter
        // gives 0.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text drawn after the current item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes {@code index} the current item. Out of range it wraps when the wheel is cyclic and is
     * ignored otherwise.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps both ways: with 12 items, -1 becomes 11 and 12 becomes 0.
            index = ((index % count) + count) % count;
        }
        // Listeners hear only real changes, so setting the same index again is silent.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxLength = adapter == null ? 2 : Math.max(adapter.getMaximumLength(), 1);
        int labelLength = label == null ? 0 : label.length();
        // The width is counted in widths of "0": the longest item, twice the label's length, and
        // two more. A four-digit year with a one-character label needs 8 of them.
        int desiredWidth = (int) (itemPaint.measureText("0") * (maxLength + labelLength * 2 + 2))
                + getPaddingLeft() + getPaddingRight();
        int desiredHeight = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        // With 5 visible items, half is 3, so rows -3..3 are drawn: one beyond each edge, so that
        // a row sliding in during a drag is already drawn.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight + scrollOffset;
            Paint paint = i == 0 ? valuePaint : itemPaint;
            // ascent is negative, so this puts the middle of the text's height on itemCenter.
            float baseline = itemCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, centerX, baseline, paint);
            if (i == 0 && label != null) {
                float textWidth = paint.measureText(text);
                // valuePaint also draws the centred value, so its alignment is switched for the
                // label and then switched back.
                valuePaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, centerX + textWidth / 2 + 4, baseline, valuePaint);
                valuePaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            // Returning true in every case keeps the whole gesture on this wheel, even when the
            // wheel ignores it.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // Only the movement since the last event is added, so the offset holds the drag
                // not yet turned into items.
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                turnByOffset();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // snap to the nearest item
                if (scrollOffset > itemHeight / 2f) {
                    scrollOffset = itemHeight;
                } else if (scrollOffset < -itemHeight / 2f) {
                    scrollOffset = -itemHeight;
                }
                turnByOffset();
                scrollOffset = 0;
                invalidate();
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves the current item by whole items while the drag offset exceeds one item height. */
    private void turnByOffset() {
        // Each loop can run several times, so a fast move across many item heights turns many
        // items in one event.
        int count = adapter.getItemsCount();
        while (scrollOffset >= itemHeight) {
            // dragging down shows the previous items
            if (!cyclic && currentItem == 0) {
                scrollOffset = 0;
                break;
            }
            scrollOffset -= itemHeight;
            setCurrentItem(currentItem - 1);
        }
        while (scrollOffset <= -itemHeight) {
            // The same stop applies at the last item when dragging up.
            if (!cyclic && currentItem == count - 1) {
                scrollOffset = 0;
                break;
            }
            scrollOffset += itemHeight;
            setCurrentItem(currentItem + 1);
        }
        // Also drops a partial offset that would show empty space before the first item or after
        // the last.
        if (!cyclic && ((currentItem == 0 && scrollOffset > 0) || (currentItem == count - 1 && scrollOffset < 0))) {
            scrollOffset = 0;
        }
    }
}
