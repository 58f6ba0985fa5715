/*
 * Binds ReleaseActivity's llFuJinJingDian field to the ll_fujinjingdian view and routes that
 * view's clicks to target.onClick. The unbinder keeps both the target and the view, so unbind can
 * remove the click listener and clear the field. Calling unbind twice throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ReleaseActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ReleaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ReleaseActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_fujinjingdian, "field 'llFuJinJingDian' and method 'onClick'");
    target.llFuJinJingDian = finder.castView(view, R.id.ll_fujinjingdian, "field 'llFuJinJingDian'");
    // Kept so that unbind can detach the listener from this exact view.
    unbinder.view = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, before passing
    // clicks on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ReleaseActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view.setOnClickListener(null);
      target.llFuJinJingDian = null;
    }
  }
}
