/*
 * Connects CollectionPointActivity to its layout. bind stores the required lv_shop list in the
 * activity's lvShop field and routes clicks on imgback to onViewClicked. The InnerUnbinder
 * remembers imgback so that unbind can remove that listener and clear lvShop. Calling unbind twice
 * throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CollectionPointActivity$$ViewBinder<T extends CollectionPointActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If lv_shop is absent from the layout, findRequiredView fails with a message naming the
    // lvShop field.
    view = finder.findRequiredView(source, R.id.lv_shop, "field 'lvShop'");
    target.lvShop = finder.castView(view, R.id.lv_shop, "field 'lvShop'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // Stored so that the later unbind can reach the same view and detach its listener.
    unbinder.imgback = view;
    // The debouncing listener lets one click through and ignores immediate repeats until that
    // click is handled.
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

  protected static class InnerUnbinder<T extends CollectionPointActivity> implements Unbinder {
    private T target;

    View imgback;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so any later call fails fast here.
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
