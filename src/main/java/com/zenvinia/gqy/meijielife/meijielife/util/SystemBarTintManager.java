/*
 * Places a coloured view behind the status bar. The constructor adds a GONE view of status-bar
 * height at the top of the decor view. setStatusBarTintEnabled shows it only when the window
 * already had translucent status when this object was built.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏着色：在窗口顶部、状态栏后面放一块与状态栏等高的色块。
 * 只有窗口是透明状态栏（FLAG_TRANSLUCENT_STATUS）时色块才会显示，否则状态栏由系统自己绘制。
 */
public class SystemBarTintManager {
    private final boolean mStatusBarAvailable;
    private boolean mStatusBarTintEnabled;
    private View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // The flag is read once here, so FLAG_TRANSLUCENT_STATUS must be set on the window before
        // this object is built; setting it later does not make the tint show.
        mStatusBarAvailable = (winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;

        mStatusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity.getResources()));
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        mStatusBarTintView.setVisibility(View.GONE);
        // Added as the last child of the decor view, so it draws over the content; TOP gravity
        // pins it to the top edge.
        decorViewGroup.addView(mStatusBarTintView);
    }

    /**
     * 打开或关闭状态栏色块
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintEnabled = enabled;
        // Both conditions are needed: enabling does nothing on a window without translucent
        // status.
        mStatusBarTintView.setVisibility(mStatusBarAvailable && enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * 状态栏色块的颜色或图片资源
     */
    public void setStatusBarTintResource(int res) {
        mStatusBarTintView.setBackgroundResource(res);
    }

    private static int getStatusBarHeight(Resources res) {
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        // Uses the platform's status_bar_height dimension; if that is not found, the tint view
        // gets height 0.
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }
}
