/*
 * Binds the fragment's list view by id into its lvjiazhengbaomu field and returns an InnerUnbinder
 * that later nulls that field. bind must run against the inflated view before the field is read,
 * and unbind works once, since the unbinder then drops its target.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class HouseServiceFragment$$ViewBinder<T extends HouseServiceFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The view is required: when the id is absent the finder raises an error, and the quoted text
    // names the field in it.
    view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvjiazhengbaomu'");
    target.lvjiazhengbaomu = finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvjiazhengbaomu'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HouseServiceFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws rather than touching a released
      // fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvjiazhengbaomu = null;
    }
  }
}
