/*
 * Splits setup across the fragment lifecycle. onCreate applies the no-title style with the
 * subclass theme; onCreateView sets cancel behaviour, inflates the layout and calls bindView;
 * onStart, once the dialog window exists, applies size, dim and gravity. Subclasses supply the
 * layout and binding and may override the getter hooks.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * DialogFragment that shows the layout of {@link #getLayoutRes()} full width at the
 * {@link #getGravity()} edge of the screen, and hands the inflated view and the Dialog to
 * {@link #bindView(View, Dialog)}. Subclasses override the getters to change height, dim amount,
 * gravity, style, tag and whether the dialog can be cancelled (by back or by a touch outside).
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private static final String TAG = "base_bottom_dialog";
    /**
     * Dim behind the dialog, from 0 for none to 1 for fully dark.
     */
    private static final float DEFAULT_DIM = 0.2f;

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View v, Dialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getDialog can be null here, so bindView may receive a null dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(getCancelOutSide());
        }
        setCancelable(getCanCancelable());
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v, dialog);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // A transparent window background lets only the inflated layout's own background show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Any height of 0 or less, such as the default -1, becomes WRAP_CONTENT; the width always
        // fills the screen.
        params.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = getGravity();
        // Applied on every onStart, so overridden getters take effect each time the dialog is
        // shown.
        window.setAttributes(params);
    }

    public boolean getCancelOutSide() {
        return true;
    }

    public boolean getCanCancelable() {
        return true;
    }

    public String getFragmentTag() {
        return TAG;
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    /** Dialog height in pixels; -1 wraps the content. */
    public int getHeight() {
        return -1;
    }

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /** Dialog theme; 0 uses the default dialog theme. */
    public int getStyle() {
        return 0;
    }
}
