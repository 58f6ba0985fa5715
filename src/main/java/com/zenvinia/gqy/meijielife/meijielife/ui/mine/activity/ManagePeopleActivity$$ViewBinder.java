/*
 * Binds ManagePeopleActivity's list field and routes clicks on the back and add views to its
 * single onViewClicked method, which tells them apart by id. bind keeps both clickable views on
 * the InnerUnbinder so unbind can detach their listeners. The unbinder works only once, because it
 * drops its target after the first call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ManagePeopleActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ManagePeopleActivity> implements ViewBinder<T> {
  /** INTERNAL. */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ManagePeopleActivity> implements Unbinder {
    private T target;

    /**
     * Saved only so unbind can remove listeners. No target field is bound to these views.
     */
    View imgbackView;

    View imgAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is set to null after the first unbind, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listChart = null;
      imgbackView.setOnClickListener(null);
      imgAddView.setOnClickListener(null);
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null if the id is missing, and the description
    // appears in that error.
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    // Only a click method is bound here, so the view is kept on the unbinder and not set on the
    // target.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Routed to the same onViewClicked as imgback, which switches on the view id.
    view = finder.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    unbinder.imgAddView = view;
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
}
