/*
 * Dagger factory that builds a HasBeenCompleteInteractorImpl from the ApiService its provider
 * supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasBeenCompleteInteractorImpl_Factory implements Factory<HasBeenCompleteInteractorImpl> {
  private final Provider<ApiService> apiProvider;

  public HasBeenCompleteInteractorImpl_Factory(Provider<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public HasBeenCompleteInteractorImpl get() {
    // Each get makes a new instance and asks the provider again; the constructor's null check is
    // only an assert.
    return new HasBeenCompleteInteractorImpl(apiProvider.get());
  }

  public static Factory<HasBeenCompleteInteractorImpl> create(Provider<ApiService> apiProvider) {
    return new HasBeenCompleteInteractorImpl_Factory(apiProvider);
  }
}
