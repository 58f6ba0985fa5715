/*
 * Connects CarryGoodsDetailActivity to its layout for ButterKnife. bind looks up each required
 * view in source by id and casts it into the matching activity field. It also routes clicks on
 * btn1 and btn2 to the activity's onClick. The returned InnerUnbinder keeps the target and both
 * buttons, so a single unbind call can null the fields and detach the listeners.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;

/**
 * The type bound is CarryGoodsDetailActivity or a subclass, so every field assigned below must
 * exist on it with a type castView can produce.
 */
public class CarryGoodsDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.CarryGoodsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the button views can be stored on it as they
    // are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from
    // source, so a layout without any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textServiceTime, "field 'textServiceTime'");
    target.textServiceTime = finder.castView(view, R.id.textServiceTime, "field 'textServiceTime'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textTools, "field 'textTools'");
    target.textTools = finder.castView(view, R.id.textTools, "field 'textTools'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
    target.gvZige = finder.castView(view, R.id.gv_zige, "field 'gvZige'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    // The description reads "method 'onClick'" because this view is only looked up to attach a
    // listener; no activity field receives it.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    // Kept on the unbinder, not the activity, so unbind can remove this listener later.
    unbinder.btn1 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, so a double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.CarryGoodsDetailActivity> implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private T target;

    View btn1;

    View btn2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here, since target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all eleven view fields and both click listeners; the btn1 and btn2 references
     * themselves stay on this object.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.textServiceTime = null;
      target.textaddress = null;
      target.textDistance = null;
      target.textTools = null;
      target.imgback = null;
      target.gvZige = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      target.llayoutComment = null;
      btn1.setOnClickListener(null);
      btn2.setOnClickListener(null);
    }
  }
}
