/*
 * Connects the detail screen's views to its fields and attaches its two click handlers. bind looks
 * up each required view by id in the source, casts it to the field's type and stores it on the
 * target. The back button and the send button both get a debouncing listener that forwards to
 * target.onClick. The returned InnerUnbinder keeps those two views so that unbind can detach their
 * listeners and null every bound field. bind must run before unbind, and unbind works only once
 * per unbinder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.LoadRecyclerView;

public class DetaiCheweichushouActivity$$ViewBinder<T extends DetaiCheweichushouActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes binding fail instead of
   * leaving a null field; the quoted text names the field or method the id belongs to.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fabu_back, "field 'backBtn' and method 'onClick'");
    target.backBtn = view;
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fabu_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.fabu_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.message_text, "field 'messageText'");
    target.messageText = finder.castView(view, R.id.message_text, "field 'messageText'");
    view = finder.findRequiredView(source, R.id.edit_message_layout, "field 'editMessageLayout'");
    target.editMessageLayout = view;
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout'");
    target.noDataLayout = view;
    view = finder.findRequiredView(source, R.id.no_data_tip, "field 'noDataTip'");
    target.noDataTip = finder.castView(view, R.id.no_data_tip, "field 'noDataTip'");
    view = finder.findRequiredView(source, R.id.reload_btn, "field 'reloadBtn'");
    target.reloadBtn = finder.castView(view, R.id.reload_btn, "field 'reloadBtn'");
    view = finder.findRequiredView(source, R.id.send_btn, "method 'onClick'");
    // send_btn is bound only for its click and has no field on the target, so the unbinder is the
    // only holder of this view and the only way unbind can remove its listener.
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DetaiCheweichushouActivity>
      implements Unbinder {
    private T target;
    View backView;

    View sendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing target after the first call turns a second unbind into an IllegalStateException
      // rather than a repeat of the clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.backBtn = null;
      target.titleText = null;
      target.mRecyclerView = null;
      target.messageText = null;
      target.editMessageLayout = null;
      target.noDataLayout = null;
      target.noDataTip = null;
      target.reloadBtn = null;
      sendView.setOnClickListener(null);
    }
  }
}
