/*
 * Connects each view field of a WorkerCleanReservationAdapter.ViewHolder to a child view of the
 * bound source, by looking up the layout id and casting to the field's declared type. bind fills
 * all eighteen fields in turn and returns an InnerUnbinder that holds the same holder. That
 * unbinder's unbind clears those fields again. The holder's view fields are only usable between a
 * bind and the unbind that follows it, and each unbinder can be unbound a single time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class WorkerCleanReservationAdapter$ViewHolder$$ViewBinder<T extends WorkerCleanReservationAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it already references the target that the
    // following assignments fill in.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source; the quoted field name only labels
    // that error, so it must match the holder's field if the field is renamed.
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_surplus_time, "field 'llSurplusTime'");
    target.llSurplusTime = finder.castView(view, R.id.ll_surplus_time, "field 'llSurplusTime'");
    view = finder.findRequiredView(source, R.id.bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_surplus_time, "field 'tvSurplusTime'");
    target.tvSurplusTime = finder.castView(view, R.id.tv_surplus_time, "field 'tvSurplusTime'");
    view = finder.findRequiredView(source, R.id.tv_saosao, "field 'tvSaosao'");
    target.tvSaosao = finder.castView(view, R.id.tv_saosao, "field 'tvSaosao'");
    view = finder.findRequiredView(source, R.id.tv_know, "field 'tvKnow'");
    target.tvKnow = finder.castView(view, R.id.tv_know, "field 'tvKnow'");
    view = finder.findRequiredView(source, R.id.tv_know_reason, "field 'tvKnowReason'");
    target.tvKnowReason = finder.castView(view, R.id.tv_know_reason, "field 'tvKnowReason'");
    view = finder.findRequiredView(source, R.id.tv_service_stop, "field 'tvServiceStop'");
    target.tvServiceStop = finder.castView(view, R.id.tv_service_stop, "field 'tvServiceStop'");
    view = finder.findRequiredView(source, R.id.tv_service_finish, "field 'tvServiceFinish'");
    target.tvServiceFinish = finder.castView(view, R.id.tv_service_finish, "field 'tvServiceFinish'");
    view = finder.findRequiredView(source, R.id.tv_stop_reason, "field 'tvStopReason'");
    target.tvStopReason = finder.castView(view, R.id.tv_stop_reason, "field 'tvStopReason'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    // vLine is declared as a plain View, so the found view is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.ll_function, "field 'llFunction'");
    target.llFunction = finder.castView(view, R.id.ll_function, "field 'llFunction'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass whose unbind(T) clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends WorkerCleanReservationAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing is what makes the next unbind call hit the check
      // above.
      target = null;
    }

    /**
     * Sets to null exactly the fields that bind assigned, so the holder stops referencing the
     * item's views.
     */
    protected void unbind(T target) {
      target.tvOrder = null;
      target.tvStatus = null;
      target.tvPlace = null;
      target.tvTime = null;
      target.llSurplusTime = null;
      target.mProgressBar = null;
      target.tvSurplusTime = null;
      target.tvSaosao = null;
      target.tvKnow = null;
      target.tvKnowReason = null;
      target.tvServiceStop = null;
      target.tvServiceFinish = null;
      target.tvStopReason = null;
      target.tvDelete = null;
      target.tvRule = null;
      target.llRoot = null;
      target.vLine = null;
      target.llFunction = null;
    }
  }
}
