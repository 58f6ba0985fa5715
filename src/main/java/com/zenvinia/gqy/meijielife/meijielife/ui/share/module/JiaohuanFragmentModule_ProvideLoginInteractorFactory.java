/*
 * Supplies a FabuJiaohuanInteractor for JiaohuanFragmentModule. Each get takes an ApiService from
 * the provider and calls provideLoginInteractor with it, which builds a new
 * FabuJiaohuanInteractorImpl. Nothing is cached here, so each call returns a distinct interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaohuanFragmentModule_ProvideLoginInteractorFactory
    implements Factory<FabuJiaohuanInteractor> {
  private final JiaohuanFragmentModule module;

  private final Provider<ApiService> myApiProvider;

  public JiaohuanFragmentModule_ProvideLoginInteractorFactory(
      JiaohuanFragmentModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FabuJiaohuanInteractor get() {
    // A null result from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FabuJiaohuanInteractor> create(
      JiaohuanFragmentModule module, Provider<ApiService> myApiProvider) {
    return new JiaohuanFragmentModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
