/*
 * Supplies a ShopRegisterInteractor by resolving an ApiService from its provider and passing it to
 * the module's provideLoginInteractor. Nothing is cached here, so each get() repeats both steps.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaTingBasisRegisterActivityModule_ProvideLoginInteractorFactory
    implements Factory<ShopRegisterInteractor> {
  private final JiaTingBasisRegisterActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public JiaTingBasisRegisterActivityModule_ProvideLoginInteractorFactory(
      JiaTingBasisRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    // Null checks here take effect only with assertions enabled.
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShopRegisterInteractor get() {
    // The ApiService provider is queried on every call, before the module method runs; a null
    // interactor from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor> create(
      JiaTingBasisRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    return new JiaTingBasisRegisterActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
