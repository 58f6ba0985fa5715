/*
 * Connects a FuJinHuoDongReleaseActivity to the views in its layout. bind looks up each view by
 * resource id in source, casts it into the matching field of target, and gives ten of those views
 * a click listener that forwards to target.onClick. The same ten clickable views are also recorded
 * on an InnerUnbinder, which bind returns. Calling its unbind once clears every field and removes
 * those listeners, and calling it a second time throws. bind must run after the layout has been
 * set, because every lookup is required.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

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

public class FuJinHuoDongReleaseActivity$$ViewBinder<T extends FuJinHuoDongReleaseActivity> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a missing id stops the whole bind with an error
   * that names the field from the description string. castView then converts the view to the
   * field's declared type, such as EditText or RelativeLayout.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // right after its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // This variable is reused for every lookup and holds only the most recent view, which is why
    // each clickable view is copied onto the unbinder straight away.
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    // The description names both the field and onClick because this view fills target.llJianJie
    // and also receives a click listener.
    view = finder.findRequiredView(source, R.id.ll_jianjie, "field 'llJianJie' and method 'onClick'");
    target.llJianJie = finder.castView(view, R.id.ll_jianjie, "field 'llJianJie'");
    // The view is stored on the unbinder as well as on the target, so listener removal in unbind
    // uses the unbinder's own reference.
    unbinder.llJianJieView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, then passes the view to target.onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jianjie, "field 'tvJianJie'");
    target.tvJianJie = finder.castView(view, R.id.tv_jianjie, "field 'tvJianJie'");
    view = finder.findRequiredView(source, R.id.ll_xiangxijieshao, "field 'llXiangXiJieShao' and method 'onClick'");
    target.llXiangXiJieShao = finder.castView(view, R.id.ll_xiangxijieshao, "field 'llXiangXiJieShao'");
    unbinder.llXiangXiJieShaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiangxi, "field 'tvXiangXi'");
    target.tvXiangXi = finder.castView(view, R.id.tv_xiangxi, "field 'tvXiangXi'");
    view = finder.findRequiredView(source, R.id.ll_zhuyi, "field 'llZhuYi' and method 'onClick'");
    target.llZhuYi = finder.castView(view, R.id.ll_zhuyi, "field 'llZhuYi'");
    unbinder.llZhuYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhuyi, "field 'tvZhuYi'");
    target.tvZhuYi = finder.castView(view, R.id.tv_zhuyi, "field 'tvZhuYi'");
    view = finder.findRequiredView(source, R.id.ll_tiaojian, "field 'llTiaoJian' and method 'onClick'");
    target.llTiaoJian = finder.castView(view, R.id.ll_tiaojian, "field 'llTiaoJian'");
    unbinder.llTiaoJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tiaojian, "field 'tvTiaoJian'");
    target.tvTiaoJian = finder.castView(view, R.id.tv_tiaojian, "field 'tvTiaoJian'");
    // The target field is named rl_StartTime while the unbinder field is rlStartTimeView. The
    // description string carries the target's field name, which is the name used in error
    // messages.
    view = finder.findRequiredView(source, R.id.rl_starttime, "field 'rl_StartTime' and method 'onClick'");
    target.rl_StartTime = finder.castView(view, R.id.rl_starttime, "field 'rl_StartTime'");
    unbinder.rlStartTimeView = view;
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
    view = finder.findRequiredView(source, R.id.ll_huodong, "field 'llHuoDong'");
    target.llHuoDong = finder.castView(view, R.id.ll_huodong, "field 'llHuoDong'");
    view = finder.findRequiredView(source, R.id.ll_duantu, "field 'llDuanTu'");
    target.llDuanTu = finder.castView(view, R.id.ll_duantu, "field 'llDuanTu'");
    view = finder.findRequiredView(source, R.id.ll_dizhi, "field 'llDiZhi'");
    target.llDiZhi = finder.castView(view, R.id.ll_dizhi, "field 'llDiZhi'");
    // The resource rl_asoftime is a RelativeLayout, bound into the target field llAsOfTime and
    // stored on the unbinder as rlAsOfTimeView.
    view = finder.findRequiredView(source, R.id.rl_asoftime, "field 'llAsOfTime' and method 'onClick'");
    target.llAsOfTime = finder.castView(view, R.id.rl_asoftime, "field 'llAsOfTime'");
    unbinder.rlAsOfTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_asoftime, "field 'tvAsOfTime'");
    target.tvAsOfTime = finder.castView(view, R.id.tv_asoftime, "field 'tvAsOfTime'");
    view = finder.findRequiredView(source, R.id.tv_gentuan, "field 'tvGenTuan' and method 'onClick'");
    target.tvGenTuan = finder.castView(view, R.id.tv_gentuan, "field 'tvGenTuan'");
    unbinder.tvGenTuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zijia, "field 'tvZiJia' and method 'onClick'");
    target.tvZiJia = finder.castView(view, R.id.tv_zijia, "field 'tvZiJia'");
    unbinder.tvZiJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller has to keep this unbinder so it can release the bindings later; nothing else
    // holds a reference to it.
    return unbinder;
  }
  /** Creates a unbinder bound to the specified {@code target}. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Each bind call gets a fresh unbinder, so each binding has its own one-shot unbind.
    return new InnerUnbinder<>(target);
  }
  /**
   * Holds the target and the ten clickable views between bind and unbind. Its package-private view
   * fields are written directly by bind.
   */
  protected static class InnerUnbinder<T extends FuJinHuoDongReleaseActivity> implements Unbinder {
    /**
     * This field is set to null after the first unbind, and that null is how a repeated call is
     * detected.
     */
    private T target;
    View llJianJieView;
    View llXiangXiJieShaoView;
    View llZhuYiView;
    View llTiaoJianView;
    View rlStartTimeView;
    View rlEndTimeView;
    View rlAsOfTimeView;
    View tvGenTuanView;
    View tvZiJiaView;
    View tvSubmitView;
    protected InnerUnbinder(T target) {
      this.target = target;
    }
    @Override
    public final void unbind() {
      // A second call to unbind ends here and throws, instead of clearing the bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    /**
     * Each view field used here must already have been filled by bind, because every listener
     * removal dereferences it. Fields are cleared in the same order that bind assigned them.
     */
    protected void unbind(T target) {
      target.etName = null;
      target.etPrice = null;
      target.etAddress = null;
      // Removing the listener drops the anonymous listener's reference to target, so the view can
      // no longer call back into an activity whose bindings were cleared.
      llJianJieView.setOnClickListener(null);
      target.llJianJie = null;
      target.tvJianJie = null;
      llXiangXiJieShaoView.setOnClickListener(null);
      target.llXiangXiJieShao = null;
      target.tvXiangXi = null;
      llZhuYiView.setOnClickListener(null);
      target.llZhuYi = null;
      target.tvZhuYi = null;
      llTiaoJianView.setOnClickListener(null);
      target.llTiaoJian = null;
      target.tvTiaoJian = null;
      rlStartTimeView.setOnClickListener(null);
      target.rl_StartTime = null;
      target.tvStartTime = null;
      rlEndTimeView.setOnClickListener(null);
      target.rl_EndTime = null;
      target.tvEndTime = null;
      target.llHuoDong = null;
      target.llDuanTu = null;
      target.llDiZhi = null;
      rlAsOfTimeView.setOnClickListener(null);
      target.llAsOfTime = null;
      target.tvAsOfTime = null;
      tvGenTuanView.setOnClickListener(null);
      target.tvGenTuan = null;
      tvZiJiaView.setOnClickListener(null);
      target.tvZiJia = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
