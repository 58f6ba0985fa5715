/*
 * Binds the views of WaterCommentActivity's layout into its fields and connects the back, rl_back
 * and submit views to its onViewClicked handler. It then returns an unbinder that undoes this
 * work. bind looks up each id, casts the view to the field's type and stores it. For the three
 * clickable views it also saves the view in the unbinder, so unbind can later remove the listener
 * before clearing the field. unbind may be called at most once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class WaterCommentActivity$$ViewBinder<T extends WaterCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be saved in it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is not found in the source, so
    // every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The view is saved here only so that unbind can detach its click listener later.
    unbinder.backView = view;
    // Clicks go through a debouncing listener, so a second click that arrives at once is dropped
    // instead of finishing or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    unbinder.rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_comment_first_time, "field 'tvCommentFirstTime'");
    target.tvCommentFirstTime = finder.castView(view, R.id.tv_comment_first_time, "field 'tvCommentFirstTime'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.et_comment_detail, "field 'etCommentDetail'");
    target.etCommentDetail = finder.castView(view, R.id.et_comment_detail, "field 'etCommentDetail'");
    view = finder.findRequiredView(source, R.id.tv_comment_second_time, "field 'tvCommentSecondTime'");
    target.tvCommentSecondTime = finder.castView(view, R.id.tv_comment_second_time, "field 'tvCommentSecondTime'");
    view = finder.findRequiredView(source, R.id.et_comment_second, "field 'etCommentSecond'");
    target.etCommentSecond = finder.castView(view, R.id.et_comment_second, "field 'etCommentSecond'");
    view = finder.findRequiredView(source, R.id.ll_second_comment, "field 'llSecondComment'");
    target.llSecondComment = finder.castView(view, R.id.ll_second_comment, "field 'llSecondComment'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder and uses it to release every binding made above.
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WaterCommentActivity> implements Unbinder {
    private T target;

    View backView;

    View rlBackView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as a bound flag: it is set to null after the first unbind, so a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the saved views as well as clearing the fields, so those
     * listeners no longer hold the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      backView.setOnClickListener(null);
      target.back = null;
      rlBackView.setOnClickListener(null);
      target.rlBack = null;
      target.rlTitle = null;
      target.tvCommentFirstTime = null;
      target.ratingbar = null;
      target.etCommentDetail = null;
      target.tvCommentSecondTime = null;
      target.etCommentSecond = null;
      target.llSecondComment = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
