/*
 * Binds the four views of a HappyMemoriesAdapter row holder and clears them again. bind looks up
 * each view by id in source, casts it to the field's type and stores it on the target. It then
 * returns an InnerUnbinder that remembers the target; calling its unbind sets those same four
 * fields back to null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class HappyMemoriesAdapter$ViewHolder$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.HappyMemoriesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup. If a required view is missing, findRequiredView
    // throws and this unbinder is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_check, "field 'mImgCheck'");
    target.mImgCheck = finder.castView(view, R.id.img_check, "field 'mImgCheck'");
    view = finder.findRequiredView(source, R.id.tv_who, "field 'mTvWho'");
    target.mTvWho = finder.castView(view, R.id.tv_who, "field 'mTvWho'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'mImgArrow'");
    target.mImgArrow = finder.castView(view, R.id.img_arrow, "field 'mImgArrow'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HappyMemoriesAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first call, a second unbind fails with this exception
      // rather than running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgCheck = null;
      target.mTvWho = null;
      target.mImgArrow = null;
      target.mRlRoot = null;
    }
  }
}
