/*
 * Fills the eight view fields of a child row holder, one findRequiredView and castView pair per
 * field. It returns an unbinder that nulls all eight once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class XiyiChartChildAdapter$ViewHolder$$ViewBinder<T extends XiyiChartChildAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with its field description if the layout lacks the id, and the cast fails
    // if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    view = finder.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType'");
    target.tvClassType = finder.castView(view, R.id.tv_class_type, "field 'tvClassType'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_urgent_count, "field 'tvUrgentCount'");
    target.tvUrgentCount = finder.castView(view, R.id.tv_urgent_count, "field 'tvUrgentCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // The check area, the whole-item area and the delete area are bound as separate views because
    // the child adapter attaches a different click action to each.
    view = finder.findRequiredView(source, R.id.rl_check, "field 'rl_check'");
    target.rl_check = finder.castView(view, R.id.rl_check, "field 'rl_check'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rl_delete'");
    target.rl_delete = finder.castView(view, R.id.rl_delete, "field 'rl_delete'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends XiyiChartChildAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first one clears the target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same eight fields that bind assigns, so adding a field to bind also needs a
     * matching line here.
     */
    protected void unbind(T target) {
      target.check = null;
      target.tvClassType = null;
      target.tvCount = null;
      target.tvUrgentCount = null;
      target.tvMoney = null;
      target.rl_check = null;
      target.ll_item = null;
      target.rl_delete = null;
    }
  }
}
