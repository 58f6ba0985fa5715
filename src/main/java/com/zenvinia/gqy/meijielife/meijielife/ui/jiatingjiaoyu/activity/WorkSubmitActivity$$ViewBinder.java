/*
 * Looks up the close icon, the two check icons and the check row of a WorkSubmitActivity by id,
 * stores them in its fields, and routes clicks on the close icon to onViewClicked. bind returns an
 * InnerUnbinder that keeps the close icon, so a later unbind can detach its listener and null all
 * four fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class WorkSubmitActivity$$ViewBinder<T extends WorkSubmitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // each of these four ids must exist.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // The unbinder keeps the close icon so unbind can detach its listener.
    unbinder.view = view;
    // The debouncing listener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = (ImageView) finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
    target.llCheck = (LinearLayout) finder.castView(view, R.id.ll_check, "field 'llCheck'");
    view = finder.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'");
    target.ivUncheck = (ImageView) finder.castView(view, R.id.iv_uncheck, "field 'ivUncheck'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkSubmitActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: target is set to null afterwards, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view.setOnClickListener(null);
      target.ivClose = null;
      target.ivCheck = null;
      target.llCheck = null;
      target.ivUncheck = null;
    }
  }
}
