/*
 * Connects the two views of ChooseContentActivity to its package-visible fields once its layout is
 * set. It returns an Unbinder that clears those fields again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ChooseContentActivity$$ViewBinder<T extends ChooseContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, so both views must exist for
    // binding to succeed.
    view = finder.findRequiredView(source, R.id.lv_express, "field 'lvExpress'");
    target.lvExpress = finder.castView(view, R.id.lv_express, "field 'lvExpress'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseContentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once. The first call clears the fields and drops the target, so a second
      // call fails here instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvExpress = null;
      target.imgback = null;
    }
  }
}
