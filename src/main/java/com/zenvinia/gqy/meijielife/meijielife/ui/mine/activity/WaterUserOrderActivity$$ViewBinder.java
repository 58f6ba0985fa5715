/*
 * Binds the activity's view fields to views found by id in its layout, and clears them again
 * later. bind looks up each of nine required views, casts it to the field's type, assigns it, and
 * returns an unbinder that holds the activity. Calling unbind on that object nulls the same nine
 * fields and leaves the unbinder unusable.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class WaterUserOrderActivity$$ViewBinder<T extends WaterUserOrderActivity> implements ViewBinder<T> {
  /**
   * The description string passed with each id is what the finder reports when a required view is
   * missing or has the wrong type, so a layout mismatch fails at bind time instead of leaving a
   * null field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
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
   * Protected factory, so a subclass binder can supply an unbinder that also clears its own extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WaterUserOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This is single-use: the first call clears the fields and drops the target, and any later
     * call finds null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must list the same fields that bind assigns, because the activity keeps referencing
     * those views until they are nulled here.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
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
