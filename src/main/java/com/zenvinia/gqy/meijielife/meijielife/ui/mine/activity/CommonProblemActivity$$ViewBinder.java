/*
 * Connects a CommonProblemActivity to its layout. bind looks up four views by id in the source,
 * casts each to its field's type and stores it on the target. It also sends back-button clicks to
 * target.onClick through a debouncing listener. The returned InnerUnbinder keeps the back view so
 * that unbind can detach that listener and then null every bound field. An unbinder can be used
 * only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CommonProblemActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommonProblemActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that the back view can be recorded into it while the views
    // are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source; the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_myfabu, "field 'backMyfabu' and method 'onClick'");
    target.backMyfabu = finder.castView(view, R.id.back_myfabu, "field 'backMyfabu'");
    // The view is kept here so its listener can still be removed after target.backMyfabu has been
    // nulled.
    unbinder.backMyfabuView = view;
    // The debouncing listener filters rapid repeat clicks, so one tap does not finish the activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_myFabu, "field 'rvMyFabu'");
    target.rvMyFabu = finder.castView(view, R.id.rv_myFabu, "field 'rvMyFabu'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it and return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommonProblemActivity> implements Unbinder {
    private T target;

    View backMyfabuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of the first call, so a second unbind always throws here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      // The listener is removed through the stored view rather than the target field; this keeps
      // it independent of the order in which fields are cleared.
      backMyfabuView.setOnClickListener(null);
      target.backMyfabu = null;
      target.rvMyFabu = null;
      target.scrollView = null;
    }
  }
}
