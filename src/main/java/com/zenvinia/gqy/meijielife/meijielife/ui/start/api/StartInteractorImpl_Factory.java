/*
 * Dagger factory that builds StartInteractorImpl from an ApiService provider: create wraps the
 * provider, and get constructs the object.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartInteractorImpl_Factory implements Factory<StartInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public StartInteractorImpl_Factory(Provider<ApiService> myApiProvider) {  
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public StartInteractorImpl get() {  
    // Each call constructs a new instance and asks the provider for its ApiService again; nothing
    // is cached at this level.
    return new StartInteractorImpl(myApiProvider.get());
  }

  public static Factory<StartInteractorImpl> create(Provider<ApiService> myApiProvider) {  
    return new StartInteractorImpl_Factory(myApiProvider);
  }
}
