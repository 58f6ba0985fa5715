/*
 * Binds the price-list screen's views. It finds the price image and the back button in the source,
 * stores the image on the activity, and sends clicks on both to the activity's onViewClicked. The
 * returned unbinder keeps both views so it can later detach their listeners and clear the image
 * field, and it can be used only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ExpressPriceListActivity$$ViewBinder<T extends ExpressPriceListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so a missing view
    // fails at bind time rather than showing up later as a null.
    view = finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice' and method 'onViewClicked'");
    target.ivPrice = finder.castView(view, R.id.iv_price, "field 'ivPrice'");
    unbinder.priceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a quick double
    // tap opens the gallery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field on the activity, so only its click is bound and the unbinder
    // keeps it just to remove the listener.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This hook lets a subclass supply a different unbinder for the same bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExpressPriceListActivity> implements Unbinder {
    private T target;

    View priceView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first unbind, a second call throws instead of touching
      // views that have already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      priceView.setOnClickListener(null);
      target.ivPrice = null;

      backView.setOnClickListener(null);
    }
  }
}
