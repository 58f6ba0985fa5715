/*
 * Single-choice tag picker built on FlowLayout with an 8 dp gap. setAdapter replaces all children
 * with one view per adapter item, in order, so a child's index equals its adapter position, and
 * gives each view a click listener that runs onTagClick. onTagClick keeps mSelectedPosition and
 * the views' selected state in step and reports each change to the adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Tags laid out left to right, wrapping onto new lines, from a {@link TagAdapter}. Tapping a tag
 * selects it (the view gets the selected state) and deselects the tag selected before, so at most
 * one tag is selected; tapping the selected tag again deselects it. The adapter is told of each
 * change.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    /**
     * -1 means nothing is selected; otherwise this is both the adapter position and the child
     * index of the selected tag.
     */
    private int mSelectedPosition = -1;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 8);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The old selection is dropped because the old child views are removed below.
        mSelectedPosition = -1;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Captured per iteration so each listener reports its own position.
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(tagView, position);
                }
            });
            addView(tagView);
        }
    }

    private void onTagClick(View tagView, int position) {
        // Tapping the selected tag again toggles it off.
        if (mSelectedPosition == position) {
            tagView.setSelected(false);
            mSelectedPosition = -1;
            mTagAdapter.onUnSelect(this, tagView, position);
            return;
        }
        if (mSelectedPosition >= 0) {
            // Relies on the child index equalling the adapter position, as set up in setAdapter.
            View old = getChildAt(mSelectedPosition);
            old.setSelected(false);
            mTagAdapter.onUnSelect(this, old, mSelectedPosition);
        }
        tagView.setSelected(true);
        mSelectedPosition = position;
        mTagAdapter.onSelect(this, tagView, position);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children get MarginLayoutParams; because checkLayoutParams rejects other kinds,
        // ViewGroup converts them through generateLayoutParams(LayoutParams) when a child is
        // added.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
