/*
 * Binds PaySuccessActivity's views from a source by id, casting each one to its field's type, and
 * sends clicks on back_feedback and bt_payagain to target.onClick through a debouncing listener.
 * bind returns an InnerUnbinder that keeps the two clickable views. Its unbind can then detach
 * their listeners and null every bound field. Unbinding is allowed once only.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as it is
    // found. unbind later needs those references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted text describes
    // the field in that failure. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_feedback, "field 'backFeedback' and method 'onClick'");
    target.backFeedback = finder.castView(view, R.id.back_feedback, "field 'backFeedback'");
    unbinder.backFeedbackView = view;
    // Both clickable views share target.onClick, which tells them apart by view id. The debouncing
    // wrapper filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.bt_payagain, "field 'bt_payagain' and method 'onClick'");
    target.bt_payagain = finder.castView(view, R.id.bt_payagain, "field 'bt_payagain'");
    unbinder.btPayagainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so no cast is needed.
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_title_two, "field 'tvTitleTwo'");
    target.tvTitleTwo = finder.castView(view, R.id.tv_title_two, "field 'tvTitleTwo'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PaySuccessActivity> implements Unbinder {
    private T target;

    View backFeedbackView;

    View btPayagainView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views and not only through the fields. Once done,
     * the views no longer reach the activity through their click callbacks.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      backFeedbackView.setOnClickListener(null);
      target.backFeedback = null;
      target.img = null;
      btPayagainView.setOnClickListener(null);
      target.bt_payagain = null;
      target.rlTitle = null;
      target.line = null;
      target.tvTitleTwo = null;
      target.tvTip = null;
    }
  }
}
