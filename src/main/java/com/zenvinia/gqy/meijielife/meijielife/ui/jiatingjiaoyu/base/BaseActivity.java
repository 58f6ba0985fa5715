/*
 * Wraps every screen's layout in a shared frame. The first setContentView call, or setAppTitle,
 * runs ensureFrame, which sets the head layout through super exactly once and keeps the inner
 * content container. Every setContentView overload then clears that container and adds the
 * screen's view into it. The head's back button calls onBackPressed, and its two action views are
 * hidden for good. One loading dialog is created on first use, reused by later showLoad calls, and
 * dismissed in onDestroy.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;

/**
 * Base of the family-education screens. A screen sets its layout in onCreate and then calls
 * getParam(getIntent()), initViews() and bindListeners() itself. The layout is shown below a head
 * bar (back button and title) that stays hidden until the screen calls setAppTitle, so screens
 * with their own head keep only theirs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, so it is null until super.onCreate has run.
     */
    protected Context mContext;

    private View headView;
    private TextView titleView;
    private FrameLayout contentView;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Reads the screen's extras.
     */
    protected abstract void getParam(Intent intent);

    /**
     * Finds the views and fills them.
     */
    protected abstract void initViews();

    /**
     * Attaches the listeners; the default attaches none.
     */
    protected void bindListeners() {
    }

    @Override
    public void setContentView(int layoutResID) {
        ensureFrame();
        // Every overload clears the container first, so a second setContentView replaces the
        // screen's view instead of stacking it.
        contentView.removeAllViews();
        // attachToRoot is true, so the inflated root is added to contentView with layout params
        // built for that container.
        LayoutInflater.from(this).inflate(layoutResID, contentView, true);
    }

    @Override
    public void setContentView(View view) {
        ensureFrame();
        contentView.removeAllViews();
        contentView.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ensureFrame();
        contentView.removeAllViews();
        contentView.addView(view, params);
    }

    private void ensureFrame() {
        // contentView is non-null after the first call, so the head layout is set through super
        // only once per activity.
        if (contentView != null) {
            return;
        }
        // super is called directly because this class's own setContentView would call ensureFrame
        // again.
        super.setContentView(R.layout.layout_base_head);
        contentView = (FrameLayout) findViewById(R.id.base_content);
        headView = findViewById(R.id.base_head_parent);
        titleView = (TextView) findViewById(R.id.base_head_title);
        findViewById(R.id.base_head_doing).setVisibility(View.GONE);
        findViewById(R.id.base_head_doing_iv).setVisibility(View.GONE);
        findViewById(R.id.base_head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        headView.setVisibility(View.GONE);
    }

    /**
     * Shows the head bar with this title.
     */
    protected void setAppTitle(String title) {
        // Calling ensureFrame here lets a screen set its title even before calling setContentView.
        ensureFrame();
        titleView.setText(title);
        headView.setVisibility(View.VISIBLE);
    }

    /**
     * The signed-in user (an empty one when nobody is signed in).
     */
    protected LoginBean.DataBean getUser_2() {
        return AppApplication.getInstance().getUserbean(this);
    }

    protected void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a loading dialog with text (a default text when empty) until dismiss().
     */
    public void showLoad(String text) {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_loading, null));
            // Only touches outside are ignored; the back key can still cancel the dialog, because
            // setCancelable is left at its default.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        ((TextView) loadingDialog.findViewById(R.id.tv_info)).setText(TextUtils.isEmpty(text) ? "正在加载中..." : text);
        // Skips show() when the dialog is already up, so repeated calls only change the text.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Hides the loading dialog, if shown.
     */
    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses before super.onDestroy so the dialog window does not outlive the activity.
        dismiss();
        super.onDestroy();
    }

}
