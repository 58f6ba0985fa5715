/*
 * Wires a MemberActivity to its layout through ButterKnife: bind looks up the list and SpringView
 * by id and stores them in the activity's fields, and attaches a debounced click handler to the
 * back view that calls onViewClicked. The returned InnerUnbinder holds the activity and that back
 * view, so one later unbind call can null the fields and drop the listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class MemberActivity$$ViewBinder<T extends MemberActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MemberActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // source, so a layout lacking these ids stops binding here.
    view = finder.findRequiredView(source, R.id.lv_polyhui_order, "field 'lvpolyhuiorder'");
    target.lvpolyhuiorder = finder.castView(view, R.id.lv_polyhui_order, "field 'lvpolyhuiorder'");
    view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewBaomu'");
    target.springviewBaomu = finder.castView(view, R.id.springview_baomu, "field 'springviewBaomu'");
    view = finder.findRequiredView(source, R.id.back_myfabu, "method 'onViewClicked'");
    // Kept on the unbinder because the activity has no field for this view, and unbind needs it to
    // remove the listener.
    unbinder.backMyfabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected MemberActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MemberActivity> implements Unbinder {
    private T target;

    View backMyfabuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here, since the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvpolyhuiorder = null;
      target.springviewBaomu = null;

      backMyfabuView.setOnClickListener(null);
    }
  }
}
