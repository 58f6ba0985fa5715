/*
 * A dialog that shows a supplied view at the bottom of the screen, using the dialog_animation
 * window style. It is lifted 15 pixels and made as wide as the display minus 15dp. All three
 * constructors store the context and then call init, which needs that context for the window
 * service.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CustomBottomDialog extends Dialog {
    private Context mContext = null;

    public CustomBottomDialog(View view, Context context) {
        super(context);

        mContext = context;
        init(view);
    }

    public CustomBottomDialog(View view, Context context, int theme) {
        super(context, theme);

        mContext = context;
        init(view);
    }

    protected CustomBottomDialog(View view, Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable , cancelListener);

        mContext = context;
        init(view);
    }
    private void init(View view) {
        setContentView(view);//这行一定要写在前面



        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);//想置于底部

        win.setWindowAnimations(R.style.dialog_animation); // 添加动画

        WindowManager.LayoutParams lp = win.getAttributes();
        // With BOTTOM gravity, y is a raw pixel offset measured up from the bottom edge, not a dp
        // value.
        lp.y = 15; //设置距底部的偏移

        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Example: a 1080px-wide display at density 3 gives dp2px(15) = 45, so the dialog is
        // 1035px wide.
        lp.width = windowManager.getDefaultDisplay().getWidth() - dp2px(15); //设置宽度

        win.setAttributes(lp);

    }
    /**
     * dp转px
     *
     * @param dp 想要转的dp
     * @return 转换出的px
     */
    private int dp2px(int dp) {
        // Uses the system display metrics and truncates. For example, 15dp at density 2.0 becomes
        // 30px, and 5dp at density 1.5 becomes 7px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
    /**
     * sp转px
     *
     * @param sp 想要转的sp
     * @return 转换出的px
     */
    private int sp2px(int sp) {
        // Applies the system font scale through the sp unit, so the result follows the user's text
        // size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
