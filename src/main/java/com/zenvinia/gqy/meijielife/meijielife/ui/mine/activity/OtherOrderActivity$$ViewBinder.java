/*
 * Binds ten views of an OtherOrderActivity to its fields and clears them again. bind looks up each
 * id through the Finder, casts the view to the field's type, assigns it, and then returns an
 * InnerUnbinder that holds the target. Calling unbind on that object nulls the same ten fields and
 * drops the target, so a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OtherOrderActivity$$ViewBinder<T extends OtherOrderActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup; if a required view is missing, the Finder
        // throws and this unbinder is never returned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The last argument names the field in the error raised when the id is absent from the
        // layout or the cast to the field's type fails.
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
     * Subclass binders can override this to supply an InnerUnbinder subclass that also clears
     * their own fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends OtherOrderActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a repeated call is reported instead of
            // being silently ignored.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing the reference both lets the activity be collected and arms the guard above.
            target = null;
        }

        /**
         * Must null exactly the fields assigned in bind; a field added there but not here would
         * keep its view alive after unbinding.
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
