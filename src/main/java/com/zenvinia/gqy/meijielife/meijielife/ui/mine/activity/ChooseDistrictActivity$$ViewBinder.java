/*
 * Wires the district-choice screen's views into its activity. bind looks up the grid and the
 * complete button as required views and casts them into the target's fields. It then routes clicks
 * on the complete button and on the back image to the target's single onViewClicked handler
 * through debouncing listeners. Both clickable views are also kept on the returned unbinder, whose
 * unbind drops those listeners and nulls the fields, and unbind may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ChooseDistrictActivity$$ViewBinder<T extends ChooseDistrictActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gv_district, "field 'gvDistrict'");
    target.gvDistrict = finder.castView(view, R.id.gv_district, "field 'gvDistrict'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onViewClicked'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    unbinder.textCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // The back image has no field on the activity, so this reference is the only way unbind can
    // reach it to clear its listener.
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can override it to return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChooseDistrictActivity> implements Unbinder {
    private T target;

    View textCompleteView;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gvDistrict = null;
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;

      imgbackView.setOnClickListener(null);
    }
  }
}
