/*
 * Binds SettingBgActivity's fields to views in its layout and clears them later. bind finds each
 * view by id, casts it and assigns it to the target. The back image and the right-hand text view
 * both get debouncing click listeners that forward to the same onViewClicked, which tells them
 * apart by id. InnerUnbinder holds those two views, so unbind can drop their listeners before
 * nulling all the bound fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class SettingBgActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.SettingBgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with its quoted field description if the id is missing, so all six views
    // must be present in the layout.
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names both the field and the method because this view is bound both ways.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    // Stored separately from imgLeftView because unbind has to clear both listeners.
    unbinder.tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_view_offset, "field 'mRlViewOffset'");
    target.mRlViewOffset = finder.castView(view, R.id.rl_view_offset, "field 'mRlViewOffset'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an extended unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.SettingBgActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View tvRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of unbind, so any repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgBg = null;
      imgLeftView.setOnClickListener(null);
      target.mImgLeft = null;
      target.mTvTitle = null;
      tvRightView.setOnClickListener(null);
      target.mTvRight = null;
      target.mRecyclerView = null;
      target.mRlViewOffset = null;
    }
  }
}
