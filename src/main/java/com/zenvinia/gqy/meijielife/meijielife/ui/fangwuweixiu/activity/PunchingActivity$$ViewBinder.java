/*
 * Binds PunchingActivity's views. bind finds each required view in the source and casts three of
 * them into the activity's fields. It attaches debounced click listeners to the back and share
 * views, and both listeners forward to onViewClicked. The returned InnerUnbinder keeps those two
 * views so that unbind can null the fields and remove the listeners. It may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

public class PunchingActivity$$ViewBinder<T extends PunchingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'slidingTabStrip'");
    target.slidingTabStrip = finder.castView(view, R.id.tabs, "field 'slidingTabStrip'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // The view is kept here so unbind can clear its listener, because the activity has no field
    // for it.
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PunchingActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View shareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind fails instead of
      // repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.slidingTabStrip = null;
      target.pager = null;
      target.tvTitle = null;

      // Removing the listeners drops the anonymous classes' references to the target.
      imgbackView.setOnClickListener(null);
      shareView.setOnClickListener(null);
    }
  }
}
