/*
 * Binds the six text views of a wallet list row holder and later clears them. bind looks up each
 * view by id inside the given source, casts it, stores it in the matching holder field and returns
 * an unbinder. That unbinder nulls the same fields once, and a second unbind call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class MerchantNewWalletAdater$ViewHolder$$ViewBinder<T extends MerchantNewWalletAdater.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the row layout lacks this id. The quoted field name is
    // only used in that failure message. The cast on the next line assigns the view to the
    // holder's TextView field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_remark2, "field 'tvRemark2'");
    target.tvRemark2 = finder.castView(view, R.id.tv_remark2, "field 'tvRemark2'");
    view = finder.findRequiredView(source, R.id.tv_wait_get, "field 'tvWaitGet'");
    target.tvWaitGet = finder.castView(view, R.id.tv_wait_get, "field 'tvWaitGet'");
    return unbinder;
  }

  /**
   * bind returns whatever this method creates, so a subclass can override it to supply its own
   * unbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simple unbinder that has no parent unbinder.
   */
  protected static class InnerUnbinder<T extends MerchantNewWalletAdater.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once target has been nulled, a repeated unbind is rejected here rather than silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference makes the unbinder one-shot and stops it from keeping the holder
      // reachable.
      target = null;
    }

    /**
     * Clears every field that bind assigned, so the holder no longer points at the row's views.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvTime = null;
      target.tvMoney = null;
      target.tvRemark = null;
      target.tvRemark2 = null;
      target.tvWaitGet = null;
    }
  }
}
