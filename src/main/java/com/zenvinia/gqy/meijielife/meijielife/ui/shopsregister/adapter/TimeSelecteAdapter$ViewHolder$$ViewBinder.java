/*
 * Binds the time text and the root layout of one time-slot row into a
 * TimeSelecteAdapter.ViewHolder through ButterKnife, and returns an Unbinder that clears them
 * later. bind finds each view by id in the source through the Finder, casts it to the field type
 * and assigns it. InnerUnbinder keeps the holder until unbind nulls both fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class TimeSelecteAdapter$ViewHolder$$ViewBinder<T extends TimeSelecteAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error that findRequiredView raises when no
    // view has this id.
    view = finder.findRequiredView(source, R.id.tv_time_text, "field 'tvTimeText'");
    target.tvTimeText = finder.castView(view, R.id.tv_time_text, "field 'tvTimeText'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TimeSelecteAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind can run only once: the first call sets target to null, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops both view references so the holder no longer points at the row.
     */
    protected void unbind(T target) {
      target.tvTimeText = null;
      target.root = null;
    }
  }
}
