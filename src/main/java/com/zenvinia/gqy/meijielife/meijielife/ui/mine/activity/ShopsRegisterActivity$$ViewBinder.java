/*
 * Binds the two ListViews and the ImageView of ShopsRegisterActivity to its fields by resource id,
 * and returns an Unbinder that later nulls them. bind creates the unbinder first, then looks up
 * each id in source through the Finder, casts the view and stores it on the target. The unbinder
 * keeps the target until unbind is called; a second call throws because the target is then null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ShopsRegisterActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ShopsRegisterActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is ButterKnife's required lookup, so a layout without this id fails here,
    // with the quoted field name in the error.
    view = finder.findRequiredView(source, R.id.lv_name, "field 'lvName'");
    target.lvName = finder.castView(view, R.id.lv_name, "field 'lvName'");
    view = finder.findRequiredView(source, R.id.lv_classify, "field 'lvClassify'");
    target.lvClassify = finder.castView(view, R.id.lv_classify, "field 'lvClassify'");
    view = finder.findRequiredView(source, R.id.single_image, "field 'single_image'");
    target.single_image = finder.castView(view, R.id.single_image, "field 'single_image'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an InnerUnbinder whose unbind(T) also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsRegisterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvName = null;
      target.lvClassify = null;
      target.single_image = null;
    }
  }
}
