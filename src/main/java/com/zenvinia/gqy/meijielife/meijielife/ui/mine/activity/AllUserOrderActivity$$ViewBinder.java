/*
 * Connects a four-tab order screen to its layout. bind looks up each of the ten views by id in the
 * given source, casts it to the field's type and stores it on the activity. It returns an unbinder
 * that later sets all ten fields back to null. No click listeners are attached here, so unbinding
 * only clears fields.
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

public class AllUserOrderActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.AllUserOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned at the end, and it holds the target until unbind
    // is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails the whole bind
    // instead of leaving a null field. The description string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.coupon_RadioGroup, "field 'couponRadioGroup'");
    target.couponRadioGroup = finder.castView(view, R.id.coupon_RadioGroup, "field 'couponRadioGroup'");
    view = finder.findRequiredView(source, R.id.MyOrder_ViewPager, "field 'MyOrderViewPager'");
    target.MyOrderViewPager = finder.castView(view, R.id.MyOrder_ViewPager, "field 'MyOrderViewPager'");
    view = finder.findRequiredView(source, R.id.activity_coupon, "field 'activityCoupon'");
    target.activityCoupon = finder.castView(view, R.id.activity_coupon, "field 'activityCoupon'");
    view = finder.findRequiredView(source, R.id.pulish_RadioButton1, "field 'pulishRadioButton1'");
    target.pulishRadioButton1 = finder.castView(view, R.id.pulish_RadioButton1, "field 'pulishRadioButton1'");
    view = finder.findRequiredView(source, R.id.evaluated_RadioButton2, "field 'evaluatedRadioButton2'");
    target.evaluatedRadioButton2 = finder.castView(view, R.id.evaluated_RadioButton2, "field 'evaluatedRadioButton2'");
    view = finder.findRequiredView(source, R.id.alreay_pulish_RadioButton3, "field 'alreayPulishRadioButton3'");
    target.alreayPulishRadioButton3 = finder.castView(view, R.id.alreay_pulish_RadioButton3, "field 'alreayPulishRadioButton3'");
    view = finder.findRequiredView(source, R.id.Invalid_RadioButton4, "field 'InvalidRadioButton4'");
    target.InvalidRadioButton4 = finder.castView(view, R.id.Invalid_RadioButton4, "field 'InvalidRadioButton4'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder with extra teardown.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.AllUserOrderActivity> implements Unbinder {
    /**
     * The activity being bound; it becomes null once unbind has run, which is the marker the
     * public unbind checks.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing the target after the first unbind makes a repeat call throw instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Nulls the same ten fields that bind set, dropping the activity's references to its views.
      target.tvTitle = null;
      target.ivBack = null;
      target.rlTitle = null;
      target.couponRadioGroup = null;
      target.MyOrderViewPager = null;
      target.activityCoupon = null;
      target.pulishRadioButton1 = null;
      target.evaluatedRadioButton2 = null;
      target.alreayPulishRadioButton3 = null;
      target.InvalidRadioButton4 = null;
    }
  }
}
