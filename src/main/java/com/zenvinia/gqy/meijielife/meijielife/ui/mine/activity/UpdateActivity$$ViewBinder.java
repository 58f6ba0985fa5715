/*
 * Binds seven views of the update screen to the activity's fields and attaches click handlers to
 * the back icon and the update-check row, both of which forward to the activity's onClick. The
 * unbinder keeps these two clickable views so it can remove their listeners on unbind. A lookup
 * fails if the layout lacks any of the ids.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class UpdateActivity$$ViewBinder<T extends UpdateActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_icon, "field 'ivAppIcon'");
    target.ivAppIcon = finder.castView(view, R.id.iv_app_icon, "field 'ivAppIcon'");
    view = finder.findRequiredView(source, R.id.back_update, "field 'backUpdate' and method 'onClick'");
    target.backUpdate = finder.castView(view, R.id.back_update, "field 'backUpdate'");
    // Kept so unbind can detach this listener, which holds a reference to the target.
    unbinder.backUpdateView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update_check, "field 'rlUpdateCheck' and method 'onClick'");
    target.rlUpdateCheck = finder.castView(view, R.id.rl_update_check, "field 'rlUpdateCheck'");
    unbinder.rlUpdateCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion'");
    target.tvAppVersion = finder.castView(view, R.id.tv_app_version, "field 'tvAppVersion'");
    view = finder.findRequiredView(source, R.id.textCurrent, "field 'textCurrent'");
    target.textCurrent = finder.castView(view, R.id.textCurrent, "field 'textCurrent'");
    view = finder.findRequiredView(source, R.id.rlayoutZuixin, "field 'rlayoutZuixin'");
    target.rlayoutZuixin = finder.castView(view, R.id.rlayoutZuixin, "field 'rlayoutZuixin'");
    view = finder.findRequiredView(source, R.id.textNew, "field 'textNew'");
    target.textNew = finder.castView(view, R.id.textNew, "field 'textNew'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdateActivity> implements Unbinder {
    private T target;

    /**
     * These hold the views whose listeners were set in bind; they are assigned only there, so
     * unbind depends on bind having run.
     */
    View backUpdateView;

    View rlUpdateCheckView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivAppIcon = null;
      // Removing the listener stops a later tap from calling onClick on an activity whose fields
      // are already cleared.
      backUpdateView.setOnClickListener(null);
      target.backUpdate = null;
      rlUpdateCheckView.setOnClickListener(null);
      target.rlUpdateCheck = null;
      target.tvAppVersion = null;
      target.textCurrent = null;
      target.rlayoutZuixin = null;
      target.textNew = null;
    }
  }
}
