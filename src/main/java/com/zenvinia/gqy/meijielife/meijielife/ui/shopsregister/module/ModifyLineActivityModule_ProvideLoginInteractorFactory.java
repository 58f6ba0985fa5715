/*
 * Factory for the ModifyLine screen's ShopRegisterInteractor. Its get() resolves the ApiService
 * through its provider and passes it to provideLoginInteractor, returning the new
 * ShopRegisterInteractorImpl the module builds. Both collaborators are fixed when the constructor
 * or create() runs.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyLineActivityModule_ProvideLoginInteractorFactory
    implements Factory<ShopRegisterInteractor> {
  private final ModifyLineActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public ModifyLineActivityModule_ProvideLoginInteractorFactory(
      ModifyLineActivityModule module, Provider<ApiService> myApiProvider) {
    // These null checks depend on assertions being enabled at runtime.
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShopRegisterInteractor get() {
    // A null result would raise a NullPointerException; the shown module never returns one.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor> create(
      ModifyLineActivityModule module, Provider<ApiService> myApiProvider) {
    return new ModifyLineActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
