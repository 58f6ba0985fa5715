/*
 * Binds the reservation-success screen. It stores the back icon and two text views on the activity
 * and sends back-icon clicks to onViewClicked. Only imgback gets a listener, so the unbinder keeps
 * only that view; on unbind it detaches the listener and nulls all three fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ReserveSuccessActivity$$ViewBinder<T extends ReserveSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The back icon is both stored as a field and given a click listener. findRequiredView throws
    // if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    // The text views get no listener, so they are stored on the target only and the unbinder does
    // not keep them.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReserveSuccessActivity> implements Unbinder {
    private T target;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.tvTips = null;
      target.tvName = null;
    }
  }
}
