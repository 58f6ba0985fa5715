/*
 * Dagger factory that builds a MyOrderInteractorImpl from the ApiService supplied by its provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderInteractorImpl_Factory implements Factory<MyOrderInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public MyOrderInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // The assert runs only when Java assertions are enabled, so a null provider may instead fail
    // later, at get().
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyOrderInteractorImpl get() {
    // Nothing is cached: each get() asks the provider again and constructs a new instance.
    return new MyOrderInteractorImpl(myApiProvider.get());
  }

  public static Factory<MyOrderInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new MyOrderInteractorImpl_Factory(myApiProvider);
  }
}
