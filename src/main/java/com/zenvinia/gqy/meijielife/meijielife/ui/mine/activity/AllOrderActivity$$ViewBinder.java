/*
 * Attaches AllOrderActivity's onClick handler to eight views found in the given source. bind looks
 * up each id, sets a debouncing listener that forwards the tapped view to onClick, and keeps that
 * view in an InnerUnbinder. No activity fields are assigned, so unbinding only removes the eight
 * listeners, and it may run once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class AllOrderActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.AllOrderActivity>
        implements ViewBinder<T> {
  /**
   * Every id is required, so a layout missing any of the eight stops binding with Butter Knife's
   * error naming the onClick method. The shared view variable is overwritten by each lookup, which
   * is why each view is saved into the unbinder right after it is found.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_edu_order, "method 'onClick'");
    unbinder.rlEduOrderView = view;
    // The debouncing listener collapses taps that arrive before the main thread re-enables clicks
    // into one onClick call, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_setting, "method 'onClick'");
    unbinder.backSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_poly_order, "method 'onClick'");
    unbinder.rlPolyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xiyi_order, "method 'onClick'");
    unbinder.rlXiyiOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_other_order, "method 'onClick'");
    unbinder.rlOtherOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_water_order, "method 'onClick'");
    unbinder.rlWaterOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clean_order, "method 'onClick'");
    unbinder.rlCleanOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_express_order, "method 'onClick'");
    unbinder.rlExpressOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind and the eight views whose listeners it must clear.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.AllOrderActivity> implements Unbinder {
    private T target;

    View rlEduOrderView;

    View backSettingView;

    View rlPolyOrderView;

    View rlXiyiOrderView;

    View rlOtherOrderView;

    View rlWaterOrderView;

    View rlCleanOrderView;

    View rlExpressOrderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call makes a second call throw IllegalStateException instead
     * of running again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the listeners are cleared; there are no activity fields to reset, and the views stay
     * referenced by this unbinder.
     */
    protected void unbind(T target) {
      rlEduOrderView.setOnClickListener(null);
      backSettingView.setOnClickListener(null);
      rlPolyOrderView.setOnClickListener(null);
      rlXiyiOrderView.setOnClickListener(null);
      rlOtherOrderView.setOnClickListener(null);
      rlWaterOrderView.setOnClickListener(null);
      rlCleanOrderView.setOnClickListener(null);
      rlExpressOrderView.setOnClickListener(null);
    }
  }
}
