/*
 * Binds the tabbed express screen. It stores the tab strip and pager on the activity and sends
 * back-button clicks to onViewClicked. The unbinder keeps only the back button, the one view with
 * a listener to remove, and nulls both fields when unbind runs, which is allowed once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.ExpressPagerSlidingTabStrip;

public class SendGetExpressActivity$$ViewBinder<T extends SendGetExpressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'slidingTabStrip'");
    // castView checks the view against the field's type and fails with a message naming
    // slidingTabStrip if they differ.
    target.slidingTabStrip = (ExpressPagerSlidingTabStrip) finder.castView(view, R.id.tabs, "field 'slidingTabStrip'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
    // imgback has no field on this activity, so only its click is bound.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SendGetExpressActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.slidingTabStrip = null;
      target.pager = null;

      backView.setOnClickListener(null);
    }
  }
}
