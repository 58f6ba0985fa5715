/*
 * Turns the module's presenter method into a Factory. get() first pulls an activity from the given
 * provider and then passes it to the module, so each presenter is tied to whatever activity that
 * provider returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CancelOrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelOrderActivityModule_ProvideCancelOrderActivityPresenterFactory implements Factory<CancelOrderActivityPresenter> {
  private final CancelOrderActivityModule module;

  private final Provider<CancelOrderActivity> cancelOrderActivityProvider;

  public CancelOrderActivityModule_ProvideCancelOrderActivityPresenterFactory(
      CancelOrderActivityModule module, Provider<CancelOrderActivity> cancelOrderActivityProvider) {
    assert module != null;
    this.module = module;
    assert cancelOrderActivityProvider != null;
    this.cancelOrderActivityProvider = cancelOrderActivityProvider;
  }

  /**
   * Every call builds a new presenter. The presenter is shared only if the caller wraps this
   * factory, for example in DoubleCheck.
   */
  @Override
  public CancelOrderActivityPresenter get() {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCancelOrderActivityPresenter(cancelOrderActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelOrderActivityPresenter> create(
      CancelOrderActivityModule module, Provider<CancelOrderActivity> cancelOrderActivityProvider) {
    return new CancelOrderActivityModule_ProvideCancelOrderActivityPresenterFactory(module, cancelOrderActivityProvider);
  }
}
