/*
 * Binds ten views of one ChuangLianBuYiAdapter row to its ViewHolder fields by resource id. bind
 * looks each view up in source, casts it to the field's declared type and stores it. It returns an
 * InnerUnbinder that holds the same holder and later nulls those ten fields. Each description
 * string names the field for the error raised when a required view is missing, so a layout without
 * one of these ids fails at bind time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;

public class ChuangLianBuYiAdapter$ViewHolder$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter.ChuangLianBuYiAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it already holds the target whose fields this
    // call fills.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is followed by a cast to the field's type, so R.id.labels must be a LabelsView
    // and R.id.activityRoot a LinearLayout, or the cast fails.
    view = finder.findRequiredView(source, R.id.imghead, "field 'imghead'");
    target.imghead = finder.castView(view, R.id.imghead, "field 'imghead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.service_time_tv, "field 'serviceTimeTv'");
    target.serviceTimeTv = finder.castView(view, R.id.service_time_tv, "field 'serviceTimeTv'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = finder.castView(view, R.id.labels, "field 'labels'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
    target.tvBonus = finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
    return unbinder;
  }

  /**
   * Kept as an overridable factory so a subclass can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the bound holder only until unbind; dropping the reference afterwards marks the bindings
   * as cleared.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter.ChuangLianBuYiAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same ten fields that bind assigns, or a field left out keeps its view
     * referenced after unbind.
     */
    protected void unbind(T target) {
      target.imghead = null;
      target.tvName = null;
      target.textDistance = null;
      target.serviceTimeTv = null;
      target.labels = null;
      target.tvOrder = null;
      target.tvContact = null;
      target.activityRoot = null;
      target.tvDescribe = null;
      target.tvBonus = null;
    }
  }
}
