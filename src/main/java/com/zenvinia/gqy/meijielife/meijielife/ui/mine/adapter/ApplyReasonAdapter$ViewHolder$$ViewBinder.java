/*
 * Binds the three views of an ApplyReasonAdapter row holder by resource id and hands back an
 * unbinder that clears them. bind finds each view in source, casts it to the field's type and
 * stores it on target, failing if the layout lacks one. The returned InnerUnbinder holds target
 * until its one permitted unbind call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ApplyReasonAdapter$ViewHolder$$ViewBinder<T extends ApplyReasonAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view,R.id.iv_check,"field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view,R.id.tv_reason,"field 'tvReason'");
    view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead'");
    target.llHead = finder.castView(view,R.id.ll_head,"field 'llHead'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an InnerUnbinder that also clears fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApplyReasonAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so a repeated unbind throws rather than running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivCheck = null;
      target.tvReason = null;
      target.llHead = null;
    }
  }
}
