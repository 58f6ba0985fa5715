/*
 * Connects a TuiKuanActivity to its layout. bind looks up each required view by resource id and
 * casts it into the matching field of the target. It attaches click listeners to the back button
 * and the submit text, and both listeners route to onViewClicked. The two clickable views are also
 * kept in an InnerUnbinder, which bind returns so the caller can later detach those listeners and
 * null every bound field. A missing or wrongly typed view makes bind fail at that lookup instead
 * of later, when the field is first used.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class TuiKuanActivity$$ViewBinder<T extends TuiKuanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only feeds the error message that findRequiredView or castView raises
    // when the id is absent from the layout or the view does not match the field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting' and method 'onViewClicked'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    // Kept so unbind can still reach this view to clear its listener after the target's field has
    // been nulled.
    unbinder.backSettingView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so one tap cannot run onViewClicked
    // twice in a row. The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.img_pr, "field 'imgPr'");
    target.imgPr = finder.castView(view, R.id.img_pr, "field 'imgPr'");
    view = finder.findRequiredView(source, R.id.tv_pro_title, "field 'tvProTitle'");
    target.tvProTitle = finder.castView(view, R.id.tv_pro_title, "field 'tvProTitle'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tvProPrice'");
    target.tvProPrice = finder.castView(view, R.id.tv_pro_price, "field 'tvProPrice'");
    view = finder.findRequiredView(source, R.id.tv_pro_count, "field 'tvProCount'");
    target.tvProCount = finder.castView(view, R.id.tv_pro_count, "field 'tvProCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
    target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");
    // This view gets a field and a click listener, like back_setting, so it is also saved in the
    // unbinder below.
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onViewClicked'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    unbinder.textCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chakan, "field 'llChakan'");
    target.llChakan = finder.castView(view, R.id.ll_chakan, "field 'llChakan'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_refund_time, "field 'tvRefundTime'");
    target.tvRefundTime = finder.castView(view, R.id.tv_refund_time, "field 'tvRefundTime'");
    view = finder.findRequiredView(source, R.id.ll_chakan_two, "field 'llChakanTwo'");
    target.llChakanTwo = finder.castView(view, R.id.ll_chakan_two, "field 'llChakanTwo'");
    view = finder.findRequiredView(source, R.id.ll_tuikuan, "field 'll_tuikuan'");
    target.ll_tuikuan = finder.castView(view, R.id.ll_tuikuan, "field 'll_tuikuan'");
    return unbinder;
  }

  /**
   * Overridable hook through which a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two views that received listeners; unbinding can happen once per
   * bind.
   */
  protected static class InnerUnbinder<T extends TuiKuanActivity> implements Unbinder {
    private T target;

    View backSettingView;

    View textCompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of doing nothing, because target is set to null after
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      // Listeners are removed through the saved views and not through the target's fields, since
      // those fields are nulled in this same method.
      backSettingView.setOnClickListener(null);
      target.backSetting = null;
      target.rlTitle = null;
      target.imgPr = null;
      target.tvProTitle = null;
      target.tvProPrice = null;
      target.tvProCount = null;
      target.tvMoney = null;
      target.tvRate = null;
      target.etReason = null;
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;
      target.llChakan = null;
      target.tvOrderNumber = null;
      target.tvRefundTime = null;
      target.llChakanTwo = null;
      target.ll_tuikuan = null;
    }
  }
}
