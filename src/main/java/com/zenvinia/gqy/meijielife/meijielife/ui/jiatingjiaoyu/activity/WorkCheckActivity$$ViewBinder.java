/*
 * Fills the view fields of WorkCheckActivity and clears them again. bind looks up each of twelve
 * required views by resource id through the Finder, casts it to the field's type and stores it in
 * the target. It then returns an InnerUnbinder that holds the target. Calling unbind nulls those
 * same twelve fields and drops the target reference, so the fields stay valid only between bind
 * and the first unbind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

public class WorkCheckActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.WorkCheckActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder comes from an overridable factory, so a subclass can return its own
        // InnerUnbinder subtype and still get these bindings.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup throws if the id is missing from source, and castView throws if the view has
        // another type. The quoted field description only labels that error, so a layout change
        // fails at bind time rather than later as a null field.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = (RoundImageView) finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = (MyListView) finder.castView(view, R.id.list_view, "field 'listView'");
        view = finder.findRequiredView(source, R.id.tv_otherstudent_homework, "field 'tvOtherstudentHomework'");
        target.tvOtherstudentHomework = (TextView) finder.castView(view, R.id.tv_otherstudent_homework, "field 'tvOtherstudentHomework'");
        view = finder.findRequiredView(source, R.id.iv_nodata, "field 'ivNodata'");
        target.ivNodata = (ImageView) finder.castView(view, R.id.iv_nodata, "field 'ivNodata'");
        view = finder.findRequiredView(source, R.id.tv_other_homework, "field 'tvOtherHomework'");
        target.tvOtherHomework = (TextView) finder.castView(view, R.id.tv_other_homework, "field 'tvOtherHomework'");
        view = finder.findRequiredView(source, R.id.ll_hasdata, "field 'llHasdata'");
        target.llHasdata = (LinearLayout) finder.castView(view, R.id.ll_hasdata, "field 'llHasdata'");
        view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage'");
        target.rlMessage = (RelativeLayout) finder.castView(view, R.id.rl_message, "field 'rlMessage'");
        view = finder.findRequiredView(source, R.id.like_btn, "field 'likeBtn'");
        target.likeBtn = (RelativeLayout) finder.castView(view, R.id.like_btn, "field 'likeBtn'");
        view = finder.findRequiredView(source, R.id.like_icon, "field 'likeIcon'");
        target.likeIcon = (ImageView) finder.castView(view, R.id.like_icon, "field 'likeIcon'");
        view = finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
        target.likeCount = (TextView) finder.castView(view, R.id.like_count, "field 'likeCount'");
        view = finder.findRequiredView(source, R.id.message_count, "field 'messageCount'");
        target.messageCount = (TextView) finder.castView(view, R.id.message_count, "field 'messageCount'");
        return unbinder;
    }

    /**
     * Protected so subclasses can override how the unbinder is built; the default wraps the target
     * directly.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound target until unbind, so it is the one owner able to clear the target's view
     * fields.
     */
    protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.WorkCheckActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws instead of silently doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference releases the activity and arms the guard above for any repeat
            // call.
            target = null;
        }

        /**
         * Overridable hook that receives the target before it is dropped; it must clear the same
         * fields that bind set.
         */
        protected void unbind(T target) {
            target.ivHead = null;
            target.tvName = null;
            target.listView = null;
            target.tvOtherstudentHomework = null;
            target.ivNodata = null;
            target.tvOtherHomework = null;
            target.llHasdata = null;
            target.rlMessage = null;
            target.likeBtn = null;
            target.likeIcon = null;
            target.likeCount = null;
            target.messageCount = null;
        }
    }
}
