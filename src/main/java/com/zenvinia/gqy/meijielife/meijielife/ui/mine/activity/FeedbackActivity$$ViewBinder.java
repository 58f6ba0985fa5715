/*
 * Generated ButterKnife binder for FeedbackActivity: bind looks up each required view in the
 * source, casts it into the matching field of the target, and routes the back and submit views'
 * clicks to the target's single onClick. It returns an InnerUnbinder that keeps those two
 * clickable views, so unbind can later detach their listeners and null every bound field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FeedbackActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so every id bound here must
    // exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.back_feedback, "field 'backFeedback' and method 'onClick'");
    target.backFeedback = finder.castView(view, R.id.back_feedback, "field 'backFeedback'");
    // Kept so unbind can remove this listener without looking the view up again.
    unbinder.backView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while one is still being
    // dispatched, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_feedback_detail, "field 'etFeedbackDetail'");
    target.etFeedbackDetail = finder.castView(view, R.id.et_feedback_detail, "field 'etFeedbackDetail'");
    view = finder.findRequiredView(source, R.id.rv_feedback_pic, "field 'rvFeedbackPic'");
    target.rvFeedbackPic = finder.castView(view, R.id.rv_feedback_pic, "field 'rvFeedbackPic'");
    // Uses the same dispatch as the back view; the target tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_feedback_sumbit, "field 'tvFeedbackSumbit' and method 'onClick'");
    target.tvFeedbackSumbit = finder.castView(view, R.id.tv_feedback_sumbit, "field 'tvFeedbackSumbit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.FeedbackActivity> implements Unbinder {
    private T target;

    View backView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared before the fields are nulled, so the views no longer call into the
     * released activity.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.backFeedback = null;
      target.etFeedbackDetail = null;
      target.rvFeedbackPic = null;
      submitView.setOnClickListener(null);
      target.tvFeedbackSumbit = null;
      target.tvTitle = null;
    }
  }
}
