/*
 * Binds the three views of an AddPointAdapter row holder by resource id and hands back an unbinder
 * that later clears them. bind looks up each view in source, casts it to the field's type and
 * stores it on target. The returned InnerUnbinder keeps target until unbind is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class AddPointAdapter$ViewHolder$$ViewBinder<T extends AddPointAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout has no view with this id; the quoted field name only
    // labels that error.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view,R.id.tv_address,"field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view,R.id.check,"field 'check'");
    view = finder.findRequiredView(source, R.id.llayout_content, "field 'llayout_content'");
    target.llayout_content = finder.castView(view,R.id.llayout_content,"field 'llayout_content'");
    return unbinder;
  }

  /**
   * Kept as a separate protected factory so a subclass can return its own InnerUnbinder, for
   * example one whose unbind(T) also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddPointAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: the first call nulls target below, so a second call throws here
      // instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvAddress = null;
      target.check = null;
      target.llayout_content = null;
    }
  }
}
