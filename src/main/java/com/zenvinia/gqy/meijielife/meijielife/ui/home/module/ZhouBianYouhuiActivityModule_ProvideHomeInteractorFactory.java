/*
 * Supplies a HomeInteractor for components built with ZhouBianYouhuiActivityModule: each get()
 * takes an ApiService from myApiProvider and calls provideHomeInteractor, which returns a new
 * HomeInteractorImpl. It binds the same HomeInteractor type as the PolyhuiActivityModule factory
 * but calls a different module, so which one runs depends on the component that uses it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhouBianYouhuiActivityModule_ProvideHomeInteractorFactory
    implements Factory<HomeInteractor> {
  private final ZhouBianYouhuiActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public ZhouBianYouhuiActivityModule_ProvideHomeInteractorFactory(
      ZhouBianYouhuiActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public HomeInteractor get() {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideHomeInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeInteractor> create(
      ZhouBianYouhuiActivityModule module, Provider<ApiService> myApiProvider) {
    return new ZhouBianYouhuiActivityModule_ProvideHomeInteractorFactory(module, myApiProvider);
  }
}
