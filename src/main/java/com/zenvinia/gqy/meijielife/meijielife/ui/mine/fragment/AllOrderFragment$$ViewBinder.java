/*
 * Binds four views from the fragment's layout into AllOrderFragment fields and later clears them.
 * bind looks up each id through the Finder, casts the view to the field's declared type and stores
 * it. It then returns an InnerUnbinder that holds the fragment. Calling unbind nulls those same
 * four fields, and a second call throws.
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

public class AllOrderFragment$$ViewBinder<T extends AllOrderFragment> implements ViewBinder<T> {

  /**
   * findRequiredView fails when an id is missing from source, so every listed id must exist in the
   * inflated layout. The quoted field name appears in that error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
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

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AllOrderFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so calling unbind again fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind set, so the fragment keeps no view references after
     * unbinding.
     */
    protected void unbind(T target) {
      target.rvMyOrder = null;
      target.llNodata = null;
      target.llHasdata = null;
      target.springview = null;
    }
  }
}
