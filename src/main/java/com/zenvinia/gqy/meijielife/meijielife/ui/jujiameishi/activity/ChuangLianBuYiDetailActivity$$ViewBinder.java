/*
 * Wires the detail screen's layout views into the activity's fields, routes three views' clicks to
 * its onClick, and undoes all of it on unbind. bind looks up each view in source by resource id,
 * casts it to the field's type and stores it on target. For the back image and the two buttons it
 * also installs a debounced listener and records the view in an InnerUnbinder. The caller gets
 * that unbinder back, and its unbind later nulls every field and detaches the three listeners, so
 * the activity stops holding views after teardown.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.view.View;
import android.widget.GridView;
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

public class ChuangLianBuYiDetailActivity$$ViewBinder<T extends ChuangLianBuYiDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found; unbind needs those references because the two buttons have no field on target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception carrying the description string when the layout lacks
    // the id, so every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.text_service_context, "field 'text_service_context'");
    target.text_service_context = finder.castView(view, R.id.text_service_context, "field 'text_service_context'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.text_store_describe, "field 'text_store_describe'");
    target.text_store_describe = finder.castView(view, R.id.text_store_describe, "field 'text_store_describe'");
    // imgback is both a field and a click source, so the same view is cast into the field and also
    // kept on the unbinder for listener removal.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
    target.gvZige = finder.castView(view, R.id.gv_zige, "field 'gvZige'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.ll_zige, "field 'll_zige'");
    target.ll_zige = finder.castView(view, R.id.ll_zige, "field 'll_zige'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    view = finder.findRequiredView(source, R.id.ll_describe, "field 'll_describe'");
    target.ll_describe = finder.castView(view, R.id.ll_describe, "field 'll_describe'");
    // btn1 and btn2 have no field on the activity; only the listener and the unbinder's reference
    // tie them to it.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    unbinder.btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views between bind and unbind; a null target marks
   * the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ChuangLianBuYiDetailActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, because target is set to null after the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear further bindings; the final unbind() calls it once and
     * then drops the target.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.text_service_context = null;
      target.textaddress = null;
      target.textDistance = null;
      target.text_store_describe = null;
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.gvZige = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      target.ll_zige = null;
      target.llayoutComment = null;
      target.ll_address = null;
      target.ll_describe = null;
      btn1View.setOnClickListener(null);
      btn2View.setOnClickListener(null);
    }
  }
}
