/*
 * Binds and clears the views of a JiaxiangtechanAdapter.ViewHolder for ButterKnife. bind looks up
 * each of the sixteen ids in source through the Finder, casts the view and stores it in the
 * matching holder field. It then returns an unbinder that holds the holder. Calling unbind on that
 * object nulls every field and drops the holder, so a second call throws. The ids and field names
 * here must match the @BindView annotations on the holder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * ButterKnife的类
 *
 */


public class JiaxiangtechanAdapter$ViewHolder$$ViewBinder<T extends JiaxiangtechanAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted field description is
   * used in that error. castView then casts the found view to the field's type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup but is returned only after every field has been set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The local view is reused for each lookup, and each result is stored in its field
    // immediately.
    view = finder.findRequiredView(source, R.id.vp_goodsPic, "field 'vpGoodsPic'");
    target.vpGoodsPic = finder.castView(view, R.id.vp_goodsPic, "field 'vpGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_img_current_index, "field 'tvImgCurrentIndex'");
    target.tvImgCurrentIndex = finder.castView(view, R.id.tv_img_current_index, "field 'tvImgCurrentIndex'");
    view = finder.findRequiredView(source, R.id.tv_img_count, "field 'tvImgCount'");
    target.tvImgCount = finder.castView(view, R.id.tv_img_count, "field 'tvImgCount'");
    view = finder.findRequiredView(source, R.id.ll_count, "field 'llCount'");
    target.llCount = finder.castView(view, R.id.ll_count, "field 'llCount'");
    view = finder.findRequiredView(source, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    target.ivGoodsPic = finder.castView(view, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_xiang, "field 'tvXiang'");
    target.tvXiang = finder.castView(view, R.id.tv_xiang, "field 'tvXiang'");
    view = finder.findRequiredView(source, R.id.tv_tihuotime, "field 'tvTihuotime'");
    target.tvTihuotime = finder.castView(view, R.id.tv_tihuotime, "field 'tvTihuotime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
    target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
    view = finder.findRequiredView(source, R.id.tv_jiaxiang, "field 'tvJiaxiang'");
    target.tvJiaxiang = finder.castView(view, R.id.tv_jiaxiang, "field 'tvJiaxiang'");
    view = finder.findRequiredView(source, R.id.tv_toContact, "field 'tvToContact'");
    target.tvToContact = finder.castView(view, R.id.tv_toContact, "field 'tvToContact'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_fabutime, "field 'tvFabuTime'");
    target.tvFabuTime = finder.castView(view, R.id.tv_fabutime, "field 'tvFabuTime'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own InnerUnbinder subclass that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JiaxiangtechanAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null until unbind runs, and it doubles as the flag that detects a repeated unbind.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the null check and the clearing of target always run. A second call finds
     * target null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each of the sixteen bound fields so the holder no longer refers to the item's views.
     */
    protected void unbind(T target) {
      target.vpGoodsPic = null;
      target.tvImgCurrentIndex = null;
      target.tvImgCount = null;
      target.llCount = null;
      target.ivGoodsPic = null;
      target.tvName = null;
      target.tvPrice = null;
      target.tvXiang = null;
      target.tvTihuotime = null;
      target.tvTime = null;
      target.tvAddress = null;
      target.ivMap = null;
      target.tvJiaxiang = null;
      target.tvToContact = null;
      target.tvUsername = null;
      target.tvFabuTime = null;
    }
  }
}
