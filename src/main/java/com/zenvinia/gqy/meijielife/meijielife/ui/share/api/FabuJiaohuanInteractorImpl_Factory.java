/*
 * Builds FabuJiaohuanInteractorImpl for Dagger, creating a fresh instance on each get call from
 * whatever ApiService the provider returns at that time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabuJiaohuanInteractorImpl_Factory implements Factory<FabuJiaohuanInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public FabuJiaohuanInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // This check runs only when Java assertions are enabled.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FabuJiaohuanInteractorImpl get() {
    return new FabuJiaohuanInteractorImpl(myApiProvider.get());
  }

  public static Factory<FabuJiaohuanInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new FabuJiaohuanInteractorImpl_Factory(myApiProvider);
  }
}
