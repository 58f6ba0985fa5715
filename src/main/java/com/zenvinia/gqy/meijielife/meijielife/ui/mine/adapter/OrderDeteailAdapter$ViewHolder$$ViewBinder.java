/*
 * Fills the five TextView fields of an OrderDeteailAdapter.ViewHolder from a view tree, and can
 * clear them again. bind looks up each id through the Finder, which fails with the given field
 * description when the view is missing. It then casts the view, assigns it to the holder, and
 * returns an InnerUnbinder tied to that holder. The unbinder nulls the same five fields on its
 * first call; any later call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OrderDeteailAdapter$ViewHolder$$ViewBinder<T extends OrderDeteailAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string only appears in the error raised when the id is not found in the
        // source.
        view = finder.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType'");
        target.tvClassType = finder.castView(view, R.id.tv_class_type, "field 'tvClassType'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.tv_urgent_count, "field 'tvUrgentCount'");
        target.tvUrgentCount = finder.castView(view, R.id.tv_urgent_count, "field 'tvUrgentCount'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_deteail, "field 'tvDeteail'");
        target.tvDeteail = finder.castView(view, R.id.tv_deteail, "field 'tvDeteail'");
        return unbinder;
    }

    /**
     * Protected so that a subclass can supply an unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }


    protected static class InnerUnbinder<T extends OrderDeteailAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is set to null after the first unbind, so this check makes a repeated
            // call throw instead of touching a null holder.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvClassType = null;
            target.tvCount = null;
            target.tvUrgentCount = null;
            target.tvMoney = null;
            target.tvDeteail = null;
        }
    }
}
