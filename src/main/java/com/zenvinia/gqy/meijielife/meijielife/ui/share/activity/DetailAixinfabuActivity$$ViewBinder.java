/*
 * Wires the detail screen's views into a DetailAixinfabuActivity and returns an Unbinder that
 * later clears those references. bind looks up each id with findRequiredView, casts the typed
 * fields with castView, and sends taps on the back and send views to target.onClick through
 * DebouncingOnClickListener. The back and send views are kept on the InnerUnbinder so that unbind
 * can detach their listeners. unbind may run only once, because a second call finds target null
 * and throws.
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

public class DetailAixinfabuActivity$$ViewBinder<T extends DetailAixinfabuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can supply its own InnerUnbinder before
    // any view is looked up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fabu_back, "field 'backBtn' and method 'onClick'");
    target.backBtn = view;
    unbinder.backView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so a fast double tap reaches onClick once.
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
    // send_btn has no field in the activity; it is fetched only to attach the click handler, and
    // it is stored on the unbinder so the handler can be removed.
    view = finder.findRequiredView(source, R.id.send_btn, "method 'onClick'");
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
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DetailAixinfabuActivity> implements Unbinder {
    private T target;

    View backView;

    View sendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call fails here instead of
      // clearing the views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the saved views, not through target fields, because the send
      // view has no field and backBtn is nulled just below.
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
