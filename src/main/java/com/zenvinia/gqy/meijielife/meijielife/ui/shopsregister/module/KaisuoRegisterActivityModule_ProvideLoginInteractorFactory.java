/*
 * Yields a ShopRegisterInteractor for the Kaisuo screen by taking an ApiService from its provider
 * and calling the module's provideLoginInteractor. That method constructs a new
 * ShopRegisterInteractorImpl each time. Repeated get() calls therefore return separate
 * interactors, each built from whatever ApiService the provider gives.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaisuoRegisterActivityModule_ProvideLoginInteractorFactory
    implements Factory<ShopRegisterInteractor> {
  private final KaisuoRegisterActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public KaisuoRegisterActivityModule_ProvideLoginInteractorFactory(
      KaisuoRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShopRegisterInteractor get() {
    // The null check cannot trip with the shown module, which always returns a newly constructed
    // object.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor> create(
      KaisuoRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    return new KaisuoRegisterActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
