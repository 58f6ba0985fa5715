/*
 * Binds the ten view fields of a FangWiWeiXiuAdapter.ViewHolder to the views with matching ids
 * inside a source, and returns an unbinder that later clears the same fields. bind looks up each
 * id with findRequiredView, converts the result to the field's declared type with castView, and
 * assigns it to the holder. createUnbinder supplies the unbinder before any lookup runs, and
 * subclasses can override it. The unbinder keeps the holder only until its first unbind call, and
 * a second call throws.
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

public class FangWiWeiXiuAdapter$ViewHolder$$ViewBinder<T extends FangWiWeiXiuAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first and holds the target, so it is ready before any field is
        // assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string only labels the field in the exception that is raised when the id
        // is absent or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.llayoutItem, "field 'llayoutItem'");
        target.llayoutItem = finder.castView(view, R.id.llayoutItem, "field 'llayoutItem'");
        view = finder.findRequiredView(source, R.id.imghead, "field 'imghead'");
        target.imghead = finder.castView(view, R.id.imghead, "field 'imghead'");
        view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
        target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
        view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
        target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
        view = finder.findRequiredView(source, R.id.text_weixiu, "field 'text_weixiu'");
        target.text_weixiu = finder.castView(view, R.id.text_weixiu, "field 'text_weixiu'");
        view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
        target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
        view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
        target.tvBonus = finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view = finder.findRequiredView(source, R.id.ll_discount, "field 'llDiscount'");
        target.llDiscount = finder.castView(view, R.id.ll_discount, "field 'llDiscount'");
        return unbinder;
    }

    /**
     * Override point that lets a subclass return its own InnerUnbinder, for example one whose
     * unbind(T) clears extra state.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * The target field doubles as a one-shot flag: non-null means the bindings are live, and null
     * means they are cleared.
     */
    protected static class InnerUnbinder<T extends FangWiWeiXiuAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeated unbind fails loudly instead of nulling fields a second time.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Nulls exactly the ten fields that bind assigned, so the holder no longer references the
         * inflated views.
         */
        protected void unbind(T target) {
            target.llayoutItem = null;
            target.imghead = null;
            target.textDistance = null;
            target.textShopName = null;
            target.text_weixiu = null;
            target.tvContact = null;
            target.tvBonus = null;
            target.tvDescribe = null;
            target.tvOrder = null;
            target.llDiscount = null;
        }
    }
}
