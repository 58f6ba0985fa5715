/*
 * Connects CollectionPointExpressActivity to its layout. bind looks up the required lv_shop list
 * and assigns it to lvShop, then makes clicks on imgback call onViewClicked. The InnerUnbinder
 * holds imgback so that unbind can remove the listener and null lvShop. A second unbind throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CollectionPointExpressActivity$$ViewBinder<T extends CollectionPointExpressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when lv_shop is missing, and the string names the lvShop field in
    // that error.
    view = finder.findRequiredView(source, R.id.lv_shop, "field 'lvShop'");
    target.lvShop = finder.castView(view, R.id.lv_shop, "field 'lvShop'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // Saved on the unbinder because unbind must later clear this exact view's listener.
    unbinder.imgback = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CollectionPointExpressActivity> implements Unbinder {
    private T target;

    View imgback;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a repeated call stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvShop = null;

      imgback.setOnClickListener(null);
    }
  }
}
