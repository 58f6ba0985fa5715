/*
 * Dagger factory that yields a HomeInteractor for the lift assistant graph. It reads ApiService
 * from its provider and calls the module's provideHomeInteractor, so each get() builds a separate
 * HomeInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiftAssistantActivityModule_ProvideHomeInteractorFactory implements Factory<HomeInteractor> {
  private final LiftAssistantActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public LiftAssistantActivityModule_ProvideHomeInteractorFactory(
      LiftAssistantActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    // These asserts guard construction only when assertions are on.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public HomeInteractor get() {
    // A null from the module method raises a NullPointerException with this message instead of
    // flowing into an injected field.
    return Preconditions.checkNotNull(
        module.provideHomeInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeInteractor> create(
      LiftAssistantActivityModule module, Provider<ApiService> myApiProvider) {
    return new LiftAssistantActivityModule_ProvideHomeInteractorFactory(module, myApiProvider);
  }
}
