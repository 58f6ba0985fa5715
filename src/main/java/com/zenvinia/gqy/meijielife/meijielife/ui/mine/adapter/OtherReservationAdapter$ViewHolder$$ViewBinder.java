/*
 * Binds each annotated view field of an OtherReservationAdapter.ViewHolder to the view with the
 * matching id inside the row passed as source, and returns an Unbinder that later clears those
 * same fields. bind looks up and casts thirteen TextViews and one LinearLayout, one after another.
 * The returned InnerUnbinder keeps the holder until its single allowed unbind call, then drops it.
 * The description string passed with each lookup names the field, so a missing or wrongly typed
 * view is reported under that field's name.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OtherReservationAdapter$ViewHolder$$ViewBinder<T extends OtherReservationAdapter.ViewHolder> implements ViewBinder<T> {

  /**
   * The unbinder is created first but only returned after every field is assigned.
   * findRequiredView throws if an id is absent from source, so a layout lacking any of these ids
   * stops binding at that field and leaves the later fields unset.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    // castView turns the found View into the field's declared type (TextView here) through its
    // generic return type, using the id and description only for reporting a failed cast.
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.tv_reserve_time, "field 'tvReserveTime'");
    target.tvReserveTime = finder.castView(view, R.id.tv_reserve_time, "field 'tvReserveTime'");
    view = finder.findRequiredView(source, R.id.tv_recommend_shop, "field 'tvRecommendShop'");
    target.tvRecommendShop = finder.castView(view, R.id.tv_recommend_shop, "field 'tvRecommendShop'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_refuse_order, "field 'tvRefuseOrder'");
    target.tvRefuseOrder = finder.castView(view, R.id.tv_refuse_order, "field 'tvRefuseOrder'");
    view = finder.findRequiredView(source, R.id.tv_receipt, "field 'tvReceipt'");
    target.tvReceipt = finder.castView(view, R.id.tv_receipt, "field 'tvReceipt'");
    view = finder.findRequiredView(source, R.id.tv_know, "field 'tvKnow'");
    target.tvKnow = finder.castView(view, R.id.tv_know, "field 'tvKnow'");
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
   * Protected so that a subclass can return an InnerUnbinder subclass that clears extra fields by
   * overriding unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OtherReservationAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Allows a single call: the first call clears the fields and nulls target, so a second call
     * finds null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the holder no longer references the row's
     * views. Any field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.tvOrder = null;
      target.tvStatus = null;
      target.tvPlace = null;
      target.tvReserveTime = null;
      target.tvRecommendShop = null;
      target.tvContact = null;
      target.tvRefuseOrder = null;
      target.tvReceipt = null;
      target.tvKnow = null;
      target.tvKnowReason = null;
      target.tvOvertime = null;
      target.tvDelete = null;
      target.tvRule = null;
      target.llRoot = null;
    }
  }
}
