/*
 * Binds the activity's list view for the ButterKnife runtime and returns an unbinder that clears
 * it again. bind looks up the required view by id, casts it, and stores it in the target's field.
 * The unbinder holds the target until unbind nulls the field and then drops the target.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ZhouBianYouhuiActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout has no view with this id; the quoted field name is
    // used in that error.
    view = finder.findRequiredView(source, R.id.lv_zhoubianyouhui, "field 'lvZhoubianyouhui'");
    target.lvZhoubianyouhui = finder.castView(view, R.id.lv_zhoubianyouhui, "field 'lvZhoubianyouhui'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of clearing fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvZhoubianyouhui = null;
    }
  }
}
