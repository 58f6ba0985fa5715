/*
 * Binds the activity's view fields and click handling. Each view is looked up in source by id,
 * cast and assigned to the matching field on the target. Seven clickable views are wired to the
 * target's single onClick through debouncing listeners. bind returns an InnerUnbinder that keeps
 * those clickable views, so its unbind can later null the target's fields and detach the
 * listeners. unbind works once only; a second call throws. createUnbinder is the overridable hook
 * that supplies the unbinder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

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

public class InterestReleaseActivity$$ViewBinder<T extends InterestReleaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, so the error raised when a required view is absent
    // from the layout says which binding failed.
    view = finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.etTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.editActivityName, "field 'editActivityName'");
    target.editActivityName = finder.castView(view, R.id.editActivityName, "field 'editActivityName'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.ll_dizhi, "field 'llDiZhi'");
    target.llDiZhi = finder.castView(view, R.id.ll_dizhi, "field 'llDiZhi'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.ll_jianjie, "field 'llJianJie'");
    target.llJianJie = finder.castView(view, R.id.ll_jianjie, "field 'llJianJie'");
    view = finder.findRequiredView(source, R.id.tv_jianjie, "field 'tvJianJie'");
    target.tvJianJie = finder.castView(view, R.id.tv_jianjie, "field 'tvJianJie'");
    view = finder.findRequiredView(source, R.id.ll_zhuyi, "field 'llZhuYi'");
    target.llZhuYi = finder.castView(view, R.id.ll_zhuyi, "field 'llZhuYi'");
    view = finder.findRequiredView(source, R.id.tv_zhuyi, "field 'tvZhuYi'");
    target.tvZhuYi = finder.castView(view, R.id.tv_zhuyi, "field 'tvZhuYi'");
    view = finder.findRequiredView(source, R.id.ll_tiaojian, "field 'llTiaoJian'");
    target.llTiaoJian = finder.castView(view, R.id.ll_tiaojian, "field 'llTiaoJian'");
    view = finder.findRequiredView(source, R.id.tv_tiaojian, "field 'tvTiaoJian'");
    target.tvTiaoJian = finder.castView(view, R.id.tv_tiaojian, "field 'tvTiaoJian'");
    // The description mentions both a field and a method because this view is kept as a field and
    // also gets a click listener.
    view = finder.findRequiredView(source, R.id.rl_starttime, "field 'rl_StartTime' and method 'onClick'");
    target.rl_StartTime = finder.castView(view, R.id.rl_starttime, "field 'rl_StartTime'");
    // Kept on the unbinder so that unbind can remove this view's listener, which captures the
    // target.
    unbinder.rlStartTimeView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap reaches onClick
    // once; onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_starttime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.rl_endtime, "field 'rl_EndTime' and method 'onClick'");
    target.rl_EndTime = finder.castView(view, R.id.rl_endtime, "field 'rl_EndTime'");
    unbinder.rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_endtime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.textPicture, "field 'textPicture' and method 'onClick'");
    target.textPicture = finder.castView(view, R.id.textPicture, "field 'textPicture'");
    unbinder.textPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayoutPicture, "field 'llayoutPicture' and method 'onClick'");
    target.llayoutPicture = finder.castView(view, R.id.llayoutPicture, "field 'llayoutPicture'");
    unbinder.llayoutPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayoutsubmit, "field 'llayoutsubmit'");
    target.llayoutsubmit = finder.castView(view, R.id.llayoutsubmit, "field 'llayoutsubmit'");
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textWonder, "field 'textWonder'");
    target.textWonder = finder.castView(view, R.id.textWonder, "field 'textWonder'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a click listener but has no field on the target, so the unbinder's reference
    // is the only one kept for it.
    view = finder.findRequiredView(source, R.id.llayoutWonderful, "method 'onClick'");
    unbinder.llayoutWonderfulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that had a listener attached, so the bindings can be torn
   * down later.
   */
  protected static class InnerUnbinder<T extends InterestReleaseActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private T target;

    View rlStartTimeView;

    View rlEndTimeView;

    View textPictureView;

    View llayoutPictureView;

    View imgbackView;

    View tvSubmitView;

    View llayoutWonderfulView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind, because the fields were already nulled and the listeners
      // already removed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are released, so any later call fails the check above.
      target = null;
    }

    /**
     * Protected so a subclass unbinder can extend the teardown. Fields are released in the same
     * order that bind assigned them.
     */
    protected void unbind(T target) {
      target.etTitle = null;
      target.editActivityName = null;
      target.etPrice = null;
      target.llDiZhi = null;
      target.etAddress = null;
      target.llJianJie = null;
      target.tvJianJie = null;
      target.llZhuYi = null;
      target.tvZhuYi = null;
      target.llTiaoJian = null;
      target.tvTiaoJian = null;
      // Removing the listener breaks the view-to-target reference that the anonymous click
      // listener holds.
      rlStartTimeView.setOnClickListener(null);
      target.rl_StartTime = null;
      target.tvStartTime = null;
      rlEndTimeView.setOnClickListener(null);
      target.rl_EndTime = null;
      target.tvEndTime = null;
      textPictureView.setOnClickListener(null);
      target.textPicture = null;
      llayoutPictureView.setOnClickListener(null);
      target.llayoutPicture = null;
      target.llayoutsubmit = null;
      target.rlayoutRoot = null;
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.textWonder = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      // This view has no target field, so only its listener is cleared.
      llayoutWonderfulView.setOnClickListener(null);
    }
  }
}
