/*
 * Binds the four views of one chart child row into a ChartChildAdapter.ViewHolder and returns an
 * Unbinder that later clears them. Each id is found as a required view through the Finder and cast
 * to the field's type. The two text inputs go into fields named tvName and tvRemarks, and both are
 * EditText views.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ChartChildAdapter$ViewHolder$$ViewBinder<T extends ChartChildAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_classification, "field 'tvClassification'");
    target.tvClassification = (TextView) finder.castView(view, R.id.tv_classification, "field 'tvClassification'");
    // The et_name id fills the tvName field; the quoted name is what an error reports if the id is
    // missing from the row.
    view = finder.findRequiredView(source, R.id.et_name, "field 'tvName'");
    target.tvName = (EditText) finder.castView(view, R.id.et_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'tvRemarks'");
    target.tvRemarks = (EditText) finder.castView(view, R.id.et_remarks, "field 'tvRemarks'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChartChildAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second unbind, since the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind set, in the same order.
     */
    protected void unbind(T target) {
      target.tvClassification = null;
      target.tvName = null;
      target.tvPrice = null;
      target.tvRemarks = null;
    }
  }
}
