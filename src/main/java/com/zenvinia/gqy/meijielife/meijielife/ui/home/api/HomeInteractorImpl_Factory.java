/*
 * Produces HomeInteractorImpl instances for Dagger. Each get call builds a new instance with
 * whatever ApiService the provider returns at that moment, so nothing is cached here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInteractorImpl_Factory implements Factory<HomeInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public HomeInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // Checked only when assertions are enabled.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public HomeInteractorImpl get() {
    return new HomeInteractorImpl(myApiProvider.get());
  }

  public static Factory<HomeInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new HomeInteractorImpl_Factory(myApiProvider);
  }
}
