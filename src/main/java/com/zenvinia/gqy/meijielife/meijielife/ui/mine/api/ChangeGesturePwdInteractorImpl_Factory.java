/*
 * Dagger factory that builds a ChangeGesturePwdInteractorImpl from the ApiService its provider
 * supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeGesturePwdInteractorImpl_Factory implements Factory<ChangeGesturePwdInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public ChangeGesturePwdInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // This null check is an assert, so it runs only when assertions are enabled.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ChangeGesturePwdInteractorImpl get() {
    // Nothing is cached: each get builds a new instance and asks the provider for the service
    // again.
    return new ChangeGesturePwdInteractorImpl(myApiProvider.get());
  }

  public static Factory<ChangeGesturePwdInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new ChangeGesturePwdInteractorImpl_Factory(myApiProvider);
  }
}
