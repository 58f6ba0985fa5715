/*
 * Wires the views of the water-order detail screen into the activity's fields and hooks up its
 * clicks. bind looks up each id in the source, casts it to the field's declared type and assigns
 * it. For the six clickable views it also stores the view in an InnerUnbinder and attaches a
 * listener that forwards to the activity's single onViewClicked handler. The returned
 * InnerUnbinder later reverses this: unbind detaches those listeners and nulls every bound field,
 * and it may be called only once.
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

/**
 * Binder for WaterOrderDeteailActivity or a subclass; the type parameter T lets the same code fill
 * the fields of any subtype.
 */
public class WaterOrderDeteailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WaterOrderDeteailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found, which unbind later needs in order to remove that view's listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the description string when the id is absent
    // from the inflated layout, so every id here must exist in activity_water_order_deteail;
    // castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting' and method 'onViewClicked'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    // Kept so unbind can still reach this view and clear its listener after the activity field has
    // been nulled.
    unbinder.backSettingView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // then passes the clicked view on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    view = finder.findRequiredView(source, R.id.img_pr, "field 'imgPr'");
    target.imgPr = finder.castView(view, R.id.img_pr, "field 'imgPr'");
    view = finder.findRequiredView(source, R.id.tv_pro_title, "field 'tvProTitle'");
    target.tvProTitle = finder.castView(view, R.id.tv_pro_title, "field 'tvProTitle'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tvProPrice'");
    target.tvProPrice = finder.castView(view, R.id.tv_pro_price, "field 'tvProPrice'");
    view = finder.findRequiredView(source, R.id.tv_pro_count, "field 'tvProCount'");
    target.tvProCount = finder.castView(view, R.id.tv_pro_count, "field 'tvProCount'");
    view = finder.findRequiredView(source, R.id.tv_whole_money, "field 'tvWholeMoney'");
    target.tvWholeMoney = finder.castView(view, R.id.tv_whole_money, "field 'tvWholeMoney'");
    view = finder.findRequiredView(source, R.id.ll_whole_price, "field 'llWholePrice'");
    target.llWholePrice = finder.castView(view, R.id.ll_whole_price, "field 'llWholePrice'");
    view = finder.findRequiredView(source, R.id.tv_door_service, "field 'tvDoorService'");
    target.tvDoorService = finder.castView(view, R.id.tv_door_service, "field 'tvDoorService'");
    view = finder.findRequiredView(source, R.id.ll_door_service, "field 'llDoorService'");
    target.llDoorService = finder.castView(view, R.id.ll_door_service, "field 'llDoorService'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_receive_time, "field 'tvReceiveTime'");
    target.tvReceiveTime = finder.castView(view, R.id.tv_receive_time, "field 'tvReceiveTime'");
    view = finder.findRequiredView(source, R.id.tv_songdao_time, "field 'tvSongdaoTime'");
    target.tvSongdaoTime = finder.castView(view, R.id.tv_songdao_time, "field 'tvSongdaoTime'");
    // Same pattern as the back button: this view is both a field and a click source, so it is
    // stored for unbinding and routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_contact_user, "field 'tvContactUser' and method 'onViewClicked'");
    target.tvContactUser = finder.castView(view, R.id.tv_contact_user, "field 'tvContactUser'");
    unbinder.tvContactUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onViewClicked'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    unbinder.tvOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiyi_delete, "field 'tvXiyiDelete' and method 'onViewClicked'");
    target.tvXiyiDelete = finder.castView(view, R.id.tv_xiyi_delete, "field 'tvXiyiDelete'");
    unbinder.tvXiyiDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
    unbinder.tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_songda, "field 'tvSongda' and method 'onViewClicked'");
    target.tvSongda = finder.castView(view, R.id.tv_songda, "field 'tvSongda'");
    unbinder.tvSongdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast; nothing is stored in the unbinder
    // for them.
    view = finder.findRequiredView(source, R.id.order_reason, "field 'order_reason'");
    target.order_reason = finder.castView(view, R.id.order_reason, "field 'order_reason'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    // The caller keeps this object and calls unbind once the views are no longer needed.
    return unbinder;
  }

  /**
   * Factory for the unbinder, protected so a subclass binder can supply its own InnerUnbinder
   * subtype that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six views that got click listeners, which is all the state needed to
   * undo bind.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WaterOrderDeteailActivity> implements Unbinder {
    private T target;

    View backSettingView;

    View tvContactUserView;

    View tvOrderStatusView;

    View tvXiyiDeleteView;

    View tvReceiveView;

    View tvSongdaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a used-once flag: it is nulled after the first unbind, so a second call
      // reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Delegates to the overridable unbind(T) so subclasses can extend the cleanup.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view before the matching field is nulled, so the
     * views stop holding the anonymous listeners that reference the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      backSettingView.setOnClickListener(null);
      target.backSetting = null;
      target.rlTitle = null;
      target.orderStatus = null;
      target.tvUserName = null;
      target.tvAddAddress = null;
      target.tv_remark = null;
      target.imgPr = null;
      target.tvProTitle = null;
      target.tvProPrice = null;
      target.tvProCount = null;
      target.tvWholeMoney = null;
      target.llWholePrice = null;
      target.tvDoorService = null;
      target.llDoorService = null;
      target.tvPayMoney = null;
      target.tvOrderNumber = null;
      target.tvCreateTime = null;
      target.tvReceiveTime = null;
      target.tvSongdaoTime = null;
      tvContactUserView.setOnClickListener(null);
      target.tvContactUser = null;
      tvOrderStatusView.setOnClickListener(null);
      target.tvOrderStatus = null;
      tvXiyiDeleteView.setOnClickListener(null);
      target.tvXiyiDelete = null;
      tvReceiveView.setOnClickListener(null);
      target.tvReceive = null;
      tvSongdaView.setOnClickListener(null);
      target.tvSongda = null;
      target.order_reason = null;
      target.tv_address = null;
    }
  }
}
