/*
 * Connects the activity's annotated view fields to the views in its layout and routes taps on four
 * of those views into the activity's onClick. bind looks up each view id in source, casts it to
 * the field's type and stores it on the target. It also returns an InnerUnbinder that keeps the
 * four clickable views. A later unbind detaches their listeners and nulls every field bind set, so
 * bind must run after the layout is inflated and unbind at most once afterwards.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Typed on the activity class, so the same binder also serves any subclass of
 * XiyiUserBUChongActivity.
 */
public class XiyiUserBUChongActivity$$ViewBinder<T extends XiyiUserBUChongActivity> implements ViewBinder<T>
{

    /**
     * Each findRequiredView fails at once if the id is absent from source, so a layout that lacks
     * any of these ids stops binding rather than leaving a null field. The description string is
     * used only in that failure message.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source)
    {
        // The unbinder is created before any lookup so that each clickable view can be recorded in
        // it while it is being bound.
        XiyiUserBUChongActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
        target.imgback = (ImageView) finder.castView(view, R.id.imgback, "field 'imgback'");
        // Kept so that unbind can clear this listener later, even after target.imgback has been
        // set to null.
        unbinder.imgbackView = view;
        // All four listeners forward to the same target.onClick, which tells the views apart by
        // view id. The debouncing listener drops extra taps that arrive before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // Views that need no click handling are only looked up and cast, so the unbinder holds no
        // reference to them.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
        target.rlayoutHead = (RelativeLayout) finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
        view = (View) finder.findRequiredView(source, R.id.edit_store_name, "field 'editStoreName'");
        target.editStoreName = (EditText) finder.castView(view, R.id.edit_store_name, "field 'editStoreName'");
        view = (View) finder.findRequiredView(source, R.id.id_recyclerview, "field 'idRecyclerview'");
        target.idRecyclerview = (RecyclerView) finder.castView(view, R.id.id_recyclerview, "field 'idRecyclerview'");
        view = (View) finder.findRequiredView(source, R.id.ll_recycle, "field 'llRecycle'");
        target.llRecycle = (LinearLayout) finder.castView(view, R.id.ll_recycle, "field 'llRecycle'");
        view = (View) finder.findRequiredView(source, R.id.tv_chajia_money, "field 'tvChajiaMoney'");
        target.tvChajiaMoney = (TextView) finder.castView(view, R.id.tv_chajia_money, "field 'tvChajiaMoney'");
        view = (View) finder.findRequiredView(source, R.id.ll_chajia, "field 'llChajia'");
        target.llChajia = (LinearLayout) finder.castView(view, R.id.ll_chajia, "field 'llChajia'");
        view = (View) finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
        target.textComplete = (TextView) finder.castView(view, R.id.textComplete, "field 'textComplete'");
        view = (View) finder.findRequiredView(source, R.id.tv_tishi_user, "field 'tvTishiUser'");
        target.tvTishiUser = (TextView) finder.castView(view, R.id.tv_tishi_user, "field 'tvTishiUser'");
        view = (View) finder.findRequiredView(source, R.id.ll_tishi_user, "field 'llTishiUser'");
        target.llTishiUser = (LinearLayout) finder.castView(view, R.id.ll_tishi_user, "field 'llTishiUser'");
        view = (View) finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete' and method 'onClick'");
        target.llayoutcomplete = (LinearLayout) finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
        unbinder.llayoutcompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_contact_mj, "field 'tvContactMj' and method 'onClick'");
        target.tvContactMj = (TextView) finder.castView(view, R.id.tv_contact_mj, "field 'tvContactMj'");
        unbinder.tvContactMjView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_drawback, "field 'tvDrawback' and method 'onClick'");
        target.tvDrawback = (TextView) finder.castView(view, R.id.tv_drawback, "field 'tvDrawback'");
        unbinder.tvDrawbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_bottom_t, "field 'llBottomT'");
        target.llBottomT = (LinearLayout) finder.castView(view, R.id.ll_bottom_t, "field 'llBottomT'");
        view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = (RelativeLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
        // Callers keep this Unbinder and call unbind once the views are no longer used.
        return unbinder;
    }

    /**
     * Protected and separate from bind so that a subclass binder can return its own InnerUnbinder
     * subtype.
     */
    protected XiyiUserBUChongActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target)
    {
        return new XiyiUserBUChongActivity$$ViewBinder.InnerUnbinder<T>(target);
    }

    /**
     * Holds the clickable views so their listeners can be cleared on unbind.
     */
    protected static class InnerUnbinder<T extends XiyiUserBUChongActivity> implements Unbinder
    {
        /**
         * Set to null after the first unbind, so its null value marks that the bindings are
         * already cleared.
         */
        private T target;
        /**
         * These four views are the clickable ones, stored by bind so that their listeners can be
         * removed.
         */
        View imgbackView;
        View llayoutcompleteView;
        View tvContactMjView;
        View tvDrawbackView;
        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        /**
         * Final so that the one-shot check cannot be skipped. A second call throws
         * IllegalStateException instead of running the clearing twice.
         */
        @Override
        public final void unbind()
        {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared only after unbind(target) returns, so if the clearing throws partway, the
            // guard has not yet been set.
            target = null;
        }

        /**
         * Subclasses can extend this to clear their own fields. The order mirrors bind: each
         * listener is detached before its field is nulled.
         */
        protected void unbind(T target)
        {
            imgbackView.setOnClickListener(null);
            target.imgback = null;
            target.title = null;
            target.rlayoutHead = null;
            target.editStoreName = null;
            target.idRecyclerview = null;
            target.llRecycle = null;
            target.tvChajiaMoney = null;
            target.llChajia = null;
            target.textComplete = null;
            target.tvTishiUser = null;
            target.llTishiUser = null;
            llayoutcompleteView.setOnClickListener(null);
            target.llayoutcomplete = null;
            tvContactMjView.setOnClickListener(null);
            target.tvContactMj = null;
            tvDrawbackView.setOnClickListener(null);
            target.tvDrawback = null;
            target.llBottomT = null;
            target.llContent = null;
        }
    }
}
