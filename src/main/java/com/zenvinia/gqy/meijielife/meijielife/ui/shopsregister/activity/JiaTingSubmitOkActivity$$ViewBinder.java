/*
 * Binds the two text buttons of JiaTingSubmitOkActivity. bind looks up each required view in the
 * source, stores it in the activity's field, and sends its clicks through a debouncing listener to
 * the activity's single onClick. The InnerUnbinder it returns keeps both views so that unbind can
 * later remove the listeners and null the fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class JiaTingSubmitOkActivity$$ViewBinder<T extends JiaTingSubmitOkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded on it while it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    unbinder.tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons reach the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
    target.tvYes = finder.castView(view, R.id.tv_yes, "field 'tvYes'");
    unbinder.tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends JiaTingSubmitOkActivity> implements Unbinder {
    private T target;

    View tvNoView;

    View tvYesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call throws here; callers must unbind
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed through the view saved at bind time, and only then is the activity
      // field cleared.
      tvNoView.setOnClickListener(null);
      target.tvNo = null;
      tvYesView.setOnClickListener(null);
      target.tvYes = null;
    }
  }
}
