/*
 * Produces a MyOrderInteractor through MyorderHasBeenCancleFragmentModule: each get() takes an
 * ApiService from the provider, passes it to provideMyOrderInteractor and checks that the result
 * is non-null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyorderHasBeenCancleFragmentModule_ProvideMyOrderInteractorFactory
    implements Factory<MyOrderInteractor> {
  private final MyorderHasBeenCancleFragmentModule module;

  private final Provider<ApiService> myApiProvider;

  public MyorderHasBeenCancleFragmentModule_ProvideMyOrderInteractorFactory(
      MyorderHasBeenCancleFragmentModule module, Provider<ApiService> myApiProvider) {
    // Asserts apply only with assertions enabled; a null module otherwise fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyOrderInteractor get() {
    // A null return from the module turns into NullPointerException with this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideMyOrderInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderInteractor> create(
      MyorderHasBeenCancleFragmentModule module, Provider<ApiService> myApiProvider) {
    return new MyorderHasBeenCancleFragmentModule_ProvideMyOrderInteractorFactory(
        module, myApiProvider);
  }
}
