/*
 * Connects each view field of JiaYongWeiXiuAdapter's row holder to its view in an inflated row,
 * and returns an object that later clears those fields. bind looks up each of the ten ids in the
 * source with Finder, casts the view to the field's type and stores it on the target. The returned
 * InnerUnbinder keeps that target until unbind is called once, which sets the same ten fields back
 * to null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;

public class JiaYongWeiXiuAdapter$ViewHolder$$ViewBinder<T extends JiaYongWeiXiuAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so it holds the same target whose fields are filled below;
    // createUnbinder is the hook where a subclass can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines finds a view by id in the source and casts it to the field's type. The
    // quoted field name is used only in the error raised when a view is absent or has another
    // type, so the row layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.imghead, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.imghead, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.service_time_tv, "field 'service_time_tv'");
    target.service_time_tv = finder.castView(view, R.id.service_time_tv, "field 'service_time_tv'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tv_contact'");
    target.tv_contact = finder.castView(view, R.id.tv_contact, "field 'tv_contact'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tv_order'");
    target.tv_order = finder.castView(view, R.id.tv_order, "field 'tv_order'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
    target.tvBonus = finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labelsView'");
    target.labelsView = finder.castView(view, R.id.labels, "field 'labelsView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The target reference is the only state, and it also serves as the flag that shows whether
   * unbind has already run.
   */
  protected static class InnerUnbinder<T extends JiaYongWeiXiuAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of touching a holder that has already
      // been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind set; a subclass that adds bindings would extend this list to
     * match.
     */
    protected void unbind(T target) {
      target.ivPic = null;
      target.tvName = null;
      target.textDistance = null;
      target.service_time_tv = null;
      target.tvDescribe = null;
      target.tv_contact = null;
      target.tv_order = null;
      target.tvBonus = null;
      target.activityRoot = null;
      target.labelsView = null;
    }
  }
}
