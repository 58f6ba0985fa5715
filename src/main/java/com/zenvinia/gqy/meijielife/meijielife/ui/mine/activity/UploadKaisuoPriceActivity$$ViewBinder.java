/*
 * Wires the views of the price upload screen into the activity's fields and connects its clickable
 * views to the activity's onClick. bind looks up each view by id, casts it to the field type and
 * assigns it. For img_add, ll_submit and ll_time it also sets a click listener that forwards to
 * target.onClick. Those three views are kept in the InnerUnbinder, whose unbind clears their
 * listeners and nulls the fields, and it may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class UploadKaisuoPriceActivity$$ViewBinder<T extends UploadKaisuoPriceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent, so
    // every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    unbinder.imgAddView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chart_upload_check, "field 'chartUploadCheck'");
    target.chartUploadCheck = finder.castView(view, R.id.chart_upload_check, "field 'chartUploadCheck'");
    view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
    target.llCheck = finder.castView(view, R.id.ll_check, "field 'llCheck'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onClick'");
    target.llSubmit = finder.castView(view, R.id.ll_submit, "field 'llSubmit'");
    unbinder.llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.tv_day_time, "field 'tvDayTime'");
    target.tvDayTime = finder.castView(view, R.id.tv_day_time, "field 'tvDayTime'");
    view = finder.findRequiredView(source, R.id.tv_night_time, "field 'tvNightTime'");
    target.tvNightTime = finder.castView(view, R.id.tv_night_time, "field 'tvNightTime'");
    // ll_time has no field on the activity; it is looked up only for its click listener and kept
    // on the unbinder so that the listener can be removed later.
    view = finder.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    unbinder.llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UploadKaisuoPriceActivity> implements Unbinder {
    private T target;

    View imgAddView;

    View llSubmitView;

    View llTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first unbind, so a
      // second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the views stored on the unbinder, and llTimeView is the only
     * reference this code keeps to the time row.
     */
    protected void unbind(T target) {
      target.listChart = null;
      imgAddView.setOnClickListener(null);
      target.imgAdd = null;
      target.chartUploadCheck = null;
      target.llCheck = null;
      target.textComplete = null;
      llSubmitView.setOnClickListener(null);
      target.llSubmit = null;
      target.llLayout = null;
      target.tvDayTime = null;
      target.tvNightTime = null;
      llTimeView.setOnClickListener(null);
    }
  }
}
