/*
 * Fills the @BindView fields of MyWaterReservationAdapter.ViewHolder and later clears them. bind
 * looks up each required view in source by id through the Finder, casts it to the field's type and
 * stores it on the target. It then returns an InnerUnbinder holding the same target. Calling
 * unbind on that object nulls every field bind set and drops the target, and a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class MyWaterReservationAdapter$ViewHolder$$ViewBinder<T extends MyWaterReservationAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and returned only after every field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent and uses the description string to name the
    // field, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_plot_name, "field 'tvPlotName'");
    target.tvPlotName = finder.castView(view, R.id.tv_plot_name, "field 'tvPlotName'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_deteail, "field 'tvDeteail'");
    target.tvDeteail = finder.castView(view, R.id.tv_deteail, "field 'tvDeteail'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive'");
    target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    view = finder.findRequiredView(source, R.id.tv_cakan, "field 'tv_cakan'");
    target.tv_cakan = finder.castView(view, R.id.tv_cakan, "field 'tv_cakan'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyWaterReservationAdapter.ViewHolder> implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeat call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind assigned, so the holder no longer references its views; the final
     * unbind() guards it against repeat calls.
     */
    protected void unbind(T target) {
      target.tvOrderCount = null;
      target.tvStatus = null;
      target.tvPlotName = null;
      target.tvOrderTime = null;
      target.tvDeteail = null;
      target.tvPayMoney = null;
      target.tvContact = null;
      target.tvReceive = null;
      target.tvConfirm = null;
      target.tv_delete = null;
      target.tv_cakan = null;
      target.tv_address = null;
    }
  }
}
