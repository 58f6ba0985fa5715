/*
 * Binds a CancelOrderUserActivity's layout views into its five fields and connects both the back
 * image and the confirm button to the same onViewClicked(View). bind looks up and casts each view,
 * then installs the listeners. The returned InnerUnbinder keeps the two clickable views so unbind
 * can null the fields and remove both listeners.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CancelOrderUserActivity$$ViewBinder<T extends CancelOrderUserActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView throws if the id is missing from source, and castView fails if the
    // view is not of the field's type; the quoted text names the field in either error.
    view = finder.findRequiredView(source, R.id.iv_worker_head, "field 'ivWorkerHead'");
    target.ivWorkerHead = finder.castView(view, R.id.iv_worker_head, "field 'ivWorkerHead'");
    view = finder.findRequiredView(source, R.id.tv_worker_name, "field 'tvWorkerName'");
    target.tvWorkerName = finder.castView(view, R.id.tv_worker_name, "field 'tvWorkerName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_money1, "field 'tvMoney1'");
    target.tvMoney1 = finder.castView(view, R.id.tv_money1, "field 'tvMoney1'");
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
    target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");
    // Both clickable views call one handler and pass the clicked view, so the activity tells them
    // apart by id.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // Kept because the activity has no field for this view, and unbind needs it to clear the
    // listener.
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button gets its own debouncing listener, which ignores repeat taps until the earlier
    // tap is handled.
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    // Stored for the same reason as imgbackView: unbind detaches its listener.
    unbinder.btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CancelOrderUserActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View btOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind clears target, so any later call throws rather than touching views that
      // were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that nulls all five view fields and removes both click listeners, dropping
     * the views' references to the activity.
     */
    protected void unbind(T target) {
      target.ivWorkerHead = null;
      target.tvWorkerName = null;
      target.tvMoney = null;
      target.tvMoney1 = null;
      target.etReason = null;
      imgbackView.setOnClickListener(null);
      btOkView.setOnClickListener(null);
    }
  }
}
