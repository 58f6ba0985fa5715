/*
 * Dialog that applies the theme in super and sets the layout right away, so its views can be
 * looked up as soon as the constructor returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.tool;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog in the given theme whose content is the given layout; callers look its views up with
 * findViewById.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutResId) {
        super(context, theme);
        setContentView(layoutResId);
    }
}
