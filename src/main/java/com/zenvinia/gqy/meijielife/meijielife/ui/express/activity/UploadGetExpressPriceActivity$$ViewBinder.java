/*
 * Binds the price upload screen's views and click handlers into the activity, and returns an
 * unbinder that can undo the binding once. bind looks up each required view in source and writes
 * the four view fields on the target. It then attaches a debounced listener to each of the five
 * clickable views, and every listener forwards to the target's single onClick. The clickable views
 * are kept on the InnerUnbinder so that unbind can detach those listeners and null the target's
 * fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class UploadGetExpressPriceActivity$$ViewBinder<T extends UploadGetExpressPriceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as it is
        // wired.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field in that error; castView then converts the view to the declared field
        // type.
        view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
        target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
        view = finder.findRequiredView(source, R.id.tv_day_time, "field 'tvDayTime'");
        target.tvDayTime = finder.castView(view, R.id.tv_day_time, "field 'tvDayTime'");
        view = finder.findRequiredView(source, R.id.tv_night_time, "field 'tvNightTime'");
        target.tvNightTime = finder.castView(view, R.id.tv_night_time, "field 'tvNightTime'");
        view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
        target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
        // Click-only views get no field on the target, so the unbinder keeps them to clear their
        // listeners later.
        view = finder.findRequiredView(source, R.id.img_add, "method 'onClick'");
        unbinder.imgAddView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps; the activity's onClick tells the
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_time, "method 'onClick'");
        unbinder.llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
        unbinder.llSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
        unbinder.ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgback, "method 'onClick'");
        unbinder.imgbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * A protected factory lets a subclass supply its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends UploadGetExpressPriceActivity> implements Unbinder {
        private T target;

        View imgAddView;

        View llTimeView;

        View llSubmitView;

        View ivDeleteView;

        View imgbackView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding is one-shot, because target is nulled afterwards and a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears every field and listener that bind set, so that neither the views nor the
         * listeners keep holding the activity.
         */
        protected void unbind(T target) {
            target.listChart = null;
            target.tvDayTime = null;
            target.tvNightTime = null;
            target.llPrice = null;

            imgAddView.setOnClickListener(null);

            llTimeView.setOnClickListener(null);

            llSubmitView.setOnClickListener(null);

            ivDeleteView.setOnClickListener(null);

            imgbackView.setOnClickListener(null);

        }
    }
}
