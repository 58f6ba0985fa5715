/*
 * Binds the six views of a course-table row into its holder's fields and clears them again. These
 * are the title, the two time texts, the two alternative panels and the clickable root. bind looks
 * each id up in the source, casts it to the field type, and returns an unbinder that keeps the
 * holder until its single unbind call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CourseTableAdapter$ViewHolder$$ViewBinder<T extends CourseTableAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: a missing id fails with the quoted field description.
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CourseTableAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields makes the holder drop its references to the row's views.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvTimeSituation = null;
      target.mRlSituation = null;
      target.mTvTimeEdit = null;
      target.mRlEdit = null;
      target.mLlRoot = null;
    }
  }
}
