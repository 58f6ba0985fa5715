/*
 * Supplies FindPwdActivityInteractorImpl objects on demand, each built around whatever ApiService
 * the held provider returns at that moment; the static create method is how callers get this
 * factory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPwdActivityInteractorImpl_Factory implements Factory<FindPwdActivityInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public FindPwdActivityInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FindPwdActivityInteractorImpl get() {
    // Nothing is cached here, so every get() builds a new interactor.
    return new FindPwdActivityInteractorImpl(myApiProvider.get());
  }

  public static Factory<FindPwdActivityInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new FindPwdActivityInteractorImpl_Factory(myApiProvider);
  }
}
