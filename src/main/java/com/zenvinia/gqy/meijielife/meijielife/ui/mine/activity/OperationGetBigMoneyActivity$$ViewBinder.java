/*
 * Binds OperationGetBigMoneyActivity's list and title views to its fields. It also wires the back
 * image to the activity's onViewClicked. The back view is kept on an InnerUnbinder so that unbind
 * can detach the listener and null the fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OperationGetBigMoneyActivity$$ViewBinder<T extends OperationGetBigMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing, and the quoted text identifies the member in
    // that error.
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The activity has no field for the back image, so the view is stored here for unbind to use.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OperationGetBigMoneyActivity> implements Unbinder {
    private T target;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The guard allows only one unbind, because target is nulled right after the fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listChart = null;
      target.title = null;

      // Detaching the listener releases the callback that refers to the activity.
      imgbackView.setOnClickListener(null);
    }
  }
}
