/*
 * Connects each view field of an order-details activity to its layout view and later disconnects
 * them again. bind looks up seventeen required views by resource id in the given source, casts
 * each to the type of its target field, and stores it on the target. It returns an InnerUnbinder
 * that holds the target and clears those same seventeen fields, so the field lists in bind and
 * unbind must be kept in step when a view is added or removed.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The type bound lets bind and the unbinder assign the activity's package-private view fields
 * directly.
 */
public class HouseServiceUserOrderDetailsActivity$$ViewBinder<T extends HouseServiceUserOrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so it holds the same target that the fields are
    // written to.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the source; the quoted field description is
    // only used in that error message.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    // castView converts the found view to the declared field type, here ImageView, and reports the
    // same field description if the cast fails.
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_buy_time, "field 'tvBuyTime'");
    target.tvBuyTime = finder.castView(view, R.id.tv_buy_time, "field 'tvBuyTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.bt_show, "field 'btShow'");
    target.btShow = finder.castView(view, R.id.bt_show, "field 'btShow'");
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    view = finder.findRequiredView(source, R.id.rl_show, "field 'rlShow'");
    target.rlShow = finder.castView(view, R.id.rl_show, "field 'rlShow'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    // Both order-detail containers are bound because the activity shows exactly one of them,
    // depending on the order status.
    view = finder.findRequiredView(source, R.id.ll_order_details1, "field 'llOrderDetails1'");
    target.llOrderDetails1 = finder.castView(view, R.id.ll_order_details1, "field 'llOrderDetails1'");
    view = finder.findRequiredView(source, R.id.ll_order_details, "field 'llOrderDetails'");
    target.llOrderDetails = finder.castView(view, R.id.ll_order_details, "field 'llOrderDetails'");
    view = finder.findRequiredView(source, R.id.ll_id, "field 'llId'");
    target.llId = finder.castView(view, R.id.ll_id, "field 'llId'");
    // The caller keeps this unbinder to release the view references later.
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HouseServiceUserOrderDetailsActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call is rejected rather than silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, so a subclass override of unbind(T)
      // still gets a live target.
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields assigned in bind, so the views can be released along with the
     * layout.
     */
    protected void unbind(T target) {
      target.ivHead = null;
      target.tvTitle = null;
      target.tvNum = null;
      target.tvMoney = null;
      target.tvBuyTime = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvId = null;
      target.btShow = null;
      target.backSetting = null;
      target.rlShow = null;
      target.llDelete = null;
      target.tvDelete = null;
      target.ivPic = null;
      target.llOrderDetails1 = null;
      target.llOrderDetails = null;
      target.llId = null;
    }
  }
}
