/*
 * Connects the cleaning-order detail activity to its layout. bind looks up every required view by
 * id in the source, casts it to the field's declared type and stores it on the activity. For the
 * thirteen tappable views it also keeps the view in an InnerUnbinder and attaches a debounced
 * click listener that forwards to the activity's single onViewClicked. The returned InnerUnbinder
 * is the only record of those listeners: its unbind detaches each listener, nulls every bound
 * field on the activity and then drops the activity. So bind must run before unbind, and unbind
 * may run only once per binding.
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
 * T may be the activity or any subclass of it; fields are assigned directly on target, so every
 * bound field on the activity must stay non-private.
 */
public class OwnerCleanOrderDeteailActivity$$ViewBinder<T extends OwnerCleanOrderDeteailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; if a later lookup throws, the partly filled unbinder is never returned
    // to the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and handler the view was meant for and is used only in that error message.
    view = (View) finder.findRequiredView(source, R.id.imgviewback, "field 'imgviewback' and method 'onViewClicked'");
    // castView checks the found view against the field's type, ImageView here, and fails with the
    // same kind of description if the layout declares a different widget under this id.
    target.imgviewback = (ImageView) finder.castView(view, R.id.imgviewback, "field 'imgviewback'");
    // Kept on the unbinder so unbind can clear this view's listener through its own reference,
    // independent of the activity's imgviewback field.
    unbinder.imgviewbackView = view;
    // All thirteen listeners forward to the same onViewClicked, which branches on the view id; the
    // debouncing base class drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the bind parameter captured by this listener; unbind removing the listener
        // from the view is what stops further calls into the activity.
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed, like this one, get a field but no unbinder slot and no
    // listener, so unbind only nulls the field.
    view = (View) finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = (RelativeLayout) finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    // The id tv_status and the field tvStatus differ in naming style; renaming either one needs
    // matching changes here, in unbind and in the annotations on the activity.
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    unbinder.tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_service_time, "field 'llServiceTime'");
    target.llServiceTime = (LinearLayout) finder.castView(view, R.id.ll_service_time, "field 'llServiceTime'");
    view = (View) finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = (ImageView) finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view = (View) finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode'");
    target.llQrcode = (LinearLayout) finder.castView(view, R.id.ll_qrcode, "field 'llQrcode'");
    view = (View) finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = (TextView) finder.castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, R.id.ll_owner_info, "field 'llOwnerInfo'");
    target.llOwnerInfo = (LinearLayout) finder.castView(view, R.id.ll_owner_info, "field 'llOwnerInfo'");
    view = (View) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = (View) finder.findRequiredView(source, R.id.ll_describe, "field 'llDescribe'");
    target.llDescribe = (LinearLayout) finder.castView(view, R.id.ll_describe, "field 'llDescribe'");
    view = (View) finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = (TextView) finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = (View) finder.findRequiredView(source, R.id.ll_order_num, "field 'llOrderNum'");
    target.llOrderNum = (LinearLayout) finder.castView(view, R.id.ll_order_num, "field 'llOrderNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_time1, "field 'tvOrderTime1'");
    target.tvOrderTime1 = (TextView) finder.castView(view, R.id.tv_order_time1, "field 'tvOrderTime1'");
    view = (View) finder.findRequiredView(source, R.id.ll_time1, "field 'llTime1'");
    target.llTime1 = (LinearLayout) finder.castView(view, R.id.ll_time1, "field 'llTime1'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_time2, "field 'tvOrderTime2'");
    target.tvOrderTime2 = (TextView) finder.castView(view, R.id.tv_order_time2, "field 'tvOrderTime2'");
    view = (View) finder.findRequiredView(source, R.id.ll_time2, "field 'llTime2'");
    target.llTime2 = (LinearLayout) finder.castView(view, R.id.ll_time2, "field 'llTime2'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_time3, "field 'tvOrderTime3'");
    target.tvOrderTime3 = (TextView) finder.castView(view, R.id.tv_order_time3, "field 'tvOrderTime3'");
    view = (View) finder.findRequiredView(source, R.id.ll_time3, "field 'llTime3'");
    target.llTime3 = (LinearLayout) finder.castView(view, R.id.ll_time3, "field 'llTime3'");
    view = (View) finder.findRequiredView(source, R.id.tv_contact_shop, "field 'tvContactShop' and method 'onViewClicked'");
    target.tvContactShop = (TextView) finder.castView(view, R.id.tv_contact_shop, "field 'tvContactShop'");
    unbinder.tvContactShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_qrcode, "field 'tvQrcode' and method 'onViewClicked'");
    target.tvQrcode = (TextView) finder.castView(view, R.id.tv_qrcode, "field 'tvQrcode'");
    unbinder.tvQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    unbinder.tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'");
    target.tvServiceTime = (TextView) finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = (TextView) finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    unbinder.tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llRule, the container of tvRule, is bound without a listener so the activity can hide or
    // show the whole rule row by status.
    view = (View) finder.findRequiredView(source, R.id.ll_rule, "field 'llRule'");
    target.llRule = (LinearLayout) finder.castView(view, R.id.ll_rule, "field 'llRule'");
    view = (View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    unbinder.tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = (TextView) finder.castView(view, R.id.tv_know, "field 'tvKnow'");
    unbinder.tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_order_time4, "field 'tvOrderTime4'");
    target.tvOrderTime4 = (TextView) finder.castView(view, R.id.tv_order_time4, "field 'tvOrderTime4'");
    view = (View) finder.findRequiredView(source, R.id.ll_time4, "field 'llTime4'");
    target.llTime4 = (LinearLayout) finder.castView(view, R.id.ll_time4, "field 'llTime4'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_time5, "field 'tvOrderTime5'");
    target.tvOrderTime5 = (TextView) finder.castView(view, R.id.tv_order_time5, "field 'tvOrderTime5'");
    view = (View) finder.findRequiredView(source, R.id.ll_time5, "field 'llTime5'");
    target.llTime5 = (LinearLayout) finder.castView(view, R.id.ll_time5, "field 'llTime5'");
    view = (View) finder.findRequiredView(source, R.id.tv_append_evaluation, "field 'tvAppendEvaluation' and method 'onViewClicked'");
    target.tvAppendEvaluation = (TextView) finder.castView(view, R.id.tv_append_evaluation, "field 'tvAppendEvaluation'");
    unbinder.tvAppendEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_order_time6, "field 'tvOrderTime6'");
    target.tvOrderTime6 = (TextView) finder.castView(view, R.id.tv_order_time6, "field 'tvOrderTime6'");
    view = (View) finder.findRequiredView(source, R.id.ll_time6, "field 'llTime6'");
    target.llTime6 = (LinearLayout) finder.castView(view, R.id.ll_time6, "field 'llTime6'");
    view = (View) finder.findRequiredView(source, R.id.tv_know_comment, "field 'tvKnowComment' and method 'onViewClicked'");
    target.tvKnowComment = (TextView) finder.castView(view, R.id.tv_know_comment, "field 'tvKnowComment'");
    unbinder.tvKnowCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the app's own MyListView, so the layout must declare that class under lv_slip; a
    // plain ListView would fail the cast.
    view = (View) finder.findRequiredView(source, R.id.lv_slip, "field 'lvSlip'");
    target.lvSlip = (MyListView) finder.castView(view, R.id.lv_slip, "field 'lvSlip'");
    view = (View) finder.findRequiredView(source, R.id.tv_overtime, "field 'tvOvertime' and method 'onViewClicked'");
    target.tvOvertime = (TextView) finder.castView(view, R.id.tv_overtime, "field 'tvOvertime'");
    unbinder.tvOvertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_contact_worker, "field 'tvContactWorker' and method 'onViewClicked'");
    target.tvContactWorker = (TextView) finder.castView(view, R.id.tv_contact_worker, "field 'tvContactWorker'");
    unbinder.tvContactWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Returning the unbinder hands the caller the only handle for detaching the listeners set
    // above.
    return unbinder;
  }

  /**
   * Protected factory that bind calls first; a subclass binder can override it to return an
   * InnerUnbinder subclass whose unbind(T) also clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity and the thirteen views that received listeners; plain display views are not
   * stored, since nulling the activity's fields is all unbind does with them.
   */
  protected static class InnerUnbinder<T extends OwnerCleanOrderDeteailActivity> implements Unbinder {
    /**
     * Set to null after the first successful unbind; that null is how a repeated call is detected.
     */
    private T target;

    /**
     * Package-visible so bind in the enclosing class can fill these slots directly.
     */
    View imgviewbackView;

    View tvStatusView;

    View tvContactShopView;

    View tvQrcodeView;

    View tvCancelView;

    View tvEvaluateView;

    View tvRuleView;

    View tvDeleteView;

    View tvKnowView;

    View tvAppendEvaluationView;

    View tvKnowCommentView;

    View tvOvertimeView;

    View tvContactWorkerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails fast with IllegalStateException instead of working on fields that are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The final unbind() keeps the once-only check, while subclasses override only the protected
      // unbind(T) that does the clearing.
      unbind(target);
      // Cleared last, after unbind(T) has returned; if unbind(T) throws, target stays set and
      // unbind can be called again.
      target = null;
    }

    /**
     * Clears in the same order bind assigned them; each clickable view loses its listener before
     * its matching field on the activity is nulled.
     */
    protected void unbind(T target) {
      // Uses the view stored at bind time rather than target.imgviewback, so the listener is
      // removed even if the activity has since changed that field.
      imgviewbackView.setOnClickListener(null);
      target.imgviewback = null;
      target.rlayoutHead = null;
      tvStatusView.setOnClickListener(null);
      target.tvStatus = null;
      target.llServiceTime = null;
      target.ivQrcode = null;
      target.llQrcode = null;
      target.tvOwnerName = null;
      target.tvAddress = null;
      target.llOwnerInfo = null;
      target.tvDescribe = null;
      target.llDescribe = null;
      target.tvOrder = null;
      target.llOrderNum = null;
      target.tvOrderTime1 = null;
      target.llTime1 = null;
      target.tvOrderTime2 = null;
      target.llTime2 = null;
      target.tvOrderTime3 = null;
      target.llTime3 = null;
      tvContactShopView.setOnClickListener(null);
      target.tvContactShop = null;
      tvQrcodeView.setOnClickListener(null);
      target.tvQrcode = null;
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
      tvEvaluateView.setOnClickListener(null);
      target.tvEvaluate = null;
      target.tvServiceTime = null;
      tvRuleView.setOnClickListener(null);
      target.tvRule = null;
      target.llRule = null;
      tvDeleteView.setOnClickListener(null);
      target.tvDelete = null;
      tvKnowView.setOnClickListener(null);
      target.tvKnow = null;
      target.tvOrderTime4 = null;
      target.llTime4 = null;
      target.tvOrderTime5 = null;
      target.llTime5 = null;
      tvAppendEvaluationView.setOnClickListener(null);
      target.tvAppendEvaluation = null;
      target.tvOrderTime6 = null;
      target.llTime6 = null;
      tvKnowCommentView.setOnClickListener(null);
      target.tvKnowComment = null;
      // Only the field is nulled; whatever adapter the activity set stays on the list view itself.
      target.lvSlip = null;
      tvOvertimeView.setOnClickListener(null);
      target.tvOvertime = null;
      tvContactWorkerView.setOnClickListener(null);
      target.tvContactWorker = null;
    }
  }
}
