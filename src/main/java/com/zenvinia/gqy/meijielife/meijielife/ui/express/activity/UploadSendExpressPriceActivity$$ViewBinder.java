/*
 * Binds the activity's views and click handling from a layout source. bind looks up four required
 * views by id and stores them in the activity's fields, then looks up four clickable views,
 * records them on an unbinder, and sends every click on them to the activity's single onClick. The
 * returned unbinder later nulls those fields and removes the listeners, and it can be used only
 * once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class UploadSendExpressPriceActivity$$ViewBinder<T extends UploadSendExpressPriceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each click view can be recorded on it as soon as it is
    // found; createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that failure.
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.tv_day_time, "field 'tvDayTime'");
    target.tvDayTime = finder.castView(view, R.id.tv_day_time, "field 'tvDayTime'");
    view = finder.findRequiredView(source, R.id.tv_night_time, "field 'tvNightTime'");
    target.tvNightTime = finder.castView(view, R.id.tv_night_time, "field 'tvNightTime'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.img_add, "method 'onClick'");
    unbinder.imgAdd = view;
    // All four listeners forward the clicked view to target.onClick, which tells them apart by
    // view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    unbinder.llTime = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
    unbinder.llSubmit = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgback, "method 'onClick'");
    unbinder.imgBack = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target and the four click views so unbind can still reach them after bind has
   * returned.
   */
  protected static class InnerUnbinder<T extends UploadSendExpressPriceActivity> implements Unbinder {
    private T target;

    View imgAdd;

    View llTime;

    View llSubmit;

    View imgBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second unbind throws instead
      // of touching cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the four view fields are nulled on the target; the click views are not target fields,
     * so they are detached by clearing their listeners instead.
     */
    protected void unbind(T target) {
      target.listChart = null;
      target.tvDayTime = null;
      target.tvNightTime = null;
      target.llPrice = null;

      imgAdd.setOnClickListener(null);
      llTime.setOnClickListener(null);
      llSubmit.setOnClickListener(null);
      imgBack.setOnClickListener(null);
    }
  }
}
