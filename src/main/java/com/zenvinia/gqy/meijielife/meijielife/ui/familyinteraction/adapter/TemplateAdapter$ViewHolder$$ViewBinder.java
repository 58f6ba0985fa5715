/*
 * Finds the background image, label and root layout of a TemplateAdapter item holder by id and
 * stores them on the holder's fields. The returned unbinder later nulls all three and throws if
 * called again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class TemplateAdapter$ViewHolder$$ViewBinder<T extends TemplateAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookups and keeps the same target that receives the views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.tv_using, "field 'mTvUsing'");
    target.mTvUsing = finder.castView(view, R.id.tv_using, "field 'mTvUsing'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that also clears fields they add.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TemplateAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled below, only the first unbind succeeds and any later call throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same three fields bind assigned, so the holder stops referencing the item's views.
     */
    protected void unbind(T target) {
      target.mImgBg = null;
      target.mTvUsing = null;
      target.mLlRoot = null;
    }
  }
}
