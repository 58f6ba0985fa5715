/*
 * Caps the text at three lines with an end ellipsis while a single flag is set, and lifts the cap
 * when changeState clears it; each flip reapplies both the line limit and the ellipsis through
 * applyState. Every constructor ends in applyState, so a new view is already folded, whatever line
 * limit its layout set.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.foldertextview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * TextView for long descriptions that starts folded to a few lines (ending in "…") and unfolds or
 * folds again each time {@link #changeState()} is called (the screen calls it on a tap).
 */
public class FolderTextView extends AppCompatTextView {
    private static final int FOLD_LINES = 3;

    private boolean mFolded = true;

    public FolderTextView(Context context) {
        super(context);
        applyState();
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyState();
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyState();
    }

    /** Switches between the folded and the full text. */
    public void changeState() {
        mFolded = !mFolded;
        applyState();
    }

    private void applyState() {
        if (mFolded) {
            setMaxLines(FOLD_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            // Integer.MAX_VALUE lines works as no limit, and dropping the ellipsis lets the last
            // line show in full.
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
    }
}
