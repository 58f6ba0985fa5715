/*
 * Provides a FabuJiaohuanInteractor for JiaxiangtechanActivityModule by fetching an ApiService
 * from the provider and passing it to provideLoginInteractor on each get call. The module method
 * constructs a new FabuJiaohuanInteractorImpl every time and this class keeps no copy, so
 * successive calls return different interactors.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaxiangtechanActivityModule_ProvideLoginInteractorFactory
    implements Factory<FabuJiaohuanInteractor> {
  private final JiaxiangtechanActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public JiaxiangtechanActivityModule_ProvideLoginInteractorFactory(
      JiaxiangtechanActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FabuJiaohuanInteractor get() {
    // A null result from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FabuJiaohuanInteractor> create(
      JiaxiangtechanActivityModule module, Provider<ApiService> myApiProvider) {
    return new JiaxiangtechanActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
