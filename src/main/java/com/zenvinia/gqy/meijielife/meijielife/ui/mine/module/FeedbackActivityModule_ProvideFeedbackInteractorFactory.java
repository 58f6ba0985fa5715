/*
 * Dagger factory for the feedback interactor: get() fetches an ApiService from its provider and
 * hands it to the module, which wraps it in a new FeedbackInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.FeedbackInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackActivityModule_ProvideFeedbackInteractorFactory
    implements Factory<FeedbackInteractor> {
  private final FeedbackActivityModule module;

  /**
   * Queried on each get(), so every interactor receives whatever ApiService the provider returns
   * at that moment.
   */
  private final Provider<ApiService> myApiProvider;

  public FeedbackActivityModule_ProvideFeedbackInteractorFactory(
      FeedbackActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // A null from the module throws a NullPointerException carrying the message below, instead of
    // injecting null into a consumer.
    return
        Preconditions.checkNotNull(
            module.provideFeedbackInteractor(myApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackInteractor> create(
      FeedbackActivityModule module, Provider<ApiService> myApiProvider) {
    return new FeedbackActivityModule_ProvideFeedbackInteractorFactory(module, myApiProvider);
  }
}
