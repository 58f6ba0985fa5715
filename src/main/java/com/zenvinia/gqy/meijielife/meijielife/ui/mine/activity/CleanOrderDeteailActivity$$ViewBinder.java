/*
 * Connects CleanOrderDeteailActivity's view fields and click handlers to its layout, and later
 * disconnects them. bind finds each required view by id in source through the Finder and casts it
 * into the matching target field. For views that take clicks, it also installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked and records the view in an
 * InnerUnbinder. The caller keeps the returned unbinder and calls unbind once. That call removes
 * the listeners and nulls the fields; a second call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

/**
 * T is bounded by the activity type, so the field writes and onViewClicked calls compile against
 * that class and any subclass of it.
 */
public class CleanOrderDeteailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CleanOrderDeteailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as its listener is set; subclasses may override createUnbinder to supply their own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from the description string when the id is absent
    // from source, so a layout that lacks any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before the assignment; a view of
    // another type fails with the same kind of descriptive error.
    target.tvStatus = finder.<TextView>castView(view, R.id.tv_status, "field 'tvStatus'");
    // Only views that get a listener are kept in the unbinder, because unbind must detach those
    // listeners; views bound to a field alone need no handle.
    unbinder.tvStatusView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target method, which tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    // Bindings without a click method only set the field and leave nothing in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.<TextView>castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.<TextView>castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_time_length, "field 'tvTimeLength'");
    target.tvTimeLength = finder.<TextView>castView(view, R.id.tv_time_length, "field 'tvTimeLength'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.<TextView>castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.<TextView>castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = finder.<TextView>castView(view, R.id.tv_contact, "field 'tvContact'");
    unbinder.tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transter_click, "field 'tvTransterClick' and method 'onViewClicked'");
    target.tvTransterClick = finder.<TextView>castView(view, R.id.tv_transter_click, "field 'tvTransterClick'");
    unbinder.tvTransterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receipt, "field 'tvReceipt' and method 'onViewClicked'");
    target.tvReceipt = finder.<TextView>castView(view, R.id.tv_receipt, "field 'tvReceipt'");
    unbinder.tvReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = finder.<TextView>castView(view, R.id.tv_know, "field 'tvKnow'");
    unbinder.tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stop_reason, "field 'tvStopReason' and method 'onViewClicked'");
    target.tvStopReason = finder.<TextView>castView(view, R.id.tv_stop_reason, "field 'tvStopReason'");
    unbinder.tvStopReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_know_reason, "field 'tvKnowReason' and method 'onViewClicked'");
    target.tvKnowReason = finder.<TextView>castView(view, R.id.tv_know_reason, "field 'tvKnowReason'");
    unbinder.tvKnowReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_time1, "field 'tvOrderTime1'");
    target.tvOrderTime1 = finder.<TextView>castView(view, R.id.tv_order_time1, "field 'tvOrderTime1'");
    view = finder.findRequiredView(source, R.id.ll_time1, "field 'llTime1'");
    // The time rows are LinearLayouts, so they are cast to that type rather than TextView.
    target.llTime1 = finder.<LinearLayout>castView(view, R.id.ll_time1, "field 'llTime1'");
    view = finder.findRequiredView(source, R.id.tv_order_time2, "field 'tvOrderTime2'");
    target.tvOrderTime2 = finder.<TextView>castView(view, R.id.tv_order_time2, "field 'tvOrderTime2'");
    view = finder.findRequiredView(source, R.id.ll_time2, "field 'llTime2'");
    target.llTime2 = finder.<LinearLayout>castView(view, R.id.ll_time2, "field 'llTime2'");
    view = finder.findRequiredView(source, R.id.tv_order_time3, "field 'tvOrderTime3'");
    target.tvOrderTime3 = finder.<TextView>castView(view, R.id.tv_order_time3, "field 'tvOrderTime3'");
    view = finder.findRequiredView(source, R.id.ll_time3, "field 'llTime3'");
    target.llTime3 = finder.<LinearLayout>castView(view, R.id.ll_time3, "field 'llTime3'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.<TextView>castView(view, R.id.tv_delete, "field 'tvDelete'");
    unbinder.tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_stop, "field 'tvServiceStop'");
    target.tvServiceStop = finder.<TextView>castView(view, R.id.tv_service_stop, "field 'tvServiceStop'");
    view = finder.findRequiredView(source, R.id.tv_service_finish, "field 'tvServiceFinish'");
    target.tvServiceFinish = finder.<TextView>castView(view, R.id.tv_service_finish, "field 'tvServiceFinish'");
    view = finder.findRequiredView(source, R.id.lv_slip, "field 'lvSlip'");
    // The list is cast to MyListView; the declared field type must match what the layout inflates.
    target.lvSlip = finder.<MyListView>castView(view, R.id.lv_slip, "field 'lvSlip'");
    view = finder.findRequiredView(source, R.id.tv_overtime, "field 'tvOvertime' and method 'onViewClicked'");
    target.tvOvertime = finder.<TextView>castView(view, R.id.tv_overtime, "field 'tvOvertime'");
    unbinder.tvOvertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgviewback has a click handler but no field, so its view is kept only in the unbinder so
    // the listener can be removed later.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller holds this unbinder and must call unbind once, when the views go away.
    return unbinder;
  }

  /**
   * Hook that lets a subclass binder supply a subclass of InnerUnbinder before binding begins.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a listener; a null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CleanOrderDeteailActivity> implements Unbinder {
    private T target;

    /**
     * These ten handles are filled during bind and read in unbind; unbind does not clear them.
     */
    View tvStatusView;

    View tvContactView;

    View tvTransterClickView;

    View tvReceiptView;

    View tvKnowView;

    View tvStopReasonView;

    View tvKnowReasonView;

    View tvDeleteView;

    View tvOvertimeView;

    View imgviewbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so unbind works only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable step runs while target is still set, since it writes null into the
      // target's fields.
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind in the same order: each recorded view loses its click listener and each bound
     * field on the target is set to null. It expects bind to have completed, because every handle
     * is dereferenced.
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
      tvDeleteView.setOnClickListener(null);
      target.tvDelete = null;
      target.tvServiceStop = null;
      target.tvServiceFinish = null;
      target.lvSlip = null;
      tvOvertimeView.setOnClickListener(null);
      target.tvOvertime = null;
      // The back button has no field, so only its listener is cleared.
      imgviewbackView.setOnClickListener(null);
    }
  }
}
