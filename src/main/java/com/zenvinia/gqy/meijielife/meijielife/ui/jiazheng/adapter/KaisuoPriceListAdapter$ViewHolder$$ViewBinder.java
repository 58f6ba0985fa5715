/*
 * Connects the six TextView fields of a KaisuoPriceListAdapter row holder to views in the row
 * layout by id, and returns an Unbinder that later sets those same fields to null. bind looks up
 * each id with findRequiredView, which fails when the view is missing, and then casts the view to
 * the field's type. The quoted field name is used only in the error raised on a missing or
 * mistyped view. The Unbinder keeps the holder until unbind is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class KaisuoPriceListAdapter$ViewHolder$$ViewBinder<T extends KaisuoPriceListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_classification, "field 'tvClassification'");
    target.tvClassification = finder.castView(view, R.id.tv_classification, "field 'tvClassification'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
    view = finder.findRequiredView(source, R.id.et_price1, "field 'et_price1'");
    target.et_price1 = finder.castView(view, R.id.et_price1, "field 'et_price1'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.et_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.et_remarks1, "field 'tvRemarks1'");
    target.tvRemarks1 = finder.castView(view, R.id.et_remarks1, "field 'tvRemarks1'");
    return unbinder;
  }

  /**
   * Protected, so a subclass may return its own InnerUnbinder; bind hands back whatever this
   * returns, after filling the fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends KaisuoPriceListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call drops the target reference after nulling the fields, so a second call finds
      // null here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvClassification = null;
      target.et_name = null;
      target.et_price = null;
      target.et_price1 = null;
      target.tvRemarks = null;
      target.tvRemarks1 = null;
    }
  }
}
