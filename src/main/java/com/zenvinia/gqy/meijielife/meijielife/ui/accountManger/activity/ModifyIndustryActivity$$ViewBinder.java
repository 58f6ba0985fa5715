/*
 * Binds ModifyIndustryActivity's five views to its fields by id and sends clicks on three of them
 * to the activity's single onClick, then returns an Unbinder that undoes both. bind must run after
 * the activity's content view is set, because each view is looked up by id in source.
 * InnerUnbinder keeps the three clickable views so it can remove their listeners later, and its
 * unbind then nulls every bound field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ModifyIndustryActivity$$ViewBinder<T extends ModifyIndustryActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ModifyIndustryActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so a layout
    // lacking any of these ids stops binding at that lookup and leaves later fields unbound.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_industry, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_industry, "field 'back'");
    // Stored before view is reassigned below, because this reference is what lets unbind remove
    // the listener after target.back has been nulled.
    unbinder.backIndustryView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // and all three listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = finder.castView(view, R.id.tv_ensure, "field 'tvEnsure'");
    unbinder.ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onClick'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    unbinder.industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ModifyIndustryActivity> implements Unbinder {
    private T target;

    View backIndustryView;

    View ensureView;

    View industryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      backIndustryView.setOnClickListener(null);
      target.back = null;
      ensureView.setOnClickListener(null);
      target.tvEnsure = null;
      target.rlTitle = null;
      industryView.setOnClickListener(null);
      target.tvIndustry = null;
    }
  }
}
