package com.zenvinia.gqy.meijielife.meijielife.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup list of ready-made greeting texts shown right under the greeting input field (the parent
 * view) and as wide as it; built with {@link #builder()} like {@link CustomPopupWindow}.
 */
public class TextBlessPopupWindow extends PopupWindow {
    private final View mParentView;

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    private TextBlessPopupWindow(Builder builder) {
        super(builder.contentView,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        mParentView = builder.parentView;
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (builder.listener != null) {
            builder.listener.initPopupView(builder.contentView);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static View inflateView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /** Shows the list under the input field, as wide as the field. */
    public void show() {
        if (mParentView.getWidth() > 0) {
            setWidth(mParentView.getWidth());
        }
        showAsDropDown(mParentView);
    }

    public static final class Builder {
        private View contentView;
        private View parentView;
        private boolean isOutsideTouch = true;
        private boolean isWrap = true;
        private boolean isFocus = true;
        private CustomPopupWindowListener listener;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public TextBlessPopupWindow build() {
            if (contentView == null) {
                throw new IllegalStateException("contentView is required");
            }
            return new TextBlessPopupWindow(this);
        }
    }
}
