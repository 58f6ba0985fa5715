/*
 * Binds the activity's ten annotated view fields to views found in the given source and clears
 * them again on unbind. bind looks up each id as a required view, casts it to the field's type and
 * stores it on the target, then returns an InnerUnbinder that holds that target. Calling unbind on
 * it nulls the same fields and drops the target, so a second call fails.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sendtion.xrichtext.ExpressionRichTextEditor;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class CourseContentDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.CourseContentDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned only after every field is set; createUnbinder is
    // protected so a subclass can supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails for an id that is not in the source, using the description string to
    // name the field; castView checks the found view against the field's type the same way.
    view = finder.findRequiredView(source, R.id.imgAddPicture, "field 'imgAddPicture'");
    target.imgAddPicture = finder.castView(view, R.id.imgAddPicture, "field 'imgAddPicture'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw'");
    target.tvWithdraw = finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'");
    view = finder.findRequiredView(source, R.id.ll_function, "field 'llFunction'");
    target.llFunction = finder.castView(view, R.id.ll_function, "field 'llFunction'");
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'");
    target.tvTeacherName = finder.castView(view, R.id.tv_teacher_name, "field 'tvTeacherName'");
    view = finder.findRequiredView(source, R.id.cl_teacher_name, "field 'clTeacherName'");
    target.clTeacherName = finder.castView(view, R.id.cl_teacher_name, "field 'clTeacherName'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit'");
    target.rlEdit = finder.castView(view, R.id.rl_edit, "field 'rlEdit'");
    view = finder.findRequiredView(source, R.id.xrichtext, "field 'xrichtext'");
    target.xrichtext = finder.castView(view, R.id.xrichtext, "field 'xrichtext'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target only until unbind. The final unbind() guards against repeated calls, and the
   * protected unbind(T) does the field clearing, so a subclass extends the second one.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.CourseContentDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind set, so the activity no longer holds those view references.
     */
    protected void unbind(T target) {
      target.imgAddPicture = null;
      target.tvDelete = null;
      target.tvEdit = null;
      target.tvWithdraw = null;
      target.llFunction = null;
      target.tvTeacherName = null;
      target.clTeacherName = null;
      target.clLayout = null;
      target.rlEdit = null;
      target.xrichtext = null;
    }
  }
}
