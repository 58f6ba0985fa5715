/*
 * Connects each view field of SolarEnergyAdapter's row holder to its view in an inflated row, and
 * returns an object that later clears them. bind asks Finder for each of the ten ids in the
 * source, casts the view to the field's type and stores it on the target. The InnerUnbinder it
 * returns holds that target until a single unbind call sets the same ten fields back to null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;

public class SolarEnergyAdapter$ViewHolder$$ViewBinder<T extends SolarEnergyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups so it refers to the target being filled;
    // createUnbinder can be overridden to supply a different InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup requires the id to exist in the source, and each cast requires the view to match
    // the field's type. The quoted field name only labels the error raised when either check
    // fails, so the row layout must contain all ten ids.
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
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
    target.tvBonus = finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labelsView'");
    target.labelsView = finder.castView(view, R.id.labels, "field 'labelsView'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The single target reference is both the holder to clear and the marker of whether clearing has
   * already happened.
   */
  protected static class InnerUnbinder<T extends SolarEnergyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields assigned in bind; both lists must change together if a binding is
     * added or removed.
     */
    protected void unbind(T target) {
      target.llayoutItem = null;
      target.imghead = null;
      target.textDistance = null;
      target.textShopName = null;
      target.textTime = null;
      target.tvBonus = null;
      target.tvContact = null;
      target.tvOrder = null;
      target.labelsView = null;
      target.tvDescribe = null;
    }
  }
}
