/*
 * Binds the ten view fields of a PunchingAdapter.ViewHolder to the views with matching ids inside
 * a source, and returns an unbinder that later clears them. bind looks up each id with
 * findRequiredView, casts it to the field's type with castView, and assigns it. This differs from
 * the other list's binder in using textProviderRepair instead of text_weixiu, and in the order of
 * the lookups. createUnbinder can be overridden to supply a different unbinder. The unbinder works
 * once: its first unbind clears the fields and drops the holder, and a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PunchingAdapter$ViewHolder$$ViewBinder<T extends PunchingAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before the lookups so it already holds the target.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted label only names the field in the exception raised when the id is missing or
        // the view's type does not match.
        view = finder.findRequiredView(source, R.id.llayoutItem, "field 'llayoutItem'");
        target.llayoutItem = finder.castView(view, R.id.llayoutItem, "field 'llayoutItem'");
        view = finder.findRequiredView(source, R.id.imghead, "field 'imghead'");
        target.imghead = finder.castView(view, R.id.imghead, "field 'imghead'");
        view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
        target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
        view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
        target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
        view = finder.findRequiredView(source, R.id.textProviderRepair, "field 'textProviderRepair'");
        target.textProviderRepair = finder.castView(view, R.id.textProviderRepair, "field 'textProviderRepair'");
        view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
        target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view = finder.findRequiredView(source, R.id.ll_discount, "field 'llDiscount'");
        target.llDiscount = finder.castView(view, R.id.ll_discount, "field 'llDiscount'");
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
        view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
        target.tvBonus = finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
        return unbinder;
    }

    /**
     * Subclasses can return their own InnerUnbinder here.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * The target reference stays non-null only while the bindings are live.
     */
    protected static class InnerUnbinder<T extends PunchingAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Calling unbind twice throws instead of repeating the clearing.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Clears the same ten fields bind assigned, releasing the row's views.
         */
        protected void unbind(T target) {
            target.llayoutItem = null;
            target.imghead = null;
            target.textDistance = null;
            target.textShopName = null;
            target.textProviderRepair = null;
            target.tvContact = null;
            target.tvOrder = null;
            target.llDiscount = null;
            target.tvDescribe = null;
            target.tvBonus = null;
        }
    }
}
