/*
 * Binds the wash screen's tab strip, pager and title fields and sends clicks on the back and share
 * images to its onViewClicked. Each lookup fails when the id is absent from the source. The two
 * clickable views are kept on the unbinder so unbind can detach their listeners after nulling the
 * three fields. A repeated unbind throws.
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
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

public class ElectricalWashActivity$$ViewBinder<T extends ElectricalWashActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ElectricalWashActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'slidingTabStrip'");
    target.slidingTabStrip = finder.castView(view, R.id.tabs, "field 'slidingTabStrip'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked once; the clicked view is passed on so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ElectricalWashActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private T target;

    View imgbackView;

    View shareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.slidingTabStrip = null;
      target.pager = null;
      target.tvTitle = null;
      // These two views have no fields on the activity, so their listeners are removed instead.
      // The listeners refer to the activity, and detaching them drops those references.
      imgbackView.setOnClickListener(null);
      shareView.setOnClickListener(null);
    }
  }
}
