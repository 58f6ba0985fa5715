/*
 * Connects the activity's views and click handling. bind looks up each required view by id in the
 * source and casts it into the matching field on the target. Clickable views also get a debouncing
 * listener that forwards to target.onClick. Each view that received a listener is recorded on the
 * InnerUnbinder that bind returns. That unbinder's unbind later detaches those listeners and nulls
 * the target's fields, and it may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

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
 * T is bounded by the activity, so a subclass of it can be bound with the same code. The target's
 * fields are assigned directly, so they cannot be private.
 */
public class ZhouBianHuwaiRegisterActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each listener-bearing view can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error Finder raises when the id is absent from
    // the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.rv_IDCard, "field 'rvIDCard'");
    target.rvIDCard = finder.<RecyclerView>castView(view, R.id.rv_IDCard, "field 'rvIDCard'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.<EditText>castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.<EditText>castView(view, R.id.et_price, "field 'etPrice'");
    // This description names both the field and the method, because this view is stored and is
    // also given a click listener.
    view = finder.findRequiredView(source, R.id.ll_dizhi, "field 'llDiZhi' and method 'onClick'");
    target.llDiZhi = finder.<LinearLayout>castView(view, R.id.ll_dizhi, "field 'llDiZhi'");
    // The view is kept on the unbinder as well, so its listener can be removed without reading it
    // back through the target's field.
    unbinder.llDiZhiView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.<TextView>castView(view, R.id.tv_address, "field 'tvAddress'");
    unbinder.tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_jianjie, "field 'rlJianJie' and method 'onClick'");
    target.rlJianJie = finder.<LinearLayout>castView(view, R.id.rl_jianjie, "field 'rlJianJie'");
    unbinder.rlJianJieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xiangxijieshao, "field 'rlXiangXiJieShao' and method 'onClick'");
    target.rlXiangXiJieShao = finder.<LinearLayout>castView(view, R.id.rl_xiangxijieshao, "field 'rlXiangXiJieShao'");
    unbinder.rlXiangXiJieShaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zhuyi, "field 'rlZhuYi' and method 'onClick'");
    target.rlZhuYi = finder.<LinearLayout>castView(view, R.id.rl_zhuyi, "field 'rlZhuYi'");
    unbinder.rlZhuYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tiaojian, "field 'rlTiaoJian' and method 'onClick'");
    target.rlTiaoJian = finder.<LinearLayout>castView(view, R.id.rl_tiaojian, "field 'rlTiaoJian'");
    unbinder.rlTiaoJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_starttime, "field 'rlStartTime' and method 'onClick'");
    // castView fails at bind time if the layout defines this id as something other than a
    // RelativeLayout.
    target.rlStartTime = finder.<RelativeLayout>castView(view, R.id.rl_starttime, "field 'rlStartTime'");
    unbinder.rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label gets no listener of its own; the surrounding rlStartTime row handles the tap.
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStartTime'");
    target.tvStartTime = finder.<TextView>castView(view, R.id.tv_starttime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.rl_endtime, "field 'rlEndTime' and method 'onClick'");
    target.rlEndTime = finder.<RelativeLayout>castView(view, R.id.rl_endtime, "field 'rlEndTime'");
    unbinder.rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndTime'");
    target.tvEndTime = finder.<TextView>castView(view, R.id.tv_endtime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.rl_fangshi, "field 'rlFangShi' and method 'onClick'");
    target.rlFangShi = finder.<RelativeLayout>castView(view, R.id.rl_fangshi, "field 'rlFangShi'");
    unbinder.rlFangShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fangshi, "field 'tvFangShi'");
    target.tvFangShi = finder.<TextView>castView(view, R.id.tv_fangshi, "field 'tvFangShi'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.<LinearLayout>castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.ll_huodong, "field 'llHuoDong'");
    target.llHuoDong = finder.<LinearLayout>castView(view, R.id.ll_huodong, "field 'llHuoDong'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.<TextView>castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jianjie, "field 'tvJianJie'");
    target.tvJianJie = finder.<TextView>castView(view, R.id.tv_jianjie, "field 'tvJianJie'");
    view = finder.findRequiredView(source, R.id.tv_xiangxi, "field 'tvXiangXi'");
    target.tvXiangXi = finder.<TextView>castView(view, R.id.tv_xiangxi, "field 'tvXiangXi'");
    view = finder.findRequiredView(source, R.id.tv_zhuyi, "field 'tvZhuYi'");
    target.tvZhuYi = finder.<TextView>castView(view, R.id.tv_zhuyi, "field 'tvZhuYi'");
    view = finder.findRequiredView(source, R.id.tv_tiaojian, "field 'tvTiaoJian'");
    target.tvTiaoJian = finder.<TextView>castView(view, R.id.tv_tiaojian, "field 'tvTiaoJian'");
    view = finder.findRequiredView(source, R.id.tv_nametext, "field 'tvNameText'");
    target.tvNameText = finder.<TextView>castView(view, R.id.tv_nametext, "field 'tvNameText'");
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.<TextView>castView(view, R.id.textTitle, "field 'textTitle'");
    // imgback has a click method but no field, so the only reference kept to it is on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onClick'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * The factory is protected so that a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus every view that bind gave a click listener.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity> implements Unbinder {
    private T target;

    /**
     * This and the following View fields are filled by bind, one per clickable view, and are read
     * only by unbind(T).
     */
    View llDiZhiView;

    View tvAddressView;

    View rlJianJieView;

    View rlXiangXiJieShaoView;

    View rlZhuYiView;

    View rlTiaoJianView;

    View rlStartTimeView;

    View rlEndTimeView;

    View rlFangShiView;

    View tvSubmitView;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already released, so a second unbind call throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed in explicitly so that overrides of the protected overload receive it.
      unbind(target);
      // Clearing the reference afterwards stops the unbinder from holding on to the activity.
      target = null;
    }

    /**
     * Fields are cleared in the order bind set them. Where a view has a listener, the listener is
     * removed from the stored view first and then the field is nulled.
     */
    protected void unbind(T target) {
      target.rvIDCard = null;
      target.etName = null;
      target.etPrice = null;
      llDiZhiView.setOnClickListener(null);
      target.llDiZhi = null;
      tvAddressView.setOnClickListener(null);
      target.tvAddress = null;
      rlJianJieView.setOnClickListener(null);
      target.rlJianJie = null;
      rlXiangXiJieShaoView.setOnClickListener(null);
      target.rlXiangXiJieShao = null;
      rlZhuYiView.setOnClickListener(null);
      target.rlZhuYi = null;
      rlTiaoJianView.setOnClickListener(null);
      target.rlTiaoJian = null;
      rlStartTimeView.setOnClickListener(null);
      target.rlStartTime = null;
      target.tvStartTime = null;
      rlEndTimeView.setOnClickListener(null);
      target.rlEndTime = null;
      target.tvEndTime = null;
      rlFangShiView.setOnClickListener(null);
      target.rlFangShi = null;
      target.tvFangShi = null;
      target.llAll = null;
      target.llHuoDong = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.tvJianJie = null;
      target.tvXiangXi = null;
      target.tvZhuYi = null;
      target.tvTiaoJian = null;
      target.tvNameText = null;
      target.textTitle = null;
      // imgback has no field on the target, so only its listener needs clearing.
      imgbackView.setOnClickListener(null);
    }
  }
}
