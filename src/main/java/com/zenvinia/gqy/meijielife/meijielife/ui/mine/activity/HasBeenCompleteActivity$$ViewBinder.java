/*
 * Binds the view fields and the back-button click for HasBeenCompleteActivity. bind looks up each
 * required view by id in source, casts it into the target's field, and gives the back image a
 * debounced listener that calls onViewClicked. The returned InnerUnbinder keeps the target and the
 * back view so that unbind can later null the fields and detach the listener. unbind works only
 * once: after the first call target is null and a second call throws.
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

public class HasBeenCompleteActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can supply its own InnerUnbinder before
    // any view is looked up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_my_reservation_order, "field 'rvMyReservationOrder'");
    target.rvMyReservationOrder = finder.castView(view, R.id.rv_my_reservation_order, "field 'rvMyReservationOrder'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder'");
    target.tvAddOrder = finder.castView(view, R.id.tv_add_order, "field 'tvAddOrder'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The back view has no field on the target, so it is kept on the unbinder; unbind needs it to
    // remove the listener again.
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity> implements Unbinder {
    private T target;

    View imgviewbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any later unbind fail the null check above instead of touching views
      // that were already released.
      target = null;
    }

    protected void unbind(T target) {
      target.rvMyReservationOrder = null;
      target.springView = null;
      target.tvAddOrder = null;
      target.tvTitle = null;

      imgviewbackView.setOnClickListener(null);
    }
  }
}
