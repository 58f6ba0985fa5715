/*
 * Dagger factory that builds a FeedbackInteractorImpl from the ApiService its provider supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackInteractorImpl_Factory implements Factory<FeedbackInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public FeedbackInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FeedbackInteractorImpl get() {
    // Each get makes a new instance and asks the provider again; the constructor's null check is
    // only an assert.
    return new FeedbackInteractorImpl(myApiProvider.get());
  }

  public static Factory<FeedbackInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new FeedbackInteractorImpl_Factory(myApiProvider);
  }
}
