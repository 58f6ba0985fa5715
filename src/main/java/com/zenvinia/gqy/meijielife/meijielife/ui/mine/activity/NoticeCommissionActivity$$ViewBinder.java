package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Binds the form views and routes clicks on textComplete and imgback to onViewClicked.
 */
public class NoticeCommissionActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NoticeCommissionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_reommend_name, "field 'tvReommendName'");
    target.tvReommendName = finder.castView(view, R.id.tv_reommend_name, "field 'tvReommendName'");
    view = finder.findRequiredView(source, R.id.tv_reommend_tel, "field 'tvReommendTel'");
    target.tvReommendTel = finder.castView(view, R.id.tv_reommend_tel, "field 'tvReommendTel'");
    view = finder.findRequiredView(source, R.id.tv_buy_name, "field 'tvBuyName'");
    target.tvBuyName = finder.castView(view, R.id.tv_buy_name, "field 'tvBuyName'");
    view = finder.findRequiredView(source, R.id.tv_buy_tel, "field 'tvBuyTel'");
    target.tvBuyTel = finder.castView(view, R.id.tv_buy_tel, "field 'tvBuyTel'");
    view = finder.findRequiredView(source, R.id.et_room_num, "field 'etRoomNum'");
    target.etRoomNum = finder.castView(view, R.id.et_room_num, "field 'etRoomNum'");
    view = finder.findRequiredView(source, R.id.et_total_money, "field 'etTotalMoney'");
    target.etTotalMoney = finder.castView(view, R.id.et_total_money, "field 'etTotalMoney'");
    view = finder.findRequiredView(source, R.id.et_charge_person, "field 'etChargePerson'");
    target.etChargePerson = finder.castView(view, R.id.et_charge_person, "field 'etChargePerson'");
    view = finder.findRequiredView(source, R.id.et_charge_tel, "field 'etChargeTel'");
    target.etChargeTel = finder.castView(view, R.id.et_charge_tel, "field 'etChargeTel'");
    view = finder.findRequiredView(source, R.id.et_explain, "field 'etExplain'");
    target.etExplain = finder.castView(view, R.id.et_explain, "field 'etExplain'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onViewClicked'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    // The clickable views are kept in the unbinder so their listeners can be removed later, even
    // after the target fields are nulled.
    unbinder.textCompleteView = view;
    // The debouncing listener drops a click that comes too soon after another, which keeps a fast
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.tv_coefficient, "field 'tvCoefficient'");
    target.tvCoefficient = finder.castView(view, R.id.tv_coefficient, "field 'tvCoefficient'");
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
    target.tvCommission = finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    // imgback is bound only for its click, with no field in the activity.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NoticeCommissionActivity> implements Unbinder {
    private T target;

    View textCompleteView;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, since target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvReommendName = null;
      target.tvReommendTel = null;
      target.tvBuyName = null;
      target.tvBuyTel = null;
      target.etRoomNum = null;
      target.etTotalMoney = null;
      target.etChargePerson = null;
      target.etChargeTel = null;
      target.etExplain = null;
      // Removing the listener drops its reference to the target, so the view no longer keeps the
      // activity alive.
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;
      target.llayoutcomplete = null;
      target.tvCoefficient = null;
      target.tvCommission = null;
      imgbackView.setOnClickListener(null);
    }
  }
}
