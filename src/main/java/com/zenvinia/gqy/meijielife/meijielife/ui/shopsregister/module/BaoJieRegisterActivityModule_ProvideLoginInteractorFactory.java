/*
 * Dagger factory for the ShopRegisterInteractor binding of BaoJieRegisterActivityModule. get()
 * reads an ApiService from its provider and hands it to provideLoginInteractor, so every call
 * builds a fresh interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaoJieRegisterActivityModule_ProvideLoginInteractorFactory
    implements Factory<ShopRegisterInteractor> {
  private final BaoJieRegisterActivityModule module;
  private final Provider<ApiService> myApiProvider;

  public BaoJieRegisterActivityModule_ProvideLoginInteractorFactory(
      BaoJieRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    // Checked only when assertions are enabled; a null provider would otherwise fail on the first
    // get().
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShopRegisterInteractor get() {
    // Null results from the module throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor>
      create(BaoJieRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    return new BaoJieRegisterActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
