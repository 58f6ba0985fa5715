/*
 * Binds the two header views of TeacherCommentActivity. Each one is looked up by id through the
 * Finder and cast into the activity's fields. bind returns an unbinder that nulls those same
 * fields, so bind must run before the fields are used, and unbind may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class TeacherCommentActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.TeacherCommentActivity> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that it holds the target from the start; it is returned
    // only after both fields are set.
    com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.TeacherCommentActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than yielding null when the id is absent from the layout, and
    // the quoted field name is passed as the description the Finder uses when reporting that
    // failure.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (RoundImageView) finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_teachername, "field 'tvTeachername'");
    target.tvTeachername = (TextView) finder.castView(view, R.id.tv_teachername, "field 'tvTeachername'");
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can supply an InnerUnbinder subclass that
   * clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.TeacherCommentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    public final void unbind() {
      // A second unbind call finds target already null and throws, so each unbinder clears its
      // bindings exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing the fields means the unbinder no longer holds the
      // activity.
      target = null;
    }

    /**
     * This is kept apart from the final unbind() so a subclass can clear extra fields; it must
     * null every field that bind assigns.
     */
    protected void unbind(T target) {
      target.ivHead = null;
      target.tvTeachername = null;
    }
  }
}
