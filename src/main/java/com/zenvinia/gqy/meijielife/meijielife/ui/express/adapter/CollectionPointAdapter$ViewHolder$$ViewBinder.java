/*
 * Binds the six views of a CollectionPointAdapter row to the holder's fields and clears them again
 * on unbind. bind finds each view by id in the source, casts it to the type of the field and
 * returns an unbinder holding the target. unbind nulls the same six fields and may be called just
 * once.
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

public class CollectionPointAdapter$ViewHolder$$ViewBinder<T extends CollectionPointAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, so collection_point_item must contain all six ids.
    // The quoted field name appears only in the error message.
    view = finder.findRequiredView(source, R.id.tv_collection_name, "field 'tvCollectioName'");
    target.tvCollectioName = finder.castView(view, R.id.tv_collection_name, "field 'tvCollectioName'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CollectionPointAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first call, so calling unbind again throws rather than passing
      // null on.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same fields that bind fills, and stay in step with it when fields are added.
     */
    protected void unbind(T target) {
      target.tvCollectioName = null;
      target.tvTel = null;
      target.tvAddress = null;
      target.tvTime = null;
      target.activityRoot = null;
      target.ivCheck = null;
    }
  }
}
