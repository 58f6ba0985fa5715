/*
 * Adapts PolyhuiOrderActivityModule.provideHomeInteractor to the Factory interface. get() resolves
 * an ApiService, hands it to the module and null-checks the HomeInteractor it returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolyhuiOrderActivityModule_ProvideHomeInteractorFactory
    implements Factory<HomeInteractor> {
  private final PolyhuiOrderActivityModule module;

  /**
   * Queried once per get() call, never in the constructor.
   */
  private final Provider<ApiService> myApiProvider;

  public PolyhuiOrderActivityModule_ProvideHomeInteractorFactory(
      PolyhuiOrderActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public HomeInteractor get() {
    // Each call produces a new HomeInteractorImpl from the module. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHomeInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeInteractor> create(
      PolyhuiOrderActivityModule module, Provider<ApiService> myApiProvider) {
    return new PolyhuiOrderActivityModule_ProvideHomeInteractorFactory(module, myApiProvider);
  }
}
