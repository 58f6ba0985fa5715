/*
 * Binds the five views that CourseSituationActivity needs by looking each id up in the source and
 * casting it into the matching activity field. It returns an unbinder that nulls those fields
 * again. The unbinder holds the activity until its single allowed unbind call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class CourseSituationActivity$$ViewBinder<T extends CourseSituationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, and the quoted field name appears in the error
    // text.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'mSpringView'");
    target.mSpringView = finder.castView(view, R.id.spring_view, "field 'mSpringView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    return viewBinding;
  }

  /**
   * Protected so that a subclass can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CourseSituationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so calling it again always throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same five fields bind set.
     */
    protected void unbind(T target) {
      target.mTvTime = null;
      target.mTvCount = null;
      target.mRecyclerView = null;
      target.mSpringView = null;
      target.title = null;
    }
  }
}
