/*
 * Connects eight view fields of UploadCleanPriceActivity to their layout views by id, and sends
 * clicks on the add image and the submit layout to the activity's onClick. bind looks up each
 * required view in the source, casts it into the matching field of the target, and returns an
 * InnerUnbinder that reverses the work. For the two clickable views the unbinder also keeps the
 * view itself, so their listeners can be removed later. unbind may run only once: the first call
 * clears the target, and a second call throws.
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

public class UploadCleanPriceActivity$$ViewBinder<T extends UploadCleanPriceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    // The unbinder keeps this view so unbind can still clear its listener after target.imgAdd has
    // been set to null.
    unbinder.view2131886588 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onClick only once.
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
    unbinder.view2131887948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends UploadCleanPriceActivity> implements Unbinder {
    private T target;

    View view2131886588;

    View view2131887948;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so the already-cleared check and the nulling of target always surround
     * the per-field reset.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved view fields and not through the target's fields,
     * because the same pass sets those fields to null.
     */
    protected void unbind(T target) {
      target.listChart = null;
      view2131886588.setOnClickListener(null);
      target.imgAdd = null;
      target.chartUploadCheck = null;
      target.llCheck = null;
      target.textComplete = null;
      view2131887948.setOnClickListener(null);
      target.llSubmit = null;
      target.llLayout = null;
      target.llTime = null;
    }
  }
}
