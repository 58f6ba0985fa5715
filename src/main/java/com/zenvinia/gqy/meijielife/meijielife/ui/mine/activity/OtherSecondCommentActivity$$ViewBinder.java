/*
 * Wires the view fields and click handlers of OtherSecondCommentActivity for ButterKnife. bind
 * looks up each required view by id in source, casts it into the matching field on target, and
 * gives the add and back views debouncing click listeners that both call target.onViewClicked. The
 * returned InnerUnbinder keeps the target and those two clickable views, so unbind can later null
 * every bound field and detach both listeners. Binding has to happen after the layout is inflated,
 * because findRequiredView throws when an id is absent, and unbind may run only once.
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

public class OtherSecondCommentActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OtherSecondCommentActivity> implements ViewBinder<T> {
  @SuppressWarnings("unchecked")
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Creating the unbinder through a protected hook lets a subclass return its own InnerUnbinder
    // subclass that clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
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
    // The description names both the field and the click method, so an error for a missing tv_add
    // view reports both uses.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    // Kept so that unbind can remove this listener, since the view itself is only reachable
    // through target.tvAdd, which unbind nulls.
    unbinder.viewTvAdd = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on add sends one follow-up request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_add, "field 'tvCommentAdd'");
    target.tvCommentAdd = finder.castView(view, R.id.tv_comment_add, "field 'tvCommentAdd'");
    view = finder.findRequiredView(source, R.id.ll_add_comment, "field 'llAddComment'");
    target.llAddComment = finder.castView(view, R.id.ll_add_comment, "field 'llAddComment'");
    // The back view has no field on the activity, only a click method, so the unbinder's reference
    // is the only handle used to detach its listener.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.viewImgviewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind; viewTvAdd and viewImgviewback are set during bind and
   * must be non-null before unbind(T) runs.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OtherSecondCommentActivity> implements Unbinder {
    private T target;

    View viewTvAdd;

    View viewImgviewback;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field that bind set and detaches both click listeners; it is protected so that a
     * subclass can clear more and then call this one.
     */
    protected void unbind(T target) {
      target.tvTime = null;
      target.tvQuality = null;
      target.tvAttitude = null;
      target.ratingbar = null;
      target.tvComment = null;
      target.etCommentDetail = null;
      viewTvAdd.setOnClickListener(null);
      target.tvAdd = null;
      target.tvCommentTime = null;
      target.tvCommentAdd = null;
      target.llAddComment = null;
      viewImgviewback.setOnClickListener(null);
    }
  }
}
