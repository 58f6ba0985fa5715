/*
 * Dagger factory for HasBeenCompleteInteractor: get() takes an ApiService from its provider and
 * lets the module wrap it in a new HasBeenCompleteInteractorImpl, refusing a null result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.HasBeenCompleteInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HasBeenCompleteActivityModule_ProvideHasBeenCompleteInteractorFactory
    implements Factory<HasBeenCompleteInteractor> {
  private final HasBeenCompleteActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public HasBeenCompleteActivityModule_ProvideHasBeenCompleteInteractorFactory(
      HasBeenCompleteActivityModule module, Provider<ApiService> myApiProvider) {
    // These asserts run only with assertions enabled, so in normal runs a null argument goes
    // unnoticed until get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public HasBeenCompleteInteractor get() {
    // Each call yields a separate interactor object, since the module creates one per call.
    return
        Preconditions.checkNotNull(
            module.provideHasBeenCompleteInteractor(myApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HasBeenCompleteInteractor> create(
      HasBeenCompleteActivityModule module, Provider<ApiService> myApiProvider) {
    return new HasBeenCompleteActivityModule_ProvideHasBeenCompleteInteractorFactory(
        module, myApiProvider);
  }
}
