/*
 * Connects TeacherInfoActivity to its layout. It assigns the list_chart view to listChart and
 * routes clicks on the back and add images to onViewClicked, using debouncing listeners. The
 * returned unbinder keeps both clicked views, so it can later clear their listeners and null the
 * list field. Unbinding works once; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class TeacherInfoActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.TeacherInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the inflated layout. The text argument
    // names the field or method that needed it.
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = (ListView) finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // The view is kept on the unbinder, because unbind needs it to remove this listener.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.TeacherInfoActivity> implements Unbinder {
    private T target;

    View backView;

    View addView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call lands here and throws instead of
      // clearing a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listChart = null;

      backView.setOnClickListener(null);
      addView.setOnClickListener(null);
    }
  }
}
