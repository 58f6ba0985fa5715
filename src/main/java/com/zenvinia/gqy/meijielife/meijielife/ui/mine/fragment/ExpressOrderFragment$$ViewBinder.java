/*
 * Connects ExpressOrderFragment's springview and rvMyOrder fields to the views with those ids in
 * the given source, and returns an unbinder that clears the same two fields. bind looks up each id
 * with findRequiredView, which fails with the quoted field description if the view is missing, and
 * then casts the view to the field's type. createUnbinder is the overridable point where the
 * unbinder object is made.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class ExpressOrderFragment$$ViewBinder<T extends ExpressOrderFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.springview, "field 'springview'");
    target.springview = finder.castView(view, R.id.springview, "field 'springview'");
    view = finder.findRequiredView(source, R.id.rv_myOrder, "field 'rvMyOrder'");
    target.rvMyOrder = finder.castView(view, R.id.rv_myOrder, "field 'rvMyOrder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExpressOrderFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works once per bind: it nulls the fragment's view fields and then drops its own
      // reference to the fragment, so a second call finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.springview = null;
      target.rvMyOrder = null;
    }
  }
}
