/*
 * Attaches the coupon screen's views to the fields of a MyCouponActivity and wires the back
 * arrow's click to its onClick method. bind looks up each view by id in source through the Finder
 * and casts it to the field's type, then returns an InnerUnbinder that later clears the same
 * fields. The unbinder keeps its own reference to the back arrow so it can detach the click
 * listener, and it may be used only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class MyCouponActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyCouponActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails the whole bind when the id is absent from source, so after bind
    // returns no bound field is null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The back view is kept on the unbinder so unbind can remove its listener without depending on
    // the target's field.
    unbinder.ivBackView = view;
    // The debouncing listener filters rapid repeated clicks, so a burst of taps on the back arrow
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.pulish_RadioButton1, "field 'pulishRadioButton1'");
    target.pulishRadioButton1 = finder.castView(view, R.id.pulish_RadioButton1, "field 'pulishRadioButton1'");
    view = finder.findRequiredView(source, R.id.alreay_pulish_RadioButton2, "field 'alreayPulishRadioButton2'");
    target.alreayPulishRadioButton2 = finder.castView(view, R.id.alreay_pulish_RadioButton2, "field 'alreayPulishRadioButton2'");
    view = finder.findRequiredView(source, R.id.Invalid_RadioButton3, "field 'InvalidRadioButton3'");
    target.InvalidRadioButton3 = finder.castView(view, R.id.Invalid_RadioButton3, "field 'InvalidRadioButton3'");
    view = finder.findRequiredView(source, R.id.coupon_RadioGroup, "field 'couponRadioGroup'");
    target.couponRadioGroup = finder.castView(view, R.id.coupon_RadioGroup, "field 'couponRadioGroup'");
    view = finder.findRequiredView(source, R.id.MyOrder_ViewPager, "field 'MyOrderViewPager'");
    target.MyOrderViewPager = finder.castView(view, R.id.MyOrder_ViewPager, "field 'MyOrderViewPager'");
    view = finder.findRequiredView(source, R.id.activity_coupon, "field 'activityCoupon'");
    target.activityCoupon = finder.castView(view, R.id.activity_coupon, "field 'activityCoupon'");
    return unbinder;
  }

  /**
   * Kept as a protected hook so a subclass of this binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyCouponActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails loudly here instead of setting already-null fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target releases the unbinder's reference to the activity.
      target = null;
    }

    /**
     * Clears every field that bind set; the back view's listener is removed through the saved
     * reference, so it works even though ivBack is nulled on the next line.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.rlTitle = null;
      target.pulishRadioButton1 = null;
      target.alreayPulishRadioButton2 = null;
      target.InvalidRadioButton3 = null;
      target.couponRadioGroup = null;
      target.MyOrderViewPager = null;
      target.activityCoupon = null;
    }
  }
}
