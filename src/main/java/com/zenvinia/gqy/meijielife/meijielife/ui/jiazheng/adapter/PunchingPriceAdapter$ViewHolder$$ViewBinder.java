/*
 * Connects the four TextView fields of a PunchingPriceAdapter row holder to views in its layout by
 * id, casting each view to the field's type. It returns an Unbinder that later sets the same four
 * fields to null. The quoted field names only appear in the error raised when a required view is
 * missing or of the wrong type.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PunchingPriceAdapter$ViewHolder$$ViewBinder<T extends PunchingPriceAdapter.ViewHolder> implements ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.et_remarks, "field 'tvRemarks'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PunchingPriceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call drops the target reference after clearing the fields, so calling unbind a
      // second time throws here.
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
