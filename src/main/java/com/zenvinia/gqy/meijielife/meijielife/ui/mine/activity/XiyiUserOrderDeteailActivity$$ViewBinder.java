/*
 * Looks up each view the order-detail screen needs inside a source object and stores it, already
 * cast, into the matching field of the activity. It then returns an unbinder that later clears
 * those same fields. bind does the lookups in one fixed sequence and returns an InnerUnbinder made
 * by createUnbinder. Calling unbind on that object nulls every field set here and may be done only
 * once. The field list in bind and in unbind(T) must stay in step with the activity's view fields
 * and the layout's ids.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

/**
 * Typed as T extends the activity so the binder can write the activity's package-private view
 * fields directly, and so it also accepts instances of subclasses of that activity.
 */
public class XiyiUserOrderDeteailActivity$$ViewBinder<T extends XiyiUserOrderDeteailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but returned only at the end, so if a lookup
    // throws, no unbinder reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error carrying the quoted description when the id is absent
    // from source. A layout missing any of these ids stops binding at that point, with earlier
    // fields already set and later ones untouched.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found View to the field's declared type, taken from the assignment
    // target. An id that points at a view of another class fails here rather than later when the
    // field is used.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'");
    view = finder.findRequiredView(source, R.id.tv_send_way, "field 'tvSendWay'");
    target.tvSendWay = finder.castView(view, R.id.tv_send_way, "field 'tvSendWay'");
    // The view under recyl_xiyi is cast to MyListView, the list the activity attaches its adapter
    // to, so in the layout it must be that class or a subclass.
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
    view = finder.findRequiredView(source, R.id.tv_xiyi_canncle, "field 'tvXiyiCanncle'");
    target.tvXiyiCanncle = finder.castView(view, R.id.tv_xiyi_canncle, "field 'tvXiyiCanncle'");
    view = finder.findRequiredView(source, R.id.tv_xiyi_delete, "field 'tvXiyiDelete'");
    target.tvXiyiDelete = finder.castView(view, R.id.tv_xiyi_delete, "field 'tvXiyiDelete'");
    view = finder.findRequiredView(source, R.id.tv_contact_tousu, "field 'tvContactTousu'");
    target.tvContactTousu = finder.castView(view, R.id.tv_contact_tousu, "field 'tvContactTousu'");
    view = finder.findRequiredView(source, R.id.tv_contact_cuidan, "field 'tvContactCuidan'");
    target.tvContactCuidan = finder.castView(view, R.id.tv_contact_cuidan, "field 'tvContactCuidan'");
    view = finder.findRequiredView(source, R.id.tv_buchong, "field 'tvBuchong'");
    target.tvBuchong = finder.castView(view, R.id.tv_buchong, "field 'tvBuchong'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia'");
    target.tvPingjia = finder.castView(view, R.id.tv_pingjia, "field 'tvPingjia'");
    view = finder.findRequiredView(source, R.id.tv_have_receive, "field 'tvHaveReceive'");
    target.tvHaveReceive = finder.castView(view, R.id.tv_have_receive, "field 'tvHaveReceive'");
    view = finder.findRequiredView(source, R.id.tv_xiyi_unreceive, "field 'tvXiyiUnreceive'");
    target.tvXiyiUnreceive = finder.castView(view, R.id.tv_xiyi_unreceive, "field 'tvXiyiUnreceive'");
    view = finder.findRequiredView(source, R.id.tv_broad, "field 'tvBroad'");
    target.tvBroad = finder.castView(view, R.id.tv_broad, "field 'tvBroad'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan'");
    target.tvTuikuan = finder.castView(view, R.id.tv_tuikuan, "field 'tvTuikuan'");
    // Every field is assigned at this point; the returned unbinder is the only way to clear them
    // through this binder.
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own InnerUnbinder subclass that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(
      T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind runs; a null target marks bindings that have already been
   * cleared.
   */
  protected static class InnerUnbinder<T extends XiyiUserOrderDeteailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of silently doing nothing, because the first call left target
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared first and the reference is dropped afterwards, so the null check
      // above catches any repeated call.
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind assigned, so the activity no longer holds the views after
     * unbinding. Any view field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.backSetting = null;
      target.rlTitle = null;
      target.orderStatus = null;
      target.tvUserName = null;
      target.tvPhone = null;
      target.tvAddAddress = null;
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
      target.tvXiyiCanncle = null;
      target.tvXiyiDelete = null;
      target.tvContactTousu = null;
      target.tvContactCuidan = null;
      target.tvBuchong = null;
      target.tvStatus = null;
      target.tvPay = null;
      target.tvPingjia = null;
      target.tvHaveReceive = null;
      target.tvXiyiUnreceive = null;
      target.tvBroad = null;
      target.tvShopName = null;
      target.tvTuikuan = null;
    }
  }
}
