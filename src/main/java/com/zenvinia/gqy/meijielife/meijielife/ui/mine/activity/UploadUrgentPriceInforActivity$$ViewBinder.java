/*
 * Connects the urgent price table screen's annotated fields to its layout views and later
 * disconnects them. bind looks up each required view by id in source, casts it into the matching
 * field on the target, and routes clicks on the add image and the submit row to the target's
 * onClick. The returned InnerUnbinder keeps those two views so that unbind can drop their
 * listeners and null every bound field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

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

public class UploadUrgentPriceInforActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UploadUrgentPriceInforActivity> implements ViewBinder<T> {
  /**
   * Views are resolved in a fixed order; if any id is absent from source, findRequiredView fails
   * and the quoted description names the missing field in that error.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    // Kept on the unbinder because unbind must clear this view's click listener after the target
    // field is already gone.
    unbinder.imgAddView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a quick double tap on the add image calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_botoom, "field 'tvBotoom'");
    target.tvBotoom = finder.castView(view, R.id.tv_botoom, "field 'tvBotoom'");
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
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the two views that received click listeners; it is the only object that
   * can undo this binding.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UploadUrgentPriceInforActivity> implements Unbinder {
    private T target;

    View imgAddView;

    View llSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same fields bind filled and removes both click listeners, so the views no longer
     * call back into the activity.
     */
    protected void unbind(T target) {
      target.listChart = null;
      imgAddView.setOnClickListener(null);
      target.imgAdd = null;
      target.tvBotoom = null;
      target.chartUploadCheck = null;
      target.llCheck = null;
      target.textComplete = null;
      llSubmitView.setOnClickListener(null);
      target.llSubmit = null;
      target.llayoutcomplete = null;
      target.llLayout = null;
    }
  }
}
