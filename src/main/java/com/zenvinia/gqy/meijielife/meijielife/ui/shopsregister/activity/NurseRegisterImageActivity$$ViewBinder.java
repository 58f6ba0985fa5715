/*
 * Connects NurseRegisterImageActivity's layoutUpphone and gvUpphone fields to views found in the
 * given source. It routes clicks on the layout_upphone view to the activity's onClick, and returns
 * an unbinder that clears both fields and the listener again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class NurseRegisterImageActivity$$ViewBinder<T extends NurseRegisterImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so it can keep a reference to the clickable view; unbind later
    // uses that reference to remove the listener.
    NurseRegisterImageActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_upphone, "field 'layoutUpphone' and method 'onClick'");
    target.layoutUpphone = view;
    unbinder.layoutUpphoneView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_upphone, "field 'gvUpphone'");
    target.gvUpphone = finder.castView(view, R.id.gv_upphone, "field 'gvUpphone'");
    return unbinder;
  }

  protected NurseRegisterImageActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new NurseRegisterImageActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NurseRegisterImageActivity> implements Unbinder {
    private T target;

    View layoutUpphoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once only: target is nulled afterwards, so a second call throws
      // instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      layoutUpphoneView.setOnClickListener(null);
      target.layoutUpphone = null;
      target.gvUpphone = null;
    }
  }
}
