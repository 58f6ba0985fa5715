/*
 * Connects a CouponBottomAdapter.ViewHolder to one inflated coupon row. bind looks up four views
 * by id, casts each to its field's type and stores it on the holder. It then returns an unbinder
 * that later nulls those same fields, and that unbinder keeps the holder only until its first
 * unbind call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CouponBottomAdapter$ViewHolder$$ViewBinder<T extends CouponBottomAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call fails, rather than returning null, when the row layout lacks the
    // id; the quoted field name is used in that error message.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tv_reason'");
    target.tv_reason = finder.castView(view, R.id.tv_reason, "field 'tv_reason'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an InnerUnbinder subclass whose unbind(T) also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CouponBottomAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one drops the reference to the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvContent = null;
      target.tv_reason = null;
      target.check = null;
      target.ll_content = null;
    }
  }
}
