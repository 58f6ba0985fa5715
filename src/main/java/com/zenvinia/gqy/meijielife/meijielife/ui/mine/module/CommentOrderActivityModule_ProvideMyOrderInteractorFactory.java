/*
 * Dagger factory for the MyOrderInteractor binding of CommentOrderActivityModule. get takes the
 * ApiService from its provider and hands it to provideMyOrderInteractor. Nothing is stored between
 * calls except the module and the provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentOrderActivityModule_ProvideMyOrderInteractorFactory implements Factory<MyOrderInteractor> {
  private final CommentOrderActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public CommentOrderActivityModule_ProvideMyOrderInteractorFactory(
      CommentOrderActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyOrderInteractor get() {
    // The ApiService is fetched anew on every get, so each call sees whatever instance the
    // ApiService provider supplies at that moment. A null result from the module is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyOrderInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderInteractor> create(
      CommentOrderActivityModule module, Provider<ApiService> myApiProvider) {
    return new CommentOrderActivityModule_ProvideMyOrderInteractorFactory(module, myApiProvider);
  }
}
