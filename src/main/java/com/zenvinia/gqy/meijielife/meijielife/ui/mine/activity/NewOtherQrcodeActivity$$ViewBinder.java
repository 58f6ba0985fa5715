/*
 * Wires NewOtherQrcodeActivity's view fields to the views of its layout for ButterKnife, and later
 * undoes that wiring. bind looks up each id in the source, casts the view to the field's type,
 * stores it in the activity and attaches the close-all click handler. It returns an InnerUnbinder
 * that remembers the target and the clickable view. Calling unbind on that object nulls every
 * field and detaches the listener, and it may run only once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it.
 */
public class NewOtherQrcodeActivity$$ViewBinder<T extends NewOtherQrcodeActivity>
    implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids makes bind fail instead of
   * leaving a null field. The quoted text names the field (and method) in that failure message.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name4, "field 'tvName4'");
    target.tvName4 = finder.castView(view, R.id.tv_name4, "field 'tvName4'");
    view = finder.findRequiredView(source, R.id.iv_qrcode4, "field 'ivQrcode4'");
    target.ivQrcode4 = finder.castView(view, R.id.iv_qrcode4, "field 'ivQrcode4'");
    view = finder.findRequiredView(source, R.id.ll_item4, "field 'llItem4'");
    target.llItem4 = finder.castView(view, R.id.ll_item4, "field 'llItem4'");
    view = finder.findRequiredView(source, R.id.tv_name3, "field 'tvName3'");
    target.tvName3 = finder.castView(view, R.id.tv_name3, "field 'tvName3'");
    view = finder.findRequiredView(source, R.id.iv_qrcode3, "field 'ivQrcode3'");
    target.ivQrcode3 = finder.castView(view, R.id.iv_qrcode3, "field 'ivQrcode3'");
    view = finder.findRequiredView(source, R.id.ll_item3, "field 'llItem3'");
    target.llItem3 = finder.castView(view, R.id.ll_item3, "field 'llItem3'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.iv_qrcode2, "field 'ivQrcode2'");
    target.ivQrcode2 = finder.castView(view, R.id.iv_qrcode2, "field 'ivQrcode2'");
    view = finder.findRequiredView(source, R.id.ll_item2, "field 'llItem2'");
    target.llItem2 = finder.castView(view, R.id.ll_item2, "field 'llItem2'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.iv_qrcode1, "field 'ivQrcode1'");
    target.ivQrcode1 = finder.castView(view, R.id.iv_qrcode1, "field 'ivQrcode1'");
    view = finder.findRequiredView(source, R.id.ll_item1, "field 'llItem1'");
    target.llItem1 = finder.castView(view, R.id.ll_item1, "field 'llItem1'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.iv_close1, "field 'ivClose1'");
    target.ivClose1 = finder.castView(view, R.id.iv_close1, "field 'ivClose1'");
    view = finder.findRequiredView(source, R.id.iv_close2, "field 'ivClose2'");
    target.ivClose2 = finder.castView(view, R.id.iv_close2, "field 'ivClose2'");
    view = finder.findRequiredView(source, R.id.iv_close3, "field 'ivClose3'");
    target.ivClose3 = finder.castView(view, R.id.iv_close3, "field 'ivClose3'");
    view = finder.findRequiredView(source, R.id.iv_close4, "field 'ivClose4'");
    target.ivClose4 = finder.castView(view, R.id.iv_close4, "field 'ivClose4'");
    // vLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tv_close_all, "field 'tvCloseAll' and method 'onViewClicked'");
    target.tvCloseAll = finder.castView(view, R.id.tv_close_all, "field 'tvCloseAll'");
    // The raw view is kept on the unbinder because unbind must later remove this listener from
    // that same view.
    unbinder.tvCloseAllView = view;
    // ButterKnife's debouncing listener ignores a second tap that lands before it re-arms itself
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own unbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind runs; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends NewOtherQrcodeActivity> implements Unbinder {
    private T target;

    View tvCloseAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard and the nulling of target always wrap the field clearing; a second call
     * throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field set in bind so the views are no longer reachable through the activity
     * after unbinding.
     */
    protected void unbind(T target) {
      target.tvName4 = null;
      target.ivQrcode4 = null;
      target.llItem4 = null;
      target.tvName3 = null;
      target.ivQrcode3 = null;
      target.llItem3 = null;
      target.tvName2 = null;
      target.ivQrcode2 = null;
      target.llItem2 = null;
      target.tvName1 = null;
      target.ivQrcode1 = null;
      target.llItem1 = null;
      target.tvName = null;
      target.ivQrcode = null;
      target.llItem = null;
      target.ivClose = null;
      target.ivClose1 = null;
      target.ivClose2 = null;
      target.ivClose3 = null;
      target.ivClose4 = null;
      target.vLine = null;
      // Detaches the click handler before dropping the field, so the view stops calling back into
      // the activity.
      tvCloseAllView.setOnClickListener(null);
      target.tvCloseAll = null;
      target.llLayout = null;
    }
  }
}
