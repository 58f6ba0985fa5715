/*
 * Binds the time-setting fragment's grid, confirm container and select-all icon. Clicks on both
 * the icon and bt_ok go to the same onViewClicked(View), which tells them apart by id. The
 * unbinder records both clickable views so unbind can remove their listeners along with the view
 * fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class TimeSetFragment$$ViewBinder<T extends TimeSetFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gv_time, "field 'gvTime'");
    target.gvTime = finder.castView(view, R.id.gv_time, "field 'gvTime'");
    view = finder.findRequiredView(source, R.id.ll_ok, "field 'llOk'");
    target.llOk = finder.castView(view, R.id.ll_ok, "field 'llOk'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    unbinder.ivSelectView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the icon
    // toggles it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_ok has no field on the fragment, so the unbinder is the only place that keeps this view
    // for later unbinding.
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    unbinder.btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TimeSetFragment> implements Unbinder {
    private T target;

    View ivSelectView;

    View btOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat unbind throws, and nulling target afterwards makes the call work only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gvTime = null;
      target.llOk = null;

      // The icon's listener is removed through the view kept on the unbinder, because
      // target.ivSelect is set to null on the next line.
      ivSelectView.setOnClickListener(null);
      target.ivSelect = null;
      btOkView.setOnClickListener(null);
    }
  }
}
