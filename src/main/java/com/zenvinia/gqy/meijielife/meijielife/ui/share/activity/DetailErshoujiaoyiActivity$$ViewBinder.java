/*
 * Binds the activity's views by ID: each required view is looked up in source, cast when the field
 * is narrower than View, and stored on the target. The back and send buttons also get click
 * listeners that forward to target.onClick. The returned InnerUnbinder keeps those two button
 * views so that unbind() can detach their listeners, and it nulls every bound field. A second
 * unbind() throws IllegalStateException.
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

public class DetailErshoujiaoyiActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailErshoujiaoyiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first and keeps the target, so unbind() can clear the same fields
    // later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the ID is missing from source, findRequiredView fails with the quoted description, so the
    // layout must contain every ID bound here.
    view = finder.findRequiredView(source, R.id.fabu_back, "field 'backBtn' and method 'onClick'");
    target.backBtn = view;
    ((InnerUnbinder) unbinder).backBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. Both listeners call the same
    // target.onClick, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fabu_title, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.fabu_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (LoadRecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.message_text, "field 'messageText'");
    target.messageText = (EditText) finder.castView(view, R.id.message_text, "field 'messageText'");
    view = finder.findRequiredView(source, R.id.edit_message_layout, "field 'editMessageLayout'");
    target.editMessageLayout = view;
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout'");
    target.noDataLayout = view;
    view = finder.findRequiredView(source, R.id.no_data_tip, "field 'noDataTip'");
    target.noDataTip = (TextView) finder.castView(view, R.id.no_data_tip, "field 'noDataTip'");
    view = finder.findRequiredView(source, R.id.reload_btn, "field 'reloadBtn'");
    target.reloadBtn = (TextView) finder.castView(view, R.id.reload_btn, "field 'reloadBtn'");
    // send_btn has no field, so its view is kept only in the unbinder, where the listener can be
    // removed later.
    view = finder.findRequiredView(source, R.id.send_btn, "method 'onClick'");
    ((InnerUnbinder) unbinder).sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailErshoujiaoyiActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View sendBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so this check makes a repeated unbind() throw
      // instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached from the kept button views so they stop referencing target, and
      // then the fields are set to null.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.titleText = null;
      target.mRecyclerView = null;
      target.messageText = null;
      target.editMessageLayout = null;
      target.noDataLayout = null;
      target.noDataTip = null;
      target.reloadBtn = null;
      sendBtnView.setOnClickListener(null);
    }
  }
}
