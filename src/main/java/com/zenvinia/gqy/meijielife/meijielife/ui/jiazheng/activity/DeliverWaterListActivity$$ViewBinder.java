/*
 * Binds six views of a DeliverWaterListActivity by resource id, casting each to its field's type,
 * and returns an InnerUnbinder that nulls the same six fields. bind and InnerUnbinder.unbind must
 * name the same fields, because a field that is bound but not cleared keeps its view referenced
 * after unbind. Each binding can be released once: the held target is cleared on the first unbind,
 * and a second call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.MyGridView;
import com.youth.banner.Banner;

public class DeliverWaterListActivity$$ViewBinder<T extends DeliverWaterListActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so the activity layout must contain all six ids, or bind
   * stops at the first one that is missing.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    DeliverWaterListActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = (ImageView) finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = (RelativeLayout) finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = (MyGridView) finder.castView(view, R.id.gv, "field 'gv'");
    view = finder.findRequiredView(source, R.id.springview_water, "field 'springview_water'");
    target.springview_water = (SpringView) finder.castView(view, R.id.springview_water, "field 'springview_water'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass whose unbind(T) also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeliverWaterListActivity> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.banner = null;
      target.gv = null;
      target.springview_water = null;
    }
  }
}
