/*
 * Binds the three rows of the price-information layout to fields of a PriceInforActivity. A click
 * on any row goes through a debouncing listener to the activity's single onClick method, which
 * tells the rows apart by view id. Each clickable view is also kept in the unbinder, so unbind can
 * detach its listener before nulling the field. unbind works once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PriceInforActivity$$ViewBinder<T extends PriceInforActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each of the three ids must exist in the layout, or findRequiredView fails naming both the
    // field and onClick.
    view = finder.findRequiredView(source, R.id.ll_first, "field 'llFirst' and method 'onClick'");
    target.llFirst = finder.castView(view, R.id.ll_first, "field 'llFirst'");
    // Kept for unbinding, because target.llFirst is nulled at that point and can no longer reach
    // the view.
    unbinder.view2131887414 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // All three listeners call the same onClick; the switch there picks the action by view
          // id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_second, "field 'llSecond' and method 'onClick'");
    target.llSecond = finder.castView(view, R.id.ll_second, "field 'llSecond'");
    unbinder.view2131887415 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_third, "field 'llThird' and method 'onClick'");
    target.llThird = finder.castView(view, R.id.ll_third, "field 'llThird'");
    unbinder.view2131887416 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PriceInforActivity> implements Unbinder {
    private T target;

    View view2131887414;

    View view2131887415;

    View view2131887416;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind call throws instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed through its stored view before the matching target field is
      // nulled.
      view2131887414.setOnClickListener(null);
      target.llFirst = null;
      view2131887415.setOnClickListener(null);
      target.llSecond = null;
      view2131887416.setOnClickListener(null);
      target.llThird = null;
    }
  }
}
