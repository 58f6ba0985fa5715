/*
 * Base activity that wraps every screen's layout in layout_base_head. The first setContentView
 * call, or the first head-view getter, builds the frame once through ensureFrame; later calls only
 * replace the child of base_content. onCreate registers the activity with ActivityManager and
 * passes the AppComponent to setupActivityComponent before the subclass's own onCreate body
 * continues. onDestroy closes the loading dialog and unregisters the activity. The head bar's
 * title follows the activity title through onTitleChanged.
 */
package com.zenvinia.gqy.meijielife.meijielife.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.util.ActivityManager;
import com.zenvinia.gqy.meijielife.meijielife.util.WaitDialog;

/**
 * Base of the app's screens. onCreate hands the application's AppComponent to
 * setupActivityComponent (the screen's injection); the screen then sets its layout and calls its
 * own setup hooks. The layout is shown below a common head bar (back button, the screen's title,
 * action views on the right that call doing()) unless hideHeadView() returns true.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private View headParentView;
    private TextView titleView;
    private TextView doingView;
    private ImageView doingViewIv;
    private ImageView doingLogo;
    private TextView doingBj;
    private TextView doingTj;
    /**
     * The FrameLayout that holds the screen's layout. It is null until ensureFrame runs, which is
     * how ensureFrame knows whether the frame is already built.
     */
    private FrameLayout contentView;
    /**
     * Created on the first showLoad and reused afterwards.
     */
    private WaitDialog waitDialog;
    /** The head bar's back button. */
    protected View backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy, so ActivityManager holds the activity between those
        // two calls.
        ActivityManager.getInstance().addActivity(this);
        // Runs inside a subclass's super.onCreate call, so injected fields are ready before the
        // subclass sets its layout.
        setupActivityComponent(AppApplication.get(this).getAppComponent());
    }

    /**
     * Injects the screen's dependencies from the application component.
     */
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    public abstract void getIntentData();

    public abstract void setUpView();

    public abstract void setUpData();

    public abstract void setUpEvent();

    /**
     * True: the screen shows its layout without the head bar.
     */
    public boolean hideHeadView() {
        return false;
    }

    /**
     * False: the head bar's text action is hidden.
     */
    public boolean hasShowDoingView() {
        return true;
    }

    /**
     * False: the head bar's image action is hidden.
     */
    public boolean hasShowDoingViewIv() {
        return true;
    }

    /**
     * Called when the head bar's action (text, image or logo) is tapped.
     */
    public void doing() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // ensureFrame must run first: it installs the base frame through super.setContentView, and
        // the screen's layout then goes inside contentView.
        ensureFrame();
        // Clears any earlier layout, so a second call replaces the content rather than stacking
        // it.
        contentView.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, contentView, true);
    }

    /**
     * Sets the layout and the screen's title, which the head bar shows (and keeps when Android
     * hands the activity's title to onTitleChanged after onCreate).
     */
    public void setContentView(int layoutResID, String title) {
        setContentView(layoutResID);
        setTitle(title);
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
        if (contentView != null) {
            return;
        }
        // The superclass version is called because this class's own setContentView overloads would
        // route back into ensureFrame.
        super.setContentView(R.layout.layout_base_head);
        contentView = (FrameLayout) findViewById(R.id.base_content);
        headParentView = findViewById(R.id.base_head_parent);
        titleView = (TextView) findViewById(R.id.base_head_title);
        doingView = (TextView) findViewById(R.id.base_head_doing);
        doingViewIv = (ImageView) findViewById(R.id.base_head_doing_iv);
        doingLogo = (ImageView) findViewById(R.id.base_head_doing_logo);
        doingBj = (TextView) findViewById(R.id.base_head_doing_bj);
        doingTj = (TextView) findViewById(R.id.base_head_doing_tj);
        // The frame may be built after setTitle has been called, so the current title is copied in
        // once here; later changes arrive through onTitleChanged.
        titleView.setText(getTitle());
        backView = findViewById(R.id.base_head_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        View.OnClickListener doingListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doing();
            }
        };
        doingView.setOnClickListener(doingListener);
        doingViewIv.setOnClickListener(doingListener);
        doingLogo.setOnClickListener(doingListener);
        // The visibility hooks are read only once, when the frame is built; a different result
        // returned later has no effect.
        if (!hasShowDoingView()) {
            doingView.setVisibility(View.GONE);
        }
        if (!hasShowDoingViewIv()) {
            doingViewIv.setVisibility(View.GONE);
        }
        // The head bar is hidden, not removed, so its getters still return views.
        if (hideHeadView()) {
            headParentView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // A title that arrives before the frame exists is skipped here and picked up by
        // ensureFrame.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** The head bar. */
    public View getHeadParentView() {
        // Each getter builds the frame if needed, so it may be called before setContentView; the
        // layout then goes into the frame that already exists.
        ensureFrame();
        return headParentView;
    }

    public TextView getTitleView() {
        ensureFrame();
        return titleView;
    }

    /** Text action on the right of the head bar (shown by default). */
    public TextView getDoingView() {
        ensureFrame();
        return doingView;
    }

    /** Image action on the right of the head bar (shown by default). */
    public ImageView getDoingViewIv() {
        ensureFrame();
        return doingViewIv;
    }

    /** Logo on the right of the head bar (hidden by default). */
    public ImageView getDoingLogo() {
        ensureFrame();
        return doingLogo;
    }

    /** "编辑" (edit) action (hidden by default). */
    public TextView getDoingBj() {
        ensureFrame();
        return doingBj;
    }

    /** "提交" (submit) action (hidden by default). */
    public TextView getDoingTj() {
        ensureFrame();
        return doingTj;
    }

    public LoginBean.DataBean getUserBean() {
        return AppApplication.getInstance().getUserbean(this);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the loading dialog with msg.
     */
    public void showLoad(String msg) {
        // Nothing is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this);
        }
        // Calling again while the dialog is open only changes its text; show is called only when
        // the dialog is hidden.
        waitDialog.setContent(msg);
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    /**
     * Hides the loading dialog.
     */
    public void dismiss() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closed before destruction so the dialog does not stay attached to a destroyed activity.
        dismiss();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
