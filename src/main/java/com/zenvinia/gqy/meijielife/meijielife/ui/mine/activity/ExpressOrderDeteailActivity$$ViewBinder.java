/*
 * Binds the views of ExpressOrderDeteailActivity's layout to its fields and wires its clickable
 * views to onViewClicked, in the ButterKnife pattern. bind looks up each required id in source
 * through Finder, casts it into the matching target field, and returns an InnerUnbinder that
 * remembers the target. For the six views that take clicks (back, feedback number, contact,
 * delete, cancel, finish), bind also stores the view in the unbinder and attaches a debouncing
 * listener that forwards to target.onViewClicked. unbind reverses this by detaching those
 * listeners and nulling every bound field; it may run only once per bind. bind has to run after
 * the layout is set, because each lookup requires the view to exist.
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
 * The bound T extends ExpressOrderDeteailActivity, so a subclass of the activity can reuse this
 * binder and still reach the package-visible fields it assigns.
 */
public class ExpressOrderDeteailActivity$$ViewBinder<T extends ExpressOrderDeteailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclassed binder can return its own InnerUnbinder
    // subclass while reusing this bind logic.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the click method, so a missing id produces
    // an error that names what could not be bound; findRequiredView fails instead of returning
    // null.
    view = finder.findRequiredView(source, R.id.imgviewback, "field 'imgviewback' and method 'onViewClicked'");
    target.imgviewback = finder.castView(view, R.id.imgviewback, "field 'imgviewback'");
    // The raw view is kept in the unbinder so unbind can still detach its listener after the
    // target field has been cleared.
    unbinder.imgviewbackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap on back does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, views without a click handler get only a field assignment; the unbinder keeps no
    // reference to them, because nulling the field is all unbind needs to do.
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view = finder.findRequiredView(source, R.id.tv_express_name, "field 'tvExpressName'");
    target.tvExpressName = finder.castView(view, R.id.tv_express_name, "field 'tvExpressName'");
    view = finder.findRequiredView(source, R.id.ll_express_name, "field 'llExpressName'");
    target.llExpressName = finder.castView(view, R.id.ll_express_name, "field 'llExpressName'");
    view = finder.findRequiredView(source, R.id.tv_send_info, "field 'tvSendInfo'");
    target.tvSendInfo = finder.castView(view, R.id.tv_send_info, "field 'tvSendInfo'");
    view = finder.findRequiredView(source, R.id.tv_send_address, "field 'tvSendAddress'");
    target.tvSendAddress = finder.castView(view, R.id.tv_send_address, "field 'tvSendAddress'");
    view = finder.findRequiredView(source, R.id.ll_send_info, "field 'llSendInfo'");
    target.llSendInfo = finder.castView(view, R.id.ll_send_info, "field 'llSendInfo'");
    view = finder.findRequiredView(source, R.id.tv_get_info, "field 'tvGetInfo'");
    target.tvGetInfo = finder.castView(view, R.id.tv_get_info, "field 'tvGetInfo'");
    view = finder.findRequiredView(source, R.id.tv_get_address, "field 'tvGetAddress'");
    target.tvGetAddress = finder.castView(view, R.id.tv_get_address, "field 'tvGetAddress'");
    view = finder.findRequiredView(source, R.id.ll_get_info, "field 'llGetInfo'");
    target.llGetInfo = finder.castView(view, R.id.ll_get_info, "field 'llGetInfo'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_goods_type, "field 'llGoodsType'");
    target.llGoodsType = finder.castView(view, R.id.ll_goods_type, "field 'llGoodsType'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tv_weight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.ll_weight, "field 'llWeight'");
    target.llWeight = finder.castView(view, R.id.ll_weight, "field 'llWeight'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.ll_order_num, "field 'llOrderNum'");
    target.llOrderNum = finder.castView(view, R.id.ll_order_num, "field 'llOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time1, "field 'tvOrderTime1'");
    target.tvOrderTime1 = finder.castView(view, R.id.tv_order_time1, "field 'tvOrderTime1'");
    view = finder.findRequiredView(source, R.id.ll_time1, "field 'llTime1'");
    target.llTime1 = finder.castView(view, R.id.ll_time1, "field 'llTime1'");
    // The feedback-number view is the second clickable view and follows the same pattern as back:
    // field, unbinder reference, then listener.
    view = finder.findRequiredView(source, R.id.tv_feedback_num, "field 'tvFeedbackNum' and method 'onViewClicked'");
    target.tvFeedbackNum = finder.castView(view, R.id.tv_feedback_num, "field 'tvFeedbackNum'");
    unbinder.tvFeedbackNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Contact, delete, cancel and finish below also forward to the same onViewClicked, which tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    unbinder.tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    unbinder.tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    unbinder.tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'");
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findRequiredView(source, R.id.ll_shopname, "field 'llShopname'");
    target.llShopname = finder.castView(view, R.id.ll_shopname, "field 'llShopname'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.ll_time2, "field 'llTime2'");
    target.llTime2 = finder.castView(view, R.id.ll_time2, "field 'llTime2'");
    view = finder.findRequiredView(source, R.id.tv_express_num, "field 'tvExpressNum'");
    target.tvExpressNum = finder.castView(view, R.id.tv_express_num, "field 'tvExpressNum'");
    // The caller has to keep this unbinder; it is the only object holding the clickable views and
    // the target needed to undo the binding.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus one reference for each view that received a listener, which is
   * everything unbind has to release.
   */
  protected static class InnerUnbinder<T extends ExpressOrderDeteailActivity> implements Unbinder {
    /**
     * Cleared once unbind completes, so a null target marks the bindings as already released.
     */
    private T target;

    View imgviewbackView;

    View tvFeedbackNumView;

    View tvContactView;

    View tvDeleteView;

    View tvCancelView;

    View tvFinishView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of silently doing nothing, because the target
      // reference is gone after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // unbind(target) runs before the field is nulled, since it needs the target to clear the
      // activity's fields.
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can extend the cleanup. Each listener is removed before its field is
     * nulled, because the anonymous listeners capture target and would otherwise keep the activity
     * reachable from the view.
     */
    protected void unbind(final T target) {
      imgviewbackView.setOnClickListener(null);
      target.imgviewback = null;
      target.rlayoutHead = null;
      target.tvTime = null;
      target.llTime = null;
      target.tvAddress = null;
      target.llAddress = null;
      target.tvTel = null;
      target.llTel = null;
      target.tvExpressName = null;
      target.llExpressName = null;
      target.tvSendInfo = null;
      target.tvSendAddress = null;
      target.llSendInfo = null;
      target.tvGetInfo = null;
      target.tvGetAddress = null;
      target.llGetInfo = null;
      target.tvType = null;
      target.llGoodsType = null;
      target.tvWeight = null;
      target.llWeight = null;
      target.tvRemark = null;
      target.llRemark = null;
      target.tvOrder = null;
      target.llOrderNum = null;
      target.tvOrderTime1 = null;
      target.llTime1 = null;
      // The other five listeners are detached in the same order that bind attached them.
      tvFeedbackNumView.setOnClickListener(null);
      target.tvFeedbackNum = null;
      tvContactView.setOnClickListener(null);
      target.tvContact = null;
      tvDeleteView.setOnClickListener(null);
      target.tvDelete = null;
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
      tvFinishView.setOnClickListener(null);
      target.tvFinish = null;
      target.tvShopname = null;
      target.llShopname = null;
      target.tvEndtime = null;
      target.llTime2 = null;
      target.tvExpressNum = null;
    }
  }
}
