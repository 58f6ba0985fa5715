/*
 * Binds the four views a CleanOrderFragment needs from its inflated layout, and clears them again
 * on unbind. bind looks up each id as a required view and casts it into the matching field of the
 * target. It then returns an InnerUnbinder holding that target, whose unbind nulls the same four
 * fields and may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class CleanOrderFragment$$ViewBinder<T extends CleanOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass that overrides createUnbinder can
    // supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.rv_myOrder, "field 'rvMyOrder'");
    target.rvMyOrder = finder.castView(view, R.id.rv_myOrder, "field 'rvMyOrder'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.ll_hasdata, "field 'llHasdata'");
    target.llHasdata = finder.castView(view, R.id.ll_hasdata, "field 'llHasdata'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springview'");
    target.springview = finder.castView(view, R.id.springview, "field 'springview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CleanOrderFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the still-bound flag: it is nulled after the first unbind, so a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvMyOrder = null;
      target.llNodata = null;
      target.llHasdata = null;
      target.springview = null;
    }
  }
}
