/*
 * Connects the activity's declared view fields and click handler to its inflated layout: bind
 * looks up each required view by id, casts it into the target's field, and attaches debounced
 * click listeners on the back and confirm views that both forward to onViewClicked. The returned
 * unbinder keeps those two click views so that unbind can null the fields and detach the
 * listeners, and it may be run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

public class RecommendCancelOrderActivity$$ViewBinder<T extends RecommendCancelOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each click view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.mlv_reason, "field 'mlvReason'");
    target.mlvReason = finder.castView(view, R.id.mlv_reason, "field 'mlvReason'");
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
    target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");
    // The back view has no field on the target, so it is kept only on the unbinder, where its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap does not call onViewClicked twice.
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

  protected static class InnerUnbinder<T extends RecommendCancelOrderActivity> implements Unbinder {
    private T target;

    View imgviewbackView;
    View btOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind fails here instead of
      // touching an activity that is already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.mlvReason = null;
      target.etReason = null;
      // Removing the listeners drops the anonymous classes, which hold the captured target.
      imgviewbackView.setOnClickListener(null);
      btOkView.setOnClickListener(null);
    }
  }
}
