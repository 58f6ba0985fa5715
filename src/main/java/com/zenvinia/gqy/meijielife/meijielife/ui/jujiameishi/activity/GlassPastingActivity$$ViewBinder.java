/*
 * Looks up each view the activity needs by resource id, casts it into the matching activity field,
 * and routes clicks on two more views to the activity's onViewClicked. bind returns an
 * InnerUnbinder that keeps those two clickable views. Its unbind later removes their listeners and
 * nulls the activity's view fields. unbind works once; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class GlassPastingActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.GlassPastingActivity> implements ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which fails for a missing id instead of returning
     * null. The quoted description names the field or method in that failure message.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewbaomu'");
        target.springviewbaomu = (SpringView) finder.castView(view, R.id.springview_baomu, "field 'springviewbaomu'");
        view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvjiazhengbaomu'");
        target.lvjiazhengbaomu = (ListView) finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvjiazhengbaomu'");
        view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivbottompic'");
        target.ivbottompic = (ImageView) finder.castView(view, R.id.iv_bottom_pic, "field 'ivbottompic'");
        view = finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
        target.iv_tieshi = (ImageView) finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The activity has no field for the two clickable views, so the unbinder keeps them.
        // unbind needs them to detach the listeners.
        view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
        innerUnbinder.imgbackView = view;
        // The debouncing listener lets only one of several rapid taps reach onViewClicked, so a
        // double tap does not finish the activity or open the share dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        innerUnbinder.ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return innerUnbinder;
    }

    /**
     * Kept as a separate overridable step so a binder subclass can return its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.GlassPastingActivity> implements Unbinder {
        private T target;

        View imgbackView;

        View ivShareView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * The target is cleared after unbinding, and that null is what makes a repeated call
         * throw.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Releases the activity's references to its views and the listeners that capture the
         * activity.
         */
        protected void unbind(T target) {
            target.springviewbaomu = null;
            target.lvjiazhengbaomu = null;
            target.ivbottompic = null;
            target.iv_tieshi = null;
            target.tvTitle = null;
            imgbackView.setOnClickListener(null);
            ivShareView.setOnClickListener(null);
        }
    }
}
