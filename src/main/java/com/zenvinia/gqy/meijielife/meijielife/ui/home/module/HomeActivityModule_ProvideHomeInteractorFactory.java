/*
 * Dagger factory for HomeInteractor. get() fetches the ApiService from its provider and hands it
 * to the module's provideHomeInteractor. Neither the factory nor that method caches, so each call
 * returns a new HomeInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomeInteractorFactory
    implements Factory<HomeInteractor> {
  private final HomeActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public HomeActivityModule_ProvideHomeInteractorFactory(
      HomeActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    // Both asserts run only with assertions enabled; otherwise a null provider shows up later as a
    // NullPointerException inside get().
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public HomeInteractor get() {
    return Preconditions.checkNotNull(
        module.provideHomeInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeInteractor> create(
      HomeActivityModule module, Provider<ApiService> myApiProvider) {
    return new HomeActivityModule_ProvideHomeInteractorFactory(module, myApiProvider);
  }
}
