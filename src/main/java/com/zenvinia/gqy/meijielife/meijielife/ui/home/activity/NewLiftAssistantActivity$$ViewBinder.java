/*
 * Wires NewLiftAssistantActivity's views and its back button to the layout at bind time, and
 * undoes that wiring on unbind. bind looks up each view by id, casts it into the activity's
 * package-visible fields, and attaches a debounced click listener that calls onViewClicked. The
 * returned InnerUnbinder holds the back view so unbind can later detach its listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class NewLiftAssistantActivity$$ViewBinder<T extends NewLiftAssistantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back view can be stored on it while binding runs.
    NewLiftAssistantActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with the quoted description in the message, when the id is not in
    // the source's view tree.
    view = finder.findRequiredView(source, R.id.rv_first_title, "field 'rvFirstTitle'");
    target.rvFirstTitle = finder.castView(view, R.id.rv_first_title, "field 'rvFirstTitle'");
    view = finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity'");
    target.tvCommunity = finder.castView(view, R.id.tv_community, "field 'tvCommunity'");
    view = finder.findRequiredView(source, R.id.tv_zip_code, "field 'tvZipCode'");
    target.tvZipCode = finder.castView(view, R.id.tv_zip_code, "field 'tvZipCode'");
    view = finder.findRequiredView(source, R.id.back_life, "method 'onViewClicked'");
    unbinder.backLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewLiftAssistantActivity> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can clear the click listener that bind attached.
     */
    View backLifeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a second unbind throw instead of silently
      // running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three bound fields and removes the back button's listener, which still refers to
     * the target through the anonymous DebouncingOnClickListener.
     */
    protected void unbind(T target) {
      target.rvFirstTitle = null;
      target.tvCommunity = null;
      target.tvZipCode = null;

      backLifeView.setOnClickListener(null);
    }
  }
}
