/*
 * Adapts MyorderNotCompleteFragmentModule.provideMyOrderInteractor to the Factory interface. get()
 * fetches an ApiService from its provider, passes it to the module and returns the null-checked
 * interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyorderNotCompleteFragmentModule_ProvideMyOrderInteractorFactory
    implements Factory<MyOrderInteractor> {
  private final MyorderNotCompleteFragmentModule module;

  /**
   * Resolved on every get() call, never in the constructor.
   */
  private final Provider<ApiService> myApiProvider;

  public MyorderNotCompleteFragmentModule_ProvideMyOrderInteractorFactory(
      MyorderNotCompleteFragmentModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyOrderInteractor get() {
    // The module creates a new MyOrderInteractorImpl on each call, so two get() calls give two
    // distinct interactors. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyOrderInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderInteractor> create(
      MyorderNotCompleteFragmentModule module, Provider<ApiService> myApiProvider) {
    return new MyorderNotCompleteFragmentModule_ProvideMyOrderInteractorFactory(
        module, myApiProvider);
  }
}
