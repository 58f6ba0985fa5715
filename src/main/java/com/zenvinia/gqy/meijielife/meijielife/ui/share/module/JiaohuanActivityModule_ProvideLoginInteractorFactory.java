/*
 * Produces a FabuJiaohuanInteractor for JiaohuanActivityModule. Each get call pulls an ApiService
 * from the provider and passes it to provideLoginInteractor. That module method builds a new
 * FabuJiaohuanInteractorImpl every time and this class keeps no copy, so repeated get calls return
 * separate instances.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaohuanActivityModule_ProvideLoginInteractorFactory
    implements Factory<FabuJiaohuanInteractor> {
  private final JiaohuanActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public JiaohuanActivityModule_ProvideLoginInteractorFactory(
      JiaohuanActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FabuJiaohuanInteractor get() {
    // The ApiService is fetched before the module is called. A null result from the module throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FabuJiaohuanInteractor> create(
      JiaohuanActivityModule module, Provider<ApiService> myApiProvider) {
    return new JiaohuanActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
