/*
 * Binds the address text, charge text, checkbox and content layout of a cooperation list row
 * holder, and later clears them. bind finds each view by id in source, casts it and stores it in
 * the matching field, then returns an unbinder. That unbinder nulls the four fields once and
 * throws if it is called again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class MjCooperateListAdapter$ViewHolder$$ViewBinder<T extends MjCooperateListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails at once if the row layout lacks the id. The quoted field name only labels
    // that failure. The following cast matches the field's declared type: TextView, CheckBox or
    // LinearLayout.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_charge, "field 'tv_charge'");
    target.tv_charge = finder.castView(view, R.id.tv_charge, "field 'tv_charge'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    view = finder.findRequiredView(source, R.id.llayout_content, "field 'llayout_content'");
    target.llayout_content = finder.castView(view, R.id.llayout_content, "field 'llayout_content'");
    return unbinder;
  }

  /**
   * bind returns whatever this creates, so an overriding subclass decides which unbinder the
   * caller receives.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simple unbinder that has no parent unbinder.
   */
  protected static class InnerUnbinder<T extends MjCooperateListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null and any further call is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each of the four fields that bind set, releasing the row's views from the holder.
     */
    protected void unbind(T target) {
      target.tvAddress = null;
      target.tv_charge = null;
      target.check = null;
      target.llayout_content = null;
    }
  }
}
