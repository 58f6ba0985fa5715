/*
 * Binds the five TextView fields of PriceCleanChartmAdapter.ViewHolder to views found by id in a
 * row and returns an unbinder that clears them. Each field is looked up with findRequiredView, so
 * a missing id makes binding fail, and is cast to TextView. The id et_remarks fills the field
 * tvRemarks. The InnerUnbinder holds the target until its single allowed unbind call nulls those
 * five fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PriceCleanChartmAdapter$ViewHolder$$ViewBinder<T extends PriceCleanChartmAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_classification, "field 'tvClassification'");
    target.tvClassification = (TextView) finder.castView(view, R.id.tv_classification, "field 'tvClassification'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = (TextView) finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = (TextView) finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = (TextView) finder.castView(view, R.id.et_price, "field 'et_price'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'tvRemarks'");
    target.tvRemarks = (TextView) finder.castView(view, R.id.et_remarks, "field 'tvRemarks'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PriceCleanChartmAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is cleared after the first unbind, so a second call throws rather than nulling the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvClassification = null;
      target.tv_unit = null;
      target.et_name = null;
      target.et_price = null;
      target.tvRemarks = null;
    }
  }
}
