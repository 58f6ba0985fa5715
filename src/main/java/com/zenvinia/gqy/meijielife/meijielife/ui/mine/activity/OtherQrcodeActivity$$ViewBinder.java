/*
 * Binds ivQrcode on an OtherQrcodeActivity and sends clicks on tv_close to its onViewClicked
 * method through a debouncing listener. The unbinder stores the close view so unbind can detach
 * that listener; unbind also nulls the image field and throws if it is called twice.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OtherQrcodeActivity$$ViewBinder<T extends OtherQrcodeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
        target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
        view = finder.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        // The close view is not a field on the target, so it is kept here for the unbind step.
        unbinder.tvCloseView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Because the listener debounces, rapid repeated taps call onViewClicked, and so
                // setResult and finish, only once.
                target.onViewClicked();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends OtherQrcodeActivity> implements Unbinder {
        private T target;

        View tvCloseView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is set to null after the first unbind, so this rejects a second call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.ivQrcode = null;

            // The listener captures the target, and clearing it stops the view from keeping the
            // activity reachable.
            tvCloseView.setOnClickListener(null);
        }
    }
}
