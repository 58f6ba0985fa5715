/*
 * Looks up each view that BaomuAdapter.ViewHolder needs in an inflated row by resource id, casts
 * it to the field's type and stores it on the holder. It then returns an unbinder that can later
 * set those eleven fields back to null. The holder's constructor triggers this through
 * ButterKnife.bind, and the ids and fields listed here must match the holder's @BindView fields.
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

public class BaomuAdapter$ViewHolder$$ViewBinder<T extends BaomuAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * findRequiredView throws, naming the quoted field, when an id is missing from source, and
   * castView throws when the view has the wrong type. For example, the view with id labels must be
   * a LabelsView, or binding stops here.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imghead, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.imghead, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.textShopName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
    target.tvBonus = finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
    view = finder.findRequiredView(source, R.id.salary_tv, "field 'salary_tv'");
    target.salary_tv = finder.castView(view, R.id.salary_tv, "field 'salary_tv'");
    view = finder.findRequiredView(source, R.id.text_home, "field 'text_home'");
    target.text_home = finder.castView(view, R.id.text_home, "field 'text_home'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labelsView'");
    target.labelsView = finder.castView(view, R.id.labels, "field 'labelsView'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    return unbinder;
  }

  /**
   * This is a separate overridable step, so a subclass binder can supply an InnerUnbinder that
   * also clears fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaomuAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so calling it twice throws rather than clearing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivPic = null;
      target.tvName = null;
      target.tvContact = null;
      target.tvDescribe = null;
      target.tvOrder = null;
      target.textDistance = null;
      target.tvBonus = null;
      target.salary_tv = null;
      target.text_home = null;
      target.labelsView = null;
      target.activityRoot = null;
    }
  }
}
