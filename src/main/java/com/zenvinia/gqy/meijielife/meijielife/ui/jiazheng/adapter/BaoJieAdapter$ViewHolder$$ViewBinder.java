/*
 * Looks up each view that BaoJieAdapter.ViewHolder needs in an inflated row by resource id, casts
 * it to the field's type and stores it on the holder. It then returns an unbinder that can later
 * set those same ten fields back to null. BaoJieAdapter.ViewHolder reaches this through
 * ButterKnife.bind in its constructor, so the fields are ready once the holder exists. The ids and
 * fields listed here must match the holder's @BindView fields, both in bind and in unbind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class BaoJieAdapter$ViewHolder$$ViewBinder<T extends BaoJieAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each id is checked in turn: findRequiredView throws an exception naming the quoted field if
   * the id is absent from source, and castView throws if the view is not of the field's type. A
   * layout missing any of these ids therefore stops the row from being built instead of leaving a
   * null field behind.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imghead, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.imghead, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.textShopName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
    target.tvBonus = finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    return unbinder;
  }

  /**
   * This is a separate overridable step, so a subclass binder can return its own InnerUnbinder
   * that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaoJieAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind call throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivPic = null;
      target.tvName = null;
      target.tv_price = null;
      target.textDistance = null;
      target.tvDescribe = null;
      target.tvBonus = null;
      target.tvContact = null;
      target.tvOrder = null;
      target.activityRoot = null;
      target.ll_price = null;
    }
  }
}
