/*
 * Binds the weight and price TextViews of an ExpressGetPriceAdapter row holder, following the same
 * pattern as the collection-point binder. bind does a required lookup and cast for each id and
 * returns an Unbinder that wraps the holder. unbind nulls both fields and throws
 * IllegalStateException if called a second time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ExpressGetPriceAdapter$ViewHolder$$ViewBinder<T extends ExpressGetPriceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the returned unbinder wraps the same holder that the lookups below fill.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tv_weight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExpressGetPriceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated call is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the two fields that bind assigns.
     */
    protected void unbind(T target) {
      target.tvWeight = null;
      target.tvPrice = null;
    }
  }
}
