/*
 * Fills the three TextView fields of a SignItemAdapter row holder from the row's view tree and
 * returns an Unbinder that can clear them again. bind looks up each id, casts the view into the
 * matching holder field and returns an InnerUnbinder that keeps the holder. A single unbind call
 * nulls those fields and drops the holder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class SignItemAdapter$ViewHolder$$ViewBinder<T extends SignItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field if the id is not in the inflated row,
    // so the layout must contain action, action2 and title.
    view = finder.findRequiredView(source, R.id.action, "field 'mAction'");
    target.mAction = finder.castView(view, R.id.action, "field 'mAction'");
    view = finder.findRequiredView(source, R.id.action2, "field 'mAction2'");
    target.mAction2 = finder.castView(view, R.id.action2, "field 'mAction2'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SignItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second unbind reaches this check and
      // throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mAction = null;
      target.mAction2 = null;
      target.mTitle = null;
    }
  }
}
