/*
 * Wires the detail activity's view fields to views in its layout and routes clicks on eleven of
 * them into the activity's single onViewClicked handler. bind looks up each id through the Finder
 * in source, casts the view to the field's type and stores it on target. Views that also take a
 * click get a listener and are recorded in the returned InnerUnbinder. That unbinder later removes
 * those listeners and nulls every field, so bind must run once after the layout is set, and unbind
 * at most once per bind.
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
 * Binds the activity or any subclass of it; the type bound on T is what lets bind write the
 * activity's package-private fields directly.
 */
public class WaterOrderUserDeteailActivity$$ViewBinder<T extends WaterOrderUserDeteailActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup so each clickable view can be saved into it right
    // after it is cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time when the id is absent from source, and castView fails
    // when the found view is not the field's type. The quoted description names the field in that
    // error, so a layout edit that drops or retypes a view shows up here rather than as a later
    // null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // A view bound both to a field and to the click handler says so in its description, so a
    // missing-view error mentions both uses.
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting' and method 'onViewClicked'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    // Kept on the unbinder so unbind can detach this listener through the view it was set on,
    // whatever the activity's field holds by then.
    unbinder.backSettingView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and calls
    // doClick only for the first, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same method, which tells the views apart by id, so
        // a new clickable id needs a case in that switch as well as a binding here.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_tel, "field 'tvUserTel'");
    target.tvUserTel = finder.castView(view, R.id.tv_user_tel, "field 'tvUserTel'");
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'");
    view = finder.findRequiredView(source, R.id.tv_add_address_deteail, "field 'tvAddAddressDeteail'");
    target.tvAddAddressDeteail = finder.castView(view, R.id.tv_add_address_deteail, "field 'tvAddAddressDeteail'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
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
    // From here on, each button-like view repeats the pattern above: look it up, cast it, save it
    // on the unbinder and attach a forwarding listener.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    unbinder.tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.tv_cakan, "field 'tvCakan' and method 'onViewClicked'");
    target.tvCakan = finder.castView(view, R.id.tv_cakan, "field 'tvCakan'");
    unbinder.tvCakanView = view;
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
    view = finder.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
    target.tvPingjia = finder.castView(view, R.id.tv_pingjia, "field 'tvPingjia'");
    unbinder.tvPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field is tv_tuikuan while the unbinder field is tvTuikuanView; the description
    // string follows the activity's name because it reports which target field failed.
    view = finder.findRequiredView(source, R.id.tv_tuikuan, "field 'tv_tuikuan' and method 'onViewClicked'");
    target.tv_tuikuan = finder.castView(view, R.id.tv_tuikuan, "field 'tv_tuikuan'");
    unbinder.tvTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiyi_canncle, "field 'tv_xiyi_canncle' and method 'onViewClicked'");
    target.tv_xiyi_canncle = finder.castView(view, R.id.tv_xiyi_canncle, "field 'tv_xiyi_canncle'");
    unbinder.tvXiyiCanncleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
    target.tv_pay = finder.castView(view, R.id.tv_pay, "field 'tv_pay'");
    unbinder.tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFinishTime takes no click, so it is only looked up and cast and needs no unbinder field.
    view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'");
    // The caller keeps this unbinder to release the views; if unbind is never called, the
    // listeners stay attached for the life of the views.
    return unbinder;
  }

  /**
   * Protected hook: a binder subclass can return an InnerUnbinder subclass whose unbind(T) clears
   * extra bindings besides these.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind, plus one View per click-bound id; bind fills those View
   * fields directly because they are package-private.
   */
  protected static class InnerUnbinder<T extends WaterOrderUserDeteailActivity> implements Unbinder {
    private T target;

    View backSettingView;

    View tvMoreView;

    View tvContactUserView;

    View tvOrderStatusView;

    View tvXiyiDeleteView;

    View tvCakanView;

    View tvSongdaView;

    View tvPingjiaView;

    View tvTuikuanView;

    View tvXiyiCanncleView;

    View tvPayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already released, so a second unbind throws instead of
      // silently repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if that throws, the target stays set and
      // unbind can be tried again.
      target = null;
    }

    /**
     * Releases in the same order bind used: each listener is removed through its saved view before
     * the matching activity field is nulled. The saved View fields themselves are left as they
     * are.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      backSettingView.setOnClickListener(null);
      target.backSetting = null;
      target.rlTitle = null;
      target.orderStatus = null;
      target.tvUserName = null;
      target.tvUserTel = null;
      target.tvAddAddress = null;
      target.tvAddAddressDeteail = null;
      target.tvRemark = null;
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
      tvMoreView.setOnClickListener(null);
      target.tvMore = null;
      tvContactUserView.setOnClickListener(null);
      target.tvContactUser = null;
      tvOrderStatusView.setOnClickListener(null);
      target.tvOrderStatus = null;
      tvXiyiDeleteView.setOnClickListener(null);
      target.tvXiyiDelete = null;
      tvCakanView.setOnClickListener(null);
      target.tvCakan = null;
      tvSongdaView.setOnClickListener(null);
      target.tvSongda = null;
      tvPingjiaView.setOnClickListener(null);
      target.tvPingjia = null;
      tvTuikuanView.setOnClickListener(null);
      target.tv_tuikuan = null;
      tvXiyiCanncleView.setOnClickListener(null);
      target.tv_xiyi_canncle = null;
      tvPayView.setOnClickListener(null);
      target.tv_pay = null;
      target.tvFinishTime = null;
    }
  }
}
