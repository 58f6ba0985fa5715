/*
 * Connects CleanOrderActivity's view fields to its layout through ButterKnife and later clears
 * them. bind looks up each of the ten ids in the source, casts the view to the field's type and
 * stores it on the target. The InnerUnbinder it returns later sets the same ten fields back to
 * null. bind must run after the layout is set, because any id missing from the source makes the
 * required lookup throw instead of leaving a null field.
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

public class CleanOrderActivity$$ViewBinder<T extends CleanOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and only holds the target; it is the object the
    // caller keeps to undo the binding.
    CleanOrderActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted description is used only in the exception message when the id is absent or the
    // view has the wrong type for the field.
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
   * An overridable hook, so a subclass binder can return its own InnerUnbinder that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind is called; nulling that reference is what marks the bindings as
   * cleared.
   */
  protected static class InnerUnbinder<T extends CleanOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws rather than passing silently, because the first call already
      // dropped the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the fields bound above are cleared; bind attached no listeners here, so nothing else
     * needs undoing.
     */
    protected void unbind(T target) {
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
