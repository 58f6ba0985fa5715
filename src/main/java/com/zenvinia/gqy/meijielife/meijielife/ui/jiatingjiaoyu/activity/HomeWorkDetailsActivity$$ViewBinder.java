/*
 * Binds HomeWorkDetailsActivity's views with ButterKnife. bind looks up each required id in
 * source, type-checks it with castView and stores it in the matching activity field. Clicks on the
 * back and send views go through DebouncingOnClickListener to the activity's onClick. The returned
 * InnerUnbinder keeps those two clickable views so that unbind can remove their listeners and then
 * null every bound field. bind needs the layout to be set already, and unbind works only once: a
 * second call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.LoadRecyclerView;

public class HomeWorkDetailsActivity$$ViewBinder<T extends HomeWorkDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field and
    // method description goes into the error message.
    view = finder.findRequiredView(source, R.id.fabu_back, "field 'backBtn' and method 'onClick'");
    target.backBtn = view;
    unbinder.fabuBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches onClick once.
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
    // The send view has no field, so only its listener is set, and the view is kept in the
    // unbinder so unbind can clear that listener.
    view = finder.findRequiredView(source, R.id.send_btn, "method 'onClick'");
    unbinder.sendBtnView = view;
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

  /**
   * Holds the target until unbind, plus the two views whose listeners must be removed; a subclass
   * can extend unbind(T) through createUnbinder.
   */
  protected static class InnerUnbinder<T extends HomeWorkDetailsActivity> implements Unbinder {
    private T target;

    View fabuBackView;

    View sendBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks this unbinder as used and releases the activity reference.
      target = null;
    }

    protected void unbind(T target) {
      fabuBackView.setOnClickListener(null);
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
