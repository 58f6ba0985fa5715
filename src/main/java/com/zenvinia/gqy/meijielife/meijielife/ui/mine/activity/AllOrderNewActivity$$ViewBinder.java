/*
 * Connects an order-list activity to its layout. bind looks up the list view and the back image in
 * the given source and stores the list in the activity's field. It routes debounced clicks on the
 * image to the activity's onViewClicked. The returned unbinder keeps the image view so it can
 * detach that listener later.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class AllOrderNewActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.AllOrderNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    // The back image is held only by the unbinder, not by the activity, because clearing its click
    // listener needs the view again.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.AllOrderNewActivity> implements Unbinder {
    private T target;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listChart = null;

      imgbackView.setOnClickListener(null);
    }
  }
}
