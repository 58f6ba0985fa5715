/*
 * Produces ShopRegisterInteractor objects for the Lvzhi screen. Its get() asks the ApiService
 * provider for an instance, then lets the module wrap it in a new ShopRegisterInteractorImpl. No
 * state is kept beyond the two constructor arguments.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LvzhiRegisterActivityModule_ProvideLoginInteractorFactory
    implements Factory<ShopRegisterInteractor> {
  private final LvzhiRegisterActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public LvzhiRegisterActivityModule_ProvideLoginInteractorFactory(
      LvzhiRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    // Asserts act only with assertions enabled; without them null inputs are accepted here and
    // fail inside get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShopRegisterInteractor get() {
    // The provider lookup happens before the module call, on every invocation.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor> create(
      LvzhiRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    return new LvzhiRegisterActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
