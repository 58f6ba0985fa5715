/*
 * ButterKnife view binder for PlayBackRecordActivity: bind looks up recycler_view and spring_view
 * in source and assigns them to the activity's mRecyclerView and mSpringView fields, which must
 * therefore not be private. It returns an InnerUnbinder that holds the activity and sets both
 * fields back to null. unbind works once; a second call throws because the target has already been
 * cleared.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class PlayBackRecordActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.PlayBackRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PlayBackRecordActivity$$ViewBinder.InnerUnbinder<T>unbinder=createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field if the layout has no such id, and
    // castView then checks that the view is of the field's type.
    view=(View) finder.findRequiredView(source,R.id.recycler_view,"field 'mRecyclerView'");
    target.mRecyclerView=(RecyclerView) finder.castView(view,R.id.recycler_view,"field 'mRecyclerView'");
    view=(View) finder.findRequiredView(source,R.id.spring_view,"field 'mSpringView'");
    target.mSpringView=(SpringView) finder.castView(view,R.id.spring_view,"field 'mSpringView'");
    return unbinder;
  }

  /**
   * Kept as a separate protected method so that a subclass binder can return its own unbinder that
   * clears more fields.
   */
  protected PlayBackRecordActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new PlayBackRecordActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.PlayBackRecordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so it doubles as the already-unbound
      // flag.
      if(target== null) throw new IllegalStateException("Bindings already cleared.");
       unbind(target);
       target=null;
    }

    protected void unbind(T target) {
      target.mRecyclerView=null;
      target.mSpringView=null;
    }
  }
}
