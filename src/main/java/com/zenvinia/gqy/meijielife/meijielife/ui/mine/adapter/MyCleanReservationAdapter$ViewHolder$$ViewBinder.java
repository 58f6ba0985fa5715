/*
 * Binds the fourteen views of a reservation row holder by resource id and returns an unbinder that
 * clears them again. bind looks up each required view in source through the Finder, casts it to
 * the field's type and stores it on the target, then returns the InnerUnbinder it created before
 * the lookups. The unbinder holds the target until unbind runs once; a second call throws, because
 * the stored target is null by then.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

public class MyCleanReservationAdapter$ViewHolder$$ViewBinder<T extends MyCleanReservationAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it already holds the target; if one of the
    // required lookups fails, bind ends there and this object is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name only serves the error message raised when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.lv_slip, "field 'lvSlip'");
    target.lvSlip = finder.castView(view, R.id.lv_slip, "field 'lvSlip'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_transter_click, "field 'tvTransterClick'");
    target.tvTransterClick = finder.castView(view, R.id.tv_transter_click, "field 'tvTransterClick'");
    view = finder.findRequiredView(source, R.id.tv_receipt, "field 'tvReceipt'");
    target.tvReceipt = finder.castView(view, R.id.tv_receipt, "field 'tvReceipt'");
    view = finder.findRequiredView(source, R.id.tv_know, "field 'tvKnow'");
    target.tvKnow = finder.castView(view, R.id.tv_know, "field 'tvKnow'");
    view = finder.findRequiredView(source, R.id.tv_stop_reason, "field 'tvStopReason'");
    target.tvStopReason = finder.castView(view, R.id.tv_stop_reason, "field 'tvStopReason'");
    view = finder.findRequiredView(source, R.id.tv_know_reason, "field 'tvKnowReason'");
    target.tvKnowReason = finder.castView(view, R.id.tv_know_reason, "field 'tvKnowReason'");
    view = finder.findRequiredView(source, R.id.tv_overtime, "field 'tvOvertime'");
    target.tvOvertime = finder.castView(view, R.id.tv_overtime, "field 'tvOvertime'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears fields of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyCleanReservationAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice, since target is set to null right after its fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set in bind so the holder stops referring to its views; this list has to
     * stay in step with the assignments in bind.
     */
    protected void unbind(T target) {
      target.tvOrder = null;
      target.tvStatus = null;
      target.tvPlace = null;
      target.lvSlip = null;
      target.tvTime = null;
      target.tvTransterClick = null;
      target.tvReceipt = null;
      target.tvKnow = null;
      target.tvStopReason = null;
      target.tvKnowReason = null;
      target.tvOvertime = null;
      target.tvDelete = null;
      target.tvRule = null;
      target.llRoot = null;
    }
  }
}
