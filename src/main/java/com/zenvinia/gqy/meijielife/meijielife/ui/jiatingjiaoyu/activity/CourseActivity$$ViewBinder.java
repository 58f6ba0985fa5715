/*
 * Binds the layout's `xrichtext` rich-text editor into a `CourseActivity` field and returns an
 * unbinder that clears that field again. `findRequiredView` fails when the layout lacks that id,
 * so binding must run after the content view is set.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sendtion.xrichtext.RichTextEditor;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class CourseActivity$$ViewBinder<T extends CourseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.xrichtext, "field 'xrichtext'");
    target.xrichtext = finder.castView(view, R.id.xrichtext, "field 'xrichtext'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CourseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // An unbinder works only once: a second call finds `target` already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.xrichtext = null;
    }
  }
}
