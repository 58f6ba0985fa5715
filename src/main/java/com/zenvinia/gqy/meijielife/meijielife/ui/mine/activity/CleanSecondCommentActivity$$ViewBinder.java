/*
 * Binds the views of CleanSecondCommentActivity's layout to its fields and wires its two click
 * targets, then returns an unbinder that can clear them later. bind looks up each required view by
 * id in source and casts it into the matching target field. For tv_add and imgviewback it also
 * keeps the view in the unbinder and attaches a debouncing listener that forwards to
 * target.onViewClicked. The unbinder holds the target until unbind runs once and relies on the
 * views that bind saved, so bind must come first.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CleanSecondCommentActivity$$ViewBinder<T extends CleanSecondCommentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass binder can override it to return its own
    // InnerUnbinder subclass with extra cleanup.
    CleanSecondCommentActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and its description string names
    // the field in that error. A layout missing any of these ids fails at bind time rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_quality, "field 'tvQuality'");
    target.tvQuality = finder.castView(view, R.id.tv_quality, "field 'tvQuality'");
    view = finder.findRequiredView(source, R.id.tv_attitude, "field 'tvAttitude'");
    target.tvAttitude = finder.castView(view, R.id.tv_attitude, "field 'tvAttitude'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.et_comment_detail, "field 'etCommentDetail'");
    target.etCommentDetail = finder.castView(view, R.id.et_comment_detail, "field 'etCommentDetail'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    // The raw view is kept here because unbind later nulls target.tvAdd but still has to detach
    // this listener.
    unbinder.tvAddView = view;
    // The debouncing listener drops further clicks until the next frame, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_add, "field 'tvCommentAdd'");
    target.tvCommentAdd = finder.castView(view, R.id.tv_comment_add, "field 'tvCommentAdd'");
    view = finder.findRequiredView(source, R.id.ll_add_comment, "field 'llAddComment'");
    target.llAddComment = finder.castView(view, R.id.ll_add_comment, "field 'llAddComment'");
    // The back image has no field on the target, so the unbinder's reference is the only way to
    // remove its listener later.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected CleanSecondCommentActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CleanSecondCommentActivity$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * Holds the target and the views with listeners; each instance can unbind only once.
   */
  protected static class InnerUnbinder<T extends CleanSecondCommentActivity> implements Unbinder {
    private T target;

    View tvAddView;

    View imgviewbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and detaches both click listeners. A subclass that overrides this
     * should call it so those steps still happen.
     */
    protected void unbind(T target) {
      target.tvTime = null;
      target.tvQuality = null;
      target.tvAttitude = null;
      target.ratingbar = null;
      target.tvComment = null;
      target.etCommentDetail = null;
      tvAddView.setOnClickListener(null);
      target.tvAdd = null;
      target.tvCommentTime = null;
      target.tvCommentAdd = null;
      target.llAddComment = null;
      imgviewbackView.setOnClickListener(null);
    }
  }
}
