/*
 * Binds OrderProcessActivity's RecyclerView field and sends back-image clicks to its
 * onViewClicked. The back view is kept on an InnerUnbinder so that unbind can clear the field and
 * remove the listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OrderProcessActivity$$ViewBinder<T extends OrderProcessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if R.id.rv_trace is not in the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rv_trace, "field 'rvTrace'");
    target.rvTrace = finder.castView(view, R.id.rv_trace, "field 'rvTrace'");
    // This id differs from the R.id.imgback used by the other screens, so the layout must declare
    // imgviewback.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderProcessActivity> implements Unbinder {
    private T target;

    View imgviewbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvTrace = null;

      // Removing the listener frees the callback that holds the activity.
      imgviewbackView.setOnClickListener(null);
    }
  }
}
