/*
 * Adapts provideAddressMangerInteractor into a Factory. Every get obtains an ApiService from the
 * provider, builds a new AddressMangerInteractorImpl through the module and checks that it is
 * non-null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressManageActivityModule_ProvideAddressMangerInteractorFactory
    implements Factory<AddressMangerInteractor> {
  private final AddressManageActivityModule module;

  /**
   * Held as a Provider so the ApiService is looked up on each get instead of being captured at
   * construction.
   */
  private final Provider<ApiService> myApiProvider;

  public AddressManageActivityModule_ProvideAddressMangerInteractorFactory(
      AddressManageActivityModule module,
      Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AddressMangerInteractor get() {
    // The module creates the interactor with new, so this null check cannot fire with the module
    // as written.
    return Preconditions.checkNotNull(
        module.provideAddressMangerInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that returns a new factory around the given module and provider.
   */
  public static Factory<AddressMangerInteractor> create(
      AddressManageActivityModule module,
      Provider<ApiService> myApiProvider) {
    return new AddressManageActivityModule_ProvideAddressMangerInteractorFactory(
        module, myApiProvider);
  }
}
