/*
 * Connects the @BindView fields of SchoolActivity to their views. bind looks up each id in the
 * source through the Finder, casts the view to the field's type and stores it on the target. It
 * then returns an InnerUnbinder that holds that target. Calling unbind on it later clears the same
 * ten fields and drops the reference, so bind must come first and unbind may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class SchoolActivity$$ViewBinder<T extends SchoolActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it already refers to the target it will later
    // clear.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, quoting the field text in its message, when the id is absent from
    // source, so every id below must exist in the inflated layout. castView then converts the view
    // to the declared field type: FrameLayout, ConstraintLayout or RecyclerView.
    view = finder.findRequiredView(source, R.id.fl_video, "field 'flVideo'");
    target.flVideo = finder.castView(view, R.id.fl_video, "field 'flVideo'");
    view = finder.findRequiredView(source, R.id.cl_video, "field 'clVideo'");
    target.clVideo = finder.castView(view, R.id.cl_video, "field 'clVideo'");
    view = finder.findRequiredView(source, R.id.fl_works, "field 'flWorks'");
    target.flWorks = finder.castView(view, R.id.fl_works, "field 'flWorks'");
    view = finder.findRequiredView(source, R.id.cl_works, "field 'clWorks'");
    target.clWorks = finder.castView(view, R.id.cl_works, "field 'clWorks'");
    view = finder.findRequiredView(source, R.id.fl_liuyan, "field 'flLiuyan'");
    target.flLiuyan = finder.castView(view, R.id.fl_liuyan, "field 'flLiuyan'");
    view = finder.findRequiredView(source, R.id.fl_discount, "field 'flDiscount'");
    target.flDiscount = finder.castView(view, R.id.fl_discount, "field 'flDiscount'");
    view = finder.findRequiredView(source, R.id.fl_qualification_certificate, "field 'flQualificationCertificate'");
    target.flQualificationCertificate = finder.castView(view, R.id.fl_qualification_certificate, "field 'flQualificationCertificate'");
    view = finder.findRequiredView(source, R.id.rl_qualification_certificate, "field 'rlQualificationCertificate'");
    target.rlQualificationCertificate = finder.castView(view, R.id.rl_qualification_certificate, "field 'rlQualificationCertificate'");
    view = finder.findRequiredView(source, R.id.cl_qualification_certificate, "field 'clQualificationCertificate'");
    target.clQualificationCertificate = finder.castView(view, R.id.cl_qualification_certificate, "field 'clQualificationCertificate'");
    view = finder.findRequiredView(source, R.id.fl_courses, "field 'flCourses'");
    target.flCourses = finder.castView(view, R.id.fl_courses, "field 'flCourses'");
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SchoolActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from holding the activity and marks the bindings
      // as cleared.
      target = null;
    }

    /**
     * Must null exactly the fields assigned in bind; a field added there needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.flVideo = null;
      target.clVideo = null;
      target.flWorks = null;
      target.clWorks = null;
      target.flLiuyan = null;
      target.flDiscount = null;
      target.flQualificationCertificate = null;
      target.rlQualificationCertificate = null;
      target.clQualificationCertificate = null;
      target.flCourses = null;
    }
  }
}
