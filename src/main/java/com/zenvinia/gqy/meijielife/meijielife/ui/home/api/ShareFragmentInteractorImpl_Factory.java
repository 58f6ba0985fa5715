/*
 * Produces ShareFragmentInteractorImpl instances for Dagger. Each get call builds a new instance
 * with the ApiService supplied by the provider at that time, so nothing is cached here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFragmentInteractorImpl_Factory implements Factory<ShareFragmentInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public ShareFragmentInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // Checked only when assertions are enabled.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShareFragmentInteractorImpl get() {
    return new ShareFragmentInteractorImpl(myApiProvider.get());
  }

  public static Factory<ShareFragmentInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new ShareFragmentInteractorImpl_Factory(myApiProvider);
  }
}
