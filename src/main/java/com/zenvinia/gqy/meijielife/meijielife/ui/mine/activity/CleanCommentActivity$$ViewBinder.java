/*
 * Attaches the comment screen's views to its activity. bind finds seven required views and casts
 * them into the target's fields: the time input, the extra time row, the rating bar, the detail
 * input and three radio groups. It then sends clicks on the back image and the add button to one
 * onViewClicked handler through debouncing listeners. Those two clickable views are held only on
 * the unbinder, because neither has a field on the activity. Calling unbind once nulls all seven
 * fields and drops both listeners; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CleanCommentActivity$$ViewBinder<T extends CleanCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // When the layout lacks the id, findRequiredView throws an exception naming the field, so a
    // missing view shows up at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.et_time, "field 'etTime'");
    target.etTime = finder.castView(view, R.id.et_time, "field 'etTime'");
    view = finder.findRequiredView(source, R.id.ll_time2, "field 'llTime2'");
    target.llTime2 = finder.castView(view, R.id.ll_time2, "field 'llTime2'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.et_comment_detail, "field 'etCommentDetail'");
    target.etCommentDetail = finder.castView(view, R.id.et_comment_detail, "field 'etCommentDetail'");
    view = finder.findRequiredView(source, R.id.rg_time, "field 'rgTime'");
    target.rgTime = finder.castView(view, R.id.rg_time, "field 'rgTime'");
    view = finder.findRequiredView(source, R.id.rg_quality, "field 'rgQuality'");
    target.rgQuality = finder.castView(view, R.id.rg_quality, "field 'rgQuality'");
    view = finder.findRequiredView(source, R.id.rg_attitude, "field 'rgAttitude'");
    target.rgAttitude = finder.castView(view, R.id.rg_attitude, "field 'rgAttitude'");
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself on the main
    // thread, so a click burst within that window reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    unbinder.tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can override it to return an unbinder that
   * clears more.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CleanCommentActivity> implements Unbinder {
    private T target;

    View imgviewbackView;

    View tvAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled and listeners removed, but the views themselves stay attached to the
     * layout.
     */
    protected void unbind(T target) {
      target.etTime = null;
      target.llTime2 = null;
      target.ratingbar = null;
      target.etCommentDetail = null;
      target.rgTime = null;
      target.rgQuality = null;
      target.rgAttitude = null;

      imgviewbackView.setOnClickListener(null);
      tvAddView.setOnClickListener(null);
    }
  }
}
