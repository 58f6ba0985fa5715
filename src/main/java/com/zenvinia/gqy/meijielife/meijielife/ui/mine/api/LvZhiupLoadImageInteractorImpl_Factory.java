/*
 * Dagger factory that builds a LvZhiupLoadImageInteractorImpl from the ApiService its provider
 * supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LvZhiupLoadImageInteractorImpl_Factory implements Factory<LvZhiupLoadImageInteractorImpl> {
  private final Provider<ApiService> apiProvider;

  public LvZhiupLoadImageInteractorImpl_Factory(Provider<ApiService> apiProvider) {
    // This null check is an assert, so it runs only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public LvZhiupLoadImageInteractorImpl get() {
    // Nothing is cached: each get builds a new instance and asks the provider for the service
    // again.
    return new LvZhiupLoadImageInteractorImpl(apiProvider.get());
  }

  public static Factory<LvZhiupLoadImageInteractorImpl> create(Provider<ApiService> apiProvider) {
    return new LvZhiupLoadImageInteractorImpl_Factory(apiProvider);
  }
}
