/*
 * Supplies a HomeInteractor whenever one is injected. Each get() takes an ApiService from
 * myApiProvider and passes it to the module's provideHomeInteractor. Nothing is cached here, so
 * every call runs the module method again. A null result is rejected with a NullPointerException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolyhuiActivityModule_ProvideHomeInteractorFactory implements Factory<HomeInteractor> {
  private final PolyhuiActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public PolyhuiActivityModule_ProvideHomeInteractorFactory(
      PolyhuiActivityModule module, Provider<ApiService> myApiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and only fails later at get().
    assert module != null;
    this.module = module;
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
      PolyhuiActivityModule module, Provider<ApiService> myApiProvider) {
    return new PolyhuiActivityModule_ProvideHomeInteractorFactory(module, myApiProvider);
  }
}
