/*
 * Binds and releases the two views of a ServiceWorkerAdapter.ViewHolder through Butter Knife's
 * Finder. bind looks up rl_info and tv_name in the source view, casts them to the holder's field
 * types and stores them. The returned unbinder later sets both fields back to null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ServiceWorkerAdapter$ViewHolder$$ViewBinder<T extends ServiceWorkerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports the named field when the id is not in the layout, so both views
    // must exist in the row layout.
    view = finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rl_info, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ServiceWorkerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlInfo = null;
      target.tvName = null;
    }
  }
}
