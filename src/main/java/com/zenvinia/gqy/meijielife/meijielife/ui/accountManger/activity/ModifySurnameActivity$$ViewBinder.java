/*
 * Binds the surname screen's view fields and click handlers from its inflated layout, and returns
 * an unbinder that later clears them. bind looks up each required view by id, casts it into the
 * matching field of the target, and gives the back and confirm views a debouncing listener that
 * forwards to target.onClick. Those two views are kept in the unbinder so their listeners can be
 * detached. unbind works once; the target reference is nulled after the first call, so a second
 * call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ModifySurnameActivity$$ViewBinder<T extends ModifySurnameActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.back_change_nickname, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back_change_nickname, "field 'back'");
        // Kept so unbind can remove this listener later; the local view variable is reused for the
        // next lookup, so this field is the only remaining handle.
        unbinder.view2131887225 = view;
        // Both clickable views forward to the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
        target.tvEnsure = finder.castView(view, R.id.tv_ensure, "field 'tvEnsure'");
        unbinder.view2131886586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.et_nikename, "field 'etNikename'");
        target.etNikename = finder.castView(view, R.id.et_nikename, "field 'etNikename'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ModifySurnameActivity> implements Unbinder {
        private T target;

        View view2131887225;

        View view2131886586;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears bindings through the overridable unbind(T) first, then drops the target, which
         * marks this unbinder as spent.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the stored views rather than the target fields, since
         * those fields are being nulled here.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            view2131887225.setOnClickListener(null);
            target.back = null;
            view2131886586.setOnClickListener(null);
            target.tvEnsure = null;
            target.rlTitle = null;
            target.etNikename = null;
        }
    }
}
