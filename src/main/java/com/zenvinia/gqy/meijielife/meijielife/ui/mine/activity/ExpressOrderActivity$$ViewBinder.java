/*
 * Looks up each view the activity needs by its id in the given source, casts it to the field's
 * type and stores it on the target. It then returns an unbinder that later clears those same
 * fields. Binding and unbinding must cover the same nine fields, so a view added to one list must
 * be added to the other. The unbinder holds the target until it is cleared once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ExpressOrderActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ExpressOrderActivity> implements butterknife.internal.ViewBinder<T> {
  /**
   * Each required lookup fails with an error naming the field in its last argument when the id is
   * absent from the source, so one missing view in the layout stops the whole bind.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.unfinish_RadioButton1, "field 'unfinishRadioButton1'");
    target.unfinishRadioButton1 = finder.castView(view, R.id.unfinish_RadioButton1, "field 'unfinishRadioButton1'");
    view = finder.findRequiredView(source, R.id.finish_RadioButton2, "field 'finishRadioButton2'");
    target.finishRadioButton2 = finder.castView(view, R.id.finish_RadioButton2, "field 'finishRadioButton2'");
    view = finder.findRequiredView(source, R.id.cancel_RadioButton3, "field 'cancelRadioButton3'");
    target.cancelRadioButton3 = finder.castView(view, R.id.cancel_RadioButton3, "field 'cancelRadioButton3'");
    view = finder.findRequiredView(source, R.id.coupon_RadioGroup, "field 'couponRadioGroup'");
    target.couponRadioGroup = finder.castView(view, R.id.coupon_RadioGroup, "field 'couponRadioGroup'");
    view = finder.findRequiredView(source, R.id.MyOrder_ViewPager, "field 'MyOrderViewPager'");
    target.MyOrderViewPager = finder.castView(view, R.id.MyOrder_ViewPager, "field 'MyOrderViewPager'");
    view = finder.findRequiredView(source, R.id.activity_coupon, "field 'activityCoupon'");
    target.activityCoupon = finder.castView(view, R.id.activity_coupon, "field 'activityCoupon'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ExpressOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds the target already nulled and throws, so each bind can be released
     * exactly once. The fields are cleared before the reference is dropped.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.ivBack = null;
      target.rlTitle = null;
      target.unfinishRadioButton1 = null;
      target.finishRadioButton2 = null;
      target.cancelRadioButton3 = null;
      target.couponRadioGroup = null;
      target.MyOrderViewPager = null;
      target.activityCoupon = null;
    }
  }
}
