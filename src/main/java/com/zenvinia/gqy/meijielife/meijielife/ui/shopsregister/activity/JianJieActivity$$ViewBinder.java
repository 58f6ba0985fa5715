/*
 * Binds JianJieActivity's four views. Back and submit get debouncing click listeners that call the
 * activity's onClick, while the title and the text field are stored as fields only. The returned
 * InnerUnbinder keeps the two clickable views so that unbind can remove their listeners and then
 * null all four fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class JianJieActivity$$ViewBinder<T extends JianJieActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be saved on it as it is
    // bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the source, and the quoted description
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'mTiJiao' and method 'onClick'");
    target.mTiJiao = finder.castView(view, R.id.tv_tijiao, "field 'mTiJiao'");
    unbinder.tiJiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no click handler, so the unbinder keeps no reference to them and unbind
    // only nulls their fields.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.et_jianjie, "field 'mJianJie'");
    target.mJianJie = finder.castView(view, R.id.et_jianjie, "field 'mJianJie'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends JianJieActivity> implements Unbinder {
    private T target;

    View backView;

    View tiJiaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind sets target to null after its first run, so calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the views saved at bind time before the matching fields are
      // nulled.
      backView.setOnClickListener(null);
      target.mBack = null;
      tiJiaoView.setOnClickListener(null);
      target.mTiJiao = null;
      target.mTitle = null;
      target.mJianJie = null;
    }
  }
}
