/*
 * Dagger factory that creates a PostTradeInteractorImpl around the provider's ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostTradeInteractorImpl_Factory implements Factory<PostTradeInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public PostTradeInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public PostTradeInteractorImpl get() {
    // No instance is kept, so every get() returns a new PostTradeInteractorImpl built from a fresh
    // provider lookup.
    return new PostTradeInteractorImpl(myApiProvider.get());
  }

  public static Factory<PostTradeInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new PostTradeInteractorImpl_Factory(myApiProvider);
  }
}
