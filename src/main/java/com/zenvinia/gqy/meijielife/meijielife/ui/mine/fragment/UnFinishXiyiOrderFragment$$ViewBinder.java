/*
 * Binds four layout views into the fragment's fields by id: the order list, the empty and
 * non-empty containers, and the refresh wrapper. It returns an unbinder that later sets those same
 * fields back to null. bind looks up each view with findRequiredView and then casts it to the
 * field's type. The returned InnerUnbinder works only once, because its first unbind clears the
 * target reference.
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

public class UnFinishXiyiOrderFragment$$ViewBinder<T extends UnFinishXiyiOrderFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description is used only to name the field in the error raised when the id is
    // absent or the view has the wrong type.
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
   * Protected so a subclassing binder can return its own InnerUnbinder; bind hands back whatever
   * this creates.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnFinishXiyiOrderFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference is what makes a second unbind call reach the IllegalStateException
      // above.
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
