/*
 * Produces NewShareFragmentInteractorImpl instances for Dagger. get builds a new one on every call
 * from the provider's current ApiService and holds no instance itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewShareFragmentInteractorImpl_Factory implements Factory<NewShareFragmentInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public NewShareFragmentInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // Checked only when assertions are enabled; with them off a null provider fails later, in get.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public NewShareFragmentInteractorImpl get() {
    return new NewShareFragmentInteractorImpl(myApiProvider.get());
  }

  public static Factory<NewShareFragmentInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new NewShareFragmentInteractorImpl_Factory(myApiProvider);
  }
}
