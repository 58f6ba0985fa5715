/*
 * Binds BirthdayRecordActivity's title, add button, list, back arrow and pull-to-refresh container
 * from its layout, and sends clicks on the add button and back arrow to onViewClicked. bind casts
 * each required view into its target field. The two clickable views are also held by
 * InnerUnbinder, so unbind can drop their listeners before the fields are nulled.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class BirthdayRecordActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.BirthdayRecordActivity> implements ViewBinder<T> {
  /**
   * A view id missing from source, or a view that cannot be assigned to the field's type, throws
   * with the given description string in the message.
   */
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    unbinder.tvRightView = view;
    // The debounced listener ignores taps that follow each other too quickly, so a double tap on
    // the add button opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.spring_view, "field 'mSpringView'");
    target.mSpringView = finder.castView(view, R.id.spring_view, "field 'mSpringView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.BirthdayRecordActivity> implements Unbinder {
    private T target;

    /**
     * Kept only so its click listener can be removed in unbind.
     */
    View tvRightView;

    View imgLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call cleared target after using it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;

      tvRightView.setOnClickListener(null);
      target.mTvRight = null;

      target.mRecyclerView = null;

      imgLeftView.setOnClickListener(null);
      target.mImgLeft = null;

      target.mSpringView = null;
    }
  }
}
