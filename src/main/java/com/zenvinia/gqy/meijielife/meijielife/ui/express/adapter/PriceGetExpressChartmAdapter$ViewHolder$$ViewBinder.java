/*
 * Lets ButterKnife fill and clear the two TextView fields of the price chart adapter's row holder.
 * bind looks up each id in the source, casts the view into the matching holder field and returns
 * an unbinder that keeps the holder. unbind nulls both fields and drops the holder, so calling it
 * a second time throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PriceGetExpressChartmAdapter$ViewHolder$$ViewBinder<T extends PriceGetExpressChartmAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup is required: if the layout has no view with this id, binding fails with an error
    // that names the quoted field, instead of leaving tvWeight null.
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tv_weight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    return unbinder;
  }

  /**
   * The returned unbinder keeps a reference to the holder until unbind runs, so the holder's views
   * stay reachable until then.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PriceGetExpressChartmAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared after the first unbind, which makes this check turn any repeated call
      // into an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvWeight = null;
      target.tvPrice = null;
    }
  }
}
