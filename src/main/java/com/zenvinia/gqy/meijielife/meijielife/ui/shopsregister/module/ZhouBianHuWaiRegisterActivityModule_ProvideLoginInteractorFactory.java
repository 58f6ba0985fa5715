/*
 * Dagger Factory that produces a ShopRegisterInteractor for this module. Its get() fetches an
 * ApiService from myApiProvider and passes it to provideLoginInteractor. Nothing is stored, so
 * every call creates a new interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhouBianHuWaiRegisterActivityModule_ProvideLoginInteractorFactory
    implements Factory<ShopRegisterInteractor> {
  private final ZhouBianHuWaiRegisterActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public ZhouBianHuWaiRegisterActivityModule_ProvideLoginInteractorFactory(
      ZhouBianHuWaiRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    // Checked only when assertions are enabled. With them off, nulls are accepted here and fail
    // later in get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShopRegisterInteractor get() {
    // checkNotNull turns a null result into a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor> create(
      ZhouBianHuWaiRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    return new ZhouBianHuWaiRegisterActivityModule_ProvideLoginInteractorFactory(
        module, myApiProvider);
  }
}
