/*
 * Butter Knife view binder for TCourseManageActivity that looks up three required views by id and
 * stores them in the activity's package-visible fields. A missing view makes findRequiredView fail
 * with the quoted field name. The returned unbinder nulls the same three fields and works once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class TCourseManageActivity$$ViewBinder<T extends TCourseManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_course_plan, "field 'titleCoursePlan'");
    target.titleCoursePlan = finder.castView(view, R.id.title_course_plan, "field 'titleCoursePlan'");
    view = finder.findRequiredView(source, R.id.red_dot_stu_work, "field 'redDotStuWork'");
    target.redDotStuWork = view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TCourseManageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleCoursePlan = null;
      target.redDotStuWork = null;
      target.tvNum = null;
    }
  }
}
