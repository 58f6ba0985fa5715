/*
 * Looks up fifteen views by resource id in the given source, casts each to its field's type and
 * stores it in the matching activity field, then returns an unbinder that nulls those same fields.
 * findRequiredView fails if the layout lacks any of the ids, so the layout and this list must stay
 * in step. Bind must run before any field is read, and unbind clears the fields exactly once; a
 * second unbind call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

public class TuiKuanUserOrderDeteailActivity$$ViewBinder<T extends TuiKuanUserOrderDeteailActivity> implements ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup; the string passed with each id only names
   * the field in the error raised when that view is absent or of the wrong type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.order_agree, "field 'orderAgree'");
    target.orderAgree = finder.castView(view, R.id.order_agree, "field 'orderAgree'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'");
    target.tvTishi = finder.castView(view, R.id.tv_tishi, "field 'tvTishi'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.recyl_xiyi, "field 'recylXiyi'");
    target.recylXiyi = finder.castView(view, R.id.recyl_xiyi, "field 'recylXiyi'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_receive_time, "field 'tvReceiveTime'");
    target.tvReceiveTime = finder.castView(view, R.id.tv_receive_time, "field 'tvReceiveTime'");
    view = finder.findRequiredView(source, R.id.tv_xiyi_delete, "field 'tvXiyiDelete'");
    target.tvXiyiDelete = finder.castView(view, R.id.tv_xiyi_delete, "field 'tvXiyiDelete'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder that clears extra fields as
   * well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * No click listeners are attached for this activity, so unbinding only has to clear fields and
   * needs no extra view references.
   */
  protected static class InnerUnbinder<T extends TuiKuanUserOrderDeteailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be bypassed: target is nulled after the first call,
     * which makes any later call throw instead of touching the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields bind assigns; a field added to bind but left out here keeps
     * its view reachable from the activity after unbind.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.backSetting = null;
      target.rlTitle = null;
      target.orderStatus = null;
      target.orderAgree = null;
      target.tvMoney = null;
      target.tvTishi = null;
      target.tvReason = null;
      target.tvShopName = null;
      target.recylXiyi = null;
      target.tvOrderNumber = null;
      target.tvCreateTime = null;
      target.tvReceiveTime = null;
      target.tvXiyiDelete = null;
      target.tvStatus = null;
    }
  }
}
