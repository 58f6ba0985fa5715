/*
 * Supplies AddressMangerInteractorImpl instances through Dagger's Factory interface. Each get
 * pulls an ApiService from the held provider and constructs a new interactor, so nothing is shared
 * between calls. create is a static shortcut over the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressMangerInteractorImpl_Factory implements Factory<AddressMangerInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public AddressMangerInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // This is enforced only with assertions enabled; otherwise a null provider surfaces as an
    // exception on the first get.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AddressMangerInteractorImpl get() {
    return new AddressMangerInteractorImpl(myApiProvider.get());
  }

  public static Factory<AddressMangerInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new AddressMangerInteractorImpl_Factory(myApiProvider);
  }
}
