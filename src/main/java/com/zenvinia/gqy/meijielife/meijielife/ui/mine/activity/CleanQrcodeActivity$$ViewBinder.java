/*
 * Binds CleanQrcodeActivity's image field and its close click through ButterKnife. bind stores the
 * iv_qrcode view on the target and attaches a click listener to tv_close that calls onViewClicked.
 * The unbinder keeps the close view so it can later drop that listener and null the image field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CleanQrcodeActivity$$ViewBinder<T extends CleanQrcodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CleanQrcodeActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    // The close view is not a field of the target, so the unbinder holds it in order to remove the
    // listener later.
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    unbinder.tvCloseView = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables itself, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CleanQrcodeActivity> implements Unbinder {
    private T target;

    View tvCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the target was nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivQrcode = null;
      // Clearing the listener keeps the view from calling back into a target whose bindings are
      // gone.
      tvCloseView.setOnClickListener(null);
    }
  }
}
