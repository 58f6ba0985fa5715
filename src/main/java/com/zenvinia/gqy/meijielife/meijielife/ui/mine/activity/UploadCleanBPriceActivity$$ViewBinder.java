/*
 * Copies each required view from the layout into the matching field of the price-list screen,
 * looking it up by id through the Finder and casting it to the field's type. The add icon and the
 * submit row also get click listeners that forward to the activity's onClick. The returned
 * InnerUnbinder keeps those two clickable views so that unbind can detach their listeners and then
 * null every bound field. It works for one unbind only, and a second call throws.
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

public class UploadCleanBPriceActivity$$ViewBinder<T extends UploadCleanBPriceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted description names the
    // missing field in the error.
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    // The view is kept on the unbinder because unbind clears target.imgAdd and still needs the
    // view to remove its listener.
    unbinder.imgAddView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the editor
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    return unbinder;
  }

  /**
   * The unbinder comes from a protected factory, so a subclass binder can return its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UploadCleanBPriceActivity> implements Unbinder {
    private T target;

    View imgAddView;

    View llSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final so that the null check and the clearing of target below always wrap the
     * overridable unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what makes a second unbind call hit the IllegalStateException above.
      target = null;
    }

    /**
     * Listeners are removed through the saved views rather than the target fields, so the order of
     * nulling fields does not matter.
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
      target.llTime = null;
    }
  }
}
