/*
 * Dagger factory for NewShareFragmentInteractor. get() takes ApiService from its provider, passes
 * it to provideShareFragmentInteractor, and null-checks the result, so each call yields a new
 * NewShareFragmentInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.NewShareFragmentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewShareFragmentModule_ProvideShareFragmentInteractorFactory
    implements Factory<NewShareFragmentInteractor> {
  private final NewShareFragmentModule module;

  /**
   * Queried on every get(). The factory holds the provider rather than an ApiService instance, so
   * the provider decides which ApiService is used.
   */
  private final Provider<ApiService> myApiProvider;

  public NewShareFragmentModule_ProvideShareFragmentInteractorFactory(
      NewShareFragmentModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    // This assert runs only with assertions enabled.
    this.myApiProvider = myApiProvider;
  }

  @Override
  public NewShareFragmentInteractor get() {
    return Preconditions.checkNotNull(
        module.provideShareFragmentInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewShareFragmentInteractor> create(
      NewShareFragmentModule module, Provider<ApiService> myApiProvider) {
    return new NewShareFragmentModule_ProvideShareFragmentInteractorFactory(module, myApiProvider);
  }
}
