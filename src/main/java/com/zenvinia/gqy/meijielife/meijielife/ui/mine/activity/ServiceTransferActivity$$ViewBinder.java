/*
 * Connects ServiceTransferActivity's list, title and confirm button to its fields and sends clicks
 * on the confirm button and the back image to onViewClicked. The back image gets a listener but no
 * field, so only its view is kept. The returned InnerUnbinder clears both listeners and nulls the
 * three fields once; a second unbind throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ServiceTransferActivity$$ViewBinder<T extends ServiceTransferActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Id lv_reason fills the field named listChart, so the field name does not match the id.
    view = finder.findRequiredView(source, R.id.lv_reason, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.lv_reason, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = finder.castView(view, R.id.bt_ok, "field 'btOk'");
    unbinder.btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required even without a field, so binding still fails if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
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

  protected static class InnerUnbinder<T extends ServiceTransferActivity> implements Unbinder {
    private T target;

    View btOkView;

    View imgviewbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Single-use guard, since target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listChart = null;
      target.title = null;

      btOkView.setOnClickListener(null);
      target.btOk = null;

      // Only the listener is cleared here because no activity field holds this view.
      imgviewbackView.setOnClickListener(null);
    }
  }
}
