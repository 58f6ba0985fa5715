/*
 * Binds the four row views of a SlipOwnerDetailsAdapter holder through the ButterKnife Finder and
 * returns an Unbinder that later clears those same fields. bind looks up each id with
 * findRequiredView and casts the result to the field's declared type. createUnbinder is the
 * overridable hook that supplies the returned InnerUnbinder. That unbinder clears the fields once
 * and throws on any later call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class SlipOwnerDetailsAdapter$ViewHolder$$ViewBinder<T extends SlipOwnerDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so under the Finder contract a missing id fails here, naming the
    // quoted field, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_service_status, "field 'tvServiceStatus'");
    target.tvServiceStatus = finder.castView(view, R.id.tv_service_status, "field 'tvServiceStatus'");
    view = finder.findRequiredView(source, R.id.iv_worker_head, "field 'ivWorkerHead'");
    target.ivWorkerHead = finder.castView(view, R.id.iv_worker_head, "field 'ivWorkerHead'");
    view = finder.findRequiredView(source, R.id.tv_worker_name, "field 'tvWorkerName'");
    target.tvWorkerName = finder.castView(view, R.id.tv_worker_name, "field 'tvWorkerName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SlipOwnerDetailsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already cleared and throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared; the null check above depends on it.
      target = null;
    }

    /**
     * This must clear the same four fields that bind assigns, or a view stays referenced after
     * unbinding.
     */
    protected void unbind(T target) {
      target.tvCompanyName = null;
      target.tvServiceStatus = null;
      target.ivWorkerHead = null;
      target.tvWorkerName = null;
    }
  }
}
