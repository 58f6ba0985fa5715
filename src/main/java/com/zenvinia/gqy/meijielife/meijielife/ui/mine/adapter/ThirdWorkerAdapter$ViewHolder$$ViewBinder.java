/*
 * Binds the three ThirdWorkerAdapter row views through the ButterKnife Finder and returns an
 * Unbinder that clears them. bind does a required lookup and a typed cast per field, and
 * createUnbinder supplies the InnerUnbinder. The unbinder nulls the fields on the first unbind and
 * throws on a repeated call.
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

public class ThirdWorkerAdapter$ViewHolder$$ViewBinder<T extends ThirdWorkerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing id fails here with the field name, rather than leaving ivCheck null for the
    // adapter.
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead'");
    target.llHead = finder.castView(view, R.id.ll_head, "field 'llHead'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ThirdWorkerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because the target was dropped by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields set in bind, so no row view is held after unbinding.
     */
    protected void unbind(T target) {
      target.ivCheck = null;
      target.tvReason = null;
      target.llHead = null;
    }
  }
}
