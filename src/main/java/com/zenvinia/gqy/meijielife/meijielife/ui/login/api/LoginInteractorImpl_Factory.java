/*
 * Builds a LoginInteractorImpl on each get() call from the ApiService the held provider returns at
 * that time, so no instance is cached here; create wraps a provider into this factory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public LoginInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // The assert only runs when Java assertions are enabled.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LoginInteractorImpl get() {
    return new LoginInteractorImpl(myApiProvider.get());
  }

  public static Factory<LoginInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new LoginInteractorImpl_Factory(myApiProvider);
  }
}
