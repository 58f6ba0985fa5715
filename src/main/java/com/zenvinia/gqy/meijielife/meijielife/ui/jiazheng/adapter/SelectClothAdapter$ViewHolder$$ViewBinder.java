/*
 * Binds the two views of the cloth-category row holder by id and clears them again on unbind. bind
 * looks up each required view in the source, casts it into the target's field, then returns an
 * InnerUnbinder holding the target. Calling unbind on that object nulls both fields and drops its
 * own reference, so a second unbind call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class SelectClothAdapter$ViewHolder$$ViewBinder<T extends SelectClothAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_parent_title, "field 'tvParentTitle'");
    target.tvParentTitle = finder.castView(view, R.id.tv_parent_title, "field 'tvParentTitle'");
    view = finder.findRequiredView(source, R.id.rl_view, "field 'rl_view'");
    target.rl_view = finder.castView(view, R.id.rl_view, "field 'rl_view'");
    return unbinder;
  }

  /**
   * The method is protected, so a subclass can override it and return an unbinder that clears more
   * fields through the protected unbind(T) hook.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectClothAdapter.ViewHolder> implements Unbinder {
    private T target;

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
      target.tvParentTitle = null;
      target.rl_view = null;
    }
  }
}
