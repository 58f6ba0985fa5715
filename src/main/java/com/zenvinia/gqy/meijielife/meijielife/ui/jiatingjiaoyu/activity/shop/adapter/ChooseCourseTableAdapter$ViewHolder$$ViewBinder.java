/*
 * Binds the seven views of a ChooseCourseTableAdapter.ViewHolder from a row layout, and undoes
 * that binding later. bind looks up each view id on the source through the Finder, casts it to the
 * holder field's type and stores it. It then returns an InnerUnbinder that keeps the holder.
 * Calling unbind on that object nulls the same seven fields, and it may be called only once,
 * because the holder reference is dropped afterwards.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ChooseCourseTableAdapter$ViewHolder$$ViewBinder<T extends ChooseCourseTableAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, and the quoted field description names the field in the error the
    // Finder reports when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_situation, "field 'mTvTimeSituation'");
    target.mTvTimeSituation = finder.castView(view, R.id.tv_time_situation, "field 'mTvTimeSituation'");
    view = finder.findRequiredView(source, R.id.rl_situation, "field 'mRlSituation'");
    target.mRlSituation = finder.castView(view, R.id.rl_situation, "field 'mRlSituation'");
    view = finder.findRequiredView(source, R.id.tv_time_edit, "field 'mTvTimeEdit'");
    target.mTvTimeEdit = finder.castView(view, R.id.tv_time_edit, "field 'mTvTimeEdit'");
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'mRlEdit'");
    target.mRlEdit = finder.castView(view, R.id.rl_edit, "field 'mRlEdit'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears fields of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChooseCourseTableAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvTimeSituation = null;
      target.mRlSituation = null;
      target.mTvTimeEdit = null;
      target.mRlEdit = null;
      target.mLlRoot = null;
      target.check = null;
    }
  }
}
