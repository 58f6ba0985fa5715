/*
 * Butter Knife binder for the adapter's row holder: bind finds eight views by id in the given
 * source, casts each to its field's type and stores it on the holder, then returns an unbinder
 * that nulls the same eight fields. Each lookup uses findRequiredView, so a missing id makes bind
 * fail rather than leave a field null. The unbinder holds the holder until its first unbind call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class WorkerInfoAdapter$ViewHolder$$ViewBinder<T extends WorkerInfoAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each pair of calls reuses the single local view: first find by id in source, then cast to the
   * target field's declared type. The quoted field name is the text used in any error from the
   * lookup or cast.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_worker_name, "field 'tvWorkerName'");
    target.tvWorkerName = finder.castView(view, R.id.tv_worker_name, "field 'tvWorkerName'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'");
    target.tvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
    view = finder.findRequiredView(source, R.id.tv_service_place, "field 'tvServicePlace'");
    target.tvServicePlace = finder.castView(view, R.id.tv_service_place, "field 'tvServicePlace'");
    view = finder.findRequiredView(source, R.id.tv_clean_range, "field 'tvCleanRange'");
    target.tvCleanRange = finder.castView(view, R.id.tv_clean_range, "field 'tvCleanRange'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder; bind hands back whatever this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkerInfoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because the first call sets target to null after clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must list the same fields that bind assigns. A field assigned in bind but missing here
     * keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.ivHead = null;
      target.tvWorkerName = null;
      target.tvCompanyName = null;
      target.tvServiceTime = null;
      target.tvServicePlace = null;
      target.tvCleanRange = null;
      target.ivDelete = null;
      target.activityRoot = null;
    }
  }
}
