/*
 * Connects ChooseExpressActivity to its layout. bind looks up the required list view and stores it
 * in the activity's lvExpress field, then finds the back image and sends its clicks to
 * onViewClicked. The returned InnerUnbinder keeps the back view so that unbind can later remove
 * the listener and clear the field. Unbind works once per binding.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ChooseExpressActivity$$ViewBinder<T extends ChooseExpressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source layout, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.lv_express, "field 'lvExpress'");
    target.lvExpress = finder.castView(view, R.id.lv_express, "field 'lvExpress'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // Kept on the unbinder because unbind must clear this view's click listener later.
    unbinder.imgback = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseExpressActivity> implements Unbinder {
    private T target;

    View imgback;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of touching
      // a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvExpress = null;

      imgback.setOnClickListener(null);
    }
  }
}
