/*
 * Dagger factory that produces a HomeInteractor for the Mine fragment graph. get() pulls
 * ApiService from its provider, passes it to provideHomeInteractor, and null-checks the result,
 * giving a new HomeInteractorImpl per call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineFragmentModule_ProvideHomeInteractorFactory implements Factory<HomeInteractor> {
  private final MineFragmentModule module;

  private final Provider<ApiService> myApiProvider;

  public MineFragmentModule_ProvideHomeInteractorFactory(
      MineFragmentModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    // Checked only with assertions enabled; otherwise a null provider fails at the first get().
    this.myApiProvider = myApiProvider;
  }

  @Override
  public HomeInteractor get() {
    // The message names the broken non-@Nullable rule.
    return Preconditions.checkNotNull(
        module.provideHomeInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeInteractor> create(
      MineFragmentModule module, Provider<ApiService> myApiProvider) {
    return new MineFragmentModule_ProvideHomeInteractorFactory(module, myApiProvider);
  }
}
