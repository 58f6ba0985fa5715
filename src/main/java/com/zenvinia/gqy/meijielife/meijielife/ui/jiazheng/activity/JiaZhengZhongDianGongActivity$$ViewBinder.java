/*
 * Binds the activity's layout views into its fields and routes four clickable views to
 * onViewClicked, using Butter Knife's Finder. bind looks up each required view by id and casts it
 * into the matching target field. For the clickable views it also keeps the view in an
 * InnerUnbinder and attaches a debouncing click listener. The returned unbinder later nulls the
 * same fields and detaches those listeners, and it may be run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class JiaZhengZhongDianGongActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id stops binding with an error that names the
   * field or method from the description string. The single local view variable is reused for each
   * lookup in turn.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewBaomu'");
    target.springviewBaomu = finder.castView(view, R.id.springview_baomu, "field 'springviewBaomu'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    target.lvJiazhengBaomu = finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    view = finder.findRequiredView(source, R.id.iv_register, "field 'ivRegister' and method 'onViewClicked'");
    target.ivRegister = finder.castView(view, R.id.iv_register, "field 'ivRegister'");
    // Stored in the unbinder because unbind detaches the listener through this reference rather
    // than through the target field.
    viewBinding.ivRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bottom_register, "field 'ivBottomRegister' and method 'onViewClicked'");
    target.ivBottomRegister = finder.castView(view, R.id.iv_bottom_register, "field 'ivBottomRegister'");
    viewBinding.ivBottomRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
    target.iv_tieshi = finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");
    // imgback and iv_share are bound only for clicks and have no target field, so the unbinder's
    // reference is the only handle for removing their listeners.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    viewBinding.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewBinding.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity> implements Unbinder {
    private T target;

    View ivRegisterView;

    View ivBottomRegisterView;

    View imgbackView;

    View ivShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field assigned in bind and detaches all four click listeners; an override must
     * keep this set in step with bind.
     */
    protected void unbind(T target) {
      target.springviewBaomu = null;
      target.ivBottomPic = null;
      target.lvJiazhengBaomu = null;
      ivRegisterView.setOnClickListener(null);
      target.ivRegister = null;
      ivBottomRegisterView.setOnClickListener(null);
      target.ivBottomRegister = null;
      target.tvTitle = null;
      target.iv_tieshi = null;
      imgbackView.setOnClickListener(null);
      ivShareView.setOnClickListener(null);
    }
  }
}
