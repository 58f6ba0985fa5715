/*
 * Turns a TextView into a badge: white 11sp centred text on a red rounded background, placed at
 * the top end corner of a FrameLayout. setTargetView puts the badge into the target, or into a
 * FrameLayout that takes the target's place. Every setText and setHideOnNull call reworks
 * visibility through updateVisibility, so an empty badge is gone while hide-on-null is set.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Red-dot / count badge pinned to a corner of another view ({@link #setTargetView(View)}). With
 * hide-on-null set the badge is hidden while it has no text; with it cleared an empty badge shows
 * as a plain dot.
 */
public class BadgeView extends AppCompatTextView {
    /**
     * Read by updateVisibility; true by default, so a new badge starts gone until it gets text.
     */
    private boolean mHideOnNull = true;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        // FrameLayout params because the badge always ends up as a FrameLayout child in
        // setTargetView; END | TOP puts it in the top end corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.TOP;
        setLayoutParams(params);
        // A 9 px corner radius with no text gives a small red rounded shape, which is the dot
        // shown when hide-on-null is cleared.
        setBackground(9, Color.RED);
        // Any setText call made from the super constructor runs before the field initialiser sets
        // mHideOnNull to true, so visibility is worked out again here once fields are set.
        updateVisibility();
    }

    /** Round-cornered background of the given corner radius (px) and colour. */
    public void setBackground(int radius, int badgeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(badgeColor);
        setBackground(drawable);
    }

    public void setHideOnNull(boolean hideOnNull) {
        mHideOnNull = hideOnNull;
        updateVisibility();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Every text change re-checks visibility, so setting null or an empty text hides the badge
        // while hide-on-null is set.
        updateVisibility();
    }

    private void updateVisibility() {
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // badge.
        if (mHideOnNull && TextUtils.isEmpty(getText())) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /** Places the badge at this gravity inside its target (e.g. top | right). */
    public void setBadgeGravity(int gravity) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Keeps the badge's own FrameLayout params when it has them; otherwise only width and
        // height are carried into new FrameLayout params.
        FrameLayout.LayoutParams params = lp instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) lp
                : new FrameLayout.LayoutParams(lp.width, lp.height);
        params.gravity = gravity;
        setLayoutParams(params);
    }

    /**
     * Pins the badge over the target: a FrameLayout target gets the badge as a child; any other
     * target is wrapped, in its own place in its parent, in a new FrameLayout that also holds the
     * badge.
     */
    public void setTargetView(View target) {
        // Detaches from any earlier target first, so the badge sits in one place only; a null
        // target therefore just removes the badge.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        // A FrameLayout target takes the badge directly, and the badge's END | TOP params pin it
        // over the target's content.
        if (target instanceof FrameLayout) {
            ((FrameLayout) target).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            // Any other target must have a ViewGroup parent; if it has none, the badge stays
            // detached.
            ViewGroup parentContainer = (ViewGroup) target.getParent();
            int index = parentContainer.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parentContainer.removeView(target);
            FrameLayout badgeContainer = new FrameLayout(getContext());
            // The wrapper takes the target's index and layout params, so it fills exactly the slot
            // the target had; the target was removed first because a view may have only one
            // parent.
            parentContainer.addView(badgeContainer, index, targetParams);
            // Inside the wrapper the target fills it, and the badge, added after it, draws on top.
            badgeContainer.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            badgeContainer.addView(this);
        }
    }
}
