/*
 * Binds the greeting-card activity's views and click handlers. bind looks up each view by id,
 * casts it and stores it in the matching activity field. For the ten clickable views it also keeps
 * the view in the returned unbinder and attaches a debouncing listener that forwards to
 * onViewClicked. The unbinder later clears those listeners and nulls every bound field, and it can
 * be used once only.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
 * The type bound lets bind write the activity's package-private view fields directly and call its
 * onViewClicked.
 */
public class CreateGreetCardActivity$$ViewBinder<T extends CreateGreetCardActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored in it as soon as
        // it is found. unbind needs those references to detach the listeners again.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted description
        // names the field in that error. castView then checks that the view has the field's type.
        view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
        target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
        view = finder.findRequiredView(source, R.id.img_photo, "field 'mImgPhoto'");
        target.mImgPhoto = finder.castView(view, R.id.img_photo, "field 'mImgPhoto'");
        // The description names both the field and the click method, because this view feeds both
        // of them.
        view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
        target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
        // The view is kept in the unbinder because unbind must reach this exact view to remove its
        // listener after the activity field is nulled.
        unbinder.imgLeftView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before an earlier click
        // has been handled. Every click is routed to the one onViewClicked, which switches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        view = finder.findRequiredView(source, R.id.tv_content_bless, "field 'mTvContentBless'");
        target.mTvContentBless = finder.castView(view, R.id.tv_content_bless, "field 'mTvContentBless'");
        view = finder.findRequiredView(source, R.id.tv_add_photo, "field 'mTvAddPhoto' and method 'onViewClicked'");
        target.mTvAddPhoto = finder.castView(view, R.id.tv_add_photo, "field 'mTvAddPhoto'");
        unbinder.tvAddPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        view = finder.findRequiredView(source, R.id.img_open_util_bar, "field 'mTvOpenUtilBar' and method 'onViewClicked'");
        target.mTvOpenUtilBar = finder.castView(view, R.id.img_open_util_bar, "field 'mTvOpenUtilBar'");
        unbinder.imgOpenUtilBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        view = finder.findRequiredView(source, R.id.img_hide_util_bar, "field 'mTvHideUtilBar' and method 'onViewClicked'");
        target.mTvHideUtilBar = finder.castView(view, R.id.img_hide_util_bar, "field 'mTvHideUtilBar'");
        unbinder.imgHideUtilBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        view = finder.findRequiredView(source, R.id.img_voice, "field 'mImgVoice' and method 'onViewClicked'");
        target.mImgVoice = finder.castView(view, R.id.img_voice, "field 'mImgVoice'");
        unbinder.imgVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        view = finder.findRequiredView(source, R.id.tv_add_photo_bottom, "field 'mTvAddPhotoBottom' and method 'onViewClicked'");
        target.mTvAddPhotoBottom = finder.castView(view, R.id.tv_add_photo_bottom, "field 'mTvAddPhotoBottom'");
        unbinder.tvAddPhotoBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        view = finder.findRequiredView(source, R.id.tv_template, "field 'mTvTemplate' and method 'onViewClicked'");
        target.mTvTemplate = finder.castView(view, R.id.tv_template, "field 'mTvTemplate'");
        unbinder.tvTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        view = finder.findRequiredView(source, R.id.tv_text_bless, "field 'mTvTextBless' and method 'onViewClicked'");
        target.mTvTextBless = finder.castView(view, R.id.tv_text_bless, "field 'mTvTextBless'");
        unbinder.tvTextBlessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        view = finder.findRequiredView(source, R.id.tv_voice_bless, "field 'mTvVoiceBless' and method 'onViewClicked'");
        target.mTvVoiceBless = finder.castView(view, R.id.tv_voice_bless, "field 'mTvVoiceBless'");
        unbinder.tvVoiceBlessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        view = finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = finder.castView(view, R.id.tv_send, "field 'mTvSend'");
        unbinder.tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });;
        // The views from here on have no click handler, so they are only assigned and the unbinder
        // keeps no reference to them.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.fl_template, "field 'mFlTemplate'");
        target.mFlTemplate = finder.castView(view, R.id.fl_template, "field 'mFlTemplate'");
        view = finder.findRequiredView(source, R.id.rl_view_offset, "field 'mRlViewOffset'");
        target.mRlViewOffset = finder.castView(view, R.id.rl_view_offset, "field 'mRlViewOffset'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ll_util_bar, "field 'mLlUtilBar'");
        target.mLlUtilBar = finder.castView(view, R.id.ll_util_bar, "field 'mLlUtilBar'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own InnerUnbinder, for example one that
     * overrides unbind(T) to clear further fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the activity and each view whose listener bind installed. It undoes bind in two steps,
     * so a second call is caught.
     */
    protected static class InnerUnbinder<T extends CreateGreetCardActivity> implements Unbinder {
        /**
         * Set in the constructor and cleared after the first unbind. Null is the marker that the
         * bindings are already gone.
         */
        private T target;

        /**
         * These ten fields are package-private and are written directly by bind, one per clicked
         * view.
         */
        View imgLeftView;

        View tvAddPhotoView;

        View imgOpenUtilBarView;

        View imgHideUtilBarView;

        View imgVoiceView;

        View tvAddPhotoBottomView;

        View tvTemplateView;

        View tvTextBlessView;

        View tvVoiceBlessView;

        View tvSendView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws instead of silently running again, because target is already
            // null after the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Each listener is removed before its field is nulled. The field order follows bind, so a
         * new binding must be added to both methods.
         */
        protected void unbind(T target) {
            target.mImgBg = null;
            target.mImgPhoto = null;
            imgLeftView.setOnClickListener(null);
            target.mImgLeft = null;
            target.mTvContentBless = null;
            tvAddPhotoView.setOnClickListener(null);
            target.mTvAddPhoto = null;
            imgOpenUtilBarView.setOnClickListener(null);
            target.mTvOpenUtilBar = null;
            imgHideUtilBarView.setOnClickListener(null);
            target.mTvHideUtilBar = null;
            imgVoiceView.setOnClickListener(null);
            target.mImgVoice = null;
            tvAddPhotoBottomView.setOnClickListener(null);
            target.mTvAddPhotoBottom = null;
            tvTemplateView.setOnClickListener(null);
            target.mTvTemplate = null;
            tvTextBlessView.setOnClickListener(null);
            target.mTvTextBless = null;
            tvVoiceBlessView.setOnClickListener(null);
            target.mTvVoiceBless = null;
            tvSendView.setOnClickListener(null);
            target.mTvSend = null;
            target.mRecyclerView = null;
            target.mFlTemplate = null;
            target.mRlViewOffset = null;
            target.mTvTitle = null;
            target.mLlUtilBar = null;
        }
    }
}
