/*
 * Binds the grid, the confirm container and the confirm button of a TimeTransferFragment to its
 * fields, and routes clicks on that button to onViewClicked. The InnerUnbinder it returns keeps a
 * reference to the button so that unbind can detach the listener and clear the fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class TimeTransferFragment$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.TimeTransferFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that the button view can be stored on it before it is
    // returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports the quoted description when the id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.gv_time, "field 'gvTime'");
    target.gvTime = finder.castView(view, R.id.gv_time, "field 'gvTime'");
    view = finder.findRequiredView(source, R.id.ll_ok, "field 'llOk'");
    target.llOk = finder.castView(view, R.id.ll_ok, "field 'llOk'");
    view = finder.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = finder.castView(view, R.id.bt_ok, "field 'btOk'");
    // The button is stored here because unbind nulls the target's field and still needs the view
    // to detach its listener.
    unbinder.btOkView = view;
    // The debouncing listener ignores clicks that follow too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.TimeTransferFragment> implements Unbinder {
    private T target;

    View btOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed only once, and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gvTime = null;
      target.llOk = null;
      // Clearing the listener drops the anonymous listener, which holds a reference to the target.
      btOkView.setOnClickListener(null);
      target.btOk = null;
    }
  }
}
