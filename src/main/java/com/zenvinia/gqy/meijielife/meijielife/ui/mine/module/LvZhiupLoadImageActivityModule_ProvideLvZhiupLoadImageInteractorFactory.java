/*
 * Dagger factory for LvZhiupLoadImageInteractor: get() reads an ApiService from its provider and
 * hands it to the module, which wraps it in a new LvZhiupLoadImageInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.LvZhiupLoadImageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageInteractorFactory
    implements Factory<LvZhiupLoadImageInteractor> {
  private final LvZhiupLoadImageActivityModule module;

  /**
   * Consulted on each get(), so every interactor gets the ApiService the provider returns at that
   * moment.
   */
  private final Provider<ApiService> myApiProvider;

  public LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageInteractorFactory(
      LvZhiupLoadImageActivityModule module, Provider<ApiService> myApiProvider) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LvZhiupLoadImageInteractor get() {
    // Each call creates a separate interactor; a null from the module throws with the message
    // below.
    return
        Preconditions.checkNotNull(
            module.provideLvZhiupLoadImageInteractor(myApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LvZhiupLoadImageInteractor> create(
      LvZhiupLoadImageActivityModule module, Provider<ApiService> myApiProvider) {
    return new LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageInteractorFactory(
        module, myApiProvider);
  }
}
