/*
 * Wires ThirdWorkerActivity's views for ButterKnife. bind looks up each required view in source
 * and casts it into the activity's tvTitle and lvReason fields. It also gives the back image and
 * the OK button debounced click listeners that both forward to onViewClicked. The returned
 * InnerUnbinder holds the target and the two clickable views, so that unbind can later null the
 * fields and detach the listeners.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ThirdWorkerActivity$$ViewBinder<T extends ThirdWorkerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id bound
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_reason, "field 'lvReason'");
    target.lvReason = finder.castView(view, R.id.lv_reason, "field 'lvReason'");
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    // The view is kept on the unbinder because unbind must reach it again to remove this listener.
    unbinder.imgviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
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
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ThirdWorkerActivity> implements Unbinder {
    private T target;

    View imgviewBackView;

    View btOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: target is nulled after the first call, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.lvReason = null;

      imgviewBackView.setOnClickListener(null);
      btOkView.setOnClickListener(null);
    }
  }
}
