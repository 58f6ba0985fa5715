/*
 * Binds each view of the order-details layout to the matching field of a
 * PolyhuiOrderDetailsActivity, then returns an unbinder that later clears those fields. bind looks
 * up each id through the Finder, casts the view to the field's type and stores it. The bt_show
 * view also gets a debouncing click listener that forwards to the activity's onViewClicked. That
 * view is recorded in the unbinder so the listener can be removed later. InnerUnbinder holds the
 * target until unbind is called once, which nulls every bound field and then drops the target.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PolyhuiOrderDetailsActivity$$ViewBinder<T extends PolyhuiOrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the bt_show view can be recorded in it as binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error naming the quoted field when the id is missing from source,
    // so every id listed here must exist in the activity's layout. castView then checks the view
    // against the field's type.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_buy_time, "field 'tvBuyTime'");
    target.tvBuyTime = finder.castView(view, R.id.tv_buy_time, "field 'tvBuyTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_qrcode, "field 'tvQrcode'");
    target.tvQrcode = finder.castView(view, R.id.tv_qrcode, "field 'tvQrcode'");
    view = finder.findRequiredView(source, R.id.ll_method, "field 'llMethod'");
    target.llMethod = finder.castView(view, R.id.ll_method, "field 'llMethod'");
    // The description names both the field and the click method, so a missing bt_show view is
    // reported against both bindings.
    view = finder.findRequiredView(source, R.id.bt_show, "field 'btShow' and method 'onViewClicked'");
    target.btShow = finder.castView(view, R.id.bt_show, "field 'btShow'");
    // Kept so InnerUnbinder can detach the click listener later, because the target's btShow field
    // is nulled during unbind and cannot be used for it.
    unbinder.btShowView = view;
    // The debouncing listener ignores repeated clicks delivered in quick succession, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    view = finder.findRequiredView(source, R.id.rl_show, "field 'rlShow'");
    target.rlShow = finder.castView(view, R.id.rl_show, "field 'rlShow'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.ll_id, "field 'llId'");
    target.llId = finder.castView(view, R.id.ll_id, "field 'llId'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Tracks the bound target plus the one view carrying a listener; target becomes null once
   * unbound.
   */
  protected static class InnerUnbinder<T extends PolyhuiOrderDetailsActivity> implements Unbinder {
    private T target;

    View btShowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws rather than silently succeeding, so callers must unbind
      // exactly once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after the fields are reset is what lets the null check above detect a
      // repeated call.
      target = null;
    }

    protected void unbind(T target) {
      target.ivHead = null;
      target.tvTitle = null;
      target.tvNum = null;
      target.tvMoney = null;
      target.tvOrderNum = null;
      target.tvBuyTime = null;
      target.tvStatus = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvId = null;
      target.tvQrcode = null;
      target.llMethod = null;
      // The listener is removed through the view stored during bind, since target.btShow is set to
      // null on the next line.
      btShowView.setOnClickListener(null);
      target.btShow = null;
      target.backSetting = null;
      target.rlShow = null;
      target.llDelete = null;
      target.tvDelete = null;
      target.llId = null;
    }
  }
}
