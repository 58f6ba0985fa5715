/*
 * Records the last touch point in onTouchEvent, so that startDrag knows where the finger is when
 * the grid's long-press listener fires. startDrag copies the pressed cell into a bitmap drawn on
 * the view overlay. Later moves shift that bitmap and swap adapter items as the finger enters new
 * cells, and lifting the finger removes it. While mDragImage is non-null the grid is in drag mode
 * and handles every touch itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.DragGridView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Grid of channels that the user reorders by dragging: a long press lifts the cell (a copy of it
 * follows the finger) and each time the finger passes over another cell the two channels are
 * swapped through {@link DragAdapter#swap(int, int)}.
 */
public class DragGridView extends GridView {
    private DragAdapter mDragAdapter;
    /**
     * Position the dragged item occupies right now; it follows each swap so the next swap starts
     * from the right place.
     */
    private int mDragPosition = INVALID_POSITION;
    private BitmapDrawable mDragImage;
    private int mOffsetX;
    private int mOffsetY;
    private int mLastX;
    private int mLastY;

    public DragGridView(Context context) {
        super(context);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                startDrag(view, position);
                return true;
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter still lets cells be lifted and dragged, but no swaps happen.
        mDragAdapter = adapter instanceof DragAdapter ? (DragAdapter) adapter : null;
    }

    private void startDrag(View view, int position) {
        // A view that is not laid out yet has zero size, which createBitmap rejects, so the long
        // press is ignored.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        mDragImage = new BitmapDrawable(getResources(), bitmap);
        // Alpha 200 out of 255 leaves the copy slightly see-through.
        mDragImage.setAlpha(200);
        // Where the finger sits inside the cell; keeping this offset holds the copy under the same
        // spot of the finger. Example: a finger at 150,320 over a cell at 100,300 gives 50,20, so
        // a move to 180,400 places the copy at 130,380.
        mOffsetX = mLastX - view.getLeft();
        mOffsetY = mLastY - view.getTop();
        mDragPosition = position;
        moveImage(mLastX, mLastY);
        getOverlay().add(mDragImage);
        if (getParent() != null) {
            // Keeps an enclosing scroll container from taking over the gesture while the drag
            // lasts.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void moveImage(int x, int y) {
        int left = x - mOffsetX;
        int top = y - mOffsetY;
        mDragImage.setBounds(left, top, left + mDragImage.getBitmap().getWidth(),
                top + mDragImage.getBitmap().getHeight());
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Recorded first on every event, because startDrag reads these values when the long press
        // fires.
        mLastX = (int) ev.getX();
        mLastY = (int) ev.getY();
        if (mDragImage == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveImage(mLastX, mLastY);
                int position = pointToPosition(mLastX, mLastY);
                // Only a cell under the finger that differs from the dragged one triggers a swap;
                // gaps between cells give INVALID_POSITION and are ignored.
                if (position != INVALID_POSITION && position != mDragPosition && mDragAdapter != null) {
                    mDragAdapter.swap(mDragPosition, position);
                    mDragAdapter.notifyDataSetChanged();
                    mDragPosition = position;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling ends drag mode, and the swaps already made stay in the
                // adapter.
                getOverlay().remove(mDragImage);
                mDragImage = null;
                mDragPosition = INVALID_POSITION;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true in drag mode keeps the grid itself from scrolling under the finger.
        return true;
    }
}
