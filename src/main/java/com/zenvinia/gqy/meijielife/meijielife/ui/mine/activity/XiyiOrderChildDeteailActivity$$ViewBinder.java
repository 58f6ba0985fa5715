/*
 * Binds each view field of the order detail activity to its layout view. bind looks up every id
 * through the Finder as a required view, casts it to the field's declared type and stores it on
 * the target. It returns an unbinder holding the target, whose unbind later nulls the same fields.
 * bind therefore has to run after the activity's layout is inflated, or the required lookups
 * cannot find the ids.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

// Generated code from Butter Knife. Do not modify!
public class XiyiOrderChildDeteailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiOrderChildDeteailActivity> implements ViewBinder<T> {
  /**
   * The same two-step pattern repeats for all 22 fields: findRequiredView resolves the id against
   * source, then castView converts the view to the field's type. The quoted field description is
   * only text for the error raised when a view is absent or of the wrong type.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first and keeps the target, so the returned object can clear exactly
    // the fields assigned below.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // One local is reused for every lookup; each value is consumed by the following castView
    // before being overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_select_cloth_type, "field 'llSelectClothType'");
    target.llSelectClothType = finder.castView(view, R.id.ll_select_cloth_type, "field 'llSelectClothType'");
    view = finder.findRequiredView(source, R.id.tv_single_price, "field 'tvSinglePrice'");
    target.tvSinglePrice = finder.castView(view, R.id.tv_single_price, "field 'tvSinglePrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    // castView yields the RecyclerView type declared on the target for this id.
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'idRecyclerview'");
    target.idRecyclerview = finder.castView(view, R.id.id_recyclerview, "field 'idRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_emergency, "field 'tvEmergency'");
    target.tvEmergency = finder.castView(view, R.id.tv_emergency, "field 'tvEmergency'");
    view = finder.findRequiredView(source, R.id.ll_emergency, "field 'llEmergency'");
    target.llEmergency = finder.castView(view, R.id.ll_emergency, "field 'llEmergency'");
    view = finder.findRequiredView(source, R.id.tv_urgent_price, "field 'tvUrgentPrice'");
    target.tvUrgentPrice = finder.castView(view, R.id.tv_urgent_price, "field 'tvUrgentPrice'");
    view = finder.findRequiredView(source, R.id.tv_urgent_count, "field 'tvUrgentCount'");
    target.tvUrgentCount = finder.castView(view, R.id.tv_urgent_count, "field 'tvUrgentCount'");
    view = finder.findRequiredView(source, R.id.tv_urgent_all, "field 'tvUrgentAll'");
    target.tvUrgentAll = finder.castView(view, R.id.tv_urgent_all, "field 'tvUrgentAll'");
    // Although the id suggests an edit field, the target declares etUrgentDescribe as TextView,
    // and the cast uses that declared type.
    view = finder.findRequiredView(source, R.id.et_urgent_describe, "field 'etUrgentDescribe'");
    target.etUrgentDescribe = finder.castView(view, R.id.et_urgent_describe, "field 'etUrgentDescribe'");
    view = finder.findRequiredView(source, R.id.urgent_recyclerview, "field 'urgentRecyclerview'");
    target.urgentRecyclerview = finder.castView(view, R.id.urgent_recyclerview, "field 'urgentRecyclerview'");
    view = finder.findRequiredView(source, R.id.ll_urgent, "field 'llUrgent'");
    target.llUrgent = finder.castView(view, R.id.ll_urgent, "field 'llUrgent'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ll_urgent_rl, "field 'llUrgentRl'");
    target.llUrgentRl = finder.castView(view, R.id.ll_urgent_rl, "field 'llUrgentRl'");
    view = finder.findRequiredView(source, R.id.ll_classify_rl, "field 'llClassifyRl'");
    target.llClassifyRl = finder.castView(view, R.id.ll_classify_rl, "field 'llClassifyRl'");
    // The caller keeps this unbinder to release the views later; bind itself keeps no reference.
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass supply its own InnerUnbinder, for example one whose
   * unbind(T) clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind is called, then drops it.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiOrderChildDeteailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the one-shot rule cannot be overridden: the first call clears the fields, and any
     * later call finds target null and throws.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target releases the activity reference and marks the bindings as cleared for the
      // check above.
      target = null;
    }

    /**
     * Clears the same 22 fields that bind assigns; a field added to bind must also be added here,
     * or it keeps its view after unbinding.
     */
    protected void unbind(T target) {
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.tvType = null;
      target.llSelectClothType = null;
      target.tvSinglePrice = null;
      target.tvCount = null;
      target.tvMoney = null;
      target.tvDescribe = null;
      target.idRecyclerview = null;
      target.tvEmergency = null;
      target.llEmergency = null;
      target.tvUrgentPrice = null;
      target.tvUrgentCount = null;
      target.tvUrgentAll = null;
      target.etUrgentDescribe = null;
      target.urgentRecyclerview = null;
      target.llUrgent = null;
      target.tvAllMoney = null;
      target.llContent = null;
      target.llUrgentRl = null;
      target.llClassifyRl = null;
    }
  }
}
