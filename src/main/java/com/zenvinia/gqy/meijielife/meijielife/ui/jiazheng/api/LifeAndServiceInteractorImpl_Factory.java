/*
 * Generated Dagger factory that builds a LifeAndServiceInteractorImpl from the ApiService its
 * provider yields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeAndServiceInteractorImpl_Factory implements Factory<LifeAndServiceInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public LifeAndServiceInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractorImpl get() {
    // Calls the provider on every get(), so each result is a new interactor wrapping whatever
    // ApiService the provider returns at that moment.
    return new LifeAndServiceInteractorImpl(myApiProvider.get());
  }

  public static Factory<LifeAndServiceInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new LifeAndServiceInteractorImpl_Factory(myApiProvider);
  }
}
