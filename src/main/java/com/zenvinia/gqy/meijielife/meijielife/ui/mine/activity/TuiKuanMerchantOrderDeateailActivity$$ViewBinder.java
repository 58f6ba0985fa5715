/*
 * Binds the refund detail activity's view fields to views found by id in the given source, and
 * wires two of those views to the activity's onClick. bind looks up each id, casts the view into
 * the matching target field, and for the two clickable views also stores the view on an
 * InnerUnbinder so their listeners can be removed later. The returned unbinder reverses all of
 * this. It may run only once: it nulls every bound field, detaches both listeners, then drops its
 * target, so a second call throws.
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
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

/**
 * Assigns the activity's fields directly from outside the class, so those fields must not be
 * private; the type bound lets a subclass of the activity pass through the same bindings.
 */
public class TuiKuanMerchantOrderDeateailActivity$$ViewBinder<T extends TuiKuanMerchantOrderDeateailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if the layout lacks the id, instead of leaving a null
    // field; the description string only names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting' and method 'onClick'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    // Kept so unbind can detach the listener from this exact view, since the target field pointing
    // to it is nulled in the same pass.
    unbinder.backSettingView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners forward to the single onClick, which tells the two views apart by their
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.order_agree, "field 'orderAgree'");
    target.orderAgree = finder.castView(view, R.id.order_agree, "field 'orderAgree'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'");
    target.tvTishi = finder.castView(view, R.id.tv_tishi, "field 'tvTishi'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.recyl_xiyi, "field 'recylXiyi'");
    target.recylXiyi = finder.castView(view, R.id.recyl_xiyi, "field 'recylXiyi'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_receive_time, "field 'tvReceiveTime'");
    target.tvReceiveTime = finder.castView(view, R.id.tv_receive_time, "field 'tvReceiveTime'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_xiyi_delete, "field 'tvXiyiDelete'");
    target.tvXiyiDelete = finder.castView(view, R.id.tv_xiyi_delete, "field 'tvXiyiDelete'");
    view = finder.findRequiredView(source, R.id.tv_buchong, "field 'tvBuchong'");
    target.tvBuchong = finder.castView(view, R.id.tv_buchong, "field 'tvBuchong'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // Same pattern as the back button: field assignment, view stored on the unbinder, forwarding
    // click listener.
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete' and method 'onClick'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    unbinder.llayoutcompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_labes, "field 'll_labes'");
    target.ll_labes = finder.castView(view, R.id.ll_labes, "field 'll_labes'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the two views that carry click listeners, which is all it needs to undo
   * bind.
   */
  protected static class InnerUnbinder<T extends TuiKuanMerchantOrderDeateailActivity> implements Unbinder {
    private T target;

    View backSettingView;

    View llayoutcompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the per-field work so this unbinder no longer holds the activity.
      target = null;
    }

    /**
     * Nulls the fields in the same order bind set them and removes both listeners through the
     * stored views rather than through the fields being cleared.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      backSettingView.setOnClickListener(null);
      target.backSetting = null;
      target.rlTitle = null;
      target.orderStatus = null;
      target.orderAgree = null;
      target.tvMoney = null;
      target.tvTishi = null;
      target.tvReason = null;
      target.tvShopName = null;
      target.recylXiyi = null;
      target.tvOrderNumber = null;
      target.tvCreateTime = null;
      target.tvReceiveTime = null;
      target.tvSubmit = null;
      target.tvXiyiDelete = null;
      target.tvBuchong = null;
      target.tvContact = null;
      target.tvStatus = null;
      llayoutcompleteView.setOnClickListener(null);
      target.llayoutcomplete = null;
      target.ll_labes = null;
    }
  }
}
