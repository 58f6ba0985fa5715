/*
 * Binds the adapter row holder's ten view fields by looking up each id in the source view and
 * casting it to the field's declared type. It returns an unbinder that later sets the same ten
 * fields back to null. bind runs once for each holder. The returned unbinder can be used once; a
 * second unbind call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The generic bound lets one binder serve the holder type and any subclass of it.
 */
public class GlassPastingAdapter$ViewHolder$$ViewBinder<T extends GlassPastingAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it holds the target even though it is only
    // returned once every field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of calls first fetches the view as a plain View, failing with the quoted field
    // description when the id is absent. It then casts the view to the field's type, so a layout
    // whose id points at a different widget class fails here and not at first use.
    view = finder.findRequiredView(source, R.id.llayoutItem, "field 'llayoutItem'");
    target.llayoutItem = finder.castView(view, R.id.llayoutItem, "field 'llayoutItem'");
    view = finder.findRequiredView(source, R.id.imghead, "field 'imghead'");
    target.imghead = finder.castView(view, R.id.imghead, "field 'imghead'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textTime, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.textTime, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.textProviderRepair, "field 'textProviderRepair'");
    target.textProviderRepair = finder.castView(view, R.id.textProviderRepair, "field 'textProviderRepair'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
    target.tvBonus = finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
    return unbinder;
  }

  /**
   * Kept separate and protected so that a subclass binder can return its own unbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GlassPastingAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as a used flag: after the first unbind it is null, so a
      // second call fails here instead of clearing a holder twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference also stops the unbinder from keeping the holder and its views
      // reachable.
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, in the same order.
     */
    protected void unbind(T target) {
      target.llayoutItem = null;
      target.imghead = null;
      target.textDistance = null;
      target.textShopName = null;
      target.textTime = null;
      target.tvContact = null;
      target.tvOrder = null;
      target.textProviderRepair = null;
      target.tvDescribe = null;
      target.tvBonus = null;
    }
  }
}
