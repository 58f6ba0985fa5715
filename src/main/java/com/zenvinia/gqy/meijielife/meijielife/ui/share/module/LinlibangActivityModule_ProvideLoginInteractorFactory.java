/*
 * Supplies a FabuJiaohuanInteractor by handing the ApiService from the injected provider to
 * LinlibangActivityModule.provideLoginInteractor. Both collaborators are fixed at construction;
 * create() builds the factory statically.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinlibangActivityModule_ProvideLoginInteractorFactory
    implements Factory<FabuJiaohuanInteractor> {
  private final LinlibangActivityModule module;

  private final Provider<ApiService> myApiProvider;

  /**
   * These asserts only fire when assertions are enabled.
   */
  public LinlibangActivityModule_ProvideLoginInteractorFactory(
      LinlibangActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FabuJiaohuanInteractor get() {
    // Because the module method is unscoped and nothing is cached here, every get() yields a new
    // FabuJiaohuanInteractorImpl; a null return would throw with this message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FabuJiaohuanInteractor> create(
      LinlibangActivityModule module, Provider<ApiService> myApiProvider) {
    return new LinlibangActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
