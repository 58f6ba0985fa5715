/*
 * Connects ThirdOrderActivity's header, input, worker, time and order-button fields to views found
 * in a source, and returns an unbinder that reverses this. bind looks up each required view by id
 * and casts it into the matching target field. For the back image, worker row, time text and order
 * button it also installs a debouncing listener that forwards every click to onViewClicked, so the
 * activity tells them apart by view id. These four views are also kept on the unbinder, which
 * later clears their listeners and nulls every bound field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.Button;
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

public class ThirdOrderActivity$$ViewBinder<T extends ThirdOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so the error reported for a missing
    // view says both bindings need it.
    view = finder.findRequiredView(source, R.id.imgviewback, "field 'imgviewback' and method 'onViewClicked'");
    // castView checks the found view against the field type and uses the same id and description
    // in its error.
    target.imgviewback = finder.castView(view, R.id.imgviewback, "field 'imgviewback'");
    // Kept on the unbinder so unbind can clear the listener through its own reference, not through
    // the target field it is nulling.
    unbinder.imgviewbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, views with no click handler are only stored in target fields.
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.et_contacts, "field 'etContacts'");
    target.etContacts = finder.castView(view, R.id.et_contacts, "field 'etContacts'");
    view = finder.findRequiredView(source, R.id.ll_contacts, "field 'llContacts'");
    target.llContacts = finder.castView(view, R.id.ll_contacts, "field 'llContacts'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_worker_title, "field 'tvWorkerTitle'");
    target.tvWorkerTitle = finder.castView(view, R.id.tv_worker_title, "field 'tvWorkerTitle'");
    view = finder.findRequiredView(source, R.id.tv_worker, "field 'tvWorker'");
    target.tvWorker = finder.castView(view, R.id.tv_worker, "field 'tvWorker'");
    // The worker row opens the worker picker through onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_worker, "field 'rlWorker' and method 'onViewClicked'");
    target.rlWorker = finder.castView(view, R.id.rl_worker, "field 'rlWorker'");
    unbinder.rlWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_title, "field 'tvTimeTitle'");
    target.tvTimeTitle = finder.castView(view, R.id.tv_time_title, "field 'tvTimeTitle'");
    // The time text itself is clickable, not its surrounding rl_time row, which is bound as a
    // plain field only.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    unbinder.tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.ll_describe, "field 'llDescribe'");
    target.llDescribe = finder.castView(view, R.id.ll_describe, "field 'llDescribe'");
    // The order button's clicks reach the validation chain in onViewClicked.
    view = finder.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onViewClicked'");
    target.btOrder = finder.castView(view, R.id.bt_order, "field 'btOrder'");
    unbinder.btOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an InnerUnbinder subclass with its own
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the four views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends ThirdOrderActivity> implements Unbinder {
    private T target;

    View imgviewbackView;

    View rlWorkerView;

    View tvTimeView;

    View btOrderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled, and the held view references stay valid
     * even after the target's fields are nulled.
     */
    protected void unbind(T target) {
      imgviewbackView.setOnClickListener(null);
      target.imgviewback = null;
      target.rlayoutHead = null;
      target.llTop = null;
      target.etContacts = null;
      target.llContacts = null;
      target.etTel = null;
      target.llTel = null;
      target.etAddress = null;
      target.llAddress = null;
      target.tvWorkerTitle = null;
      target.tvWorker = null;
      rlWorkerView.setOnClickListener(null);
      target.rlWorker = null;
      target.tvTimeTitle = null;
      tvTimeView.setOnClickListener(null);
      target.tvTime = null;
      target.rlTime = null;
      target.etDescribe = null;
      target.llDescribe = null;
      btOrderView.setOnClickListener(null);
      target.btOrder = null;
    }
  }
}
