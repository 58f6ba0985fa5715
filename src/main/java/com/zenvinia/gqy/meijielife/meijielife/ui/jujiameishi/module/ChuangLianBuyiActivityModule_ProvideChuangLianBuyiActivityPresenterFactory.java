/*
 * Adapts the module's presenter method to a Factory. Its get() first pulls the activity from a
 * Provider, then hands it to provideChuangLianBuyiActivityPresenter(). Because the activity is
 * fetched on each get() and the module builds a new presenter each time, every call yields a
 * distinct presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuyiActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityPresenterFactory
    implements Factory<ChuangLianBuyiActivityPresenter> {
  private final ChuangLianBuyiActivityModule module;

  /**
   * Source of the activity argument; it is read on each get() rather than at construction.
   */
  private final Provider<ChuangLianBuyiActivity> chuangLianBuyiActivityProvider;

  public ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityPresenterFactory(
      ChuangLianBuyiActivityModule module,
      Provider<ChuangLianBuyiActivity> chuangLianBuyiActivityProvider) {
    assert module != null;
    this.module = module;
    assert chuangLianBuyiActivityProvider != null;
    this.chuangLianBuyiActivityProvider = chuangLianBuyiActivityProvider;
  }

  @Override
  public ChuangLianBuyiActivityPresenter get() {
    // Only the returned presenter is null-checked here.
    return Preconditions.checkNotNull(
        module.provideChuangLianBuyiActivityPresenter(chuangLianBuyiActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the activity provider rather than an instance, so the factory can be built before any
   * activity is requested.
   */
  public static Factory<ChuangLianBuyiActivityPresenter>
      create(
          ChuangLianBuyiActivityModule module,
          Provider<ChuangLianBuyiActivity> chuangLianBuyiActivityProvider) {
    return new ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityPresenterFactory(
        module, chuangLianBuyiActivityProvider);
  }
}
