/*
 * Supplies AccountModifyInteractorImpl instances through Dagger's Factory interface. Every get
 * asks the held provider for an ApiService and builds a new interactor from it, with no caching
 * here. create is a static shortcut over the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModifyInteractorImpl_Factory implements Factory<AccountModifyInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public AccountModifyInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside get.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AccountModifyInteractorImpl get() {
    return new AccountModifyInteractorImpl(myApiProvider.get());
  }

  public static Factory<AccountModifyInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new AccountModifyInteractorImpl_Factory(myApiProvider);
  }
}
