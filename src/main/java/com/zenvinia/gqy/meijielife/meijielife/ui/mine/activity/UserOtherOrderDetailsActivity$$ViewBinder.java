/*
 * Connects UserOtherOrderDetailsActivity's annotated fields to the views of its layout and returns
 * an object that later undoes the connection. bind looks up each id in the source, casts the view
 * to the field's type and assigns it. For the eleven clickable views it also installs a listener
 * that forwards to the activity's single onViewClicked handler, and it keeps the raw view in the
 * returned InnerUnbinder. InnerUnbinder.unbind may run only once: it removes those listeners,
 * nulls every bound field and then drops its target.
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
 * Generic on T so a subclass of the activity can reuse the same bindings. The bound fields must
 * stay non-private in the activity because they are written directly here.
 */
public class UserOtherOrderDetailsActivity$$ViewBinder<T extends UserOtherOrderDetailsActivity> implements ViewBinder<T> {
  /**
   * Lookup and assignment run in a fixed order and stop at the first missing view. A layout that
   * lacks any of these ids therefore leaves the activity only partly bound, and no unbinder is
   * returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method, so the error points to what needed the view.
    view = finder.findRequiredView(source, R.id.imgviewback, "field 'imgviewback' and method 'onViewClicked'");
    // castView casts to the declared field type, here ImageView, and reports a mismatch with the
    // same kind of description instead of a bare ClassCastException.
    target.imgviewback = finder.castView(view, R.id.imgviewback, "field 'imgviewback'");
    // The unbinder keeps its own reference because the activity field is nulled during unbind, yet
    // the listener still has to be removed from this view.
    unbinder.imgviewbackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs, so one burst of taps
    // does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same method, which picks the action by view id.
        // Adding a button means adding its id there as well as here.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only assigned, so the unbinder keeps no reference to them
    // and only clears the field.
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    unbinder.tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service_time, "field 'llServiceTime'");
    target.llServiceTime = finder.castView(view, R.id.ll_service_time, "field 'llServiceTime'");
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view = finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode'");
    target.llQrcode = finder.castView(view, R.id.ll_qrcode, "field 'llQrcode'");
    view = finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_owner_info, "field 'llOwnerInfo'");
    target.llOwnerInfo = finder.castView(view, R.id.ll_owner_info, "field 'llOwnerInfo'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.ll_describe, "field 'llDescribe'");
    target.llDescribe = finder.castView(view, R.id.ll_describe, "field 'llDescribe'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.ll_order_num, "field 'llOrderNum'");
    target.llOrderNum = finder.castView(view, R.id.ll_order_num, "field 'llOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time1, "field 'tvOrderTime1'");
    target.tvOrderTime1 = finder.castView(view, R.id.tv_order_time1, "field 'tvOrderTime1'");
    view = finder.findRequiredView(source, R.id.ll_time1, "field 'llTime1'");
    target.llTime1 = finder.castView(view, R.id.ll_time1, "field 'llTime1'");
    view = finder.findRequiredView(source, R.id.tv_order_time2, "field 'tvOrderTime2'");
    target.tvOrderTime2 = finder.castView(view, R.id.tv_order_time2, "field 'tvOrderTime2'");
    view = finder.findRequiredView(source, R.id.ll_time2, "field 'llTime2'");
    target.llTime2 = finder.castView(view, R.id.ll_time2, "field 'llTime2'");
    view = finder.findRequiredView(source, R.id.tv_order_time3, "field 'tvOrderTime3'");
    target.tvOrderTime3 = finder.castView(view, R.id.tv_order_time3, "field 'tvOrderTime3'");
    view = finder.findRequiredView(source, R.id.ll_time3, "field 'llTime3'");
    target.llTime3 = finder.castView(view, R.id.ll_time3, "field 'llTime3'");
    view = finder.findRequiredView(source, R.id.tv_contact_shop, "field 'tvContactShop' and method 'onViewClicked'");
    target.tvContactShop = finder.castView(view, R.id.tv_contact_shop, "field 'tvContactShop'");
    unbinder.tvContactShopView = view;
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
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    unbinder.tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'");
    target.tvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    unbinder.tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rule, "field 'llRule'");
    target.llRule = finder.castView(view, R.id.ll_rule, "field 'llRule'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    unbinder.tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = finder.castView(view, R.id.tv_know, "field 'tvKnow'");
    unbinder.tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fourth to sixth time rows are bound like the first three. Each row container and its
    // text are separate fields, so the activity can hide a whole row or only change its text.
    view = finder.findRequiredView(source, R.id.tv_order_time4, "field 'tvOrderTime4'");
    target.tvOrderTime4 = finder.castView(view, R.id.tv_order_time4, "field 'tvOrderTime4'");
    view = finder.findRequiredView(source, R.id.ll_time4, "field 'llTime4'");
    target.llTime4 = finder.castView(view, R.id.ll_time4, "field 'llTime4'");
    view = finder.findRequiredView(source, R.id.tv_order_time5, "field 'tvOrderTime5'");
    target.tvOrderTime5 = finder.castView(view, R.id.tv_order_time5, "field 'tvOrderTime5'");
    view = finder.findRequiredView(source, R.id.ll_time5, "field 'llTime5'");
    target.llTime5 = finder.castView(view, R.id.ll_time5, "field 'llTime5'");
    view = finder.findRequiredView(source, R.id.tv_append_evaluation, "field 'tvAppendEvaluation' and method 'onViewClicked'");
    target.tvAppendEvaluation = finder.castView(view, R.id.tv_append_evaluation, "field 'tvAppendEvaluation'");
    unbinder.tvAppendEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_time6, "field 'tvOrderTime6'");
    target.tvOrderTime6 = finder.castView(view, R.id.tv_order_time6, "field 'tvOrderTime6'");
    view = finder.findRequiredView(source, R.id.ll_time6, "field 'llTime6'");
    target.llTime6 = finder.castView(view, R.id.ll_time6, "field 'llTime6'");
    view = finder.findRequiredView(source, R.id.tv_know_comment, "field 'tvKnowComment' and method 'onViewClicked'");
    target.tvKnowComment = finder.castView(view, R.id.tv_know_comment, "field 'tvKnowComment'");
    unbinder.tvKnowCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_worker_head, "field 'ivWorkerHead'");
    target.ivWorkerHead = finder.castView(view, R.id.iv_worker_head, "field 'ivWorkerHead'");
    view = finder.findRequiredView(source, R.id.tv_worker_name, "field 'tvWorkerName'");
    target.tvWorkerName = finder.castView(view, R.id.tv_worker_name, "field 'tvWorkerName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_refund_process, "field 'tvRefundProcess' and method 'onViewClicked'");
    target.tvRefundProcess = finder.castView(view, R.id.tv_refund_process, "field 'tvRefundProcess'");
    unbinder.tvRefundProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller holds this object and must call unbind once when the views go away.
    return unbinder;
  }

  /**
   * Overridable factory: a subclass binder can return its own InnerUnbinder subclass that clears
   * extra fields, while bind still fills in the shared view references.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the views that got listeners, so teardown can reverse exactly what bind
   * set up.
   */
  protected static class InnerUnbinder<T extends UserOtherOrderDetailsActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * already cleared.
     */
    private T target;

    /**
     * Each of these View fields is filled by bind for a view that got a click listener, and is
     * read back only in unbind(T).
     */
    View imgviewbackView;

    View tvStatusView;

    View tvContactShopView;

    View tvCancelView;

    View tvEvaluateView;

    View tvRuleView;

    View tvDeleteView;

    View tvKnowView;

    View tvAppendEvaluationView;

    View tvKnowCommentView;

    View tvRefundProcessView;

    /**
     * Only the target is set here; bind assigns the view fields afterwards.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be bypassed; subclasses extend the protected overload
     * instead.
     */
    @Override
    public final void unbind() {
      // A second call throws instead of touching views that may already be released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs the field clearing while target is still set, so the overload receives a non-null
      // activity.
      unbind(target);
      // Cleared last, which makes any later unbind call hit the check above.
      target = null;
    }

    /**
     * Removes each stored listener before nulling the matching field, in the same order bind
     * assigned them. An override that skips super leaves these fields and listeners in place.
     */
    protected void unbind(T target) {
      // Setting the listener to null drops the listener's hold on the activity through its
      // captured target.
      imgviewbackView.setOnClickListener(null);
      target.imgviewback = null;
      target.rlayoutHead = null;
      tvStatusView.setOnClickListener(null);
      target.tvStatus = null;
      target.llServiceTime = null;
      target.ivQrcode = null;
      target.llQrcode = null;
      target.tvOwnerName = null;
      target.tvAddress = null;
      target.llOwnerInfo = null;
      target.tvDescribe = null;
      target.llDescribe = null;
      target.tvOrder = null;
      target.llOrderNum = null;
      target.tvOrderTime1 = null;
      target.llTime1 = null;
      target.tvOrderTime2 = null;
      target.llTime2 = null;
      target.tvOrderTime3 = null;
      target.llTime3 = null;
      tvContactShopView.setOnClickListener(null);
      target.tvContactShop = null;
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
      tvEvaluateView.setOnClickListener(null);
      target.tvEvaluate = null;
      target.tvServiceTime = null;
      tvRuleView.setOnClickListener(null);
      target.tvRule = null;
      target.llRule = null;
      tvDeleteView.setOnClickListener(null);
      target.tvDelete = null;
      tvKnowView.setOnClickListener(null);
      target.tvKnow = null;
      target.tvOrderTime4 = null;
      target.llTime4 = null;
      target.tvOrderTime5 = null;
      target.llTime5 = null;
      tvAppendEvaluationView.setOnClickListener(null);
      target.tvAppendEvaluation = null;
      target.tvOrderTime6 = null;
      target.llTime6 = null;
      tvKnowCommentView.setOnClickListener(null);
      target.tvKnowComment = null;
      target.ivWorkerHead = null;
      target.tvWorkerName = null;
      target.tvMoney = null;
      tvRefundProcessView.setOnClickListener(null);
      target.tvRefundProcess = null;
    }
  }
}
