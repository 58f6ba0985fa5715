/*
 * Generated ButterKnife binder that looks up four views in the inflated coupon layout by resource
 * id, casts them, and assigns them to the fragment's package-visible fields. The returned unbinder
 * holds the fragment until unbind, which clears those same fields so the views can be released.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class UnusedCouponFragment$$ViewBinder<T extends UnusedCouponFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so a subclass overriding createUnbinder can swap
    // in its own unbind logic.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each view is required, so a layout without one of these ids fails the bind at once; the
    // string only names the field in that error.
    view = finder.findRequiredView(source, R.id.rv_myOrder, "field 'rvMyOrder'");
    target.rvMyOrder = finder.castView(view, R.id.rv_myOrder, "field 'rvMyOrder'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.ll_hasdata, "field 'llHasdata'");
    target.llHasdata = finder.castView(view, R.id.ll_hasdata, "field 'llHasdata'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springview'");
    target.springview = finder.castView(view, R.id.springview, "field 'springview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends UnusedCouponFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind call throws instead of
      // silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields set in bind, so the views can be garbage collected once the
     * fragment lets them go.
     */
    protected void unbind(T target) {
      target.rvMyOrder = null;
      target.llNodata = null;
      target.llHasdata = null;
      target.springview = null;
    }
  }
}
