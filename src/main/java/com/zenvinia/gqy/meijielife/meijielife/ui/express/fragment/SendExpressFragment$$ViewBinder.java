/*
 * Binds the send-express fragment's views and click handling to a layout, and later releases them.
 * bind() looks up each view in the source by resource id, casts it and stores it in the matching
 * fragment field. Six of those views also get a debouncing click listener that forwards to the
 * fragment's onViewClicked, and each of those six is also stored in an InnerUnbinder. unbind()
 * uses the stored views to remove the listeners and sets every bound field back to null. The
 * returned unbinder accepts exactly one unbind() call; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Typed on the fragment so each lookup can assign straight into its package-visible fields without
 * reflection.
 */
public class SendExpressFragment$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment.SendExpressFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created before any lookup so that each clickable view can be recorded on it as soon as
        // it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup throws if the id is missing from the source, and the description
        // string names the field in that error. A layout without any one of these ids therefore
        // fails the whole bind.
        view = finder.findRequiredView(source, R.id.tv_collection_num, "field 'tvCollectionNum'");
        target.tvCollectionNum = finder.castView(view, R.id.tv_collection_num, "field 'tvCollectionNum'");
        view = finder.findRequiredView(source, R.id.rv_express, "field 'rvExpress'");
        target.rvExpress = finder.castView(view, R.id.rv_express, "field 'rvExpress'");
        view = finder.findRequiredView(source, R.id.ll_first, "field 'llFirst'");
        target.llFirst = finder.castView(view, R.id.ll_first, "field 'llFirst'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
        target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
        target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
        view = finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'");
        target.etWeight = finder.castView(view, R.id.et_weight, "field 'etWeight'");
        view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
        target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
        target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
        view = finder.findRequiredView(source, R.id.tv_send_info, "field 'tvSendInfo'");
        target.tvSendInfo = finder.castView(view, R.id.tv_send_info, "field 'tvSendInfo'");
        view = finder.findRequiredView(source, R.id.tv_send_address, "field 'tvSendAddress'");
        target.tvSendAddress = finder.castView(view, R.id.tv_send_address, "field 'tvSendAddress'");
        view = finder.findRequiredView(source, R.id.tv_get_info, "field 'tvGetInfo'");
        target.tvGetInfo = finder.castView(view, R.id.tv_get_info, "field 'tvGetInfo'");
        view = finder.findRequiredView(source, R.id.tv_get_address, "field 'tvGetAddress'");
        target.tvGetAddress = finder.castView(view, R.id.tv_get_address, "field 'tvGetAddress'");
        view = finder.findRequiredView(source, R.id.tv_send_all, "field 'tvSendAll'");
        target.tvSendAll = finder.castView(view, R.id.tv_send_all, "field 'tvSendAll'");
        view = finder.findRequiredView(source, R.id.tv_get_all, "field 'tvGetAll'");
        target.tvGetAll = finder.castView(view, R.id.tv_get_all, "field 'tvGetAll'");
        // The description names both the field and onViewClicked because this view feeds both, so
        // a lookup failure points at either use.
        view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onViewClicked'");
        target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
        // The view is kept on the unbinder so its listener can still be removed after the fragment
        // field has been set to null.
        unbinder.textCompleteView = view;
        // The debouncing listener can drop a click that arrives too soon after an earlier one, so
        // a fast double tap runs onViewClicked once. The fragment method tells the six views apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
        target.llCollection = finder.castView(view, R.id.ll_collection, "field 'llCollection'");
        unbinder.llCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_express, "field 'llExpress' and method 'onViewClicked'");
        target.llExpress = finder.castView(view, R.id.ll_express, "field 'llExpress'");
        unbinder.llExpressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
        unbinder.llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_address and ll_tel are bound as fields only. They get no click listener and are not
        // recorded on the unbinder.
        view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
        target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
        view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
        target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
        view = finder.findRequiredView(source, R.id.ll_send_info, "field 'llSendInfo' and method 'onViewClicked'");
        target.llSendInfo = finder.castView(view, R.id.ll_send_info, "field 'llSendInfo'");
        unbinder.llSendInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_get_info, "field 'llGetInfo' and method 'onViewClicked'");
        target.llGetInfo = finder.castView(view, R.id.ll_get_info, "field 'llGetInfo'");
        unbinder.llGetInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups are field-only; no further views get click listeners.
        view = finder.findRequiredView(source, R.id.ll_goods_type, "field 'llGoodsType'");
        target.llGoodsType = finder.castView(view, R.id.ll_goods_type, "field 'llGoodsType'");
        view = finder.findRequiredView(source, R.id.ll_weight, "field 'llWeight'");
        target.llWeight = finder.castView(view, R.id.ll_weight, "field 'llWeight'");
        view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
        target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
        view = finder.findRequiredView(source, R.id.et_type, "field 'etType'");
        target.etType = finder.castView(view, R.id.et_type, "field 'etType'");
        view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
        target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
        view = finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'");
        target.tvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
        // The caller keeps this unbinder and must call unbind() on it once the views go away.
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return its own InnerUnbinder subtype that clears
     * extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target fragment plus the six views that received click listeners. A null target
     * marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment.SendExpressFragment> implements Unbinder {
        private T target;

        View textCompleteView;

        View llCollectionView;

        View llExpressView;

        View llTimeView;

        View llSendInfoView;

        View llGetInfoView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The null check turns a second unbind() into an IllegalStateException instead of
            // clearing the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Setting target to null after clearing is what lets the check above detect a repeated
            // call.
            target = null;
        }

        /**
         * Clears all bound fields on the target. For the six clickable views, the listener is
         * removed through the view stored on this unbinder just before the matching field is
         * nulled.
         */
        protected void unbind(T target) {
            target.tvCollectionNum = null;
            target.rvExpress = null;
            target.llFirst = null;
            target.tvName = null;
            target.llayoutcomplete = null;
            target.etAddress = null;
            target.etTel = null;
            target.etWeight = null;
            target.etRemark = null;
            target.tvTime = null;
            target.rlayoutRoot = null;
            target.tvSendInfo = null;
            target.tvSendAddress = null;
            target.tvGetInfo = null;
            target.tvGetAddress = null;
            target.tvSendAll = null;
            target.tvGetAll = null;
            // The listener is removed so the view no longer holds a reference to the fragment
            // through the anonymous listener.
            textCompleteView.setOnClickListener(null);
            target.textComplete = null;
            llCollectionView.setOnClickListener(null);
            target.llCollection = null;
            llExpressView.setOnClickListener(null);
            target.llExpress = null;
            llTimeView.setOnClickListener(null);
            target.llTime = null;
            target.llAddress = null;
            target.llTel = null;
            llSendInfoView.setOnClickListener(null);
            target.llSendInfo = null;
            llGetInfoView.setOnClickListener(null);
            target.llGetInfo = null;
            target.llGoodsType = null;
            target.llWeight = null;
            target.llRemark = null;
            target.etType = null;
            target.tvChoose = null;
            target.tvServiceTime = null;
        }
    }
}
