/*
 * Connects each view field of XiyiOrderDeteailActivity to its view in the inflated content, and
 * later disconnects them. bind looks up every id as a required view, casts it to the field's type
 * and stores it on the target. The back button, tvBuchong and tvReceive also get a debouncing
 * click listener that forwards to target.onClick. Those three views are kept in an InnerUnbinder,
 * whose unbind clears every field, removes the three listeners and may run only once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

/**
 * Parameterised on the activity type, so a subclass of XiyiOrderDeteailActivity can be bound with
 * the same field assignments.
 */
public class XiyiOrderDeteailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiOrderDeteailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the listener-carrying views can be stored
    // on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the description string when the id is absent
    // from source, so every id here must exist in the layout. castView then fails if the view is
    // not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names the method as well, because this view also routes its clicks to
    // onClick.
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting' and method 'onClick'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    // Kept so that unbind can detach the listener later; the field on target is cleared
    // separately.
    unbinder.backSettingView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a reset posted to the view's message queue runs. A fast double tap therefore reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_send_way, "field 'tvSendWay'");
    target.tvSendWay = finder.castView(view, R.id.tv_send_way, "field 'tvSendWay'");
    view = finder.findRequiredView(source, R.id.recyl_xiyi, "field 'recylXiyi'");
    target.recylXiyi = finder.castView(view, R.id.recyl_xiyi, "field 'recylXiyi'");
    view = finder.findRequiredView(source, R.id.tv_whole_money, "field 'tvWholeMoney'");
    target.tvWholeMoney = finder.castView(view, R.id.tv_whole_money, "field 'tvWholeMoney'");
    view = finder.findRequiredView(source, R.id.ll_whole_price, "field 'llWholePrice'");
    target.llWholePrice = finder.castView(view, R.id.ll_whole_price, "field 'llWholePrice'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'");
    target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view = finder.findRequiredView(source, R.id.tv_door_severice, "field 'tvDoorSeverice'");
    target.tvDoorSeverice = finder.castView(view, R.id.tv_door_severice, "field 'tvDoorSeverice'");
    view = finder.findRequiredView(source, R.id.ll_door_severice, "field 'llDoorSeverice'");
    target.llDoorSeverice = finder.castView(view, R.id.ll_door_severice, "field 'llDoorSeverice'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_receive_time, "field 'tvReceiveTime'");
    target.tvReceiveTime = finder.castView(view, R.id.tv_receive_time, "field 'tvReceiveTime'");
    view = finder.findRequiredView(source, R.id.tv_xiyi_delete, "field 'tv_xiyi_delete'");
    target.tv_xiyi_delete = finder.castView(view, R.id.tv_xiyi_delete, "field 'tv_xiyi_delete'");
    view = finder.findRequiredView(source, R.id.tv_contact_user, "field 'tvContactUser'");
    target.tvContactUser = finder.castView(view, R.id.tv_contact_user, "field 'tvContactUser'");
    // Same pattern as the back button: the field is set, the view is stored on the unbinder and
    // clicks are forwarded, debounced, to onClick.
    view = finder.findRequiredView(source, R.id.tv_buchong, "field 'tvBuchong' and method 'onClick'");
    target.tvBuchong = finder.castView(view, R.id.tv_buchong, "field 'tvBuchong'");
    unbinder.tvBuchongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvReceive gets the debounced onClick too, but the activity later installs its own listener
    // on this view, which replaces this one.
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onClick'");
    target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
    unbinder.tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiyi_unreceive, "field 'tvXiyiUnreceive'");
    target.tvXiyiUnreceive = finder.castView(view, R.id.tv_xiyi_unreceive, "field 'tvXiyiUnreceive'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_broad, "field 'tvBroad'");
    target.tvBroad = finder.castView(view, R.id.tv_broad, "field 'tvBroad'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address'");
    target.tv_add_address = finder.castView(view, R.id.tv_add_address, "field 'tv_add_address'");
    view = finder.findRequiredView(source, R.id.tv_broad_ziji, "field 'tv_broad_ziji'");
    target.tv_broad_ziji = finder.castView(view, R.id.tv_broad_ziji, "field 'tv_broad_ziji'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    // The returned unbinder is the only handle that can undo these bindings.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three listener-carrying views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiOrderDeteailActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View backSettingView;

    View tvBuchongView;

    View tvReceiveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently clearing fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the protected overload before target is dropped, so a subclass
      // can extend the clearing.
      unbind(target);
      target = null;
    }

    /**
     * Sets every bound field on target to null and removes the three click listeners. The stored
     * views are non-null here because bind assigns them from required lookups.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      backSettingView.setOnClickListener(null);
      target.backSetting = null;
      target.rlTitle = null;
      target.orderStatus = null;
      target.tvUserName = null;
      target.tvSendWay = null;
      target.recylXiyi = null;
      target.tvWholeMoney = null;
      target.llWholePrice = null;
      target.tvCoupon = null;
      target.llCoupon = null;
      target.tvDoorSeverice = null;
      target.llDoorSeverice = null;
      target.tvPayMoney = null;
      target.tvOrderNumber = null;
      target.tvCreateTime = null;
      target.tvReceiveTime = null;
      target.tv_xiyi_delete = null;
      target.tvContactUser = null;
      tvBuchongView.setOnClickListener(null);
      target.tvBuchong = null;
      tvReceiveView.setOnClickListener(null);
      target.tvReceive = null;
      target.tvXiyiUnreceive = null;
      target.tvStatus = null;
      target.tvBroad = null;
      target.tv_phone = null;
      target.tv_add_address = null;
      target.tv_broad_ziji = null;
      target.tvShopName = null;
    }
  }
}
