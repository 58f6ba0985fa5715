/*
 * Binds the order list, the pull container and the empty and non-empty layouts onto the activity.
 * It also wires a back view that has no field of its own to onViewClicked through a debounced
 * listener. The InnerUnbinder keeps that back view so unbind can remove its listener, nulls the
 * four fields and refuses a second call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class PolyhuiOrderActivity$$ViewBinder<T extends PolyhuiOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_polyhui_order, "field 'lvpolyhuiorder'");
    target.lvpolyhuiorder = finder.castView(view, R.id.lv_polyhui_order, "field 'lvpolyhuiorder'");
    view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewBaomu'");
    target.springviewBaomu = finder.castView(view, R.id.springview_baomu, "field 'springviewBaomu'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.ll_hasdata, "field 'llHasdata'");
    target.llHasdata = finder.castView(view, R.id.ll_hasdata, "field 'llHasdata'");
    // This id binds only a method, so the view is stored nowhere on the target, only in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.back_myfabu, "method 'onViewClicked'");
    unbinder.backMyfabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PolyhuiOrderActivity> implements Unbinder {
    private T target;

    View backMyfabuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because target was cleared by the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvpolyhuiorder = null;
      target.springviewBaomu = null;
      target.llNodata = null;
      target.llHasdata = null;
      // back_myfabu has no field to null; detaching its listener is all that unbind needs to do
      // for it.
      backMyfabuView.setOnClickListener(null);
    }
  }
}
