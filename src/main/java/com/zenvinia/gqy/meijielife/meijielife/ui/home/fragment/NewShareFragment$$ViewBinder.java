/*
 * Connects a NewShareFragment's view fields to views found under a source view by resource id, and
 * wires four tab layouts to the fragment's onClick. bind looks up each view, casts it to the
 * field's type and stores it, and it also keeps the four clickable layouts on the InnerUnbinder it
 * returns. Calling unbind on that object removes those four listeners and sets every bound field
 * back to null, so the fragment stops holding views after its view is gone. Each returned unbinder
 * can be unbound only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class NewShareFragment$$ViewBinder<T extends NewShareFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not under
    // source, so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_heibanbao, "field 'tvHeibanbao'");
    target.tvHeibanbao = finder.<TextView>castView(view, R.id.tv_heibanbao, "field 'tvHeibanbao'");
    view = finder.findRequiredView(source, R.id.vf_heibanbao, "field 'vfHeibanbao'");
    target.vfHeibanbao = finder.<ViewFlipper>castView(view, R.id.vf_heibanbao, "field 'vfHeibanbao'");
    view = finder.findRequiredView(source, R.id.ll_xiaoqu, "field 'llXiaoqu' and method 'onClick'");
    target.llXiaoqu = finder.<LinearLayout>castView(view, R.id.ll_xiaoqu, "field 'llXiaoqu'");
    // Kept on the unbinder so unbind can clear this listener without reading the target's field,
    // which unbind nulls.
    unbinder.viewLlXiaoqu = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled;
    // all four tab layouts forward to the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiaohuan, "field 'llJiaohuan' and method 'onClick'");
    target.llJiaohuan = finder.<LinearLayout>castView(view, R.id.ll_jiaohuan, "field 'llJiaohuan'");
    unbinder.viewLlJiaohuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_linlibang, "field 'llLinlibang' and method 'onClick'");
    target.llLinlibang = finder.<LinearLayout>castView(view, R.id.ll_linlibang, "field 'llLinlibang'");
    unbinder.viewLlLinlibang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiaxiangtechan, "field 'llJiaxiangtechan' and method 'onClick'");
    target.llJiaxiangtechan = finder.<LinearLayout>castView(view, R.id.ll_jiaxiangtechan, "field 'llJiaxiangtechan'");
    unbinder.viewLlJiaxiangtechan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment, "field 'fragment'");
    target.fragment = finder.<FrameLayout>castView(view, R.id.fragment, "field 'fragment'");
    view = finder.findRequiredView(source, R.id.iv_more_heibanbao, "field 'ivMoreHeibanbao'");
    target.ivMoreHeibanbao = finder.<ImageView>castView(view, R.id.iv_more_heibanbao, "field 'ivMoreHeibanbao'");
    view = finder.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
    target.tvXiaoqu = finder.<TextView>castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
    view = finder.findRequiredView(source, R.id.iv_chafang, "field 'ivChafang'");
    target.ivChafang = finder.<ImageView>castView(view, R.id.iv_chafang, "field 'ivChafang'");
    view = finder.findRequiredView(source, R.id.tv_jiaohuan, "field 'tvJiaohuan'");
    target.tvJiaohuan = finder.<TextView>castView(view, R.id.tv_jiaohuan, "field 'tvJiaohuan'");
    view = finder.findRequiredView(source, R.id.iv_jiaohuan, "field 'ivJiaohuan'");
    target.ivJiaohuan = finder.<ImageView>castView(view, R.id.iv_jiaohuan, "field 'ivJiaohuan'");
    view = finder.findRequiredView(source, R.id.tv_linlibang, "field 'tvLinlibang'");
    target.tvLinlibang = finder.<TextView>castView(view, R.id.tv_linlibang, "field 'tvLinlibang'");
    view = finder.findRequiredView(source, R.id.iv_linlibang, "field 'ivLinlibang'");
    target.ivLinlibang = finder.<ImageView>castView(view, R.id.iv_linlibang, "field 'ivLinlibang'");
    view = finder.findRequiredView(source, R.id.tv_techan, "field 'tvTechan'");
    target.tvTechan = finder.<TextView>castView(view, R.id.tv_techan, "field 'tvTechan'");
    view = finder.findRequiredView(source, R.id.iv_techan, "field 'ivTechan'");
    target.ivTechan = finder.<ImageView>castView(view, R.id.iv_techan, "field 'ivTechan'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.<LinearLayout>castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.<LinearLayout>castView(view, R.id.activityRoot, "field 'activityRoot'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass with extra clean-up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the four views that received click listeners during bind.
   */
  protected static class InnerUnbinder<T extends NewShareFragment> implements Unbinder {
    private T target;

    View viewLlXiaoqu;

    View viewLlJiaohuan;

    View viewLlLinlibang;

    View viewLlJiaxiangtechan;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the listener from each of the four recorded views, then nulls every bound field on
     * the target; the recorded view references themselves stay set.
     */
    protected void unbind(T target) {
      target.tvHeibanbao = null;
      target.vfHeibanbao = null;
      viewLlXiaoqu.setOnClickListener(null);
      target.llXiaoqu = null;
      viewLlJiaohuan.setOnClickListener(null);
      target.llJiaohuan = null;
      viewLlLinlibang.setOnClickListener(null);
      target.llLinlibang = null;
      viewLlJiaxiangtechan.setOnClickListener(null);
      target.llJiaxiangtechan = null;
      target.fragment = null;
      target.ivMoreHeibanbao = null;
      target.tvXiaoqu = null;
      target.ivChafang = null;
      target.tvJiaohuan = null;
      target.ivJiaohuan = null;
      target.tvLinlibang = null;
      target.ivLinlibang = null;
      target.tvTechan = null;
      target.ivTechan = null;
      target.llTop = null;
      target.activityRoot = null;
    }
  }
}
