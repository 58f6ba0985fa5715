/*
 * Binds the six views of the my-posts screen onto the activity's fields by resource id and
 * connects the back button to the activity's click handler. Each view is looked up as required and
 * cast to its field's type. The returned unbinder keeps the back view so its listener can be
 * removed later, then clears every bound field. Unbinding is allowed once; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class MyFabuActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_myfabu, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_myfabu, "field 'back'");
    // Kept so that unbind can detach the click listener from the back button.
    unbinder.backView = view;
    // The debouncing listener forwards the click, with the clicked view, to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_myFabu, "field 'rvMyFabu'");
    target.rvMyFabu = finder.castView(view, R.id.rv_myFabu, "field 'rvMyFabu'");
    view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewBaomu'");
    target.springviewBaomu = finder.castView(view, R.id.springview_baomu, "field 'springviewBaomu'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.ll_hasdata, "field 'llHasdata'");
    target.llHasdata = finder.castView(view, R.id.ll_hasdata, "field 'llHasdata'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind fails here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed before the fields are nulled, so a late click cannot reach a
      // cleared activity.
      backView.setOnClickListener(null);
      target.back = null;
      target.rvMyFabu = null;
      target.springviewBaomu = null;
      target.ivBottomPic = null;
      target.llNodata = null;
      target.llHasdata = null;
    }
  }
}
