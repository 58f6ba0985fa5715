/*
 * Connects OperationGetAwardActivity to its layout through ButterKnife. bind looks up the tab
 * strip, pager and title views and stores them in the activity's fields. It also attaches a click
 * listener to the back image and records that view on an InnerUnbinder. Later, unbind uses that
 * record to remove the listener and clear the fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

public class OperationGetAwardActivity$$ViewBinder<T extends OperationGetAwardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the back view can be recorded on it once
    // the listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // member in that error message. castView also reports a failed cast with the same text.
    view = finder.findRequiredView(source, R.id.tabs, "field 'slidingTabStrip'");
    target.slidingTabStrip = finder.castView(view, R.id.tabs, "field 'slidingTabStrip'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The view is kept on the unbinder because the activity has no field for it, and unbind needs
    // it to detach the listener.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because the activity's handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OperationGetAwardActivity> implements Unbinder {
    private T target;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once, and a second call fails here instead of touching the activity
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.slidingTabStrip = null;
      target.pager = null;
      target.tvTitle = null;

      // Removing the listener drops the anonymous callback, which holds the activity as target.
      imgbackView.setOnClickListener(null);
    }
  }
}
