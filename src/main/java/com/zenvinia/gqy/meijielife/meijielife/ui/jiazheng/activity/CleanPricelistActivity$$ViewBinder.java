/*
 * Binds the two views of a CleanPricelistActivity by resource id and clears them again on unbind.
 * bind looks up each view in the source, casts it into the activity's field and returns an
 * InnerUnbinder holding that activity. Calling unbind on that object nulls the same fields, and a
 * second call throws because the held target is already null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CleanPricelistActivity$$ViewBinder<T extends CleanPricelistActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent, so a layout lacking list_chart or imgback makes
   * bind fail instead of leaving a null field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CleanPricelistActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CleanPricelistActivity> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks these bindings as released, which is what the null check
      // above tests on a repeated call.
      target = null;
    }

    protected void unbind(T target) {
      target.listChart = null;
      target.imgback = null;
    }
  }
}
