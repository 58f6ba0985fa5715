/*
 * Produces WeatherInteractorImpl instances for Dagger. Each get call asks the provider for an
 * ApiService and builds a new interactor around it; no instance is cached here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherInteractorImpl_Factory implements Factory<WeatherInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public WeatherInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // Checked only when assertions are enabled.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public WeatherInteractorImpl get() {
    return new WeatherInteractorImpl(myApiProvider.get());
  }

  public static Factory<WeatherInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new WeatherInteractorImpl_Factory(myApiProvider);
  }
}
