/*
 * Binds WorkerInfoActivity's views for ButterKnife: bind finds the list view by id and stores it
 * in the activity, and wires the back and add images to the activity's onViewClicked through
 * debouncing click listeners. The returned InnerUnbinder keeps both clickable views, so unbind can
 * later clear the list field and remove their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class WorkerInfoActivity$$ViewBinder<T extends WorkerInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // The activity has no field for this image, so the view is kept on the unbinder, which lets
    // unbind reach it and remove its listener.
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    unbinder.imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkerInfoActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View imgAddView;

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

      imgbackView.setOnClickListener(null);
      imgAddView.setOnClickListener(null);
    }
  }
}
