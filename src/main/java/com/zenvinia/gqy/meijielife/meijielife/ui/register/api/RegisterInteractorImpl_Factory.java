/*
 * Creates RegisterInteractorImpl objects from an ApiService provider; create() is the static entry
 * point, and get() builds a new instance on every call, fetching the service each time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterInteractorImpl_Factory implements Factory<RegisterInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public RegisterInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // Checked only when Java assertions are enabled.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public RegisterInteractorImpl get() {
    return new RegisterInteractorImpl(myApiProvider.get());
  }

  public static Factory<RegisterInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new RegisterInteractorImpl_Factory(myApiProvider);
  }
}
