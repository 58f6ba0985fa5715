/*
 * Fills the view fields of DrawBackAdapter.ViewHolder by id and clears them again. bind finds each
 * of the seven views in source through Finder, casts it to the field's type and assigns it, then
 * returns an InnerUnbinder that holds the target. Calling unbind on that object nulls every field
 * once, and a second call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class DrawBackAdapter$ViewHolder$$ViewBinder<T extends DrawBackAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.check, "field 'check'");
        target.check = finder.castView(view, R.id.check, "field 'check'");
        view = finder.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType'");
        target.tvClassType = finder.castView(view, R.id.tv_class_type, "field 'tvClassType'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.tv_urgent_count, "field 'tvUrgentCount'");
        target.tvUrgentCount = finder.castView(view, R.id.tv_urgent_count, "field 'tvUrgentCount'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.rl_check, "field 'rl_check'");
        target.rl_check=finder.castView(view, R.id.rl_check, "field 'rl_check'");
        view = finder.findRequiredView(source, R.id.rl_delete, "field 'rl_delete'");
        target.rl_delete=finder.castView(view, R.id.rl_delete, "field 'rl_delete'");
        return unbinder;
    }

    /**
     * Protected hook so that a subclass can return its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DrawBackAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after clearing, and that null is how a repeated unbind is
            // detected.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                target = null;
            }
        }

        /**
         * Sets back to null the same seven fields that bind assigned; an override should call this
         * so none of them stay referenced.
         */
        protected void unbind(T target) {
            target.check = null;
            target.tvClassType = null;
            target.tvCount = null;
            target.tvUrgentCount = null;
            target.tvMoney = null;
            target.rl_check=null;
            target.rl_delete=null;
        }
    }
}
