/*
 * Butter Knife binder for ShareFragment: bind finds each of the four required views in the given
 * source by id, casts it to the field's type, and stores it in the fragment's package-private
 * field. It then returns an unbinder that sets those same fields back to null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.MyIndicator;

public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with the quoted field description in its message, when the id is
    // not found in source.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.navigate_btn, "field 'navigateBtn'");
    target.navigateBtn = finder.castView(view, R.id.navigate_btn, "field 'navigateBtn'");
    view = finder.findRequiredView(source, R.id.navigate_layout, "field 'navigateLayout'");
    // navigateLayout is declared as a plain View, so it is assigned without a cast.
    target.navigateLayout = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShareFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared after the first unbind, so a second call throws here instead of nulling
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pager = null;
      target.indicator = null;
      target.navigateBtn = null;
      target.navigateLayout = null;
    }
  }
}
