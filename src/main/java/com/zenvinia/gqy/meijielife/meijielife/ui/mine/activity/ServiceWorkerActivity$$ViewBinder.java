/*
 * Butter Knife binder for the worker list screen: bind finds the list view and the back image in
 * the given source, stores the list on the activity, and wires the back image to the activity's
 * onViewClicked. It returns an unbinder that keeps the back view. Calling unbind clears both
 * bindings and is allowed only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ServiceWorkerActivity$$ViewBinder<T extends ServiceWorkerActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the layout lacks this id, so the
    // layout and this binder must keep the same ids.
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ServiceWorkerActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listChart = null;
      backView.setOnClickListener(null);
    }
  }
}
