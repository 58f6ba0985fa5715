/*
 * Subclass of CustomPopupWindow whose show() sizes the popup to the anchor's width before dropping
 * it down; its private constructor leaves builder() as the only way to make one.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget;

/**
 * Popup list of ready-made greeting texts shown right under the greeting input field (the parent
 * view) and as wide as it; built with {@link #builder()} like {@link CustomPopupWindow}.
 */
public class TextBlessPopupWindow extends CustomPopupWindow {

    private TextBlessPopupWindow(Builder<?> builder) {
        super(builder);
    }

    public static Builder<TextBlessPopupWindow> builder() {
        return new Builder<TextBlessPopupWindow>() {
            @Override
            protected TextBlessPopupWindow create() {
                return new TextBlessPopupWindow(this);
            }
        };
    }

    /** Shows the list under the input field, as wide as the field. */
    @Override
    public void show() {
        // A width of 0 means the anchor has not been laid out yet, so the width from the builder's
        // isWrap setting is kept.
        if (mParentView.getWidth() > 0) {
            setWidth(mParentView.getWidth());
        }
        showAsDropDown(mParentView);
    }
}
