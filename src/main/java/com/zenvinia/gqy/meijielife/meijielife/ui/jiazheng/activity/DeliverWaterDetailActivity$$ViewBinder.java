/*
 * Connects each view field of DeliverWaterDetailActivity to its view in the layout, and sends
 * clicks on four views to the activity's onViewClicked. bind looks up each id in source through
 * the Finder, casts the view to the field's type and assigns it. bind returns an InnerUnbinder
 * that keeps the four clickable views. Its unbind later removes their listeners and clears every
 * field. bind must run before unbind, and unbind works only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;

public class DeliverWaterDetailActivity$$ViewBinder<T extends DeliverWaterDetailActivity>
        implements ViewBinder<T> {

    /**
     * Each findRequiredView call fails if the id is not in source. The description string names
     * the field or method that needed it, so the error message points at that binding.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored on it as soon as
        // it is bound. createUnbinder is protected so that a subclass can supply a subclass of
        // InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
        target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
        // Only the view is kept, not the listener. That is enough for unbind to remove the
        // listener with setOnClickListener(null).
        unbinder.imgbackView = view;
        // In ButterKnife, DebouncingOnClickListener uses one static enabled flag that is
        // re-enabled by a post to the main thread. A second click on any debounced view before
        // that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same target method, and it tells them apart by the
                // clicked view's id. target is final here so that the anonymous listener can
                // capture it.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
        target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
        view = finder.findRequiredView(source, R.id.rl_open, "field 'rl_open'");
        target.rl_open = finder.castView(view, R.id.rl_open, "field 'rl_open'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
        target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
        view = finder.findRequiredView(source, R.id.text_biaoqian, "field 'textBiaoqian'");
        target.textBiaoqian = finder.castView(view, R.id.text_biaoqian, "field 'textBiaoqian'");
        view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
        target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
        view = finder.findRequiredView(source, R.id.img_open, "field 'imgOpen'");
        target.imgOpen = finder.castView(view, R.id.img_open, "field 'imgOpen'");
        view = finder.findRequiredView(source, R.id.ll_down, "field 'llDown'");
        target.llDown = finder.castView(view, R.id.ll_down, "field 'llDown'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
        target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
        view = finder.findRequiredView(source, R.id.textTools, "field 'textTools'");
        target.textTools = finder.castView(view, R.id.textTools, "field 'textTools'");
        view = finder.findRequiredView(source, R.id.gv_qulity, "field 'gvQulity'");
        target.gvQulity = finder.castView(view, R.id.gv_qulity, "field 'gvQulity'");
        view = finder.findRequiredView(source, R.id.ll_quality, "field 'llQuality'");
        target.llQuality = finder.castView(view, R.id.ll_quality, "field 'llQuality'");
        view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
        target.gvZige = finder.castView(view, R.id.gv_zige, "field 'gvZige'");
        view = finder.findRequiredView(source, R.id.idcard_ll, "field 'idcardLl'");
        target.idcardLl = finder.castView(view, R.id.idcard_ll, "field 'idcardLl'");
        view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
        target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
        view = finder.findRequiredView(source, R.id.ll_tishi, "field 'llTishi'");
        target.llTishi = finder.castView(view, R.id.ll_tishi, "field 'llTishi'");
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
        target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
        view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
        target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
        view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
        target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
        view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
        target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
        view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
        unbinder.btn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_blank, "field 'viewBlank'");
        // viewBlank is declared as a plain View, so no castView is needed.
        target.viewBlank = view;
        view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
        unbinder.btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
        view = finder.findRequiredView(source, R.id.iv_coupon, "field 'ivCoupon'");
        target.ivCoupon = finder.castView(view, R.id.iv_coupon, "field 'ivCoupon'");
        view = finder.findRequiredView(source, R.id.image_xiyilan, "field 'imageXiyilan'");
        target.imageXiyilan = finder.castView(view, R.id.image_xiyilan, "field 'imageXiyilan'");
        view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
        target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
        view = finder.findRequiredView(source, R.id.v_comment, "field 'vComment'");
        target.vComment = view;
        // iv_share has no field on the activity. Only its click listener is bound, so the view
        // reference lives only in the unbinder.
        view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        unbinder.ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caller keeps this Unbinder and calls unbind when the views must be released.
        return unbinder;
    }

    /**
     * Hook for subclasses. The default gives the InnerUnbinder below, bound to the same target
     * that bind fills.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target plus every view that got a click listener, so that unbind can undo bind
     * exactly.
     */
    protected static class InnerUnbinder<T extends DeliverWaterDetailActivity> implements Unbinder {
        /**
         * Set to null after the first unbind. That null marks the bindings as already cleared.
         */
        private T target;

        View imgbackView;

        View btn1View;

        View btn2View;

        View ivShareView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call, or one after target was cleared, throws here instead of
            // touching fields on a null target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The fields are cleared first, while target is still set, and then target is nulled.
            // The order must stay this way because unbind(T) dereferences target.
            unbind(target);
            target = null;
        }

        /**
         * Each listener is removed before its field is nulled. The anonymous listeners capture
         * target, so removing them keeps the views from holding the activity after unbind. A
         * subclass can override this to clear extra bindings, with the guard in unbind() still
         * applied.
         */
        protected void unbind(T target) {
            imgbackView.setOnClickListener(null);
            target.imgback = null;

            target.title = null;
            target.rlayoutHead = null;
            target.rl_open = null;
            target.banner = null;
            target.tvName = null;
            target.textPrice = null;
            target.textBiaoqian = null;
            target.tvBrand = null;
            target.imgOpen = null;
            target.llDown = null;
            target.tvTime = null;
            target.tvAddress = null;
            target.tvDistance = null;
            target.tvDescribe = null;
            target.textTools = null;
            target.gvQulity = null;
            target.llQuality = null;
            target.gvZige = null;
            target.idcardLl = null;
            target.llView = null;
            target.llTishi = null;
            target.tvComment = null;
            target.llayoutComment = null;
            target.lvLiuyan = null;
            target.imgEmpty = null;
            btn1View.setOnClickListener(null);
            target.btn1 = null;
            target.viewBlank = null;
            btn2View.setOnClickListener(null);
            target.btn2 = null;
            target.bottom = null;
            target.ivCoupon = null;
            target.imageXiyilan = null;
            target.llComment = null;
            target.vComment = null;
            // For iv_share only the listener is removed, because the activity has no field for it.
            ivShareView.setOnClickListener(null);
        }
    }
}
