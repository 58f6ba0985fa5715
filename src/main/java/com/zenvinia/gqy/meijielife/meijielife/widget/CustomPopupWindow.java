/*
 * Builds PopupWindows from a fluent Builder whose settings the constructor reads once: content
 * view, anchor, size mode, focus and outside-touch flags. build() checks the content view and then
 * calls the builder's create(), so each subclass supplies its own Builder through a static
 * builder() and gets its own type back. The listener runs inside the constructor to set up the
 * content view before the popup can be shown. show() then drops the popup below the anchor.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Small popup menu built with {@link #builder()}: it holds the given content view, which the
 * listener sets up once when the popup is built, and {@link #show()} drops it down below the
 * parent view (e.g. the "more" button of the title bar).
 */
public class CustomPopupWindow extends PopupWindow {
    protected final View mParentView;

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    protected CustomPopupWindow(Builder<?> builder) {
        // isWrap picks WRAP_CONTENT or MATCH_PARENT for both width and height.
        super(builder.contentView,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        mParentView = builder.parentView;
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        // a background is needed for outside touches and the back key to close the popup
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (builder.listener != null) {
            // Runs once, during construction, with the same content view the popup holds.
            builder.listener.initPopupView(builder.contentView);
        }
    }

    public static Builder<? extends CustomPopupWindow> builder() {
        // Anonymous Builder whose create() makes a plain CustomPopupWindow; subclasses return
        // their own Builder the same way.
        return new Builder<CustomPopupWindow>() {
            @Override
            protected CustomPopupWindow create() {
                return new CustomPopupWindow(this);
            }
        };
    }

    public static View inflateView(Context context, int layoutId) {
        // Inflated with no root, so the view comes back unattached and ready to pass to
        // contentView().
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void show() {
        showAsDropDown(mParentView);
    }

    /** Collects the settings; build() makes the popup kind the builder was made for. */
    public abstract static class Builder<W extends CustomPopupWindow> {
        private View contentView;
        private View parentView;
        private boolean isOutsideTouch = true;
        private boolean isWrap = true;
        private boolean isFocus = true;
        private CustomPopupWindowListener listener;

        /**
         * Called by build() after the check; each subclass's builder() overrides it to construct
         * its own popup type.
         */
        protected abstract W create();

        public Builder<W> contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder<W> parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder<W> isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        /** true: the popup wraps its content; false: it fills the screen. */
        public Builder<W> isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder<W> isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder<W> customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public W build() {
            // Only the content view is required; unset flags keep their defaults of wrap,
            // focusable and outside-touchable.
            if (contentView == null) {
                throw new IllegalStateException("contentView is required");
            }
            return create();
        }
    }
}
