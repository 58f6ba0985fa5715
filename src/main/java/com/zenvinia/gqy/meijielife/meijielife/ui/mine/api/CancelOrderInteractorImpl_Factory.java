/*
 * Dagger factory that builds a CancelOrderInteractorImpl from the ApiService its provider
 * supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderInteractorImpl_Factory implements Factory<CancelOrderInteractorImpl> {
  private final Provider<ApiService> apiProvider;

  public CancelOrderInteractorImpl_Factory(Provider<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public CancelOrderInteractorImpl get() {
    // Each get makes a new instance and asks the provider again; the constructor's null check is
    // only an assert.
    return new CancelOrderInteractorImpl(apiProvider.get());
  }

  public static Factory<CancelOrderInteractorImpl> create(Provider<ApiService> apiProvider) {
    return new CancelOrderInteractorImpl_Factory(apiProvider);
  }
}
