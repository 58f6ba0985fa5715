/*
 * Supplies a FabuJiaohuanInteractor by handing the ApiService from the injected provider to
 * LinlibangFragmentModule.provideLoginInteractor. Both collaborators are fixed at construction;
 * create() builds the factory statically.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinlibangFragmentModule_ProvideLoginInteractorFactory
    implements Factory<FabuJiaohuanInteractor> {
  private final LinlibangFragmentModule module;

  private final Provider<ApiService> myApiProvider;

  /**
   * These asserts only fire when assertions are enabled.
   */
  public LinlibangFragmentModule_ProvideLoginInteractorFactory(
      LinlibangFragmentModule module, Provider<ApiService> myApiProvider) {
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
      LinlibangFragmentModule module, Provider<ApiService> myApiProvider) {
    return new LinlibangFragmentModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
