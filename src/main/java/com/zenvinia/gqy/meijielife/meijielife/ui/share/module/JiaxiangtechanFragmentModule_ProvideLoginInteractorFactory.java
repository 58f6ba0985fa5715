/*
 * Supplies a FabuJiaohuanInteractor by passing the ApiService from the injected provider into the
 * module's provideLoginInteractor. The module and the provider are bound once at construction, and
 * create() builds the factory statically.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaxiangtechanFragmentModule_ProvideLoginInteractorFactory implements Factory<FabuJiaohuanInteractor> {
  private final JiaxiangtechanFragmentModule module;

  private final Provider<ApiService> myApiProvider;

  /**
   * A null module or provider is only caught here when assertions are enabled; otherwise it
   * surfaces as an exception inside get().
   */
  public JiaxiangtechanFragmentModule_ProvideLoginInteractorFactory(JiaxiangtechanFragmentModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FabuJiaohuanInteractor get() {  
    // Each call fetches the ApiService and calls the module again, with no caching; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FabuJiaohuanInteractor> create(JiaxiangtechanFragmentModule module, Provider<ApiService> myApiProvider) {  
    return new JiaxiangtechanFragmentModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
