/*
 * Dagger factory that builds a MyFabuInteractorImpl from the ApiService its provider supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFabuInteractorImpl_Factory implements Factory<MyFabuInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public MyFabuInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyFabuInteractorImpl get() {
    // Each get makes a new instance and asks the provider again; the constructor's null check is
    // only an assert.
    return new MyFabuInteractorImpl(myApiProvider.get());
  }

  public static Factory<MyFabuInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new MyFabuInteractorImpl_Factory(myApiProvider);
  }
}
