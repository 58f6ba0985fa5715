/*
 * Adapts PostTradeActivityModule.providePostTradeInteractor to the Factory interface. get()
 * resolves an ApiService, passes it to the module and returns the null-checked interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.PostTradeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostTradeActivityModule_ProvidePostTradeInteractorFactory
    implements Factory<PostTradeInteractor> {
  private final PostTradeActivityModule module;

  /**
   * Resolved on every get() call, not in the constructor.
   */
  private final Provider<ApiService> myApiProvider;

  public PostTradeActivityModule_ProvidePostTradeInteractorFactory(
      PostTradeActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public PostTradeInteractor get() {
    // The module builds a new PostTradeInteractorImpl per call, so repeated get() calls give
    // distinct interactors. A null result throws with this message.
    return Preconditions.checkNotNull(
        module.providePostTradeInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostTradeInteractor> create(
      PostTradeActivityModule module, Provider<ApiService> myApiProvider) {
    return new PostTradeActivityModule_ProvidePostTradeInteractorFactory(module, myApiProvider);
  }
}
