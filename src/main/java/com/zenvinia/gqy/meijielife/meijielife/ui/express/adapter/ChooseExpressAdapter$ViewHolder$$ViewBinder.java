/*
 * Binds the five views of a ChooseExpressAdapter row to the holder's fields and clears them again
 * later. bind looks up each view by id in the source, casts it to the field's type and returns an
 * unbinder that keeps the target. Calling unbind once nulls the same five fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class ChooseExpressAdapter$ViewHolder$$ViewBinder<T extends ChooseExpressAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView makes binding fail when an id is missing from the row, so
    // choose_express_item must contain all five ids.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseExpressAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields bind sets, so a field added above needs a matching line here.
     */
    protected void unbind(T target) {
      target.tvName = null;
      target.ivHead = null;
      target.activityRoot = null;
      target.llPrice = null;
      target.ivCheck = null;
    }
  }
}
