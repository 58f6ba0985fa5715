/*
 * Yields a MyOrderInteractor from MyOrderActivityModule by fetching an ApiService from its
 * provider and calling provideMyOrderInteractor, rejecting null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderActivityModule_ProvideMyOrderInteractorFactory 
    implements Factory<MyOrderInteractor> {
  private final MyOrderActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public MyOrderActivityModule_ProvideMyOrderInteractorFactory(
      MyOrderActivityModule module, Provider<ApiService> myApiProvider) {  
    // Asserts guard the arguments only with assertions enabled; otherwise a null module fails
    // later in get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyOrderInteractor get() {  
    // No caching here: with the unscoped module method, each call yields a new
    // MyOrderInteractorImpl over the ApiService fetched for it.
    return Preconditions.checkNotNull(
        module.provideMyOrderInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderInteractor> create(
      MyOrderActivityModule module, Provider<ApiService> myApiProvider) {  
    return new MyOrderActivityModule_ProvideMyOrderInteractorFactory(module, myApiProvider);
  }
}
