/*
 * Looks up each of the activity's nine bound views in the source object through the Finder, casts
 * it to the type of its field and stores it on the activity. The quoted field names label the
 * error the finder raises when a view is absent or of the wrong type. bind returns an unbinder
 * that later sets the same nine fields back to null; that unbinder works only once.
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

public class XiyiOrderActivity$$ViewBinder<T extends XiyiOrderActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup through the overridable createUnbinder, so a
        // subclass can supply its own InnerUnbinder that clears further fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws instead of returning null when the id is not in the source, so a
        // layout without one of these ids fails here rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView returns the type the assignment expects, so tvTitle receives a TextView; a view
        // of another type makes the cast fail with the field name in the message.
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
     * Returning a subclass of InnerUnbinder here is the only way to change what unbind clears.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Keeps the bound activity until unbind runs.
     */
    protected static class InnerUnbinder<T extends XiyiOrderActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call lands here and
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The fields are cleared while the reference is still held; dropping target comes
            // last.
            unbind(target);
            target = null;
        }

        /**
         * Must null exactly the fields bind assigns, so a view added to bind needs a matching line
         * here.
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
