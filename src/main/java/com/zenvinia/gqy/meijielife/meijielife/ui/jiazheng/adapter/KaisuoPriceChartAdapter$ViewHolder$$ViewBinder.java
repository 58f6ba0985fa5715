/*
 * Fills the six TextView fields of a KaisuoPriceChartAdapter.ViewHolder from a row by id and
 * returns an unbinder that sets them back to null. The unbinder can be used only once; a second
 * unbind throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class KaisuoPriceChartAdapter$ViewHolder$$ViewBinder<T extends KaisuoPriceChartAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the returned unbinder refers to the same target filled below.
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
    // The et_remarks and et_remarks1 ids fill the fields tvRemarks and tvRemarks1, and the field
    // names in the messages follow the fields.
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.et_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.et_remarks1, "field 'tvRemarks1'");
    target.tvRemarks1 = finder.castView(view, R.id.et_remarks1, "field 'tvRemarks1'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends KaisuoPriceChartAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so repeating unbind is an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same six fields that bind assigns.
     */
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
