/*
 * Binds the two annotated views of NewTeacherCommentActivity, the avatar and the teacher name, by
 * looking up each id through the Finder and casting it to the field's type. It returns an unbinder
 * that sets those fields back to null. bind must run before the fields are read, and unbind may
 * run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class NewTeacherCommentActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.NewTeacherCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted field name
    // labels that error.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_teachername, "field 'tvTeachername'");
    target.tvTeachername = finder.castView(view, R.id.tv_teachername, "field 'tvTeachername'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.NewTeacherCommentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already cleared and throws instead of silently nulling again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivHead = null;
      target.tvTeachername = null;
    }
  }
}
