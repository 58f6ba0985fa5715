/*
 * Binds ApplySeeActivity's layout views to its fields and routes clicks on the complete and back
 * views to onViewClicked. bind looks up each id in source through the Finder, casts it to the
 * field's type and assigns it. For the two clickable views it also stores the view in an
 * InnerUnbinder. That returned unbinder later clears the same fields and listeners, and it can be
 * used only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ApplySeeActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ApplySeeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the description string is what
    // that error names.
    view = finder.findRequiredView(source, R.id.tv_reommend_name, "field 'tvReommendName'");
    target.tvReommendName = finder.castView(view, R.id.tv_reommend_name, "field 'tvReommendName'");
    view = finder.findRequiredView(source, R.id.tv_reommend_tel, "field 'tvReommendTel'");
    target.tvReommendTel = finder.castView(view, R.id.tv_reommend_tel, "field 'tvReommendTel'");
    view = finder.findRequiredView(source, R.id.tv_buy_name, "field 'tvBuyName'");
    target.tvBuyName = finder.castView(view, R.id.tv_buy_name, "field 'tvBuyName'");
    view = finder.findRequiredView(source, R.id.tv_buy_tel, "field 'tvBuyTel'");
    target.tvBuyTel = finder.castView(view, R.id.tv_buy_tel, "field 'tvBuyTel'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.et_charge_person, "field 'etChargePerson'");
    target.etChargePerson = finder.castView(view, R.id.et_charge_person, "field 'etChargePerson'");
    view = finder.findRequiredView(source, R.id.et_charge_tel, "field 'etChargeTel'");
    target.etChargeTel = finder.castView(view, R.id.et_charge_tel, "field 'etChargeTel'");
    view = finder.findRequiredView(source, R.id.et_explain, "field 'etExplain'");
    target.etExplain = finder.castView(view, R.id.et_explain, "field 'etExplain'");
    // This view is both a field and a click target, so its description mentions both.
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onViewClicked'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    // Kept so unbind can detach the listener; the field alone is nulled, which would leave the
    // listener attached.
    unbinder.completeView = view;
    // The debouncing base class lets a quick burst of clicks reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The back image has no field, only a click handler, so backView is its only reference.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ApplySeeActivity> implements Unbinder {
    /**
     * Doubles as the bound flag: it is nulled after the first unbind.
     */
    private T target;

    View completeView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of touching the cleared fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Relies on bind having set completeView and backView; it clears every field and both
     * listeners that bind set.
     */
    protected void unbind(T target) {
      target.tvReommendName = null;
      target.tvReommendTel = null;
      target.tvBuyName = null;
      target.tvBuyTel = null;
      target.tvRoomNum = null;
      target.tvTotalMoney = null;
      target.etChargePerson = null;
      target.etChargeTel = null;
      target.etExplain = null;
      completeView.setOnClickListener(null);
      target.textComplete = null;
      target.tvTime = null;
      backView.setOnClickListener(null);
    }
  }
}
