/*
 * Binds PaySuccessWaterActivity's views from a source by id and casts each one to its field's
 * type. Only back_feedback gets a click listener, a debouncing one that calls target.onClick. bind
 * returns an InnerUnbinder that keeps that view, so unbind can detach the listener and null every
 * bound field. Unbinding is allowed once only.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PaySuccessWaterActivity$$ViewBinder<T extends PaySuccessWaterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder must exist before the clickable view is found, because that view is stored in
    // it for later listener removal.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if source lacks the id, and castView converts the found view to the
    // field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_feedback, "field 'backFeedback' and method 'onClick'");
    target.backFeedback = finder.castView(view, R.id.back_feedback, "field 'backFeedback'");
    unbinder.backFeedbackView = view;
    // The debouncing wrapper filters out rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title_two, "field 'tvTitleTwo'");
    target.tvTitleTwo = finder.castView(view, R.id.tv_title_two, "field 'tvTitleTwo'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    // llTips is the container that the activity later fills with tip rows built at runtime.
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    target.llTips = finder.castView(view, R.id.ll_tips, "field 'llTips'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PaySuccessWaterActivity> implements Unbinder {
    private T target;

    View backFeedbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes any later call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      // Only back_feedback has a listener to remove, so it is the only view the unbinder keeps.
      backFeedbackView.setOnClickListener(null);
      target.backFeedback = null;
      target.rlTitle = null;
      target.line = null;
      target.img = null;
      target.tvTitleTwo = null;
      target.tvTip = null;
      target.llTips = null;
      target.llView = null;
    }
  }
}
