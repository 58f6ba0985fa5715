/*
 * Fills the three view fields of a BirthdayRecordAdapter.ViewHolder from a source view and returns
 * an Unbinder that nulls them. Each field is found by id, cast to its declared type and assigned.
 * The Unbinder clears the same three fields and can be used once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class BirthdayRecordAdapter$ViewHolder$$ViewBinder<T extends BirthdayRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Lookup fails with a message naming the field if the id is missing or the view has the wrong
    // type, so the item layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_who, "field 'mTvWho'");
    target.mTvWho = (TextView) finder.castView(view, R.id.tv_who, "field 'mTvWho'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
    target.mTvDay = (TextView) finder.castView(view, R.id.tv_day, "field 'mTvDay'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = (RelativeLayout) finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BirthdayRecordAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind after target was cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvWho = null;
      target.mTvDay = null;
      target.mRlRoot = null;
    }
  }
}
