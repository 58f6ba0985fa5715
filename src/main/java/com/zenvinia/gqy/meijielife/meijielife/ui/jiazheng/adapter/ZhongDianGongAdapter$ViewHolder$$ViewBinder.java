/*
 * Binds a ZhongDianGongAdapter.ViewHolder to its card layout. bind looks up ten views by id in
 * source, casts each to its field's type, stores it in the holder and then returns an unbinder.
 * The unbinder nulls the same ten fields so the holder no longer refers to the views.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;

public class ZhongDianGongAdapter$ViewHolder$$ViewBinder<T extends ZhongDianGongAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups so it wraps the same target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The id and the field name may differ, as here with imghead and ivPic; the quoted field name
    // is what the error names when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.imghead, "field 'ivPic'");
    target.ivPic = (ImageView) finder.castView(view, R.id.imghead, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.textShopName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = (TextView) finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = (TextView) finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = (TextView) finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.salary_tv, "field 'salary_tv'");
    target.salary_tv = (TextView) finder.castView(view, R.id.salary_tv, "field 'salary_tv'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
    target.tvBonus = (TextView) finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = (LinearLayout) finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labelsView'");
    target.labelsView = (LabelsView) finder.castView(view, R.id.labels, "field 'labelsView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return a different unbinder; bind returns whatever this gives.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ZhongDianGongAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guarding on a null target makes a repeated unbind fail with IllegalStateException instead
      // of silently clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field bind assigned, in the same order; a field added to bind needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.ivPic = null;
      target.tvName = null;
      target.tvDescribe = null;
      target.tvContact = null;
      target.tvOrder = null;
      target.textDistance = null;
      target.salary_tv = null;
      target.tvBonus = null;
      target.activityRoot = null;
      target.labelsView = null;
    }
  }
}
