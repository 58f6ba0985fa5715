/*
 * Binds CancelOrderActivity's views to its fields and its back button to onViewClicked, and
 * returns an unbinder that later clears those fields and the click listener. bind must run after
 * the activity's layout is set, because each view is looked up in source by its id.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class CancelOrderActivity$$ViewBinder<T extends CancelOrderActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws with the field description if the id is absent from the layout,
        // so a missing view stops binding instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.rv_my_reservation_order, "field 'rvMyReservationOrder'");
        target.rvMyReservationOrder = finder.castView(view, R.id.rv_my_reservation_order, "field 'rvMyReservationOrder'");
        view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
        target.springView = finder.castView(view, R.id.springview, "field 'springView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder'");
        target.tvAddOrder = finder.castView(view, R.id.tv_add_order, "field 'tvAddOrder'");
        // The back view is kept on the unbinder because it has no field on the target, and unbind
        // needs it to detach the listener.
        view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
        unbinder.backView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderActivity> implements Unbinder {
        private T target;

        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target marks this unbinder as used, so a second unbind call throws instead
            // of touching the activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.rvMyReservationOrder = null;
            target.springView = null;
            target.tvTitle = null;
            target.tvAddOrder = null;
            backView.setOnClickListener(null);

        }
    }
}
