/*
 * Binds the nine view fields of PlanAddActivity in Butter Knife's generated style. bind looks each
 * id up in the source through the Finder, casts the view to the field's type and stores it on the
 * target, then returns an unbinder that holds the target. Calling unbind on that unbinder nulls
 * the same nine fields and drops the target, so it may run only once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PlanAddActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.PlanAddActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required: when an id is absent from the inflated layout, the Finder raises an
   * error that carries the quoted field description. A missing view therefore fails at bind time
   * rather than turning up later as a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_define, "field 'tvDefine'");
    target.tvDefine = finder.castView(view, R.id.tv_define, "field 'tvDefine'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    view = finder.findRequiredView(source, R.id.input_duration, "field 'inputDuration'");
    target.inputDuration = finder.castView(view, R.id.input_duration, "field 'inputDuration'");
    view = finder.findRequiredView(source, R.id.input_number, "field 'inputNumber'");
    target.inputNumber = finder.castView(view, R.id.input_number, "field 'inputNumber'");
    view = finder.findRequiredView(source, R.id.tv_time_edit, "field 'tvTimeEdit'");
    target.tvTimeEdit = finder.castView(view, R.id.tv_time_edit, "field 'tvTimeEdit'");
    view = finder.findRequiredView(source, R.id.tv_calander_title, "field 'tvCalanderTitle'");
    target.tvCalanderTitle = finder.castView(view, R.id.tv_calander_title, "field 'tvCalanderTitle'");
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendar'");
    target.calendar = finder.castView(view, R.id.calendar, "field 'calendar'");
    view = finder.findRequiredView(source, R.id.iv_direction, "field 'ivDirection'");
    target.ivDirection = finder.castView(view, R.id.iv_direction, "field 'ivDirection'");
    view = finder.findRequiredView(source, R.id.ll_calander, "field 'llCalander'");
    target.llCalander = finder.castView(view, R.id.ll_calander, "field 'llCalander'");
    return unbinder;
  }

  /**
   * Protected hook so that a subclass binder can return its own InnerUnbinder subclass, which can
   * then clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.PlanAddActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as the still-bound marker: the first call nulls the fields and then the
     * reference, and any second call finds null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvDefine = null;
      target.clLayout = null;
      target.inputDuration = null;
      target.inputNumber = null;
      target.tvTimeEdit = null;
      target.tvCalanderTitle = null;
      target.calendar = null;
      target.ivDirection = null;
      target.llCalander = null;
    }
  }
}
