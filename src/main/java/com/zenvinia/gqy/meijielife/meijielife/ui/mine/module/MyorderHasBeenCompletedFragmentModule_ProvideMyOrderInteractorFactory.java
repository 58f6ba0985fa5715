/*
 * Produces a MyOrderInteractor through MyorderHasBeenCompletedFragmentModule: get() fetches an
 * ApiService from the provider, calls provideMyOrderInteractor with it and returns the result only
 * when non-null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyorderHasBeenCompletedFragmentModule_ProvideMyOrderInteractorFactory
    implements Factory<MyOrderInteractor> {
  private final MyorderHasBeenCompletedFragmentModule module;

  private final Provider<ApiService> myApiProvider;

  public MyorderHasBeenCompletedFragmentModule_ProvideMyOrderInteractorFactory(
      MyorderHasBeenCompletedFragmentModule module, Provider<ApiService> myApiProvider) {
    // Only active with assertions enabled; without them a null module fails in get() instead of
    // here.
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyOrderInteractor get() {
    return Preconditions.checkNotNull(
        module.provideMyOrderInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator; the returned factory holds no cache, so each get() produces a new interactor.
   */
  public static Factory<MyOrderInteractor> create(
      MyorderHasBeenCompletedFragmentModule module, Provider<ApiService> myApiProvider) {
    return new MyorderHasBeenCompletedFragmentModule_ProvideMyOrderInteractorFactory(
        module, myApiProvider);
  }
}
