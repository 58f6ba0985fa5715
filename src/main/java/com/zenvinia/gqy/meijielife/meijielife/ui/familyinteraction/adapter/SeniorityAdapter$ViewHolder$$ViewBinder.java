/*
 * Finds the single text view of a SeniorityAdapter item holder by id and stores it on the holder.
 * The returned unbinder clears that field again and throws if it is used a second time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class SeniorityAdapter$ViewHolder$$ViewBinder<T extends SeniorityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookup so the unbinder refers to the holder whose field is assigned
    // below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_seniority, "field 'mTvSeniority'");
    target.mTvSeniority = finder.castView(view, R.id.tv_seniority, "field 'mTvSeniority'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SeniorityAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clears the only field bind set, releasing the holder's reference to its view.
      target.mTvSeniority = null;
    }
  }
}
