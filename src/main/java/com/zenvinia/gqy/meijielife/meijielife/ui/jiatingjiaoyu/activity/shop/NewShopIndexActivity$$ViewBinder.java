/*
 * ButterKnife binder that fills the activity's nine view fields from the layout and clears them
 * again on unbind. bind() looks up each id with findRequiredView, casts the view to the field's
 * type and assigns it, then returns an InnerUnbinder that holds the target. Calling unbind() on
 * that object sets every bound field back to null; calling it a second time throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class NewShopIndexActivity$$ViewBinder<T extends NewShopIndexActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, but it is returned only after every required
        // view has been found and assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted description names the field and is used in the error raised when the id is
        // absent from the layout, so bind fails at the first missing view.
        view = finder.findRequiredView(source, R.id.action_back, "field 'actionBack'");
        target.actionBack = finder.castView(view, R.id.action_back, "field 'actionBack'");
        view = finder.findRequiredView(source, R.id.vf_noticeinfo, "field 'vfNoticeinfo'");
        target.vfNoticeinfo = finder.castView(view, R.id.vf_noticeinfo, "field 'vfNoticeinfo'");
        view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
        target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.ll_notice, "field 'llNotice'");
        target.llNotice = finder.castView(view, R.id.ll_notice, "field 'llNotice'");
        view = finder.findRequiredView(source, R.id.ll_noticenew, "field 'llNoticenew'");
        target.llNoticenew = finder.castView(view, R.id.ll_noticenew, "field 'llNoticenew'");
        view = finder.findRequiredView(source, R.id.ll_fabu_notice, "field 'llFabuNotice'");
        target.llFabuNotice = finder.castView(view, R.id.ll_fabu_notice, "field 'llFabuNotice'");
        view = finder.findRequiredView(source, R.id.ll_check_homework, "field 'llCheckHomework'");
        target.llCheckHomework = finder.castView(view, R.id.ll_check_homework, "field 'llCheckHomework'");
        view = finder.findRequiredView(source, R.id.ll_assignment, "field 'llAssignment'");
        target.llAssignment = finder.castView(view, R.id.ll_assignment, "field 'llAssignment'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can supply its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target only until unbind(), so the activity is not kept reachable through this
     * object afterwards.
     */
    protected static class InnerUnbinder<T extends NewShopIndexActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind() already ran, so a second call throws instead of
            // silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropped only after the fields are cleared, which is what makes the guard above
            // detect a repeated call.
            target = null;
        }

        /**
         * Must null exactly the fields assigned in bind(); a field added there and not cleared
         * here keeps its view after unbind.
         */
        protected void unbind(T target) {
            target.actionBack = null;
            target.vfNoticeinfo = null;
            target.tvNodata = null;
            target.tvNum = null;
            target.llNotice = null;
            target.llNoticenew = null;
            target.llFabuNotice = null;
            target.llCheckHomework = null;
            target.llAssignment = null;
        }
    }
}
