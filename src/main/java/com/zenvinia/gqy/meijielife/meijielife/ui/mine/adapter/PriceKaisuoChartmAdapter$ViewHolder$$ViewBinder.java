/*
 * Binds the six TextViews of a price-chart row holder to views looked up by resource id, and lets
 * them be cleared again. bind resolves each id in the source view, casts it to the field's type
 * and stores it on the target. It then returns an InnerUnbinder that keeps the target, so unbind
 * can later null the same six fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PriceKaisuoChartmAdapter$ViewHolder$$ViewBinder<T extends PriceKaisuoChartmAdapter.ViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so that a subclass overriding createUnbinder can
    // supply its own. The lookups then fill the target field by field.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The string passed with each id names the field for the error the finder raises when the id
    // is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_classification, "field 'tvClassification'");
    target.tvClassification = finder.castView(view, R.id.tv_classification, "field 'tvClassification'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_day_price, "field 'tvDayPrice'");
    target.tvDayPrice = finder.castView(view, R.id.tv_day_price, "field 'tvDayPrice'");
    view = finder.findRequiredView(source, R.id.tv_night_price, "field 'tvNightPrice'");
    target.tvNightPrice = finder.castView(view, R.id.tv_night_price, "field 'tvNightPrice'");
    view = finder.findRequiredView(source, R.id.tv_attention_dayprice, "field 'tvAttentionDayprice'");
    target.tvAttentionDayprice = finder.castView(view, R.id.tv_attention_dayprice, "field 'tvAttentionDayprice'");
    view = finder.findRequiredView(source, R.id.tv_attention_nightprice, "field 'tvAttentionNightprice'");
    target.tvAttentionNightprice = finder.castView(view, R.id.tv_attention_nightprice, "field 'tvAttentionNightprice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PriceKaisuoChartmAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works only once: target is cleared after the fields are nulled, so a second call
      // fails here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvClassification = null;
      target.tvName = null;
      target.tvDayPrice = null;
      target.tvNightPrice = null;
      target.tvAttentionDayprice = null;
      target.tvAttentionNightprice = null;
    }
  }
}
