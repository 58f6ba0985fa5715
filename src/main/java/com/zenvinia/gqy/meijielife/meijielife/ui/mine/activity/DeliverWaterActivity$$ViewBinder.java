/*
 * Binds the goods management screen's views to fields of DeliverWaterActivity by looking up each
 * id in the source and casting it to the field's type. Three views, imgback, ll_upload and
 * tv_upload, get debounced listeners. All three forward the clicked view to onViewClicked, so the
 * activity tells them apart by id. The unbinder keeps those three views so it can detach their
 * listeners. One unbind call nulls all eight fields; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview.DragSortGridView;

public class DeliverWaterActivity$$ViewBinder<T extends DeliverWaterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description mentions both the field and the method because this view is needed for the
    // field and for a click binding.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onViewClicked method switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.gv_up, "field 'gvUp'");
    // castView casts to the field's declared type, here DragSortGridView, so the layout must use
    // that class for gv_up or binding fails.
    target.gvUp = finder.castView(view, R.id.gv_up, "field 'gvUp'");
    view = finder.findRequiredView(source, R.id.gv_off, "field 'gvOff'");
    target.gvOff = finder.castView(view, R.id.gv_off, "field 'gvOff'");
    view = finder.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onViewClicked'");
    target.llUpload = finder.castView(view, R.id.ll_upload, "field 'llUpload'");
    unbinder.llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = finder.castView(view, R.id.tv_upload, "field 'tvUpload'");
    // Stored so unbind can detach this listener, as it does for the other two clickable views.
    unbinder.tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textSortSubmit, "field 'textSortSubmit'");
    target.textSortSubmit = finder.castView(view, R.id.textSortSubmit, "field 'textSortSubmit'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DeliverWaterActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View llUploadView;

    View tvUploadView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a repeated unbind throws instead of
      // running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target both marks the unbinder as used and releases its reference to the
      // activity.
      target = null;
    }

    protected void unbind(T target) {
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.gvUp = null;
      target.gvOff = null;
      llUploadView.setOnClickListener(null);
      target.llUpload = null;
      tvUploadView.setOnClickListener(null);
      target.tvUpload = null;
      target.textSortSubmit = null;
    }
  }
}
