/*
 * Binds the happy memories list screen's views to the activity's fields and routes clicks from
 * four of them to the activity's click handler. bind finds each required view by id in source and
 * casts it to the field type. For the four clickable views it also keeps the view in the returned
 * unbinder and attaches a debouncing listener. The InnerUnbinder later removes those listeners and
 * nulls all seven fields, and a second unbind call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Generic over the activity type, so subclasses of HappyMemoriesActivity can reuse it.
 */
public class HappyMemoriesActivity$$ViewBinder<T extends HappyMemoriesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created up front so each clickable view is recorded in it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The right text view is both a field and a click source, so it is stored in the unbinder and
    // gets a listener.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    // Stored so unbind can detach the listener without another lookup.
    unbinder.rightView = view;
    // Drops rapid repeat clicks and forwards the rest to onViewClicked on the captured final
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, spring container and bottom bar are only fields: no listener, no unbinder
    // reference.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    unbinder.imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spring_view, "field 'mSpringView'");
    target.mSpringView = finder.castView(view, R.id.spring_view, "field 'mSpringView'");
    // The select-all and delete views sit in the bottom bar and are wired to the same handler as
    // the title-bar buttons.
    view = finder.findRequiredView(source, R.id.tv_all_select, "field 'mTvAllSelect' and method 'onViewClicked'");
    target.mTvAllSelect = finder.castView(view, R.id.tv_all_select, "field 'mTvAllSelect'");
    unbinder.allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    // The caller keeps this unbinder to release the bindings when the screen goes away.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views; the target is non-null until the first unbind.
   */
  protected static class InnerUnbinder<T extends HappyMemoriesActivity> implements Unbinder {
    private T target;

    View rightView;

    View imgLeftView;

    View allSelectView;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Refuses a second unbind, because the target and fields were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared last so the guard above catches any later call.
      target = null;
    }

    /**
     * Pairs each listener removal with its field clear; it needs the four views that a completed
     * bind stores.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      
      rightView.setOnClickListener(null);
      target.mTvRight = null;
      
      target.mRecyclerView = null;
      
      imgLeftView.setOnClickListener(null);
      target.mImgLeft = null;
      
      target.mSpringView = null;
      
      allSelectView.setOnClickListener(null);
      target.mTvAllSelect = null;
      
      deleteView.setOnClickListener(null);
      target.mTvDelete = null;
      
      target.mLlBottom = null;
      
    }
  }
}
