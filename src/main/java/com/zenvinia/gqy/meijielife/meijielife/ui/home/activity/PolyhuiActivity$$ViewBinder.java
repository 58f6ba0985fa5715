/*
 * Binds PolyhuiActivity's lvZhoubianyouhui field to the lv_zhoubianyouhui view found in source,
 * with findRequiredView failing if that view is absent. It returns an unbinder that holds the
 * target and clears that field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PolyhuiActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PolyhuiActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_zhoubianyouhui, "field 'lvZhoubianyouhui'");
    // castView casts the found view to the field's type, ListView.
    target.lvZhoubianyouhui = finder.castView(view, R.id.lv_zhoubianyouhui, "field 'lvZhoubianyouhui'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvZhoubianyouhui = null;
    }
  }
}
