/*
 * Binds the three required text views of an OrderActivity to its fields and returns an unbinder
 * that sets those fields back to null. bind looks up each view by resource id through the Finder
 * and casts it to the field's type, so a missing or wrongly typed view fails at bind time with the
 * quoted field name in the message.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the target until unbind is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_parent_name, "field 'tvParentName'");
    target.tvParentName = finder.castView(view, R.id.tv_parent_name, "field 'tvParentName'");
    view = finder.findRequiredView(source, R.id.tv_parent_tel, "field 'tvParentTel'");
    target.tvParentTel = finder.castView(view, R.id.tv_parent_tel, "field 'tvParentTel'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: after the first call target is null, so a second call throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvStudentName = null;
      target.tvParentName = null;
      target.tvParentTel = null;
    }
  }
}
