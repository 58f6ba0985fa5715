/*
 * Factory that passes the ApiService from its provider to the module's interactor method. Each
 * get() gives an interactor bound to the service the provider returns at that moment.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.CancelOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelOrderActivityModule_ProvideCancelOrderInteractorFactory implements Factory<CancelOrderInteractor> {
  private final CancelOrderActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public CancelOrderActivityModule_ProvideCancelOrderInteractorFactory(
      CancelOrderActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    // Only checked with Java assertions on; otherwise a null provider fails on the first get().
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public CancelOrderInteractor get() {
    // Nothing is cached here, so two get() calls give two interactors unless the caller wraps this
    // factory.
    return Preconditions.checkNotNull(
        module.provideCancelOrderInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelOrderInteractor> create(
      CancelOrderActivityModule module, Provider<ApiService> myApiProvider) {
    return new CancelOrderActivityModule_ProvideCancelOrderInteractorFactory(module, myApiProvider);
  }
}
