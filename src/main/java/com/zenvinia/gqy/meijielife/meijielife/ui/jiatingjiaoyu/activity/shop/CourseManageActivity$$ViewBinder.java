/*
 * Binds the course-management screen's five red-dot views and its count TextView by resource id,
 * then clears them on unbind. bind looks each view up through the Finder and assigns it straight
 * to the target's package-visible fields, casting only tv_num to TextView. It returns an
 * InnerUnbinder that holds the target until unbind drops it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CourseManageActivity$$ViewBinder<T extends CourseManageActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required, and the quoted description names the field in the error raised
        // when the id is not in the source.
        view = finder.findRequiredView(source, R.id.red_dot_stu_doc, "field 'redDotStuDoc'");
        target.redDotStuDoc = view;
        view = finder.findRequiredView(source, R.id.red_dot_work_plan, "field 'redDotWorkPlan'");
        target.redDotWorkPlan = view;
        view = finder.findRequiredView(source, R.id.red_dot_notice, "field 'redDotNotice'");
        target.redDotNotice = view;
        view = finder.findRequiredView(source, R.id.red_dot_course_plan, "field 'redDotCoursePlan'");
        target.redDotCoursePlan = view;
        view = finder.findRequiredView(source, R.id.red_dot_course_replay, "field 'redDotCourseReplay'");
        target.redDotCourseReplay = view;
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CourseManageActivity> implements Unbinder
    {
        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // A null target means the bindings were already cleared, so unbind works once and a
            // second call throws.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Kept apart from the final unbind() so a subclass can change which fields are nulled
         * without touching the once-only guard.
         */
        protected void unbind(T target)
        {
            target.redDotStuDoc = null;
            target.redDotWorkPlan = null;
            target.redDotNotice = null;
            target.redDotCoursePlan = null;
            target.redDotCourseReplay = null;
            target.tvNum = null;
        }
    }
}
