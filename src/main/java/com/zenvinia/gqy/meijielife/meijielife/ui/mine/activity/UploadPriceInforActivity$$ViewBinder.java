/*
 * Binds the activity's layout views to its fields and routes taps on the add and submit views to
 * the activity's onClick. bind looks up each view by id in the source, casts it to the field's
 * type and stores it on the target. The two clickable views are also kept in the unbinder so that
 * unbind can detach their listeners. unbind then nulls every field that bind set, and it may run
 * only once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

public class UploadPriceInforActivity$$ViewBinder<T extends UploadPriceInforActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; subclasses can override createUnbinder to supply their own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in the layout, and the description string is used
    // in that error message.
    view = finder.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
    target.img_add = finder.castView(view, R.id.img_add, "field 'img_add'");
    // Kept so unbind can remove this click listener later.
    unbinder.view2131886588 = view;
    // DebouncingOnClickListener ignores further clicks until its pending re-enable runs, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.ll_submit, "field 'll_submit' and method 'onClick'");
    target.ll_submit = finder.castView(view, R.id.ll_submit, "field 'll_submit'");
    unbinder.view2131887948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.recycle_classs, "field 'recycleClasss'");
    target.recycleClasss = finder.castView(view, R.id.recycle_classs, "field 'recycleClasss'");
    view = finder.findRequiredView(source, R.id.chart_upload_check, "field 'chartUploadCheck'");
    target.chartUploadCheck = finder.castView(view, R.id.chart_upload_check, "field 'chartUploadCheck'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.tv_botoom, "field 'tvBotoom'");
    target.tvBotoom = finder.castView(view, R.id.tv_botoom, "field 'tvBotoom'");
    view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
    target.llCheck = finder.castView(view, R.id.ll_check, "field 'llCheck'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the two clickable views for as long as the bindings are live.
   */
  protected static class InnerUnbinder<T extends UploadPriceInforActivity> implements Unbinder {
    private T target;

    View view2131886588;

    View view2131887948;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached before the fields are cleared, while the saved views are still at
     * hand.
     */
    protected void unbind(T target) {
      view2131886588.setOnClickListener(null);
      target.img_add = null;
      target.llLayout = null;
      target.llayoutcomplete = null;
      view2131887948.setOnClickListener(null);
      target.ll_submit = null;
      target.listChart = null;
      target.recycleClasss = null;
      target.chartUploadCheck = null;
      target.textComplete = null;
      target.tvBotoom = null;
      target.llCheck = null;
    }
  }
}
