/*
 * Binds the four TextView fields of a CleanPriceListAdapter row holder to views found by id in the
 * row, and returns an unbinder that nulls the same four fields. bind must run before the holder's
 * fields are read, and unbind may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CleanPriceListAdapter$ViewHolder$$ViewBinder<T extends CleanPriceListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source view, so a row layout without any one of these ids fails here at bind time rather
    // than at first use.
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

  protected static class InnerUnbinder<T extends CleanPriceListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what makes a second unbind call reach the exception above.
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
