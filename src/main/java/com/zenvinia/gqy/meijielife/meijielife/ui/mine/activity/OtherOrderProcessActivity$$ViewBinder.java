/*
 * Binds rvTrace on an OtherOrderProcessActivity and routes clicks on imgviewback to its
 * onViewClicked method through a debouncing listener. The returned unbinder keeps that clicked
 * view so it can detach the listener later, and it clears the field; a second unbind throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OtherOrderProcessActivity$$ViewBinder<T extends OtherOrderProcessActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.rv_trace, "field 'rvTrace'");
        target.rvTrace = finder.castView(view, R.id.rv_trace, "field 'rvTrace'");
        view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
        // This view has no field on the target, so the unbinder stores it in order to remove the
        // listener in unbind.
        unbinder.imgviewbackView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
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

    protected static class InnerUnbinder<T extends OtherOrderProcessActivity> implements Unbinder {
        private T target;

        View imgviewbackView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.rvTrace = null;

            // Removing the listener breaks the reference from the view back to the target
            // activity.
            imgviewbackView.setOnClickListener(null);
        }
    }
}
