/*
 * Wires the clean-order detail activity's view fields to views in its layout. It also routes
 * clicks on nine of those views to the activity's single onViewClicked handler. bind looks up each
 * view by id under the given source and casts it into the matching activity field. For clickable
 * views it also attaches a debouncing listener and records the view in an InnerUnbinder. The
 * caller keeps that unbinder and later uses it to remove the listeners and null the fields. bind
 * must run before unbind, and unbind may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * T is bounded by the activity type, so a subclass of the activity can reuse this binder. All
 * field writes go through target, so they land on the subclass instance.
 */
public class WorkerCleanOrderDeteailActivity$$ViewBinder<T extends WorkerCleanOrderDeteailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted description
    // is used in that error message, so it names both the field and the handler that depend on the
    // view.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    // castView converts the view to the field's declared type. A layout whose view has a different
    // type fails here with an error naming the field.
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // Only views that get a listener are kept in the unbinder, because unbind needs the view
    // itself to remove the listener after the field is nulled.
    unbinder.tvStatusView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread runs, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this binder passes the clicked view to the same handler, which
        // tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and are not stored in the unbinder; unbinding them just
    // nulls the field.
    view = finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_time_length, "field 'tvTimeLength'");
    target.tvTimeLength = finder.castView(view, R.id.tv_time_length, "field 'tvTimeLength'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    unbinder.tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transter_click, "field 'tvTransterClick' and method 'onViewClicked'");
    target.tvTransterClick = finder.castView(view, R.id.tv_transter_click, "field 'tvTransterClick'");
    unbinder.tvTransterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receipt, "field 'tvReceipt' and method 'onViewClicked'");
    target.tvReceipt = finder.castView(view, R.id.tv_receipt, "field 'tvReceipt'");
    unbinder.tvReceiptView = view;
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
    view = finder.findRequiredView(source, R.id.tv_stop_reason, "field 'tvStopReason' and method 'onViewClicked'");
    target.tvStopReason = finder.castView(view, R.id.tv_stop_reason, "field 'tvStopReason'");
    unbinder.tvStopReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_know_reason, "field 'tvKnowReason' and method 'onViewClicked'");
    target.tvKnowReason = finder.castView(view, R.id.tv_know_reason, "field 'tvKnowReason'");
    unbinder.tvKnowReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Time and worker rows come in pairs: a text view for the content and the LinearLayout that
    // the activity shows or hides around it.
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
    view = finder.findRequiredView(source, R.id.tv_worker_name1, "field 'tvWorkerName1'");
    target.tvWorkerName1 = finder.castView(view, R.id.tv_worker_name1, "field 'tvWorkerName1'");
    view = finder.findRequiredView(source, R.id.ll_worker1, "field 'llWorker1'");
    target.llWorker1 = finder.castView(view, R.id.ll_worker1, "field 'llWorker1'");
    view = finder.findRequiredView(source, R.id.tv_worker_name2, "field 'tvWorkerName2'");
    target.tvWorkerName2 = finder.castView(view, R.id.tv_worker_name2, "field 'tvWorkerName2'");
    view = finder.findRequiredView(source, R.id.ll_worker2, "field 'llWorker2'");
    target.llWorker2 = finder.castView(view, R.id.ll_worker2, "field 'llWorker2'");
    view = finder.findRequiredView(source, R.id.tv_worker_name3, "field 'tvWorkerName3'");
    target.tvWorkerName3 = finder.castView(view, R.id.tv_worker_name3, "field 'tvWorkerName3'");
    view = finder.findRequiredView(source, R.id.ll_worker3, "field 'llWorker3'");
    target.llWorker3 = finder.castView(view, R.id.ll_worker3, "field 'llWorker3'");
    view = finder.findRequiredView(source, R.id.tv_worker_name4, "field 'tvWorkerName4'");
    target.tvWorkerName4 = finder.castView(view, R.id.tv_worker_name4, "field 'tvWorkerName4'");
    view = finder.findRequiredView(source, R.id.ll_worker4, "field 'llWorker4'");
    target.llWorker4 = finder.castView(view, R.id.ll_worker4, "field 'llWorker4'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    unbinder.tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_stop, "field 'tvServiceStop'");
    target.tvServiceStop = finder.castView(view, R.id.tv_service_stop, "field 'tvServiceStop'");
    view = finder.findRequiredView(source, R.id.tv_service_finish, "field 'tvServiceFinish'");
    target.tvServiceFinish = finder.castView(view, R.id.tv_service_finish, "field 'tvServiceFinish'");
    // The same lookup-and-cast applies to the ProgressBar; the cast target comes from the field's
    // type, not from the id.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.tv_surplus_time, "field 'tvSurplusTime'");
    target.tvSurplusTime = finder.castView(view, R.id.tv_surplus_time, "field 'tvSurplusTime'");
    view = finder.findRequiredView(source, R.id.ll_surplus, "field 'llSurplus'");
    target.llSurplus = finder.castView(view, R.id.ll_surplus, "field 'llSurplus'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    target.llTips = finder.castView(view, R.id.ll_tips, "field 'llTips'");
    // The back image is bound for its click only, with no activity field, so the unbinder holds
    // the only reference this binder keeps.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields and listeners stay in place until the caller invokes unbind on this object.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the nine views that carry click listeners, so bindings can be
   * released later.
   */
  protected static class InnerUnbinder<T extends WorkerCleanOrderDeteailActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is the marker for bindings that are already
     * cleared.
     */
    private T target;

    /**
     * Package-private so bind, in the enclosing class, can assign each clickable view as it is
     * found.
     */
    View tvStatusView;

    View tvContactView;

    View tvTransterClickView;

    View tvReceiptView;

    View tvKnowView;

    View tvDeleteView;

    View tvStopReasonView;

    View tvKnowReasonView;

    View imgviewbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was nulled by the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload runs before target is nulled, since it needs the activity to clear
      // its fields.
      unbind(target);
      target = null;
    }

    /**
     * This relies on bind having set all nine view fields, because each listener is removed
     * through the stored view. Listeners are cleared so the views no longer hold the anonymous
     * listeners, which reference the activity.
     */
    protected void unbind(T target) {
      tvStatusView.setOnClickListener(null);
      target.tvStatus = null;
      target.tvOwnerName = null;
      target.tvAddress = null;
      target.tvTime = null;
      target.tvTimeLength = null;
      target.tvDescribe = null;
      target.tvOrder = null;
      tvContactView.setOnClickListener(null);
      target.tvContact = null;
      tvTransterClickView.setOnClickListener(null);
      target.tvTransterClick = null;
      tvReceiptView.setOnClickListener(null);
      target.tvReceipt = null;
      tvKnowView.setOnClickListener(null);
      target.tvKnow = null;
      tvStopReasonView.setOnClickListener(null);
      target.tvStopReason = null;
      tvKnowReasonView.setOnClickListener(null);
      target.tvKnowReason = null;
      target.tvOrderTime1 = null;
      target.llTime1 = null;
      target.tvOrderTime2 = null;
      target.llTime2 = null;
      target.tvOrderTime3 = null;
      target.llTime3 = null;
      target.tvWorkerName1 = null;
      target.llWorker1 = null;
      target.tvWorkerName2 = null;
      target.llWorker2 = null;
      target.tvWorkerName3 = null;
      target.llWorker3 = null;
      target.tvWorkerName4 = null;
      target.llWorker4 = null;
      tvDeleteView.setOnClickListener(null);
      target.tvDelete = null;
      target.tvServiceStop = null;
      target.tvServiceFinish = null;
      target.bar = null;
      target.tvSurplusTime = null;
      target.llSurplus = null;
      target.tvTips = null;
      target.llTips = null;
      // The back view has no activity field, so only its listener is removed.
      imgviewbackView.setOnClickListener(null);
    }
  }
}
