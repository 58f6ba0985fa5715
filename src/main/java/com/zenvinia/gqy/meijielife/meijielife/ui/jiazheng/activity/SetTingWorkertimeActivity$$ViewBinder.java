/*
 * Binds SetTingWorkertimeActivity's tab strip, pager and title fields to views found by id in
 * source, and sends debounced clicks on the back image to the activity's onViewClicked. bind
 * returns an InnerUnbinder that holds the target and the back view. Its unbind nulls the three
 * fields, removes the click listener, then clears target, so any later unbind throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.TimePagerSlidingTabStrip;

public class SetTingWorkertimeActivity$$ViewBinder<T extends SetTingWorkertimeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Clicks are found as a required view too, so a layout without imgviewback fails here. The
    // view is kept in the unbinder because the activity has no field for it, and unbind must
    // detach its listener.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook: bind uses whatever unbinder this returns and then stores the back view in
   * it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SetTingWorkertimeActivity> implements Unbinder {
    private T target;
    View imgviewbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: after the first unbind it is null, so a second call
      // fails instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tabs = null;
      target.pager = null;
      target.tvTitle = null;
      imgviewbackView.setOnClickListener(null);
    }
  }
}
