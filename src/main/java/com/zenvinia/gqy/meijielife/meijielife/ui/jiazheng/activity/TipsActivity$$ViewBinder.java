/*
 * Binds TipsActivity's list view and SpringView container fields to views in the given source. No
 * listeners are attached, so unbinding only sets the two fields back to null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class TipsActivity$$ViewBinder<T extends TipsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when an id is missing, so bind fails at once if the inflated layout
    // lacks lv_tips or springview_tips.
    view = finder.findRequiredView(source, R.id.lv_tips, "field 'lv_tips'");
    target.lv_tips = finder.castView(view, R.id.lv_tips, "field 'lv_tips'");
    view = finder.findRequiredView(source, R.id.springview_tips, "field 'springview_tips'");
    target.springview_tips = finder.castView(view, R.id.springview_tips, "field 'springview_tips'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TipsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once; target is cleared afterwards, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_tips = null;
      target.springview_tips = null;
    }
  }
}
