/*
 * Looks up the six row views of a TeacherInfoAdapter.ViewHolder by id in the source view, casts
 * each one and stores it in the matching holder field. It then returns an unbinder that later
 * nulls those same fields. bind must run before unbind, and the unbinder keeps the target only
 * until its first unbind call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class TeacherInfoAdapter$ViewHolder$$ViewBinder<T extends TeacherInfoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is not in the layout, and the
    // quoted field name becomes part of that error message.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_worker_name, "field 'tvWorkerName'");
    target.tvWorkerName = finder.castView(view, R.id.tv_worker_name, "field 'tvWorkerName'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    return viewBinding;
  }

  /**
   * Protected so that a subclass can hand back its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TeacherInfoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of the first call, so a second unbind always throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields that bind filled, in the same order.
     */
    protected void unbind(T target) {
      target.ivHead = null;
      target.tvWorkerName = null;
      target.tvCompanyName = null;
      target.tvTel = null;
      target.ivDelete = null;
      target.activityRoot = null;
    }
  }
}
