/*
 * Binds OwnerOrderActivity's ten form and display views by id. It routes clicks on four views (the
 * back image, the order button, the place row and the time row) to the activity's onViewClicked.
 * Each clickable view is kept in the unbinder so that unbind can detach its listener, and unbind
 * nulls all ten view fields. Binding must happen before any field or click is used, and unbind can
 * be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OwnerOrderActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.OwnerOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_worker_name, "field 'tvWorkerName'");
    target.tvWorkerName = finder.castView(view, R.id.tv_worker_name, "field 'tvWorkerName'");
    view = finder.findRequiredView(source, R.id.iv_worker_head, "field 'ivWorkerHead'");
    target.ivWorkerHead = finder.castView(view, R.id.iv_worker_head, "field 'ivWorkerHead'");
    view = finder.findRequiredView(source, R.id.et_contacts, "field 'etContacts'");
    target.etContacts = finder.castView(view, R.id.et_contacts, "field 'etContacts'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.ll_tishi, "field 'llTishi'");
    target.llTishi = finder.castView(view, R.id.ll_tishi, "field 'llTishi'");
    // The description string names the method for the exception thrown when the id is absent. The
    // view is stored in the unbinder because the activity has no field for it.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.view2131886458 = view;
    // DebouncingOnClickListener passes one click through and drops any further click until a
    // posted reset runs. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four ids share onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bt_order, "method 'onViewClicked'");
    unbinder.view2131887376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_place, "method 'onViewClicked'");
    unbinder.view2131887370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    unbinder.view2131887372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.OwnerOrderActivity> implements Unbinder {
    private T target;

    View view2131886458;

    View view2131887376;

    View view2131887370;

    View view2131887372;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the fields are cleared makes any repeated unbind throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvCompanyName = null;
      target.tvWorkerName = null;
      target.ivWorkerHead = null;
      target.etContacts = null;
      target.etTel = null;
      target.tvPlace = null;
      target.etAddress = null;
      target.tvTime = null;
      target.etDescribe = null;
      target.llTishi = null;

      // Listeners are removed so that the views stop referencing the activity through the
      // anonymous listeners once unbound.
      view2131886458.setOnClickListener(null);
      view2131887376.setOnClickListener(null);
      view2131887370.setOnClickListener(null);
      view2131887372.setOnClickListener(null);
    }
  }
}
