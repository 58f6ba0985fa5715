/*
 * Binds the four text views of a price-chart row holder by id when the row is bound, and clears
 * them again on unbind. bind looks up each view with findRequiredView, casts it with castView and
 * stores it on the holder. It returns an InnerUnbinder that keeps the holder until unbind nulls
 * the same four fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class XiyiPriceChartAdapter$ViewHolder$$ViewBinder<T extends XiyiPriceChartAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass overriding createUnbinder receives
    // the target before its fields are filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    
    view = (View)finder.findRequiredView(source, R.id.tv_classification, "field 'tvClassification'");
    target.tvClassification = (TextView) finder.castView(view, R.id.tv_classification, "field 'tvClassification'");
    
    view = (View)finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = (TextView) finder.castView(view, R.id.et_name, "field 'et_name'");
    
    view = (View)finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = (TextView) finder.castView(view, R.id.et_price, "field 'et_price'");
    
    // The id is et_remarks but the field is tvRemarks; the description string names the field,
    // which is what an error message would show.
    view = (View)finder.findRequiredView(source, R.id.et_remarks, "field 'tvRemarks'");
    target.tvRemarks = (TextView) finder.castView(view, R.id.et_remarks, "field 'tvRemarks'");
    
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends XiyiPriceChartAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling the reference after the first call makes unbind one-shot: a second call throws
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvClassification = null;
      target.et_name = null;
      target.et_price = null;
      target.tvRemarks = null;
    }
  }
}
