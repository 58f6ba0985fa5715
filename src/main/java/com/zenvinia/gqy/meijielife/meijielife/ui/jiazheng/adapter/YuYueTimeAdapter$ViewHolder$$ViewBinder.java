/*
 * Binds a YuYueTimeAdapter.ViewHolder to its row layout. bind finds the time text and root views
 * by id, casts them into the holder's fields and returns an unbinder that later nulls those same
 * fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class YuYueTimeAdapter$ViewHolder$$ViewBinder<T extends YuYueTimeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name when the id is missing, so both views must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_time_text, "field 'tvTimeText'");
    target.tvTimeText = (TextView) finder.castView(view, R.id.tv_time_text, "field 'tvTimeText'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (RelativeLayout) finder.castView(view, R.id.root, "field 'root'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends YuYueTimeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so each unbinder clears its
      // holder only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTimeText = null;
      target.root = null;
    }
  }
}
