/*
 * Dagger factory that builds an AccountModifyNewInteractorImpl from the ApiService its provider
 * supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModifyNewInteractorImpl_Factory implements Factory<AccountModifyNewInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public AccountModifyNewInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // This null check is an assert, so it runs only when assertions are enabled.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AccountModifyNewInteractorImpl get() {
    // Nothing is cached: each get builds a new instance and asks the provider for the service
    // again.
    return new AccountModifyNewInteractorImpl(myApiProvider.get());
  }

  public static Factory<AccountModifyNewInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new AccountModifyNewInteractorImpl_Factory(myApiProvider);
  }
}
