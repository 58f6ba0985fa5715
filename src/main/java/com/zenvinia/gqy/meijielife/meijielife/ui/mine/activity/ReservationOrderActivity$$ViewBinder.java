/*
 * Binds the reservation order screen's views to the activity. bind looks up each required view by
 * id in the source, casts it and stores it in the target's field. It also gives the add-order text
 * and the back image debounced click listeners that both call target.onViewClicked. The returned
 * InnerUnbinder keeps those two clickable views so that unbind can remove their listeners and null
 * the target's fields. Unbinding works once only.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class ReservationOrderActivity$$ViewBinder<T extends ReservationOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_my_reservation_order, "field 'rvMyReservationOrder'");
    target.rvMyReservationOrder = finder.castView(view, R.id.rv_my_reservation_order, "field 'rvMyReservationOrder'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    // This view gets both a field and a click handler, so the description names both and the view
    // is also kept in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = finder.castView(view, R.id.tv_add_order, "field 'tvAddOrder'");
    unbinder.tvAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field on the target, so only the unbinder holds it, for removing its
    // listener later.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReservationOrderActivity> implements Unbinder {
    private T target;

    View tvAddOrderView;

    View imgBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing target after the first unbind makes a second call throw rather than touch views
      // that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvMyReservationOrder = null;
      target.springView = null;
      tvAddOrderView.setOnClickListener(null);
      target.tvAddOrder = null;
      imgBackView.setOnClickListener(null);
    }
  }
}
