/*
 * Binds the seven views of one list row to the matching fields of an adapter view holder, and
 * returns an Unbinder that clears them again. bind looks each id up in the source, casts the view
 * to the field's type and assigns it. The returned InnerUnbinder keeps the holder until unbind()
 * is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class HuanBaoHuiShouAdapter$ViewHolder$$ViewBinder<T extends HuanBaoHuiShouAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent from the row
    // layout, so the layout and these ids must change together.
    view = finder.findRequiredView(source, R.id.llayoutItem, "field 'llayoutItem'");
    target.llayoutItem = finder.castView(view, R.id.llayoutItem, "field 'llayoutItem'");
    view = finder.findRequiredView(source, R.id.imghead, "field 'imghead'");
    target.imghead = finder.castView(view, R.id.imghead, "field 'imghead'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HuanBaoHuiShouAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is dropped after the first unbind, so a second call throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets every field that bind assigned, so the holder no longer holds the row's views.
     */
    protected void unbind(T target) {
      target.llayoutItem = null;
      target.imghead = null;
      target.textDistance = null;
      target.textShopName = null;
      target.tvContact = null;
      target.tvOrder = null;
      target.tvDescribe = null;
    }
  }
}
