/*
 * Looks up the three views of one list row by their ids, casts each to the declared type and
 * stores it in the ViewHolder's fields. It then returns an unbinder that clears those same fields.
 * Bind must run before the holder's fields are read.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class XinZuoAdapter$ViewHolder$$ViewBinder<T extends XinZuoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target so that its unbind later clears exactly the fields assigned
    // below.
    XinZuoAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if source has no view with this id, and the message names the field
    // for that error.
    view = finder.findRequiredView(source, R.id.tv_xinzuo, "field 'tvXinzuo'");
    target.tvXinzuo = (TextView) finder.castView(view, R.id.tv_xinzuo, "field 'tvXinzuo'");
    view = finder.findRequiredView(source, R.id.iv_gou, "field 'ivGou'");
    target.ivGou = (ImageView) finder.castView(view, R.id.iv_gou, "field 'ivGou'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (RelativeLayout) finder.castView(view, R.id.root, "field 'root'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends XinZuoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same three fields that bind filled, which drops the holder's references to the
     * row's views.
     */
    protected void unbind(T target) {
      target.tvXinzuo = null;
      target.ivGou = null;
      target.root = null;
    }
  }
}
