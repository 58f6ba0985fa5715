/*
 * Adapts EditAddressActivityModule.provideLoginInteractor into a Factory for
 * AddressMangerInteractor. get fetches an ApiService from the provider, lets the module build a
 * new AddressMangerInteractorImpl with it, and null-checks the result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressActivityModule_ProvideLoginInteractorFactory
    implements Factory<AddressMangerInteractor> {
  private final EditAddressActivityModule module;

  /**
   * Consulted each time get runs, so the ApiService received follows the supplying provider's
   * scope.
   */
  private final Provider<ApiService> myApiProvider;

  public EditAddressActivityModule_ProvideLoginInteractorFactory(
      EditAddressActivityModule module,
      Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AddressMangerInteractor get() {
    // The module calls new, so this null check cannot fire as the module stands.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressMangerInteractor> create(
      EditAddressActivityModule module,
      Provider<ApiService> myApiProvider) {
    return new EditAddressActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
