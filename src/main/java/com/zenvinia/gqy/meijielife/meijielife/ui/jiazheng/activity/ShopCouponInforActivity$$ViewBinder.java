/*
 * Binds ShopCouponInforActivity's coupon list and SpringView fields to views found by id in
 * source, and sends debounced clicks on the back image to the activity's onClick. The returned
 * InnerUnbinder holds the target and the back view. Its unbind nulls both fields, removes the
 * click listener, then clears target so that any later unbind throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class ShopCouponInforActivity$$ViewBinder<T extends ShopCouponInforActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_coupon, "field 'rvCoupon'");
    target.rvCoupon = finder.castView(view, R.id.rv_coupon, "field 'rvCoupon'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springview'");
    target.springview = finder.castView(view, R.id.springview, "field 'springview'");
    // Kept in the unbinder rather than on the activity, since the activity has no field for it but
    // unbind must detach its listener.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onClick'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShopCouponInforActivity> implements Unbinder {
    private T target;
    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so unbind must be called at most once
      // per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvCoupon = null;
      target.springview = null;
      imgbackView.setOnClickListener(null);
    }
  }
}
