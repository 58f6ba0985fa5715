/*
 * Connects the detail activity to its layout views through ButterKnife. bind looks up each
 * required view by id in the source and casts it to the field's type where the field is not a
 * plain View. It stores each view on the activity and wires the back and send buttons to the
 * activity's onClick. The returned InnerUnbinder keeps the two clicked views, so unbind can detach
 * their listeners and then null every bound field.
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

public class DetailXianzhizuyongActivity$$ViewBinder<T extends DetailXianzhizuyongActivity> implements ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field or method, which is used in the error raised
   * when the id is missing from source.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // fabu_back is bound both as the backBtn field and as a click target, so the view is also kept
    // in the unbinder.
    view = finder.findRequiredView(source, R.id.fabu_back, "field 'backBtn' and method 'onClick'");
    target.backBtn = view;
    unbinder.backBtnView = view;
    // DebouncingOnClickListener forwards a click to doClick only when no other debounced click is
    // in progress, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    // send_btn is bound only for its click; no activity field holds it, so the unbinder's
    // reference is the only way back to it.
    view = finder.findRequiredView(source, R.id.send_btn, "method 'onClick'");
    unbinder.sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate step so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DetailXianzhizuyongActivity> implements Unbinder {
    View backBtnView;

    View sendBtnView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is set to null after the first call, so a second unbind throws instead of touching
     * released views.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared on the kept views as well as the fields being nulled, so the buttons
     * stop calling into a finished activity.
     */
    protected void unbind(T target) {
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
