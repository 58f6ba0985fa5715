/*
 * Binds the views of ElectricalWashDetailActivity by resource id into the activity's fields and
 * routes taps on btn1 and btn2 to its onClick. bind looks up each view in source, casts it to the
 * field's type and assigns it, then returns an InnerUnbinder that holds the target and both button
 * views. Calling unbind on that object nulls the fields and detaches the click listeners, and it
 * works once only, since it clears its own target reference.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;

public class ElectricalWashDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.ElectricalWashDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the button views can be stored in it as they are
    // wired; unbind later needs them.
    ElectricalWashDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the field in the quoted text if the layout
    // has no view with this id, so every binding here is mandatory.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textServiceTime, "field 'textServiceTime'");
    target.textServiceTime = finder.castView(view, R.id.textServiceTime, "field 'textServiceTime'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textDescribe, "field 'textDescribe'");
    target.textDescribe = finder.castView(view, R.id.textDescribe, "field 'textDescribe'");
    // The field imgback is bound to the id imgviewback, so the field name and the layout id
    // differ.
    view = finder.findRequiredView(source, R.id.imgviewback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgviewback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    // The button is kept on the unbinder because the activity has no field for it, and unbind must
    // still clear its listener.
    unbinder.btn1View = view;
    // Both buttons share one listener shape that forwards the tapped view to target.onClick, which
    // tells them apart by id; the debouncing base class filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this object and call unbind when the activity's views go away.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.ElectricalWashDetailActivity> implements Unbinder {
    private T target;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears every field assigned in bind, so the activity stops holding its views, and it
     * removes both button listeners.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.textServiceTime = null;
      target.textaddress = null;
      target.textDistance = null;
      target.textDescribe = null;
      target.imgback = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      target.llayoutComment = null;

      btn1View.setOnClickListener(null);
      btn2View.setOnClickListener(null);
    }
  }
}
