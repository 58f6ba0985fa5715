/*
 * Creates an AddressManageActivityPresenter on each get. The activity is drawn from the provider
 * at call time, passed to provideAddressManagePresenter, and the result is null-checked. Nothing
 * is cached, so every call yields a distinct presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AddressManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AddressManageActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressManageActivityModule_ProvideAddressManagePresenterFactory
    implements Factory<AddressManageActivityPresenter> {
  private final AddressManageActivityModule module;

  /**
   * Yields the AddressManageActivity and is queried once per get.
   */
  private final Provider<AddressManageActivity> accountMangerActivityProvider;

  public AddressManageActivityModule_ProvideAddressManagePresenterFactory(
      AddressManageActivityModule module,
      Provider<AddressManageActivity> accountMangerActivityProvider) {
    // Asserts are skipped unless the JVM runs with -ea, so a null module would only fail later
    // inside get.
    assert module != null;
    this.module = module;
    assert accountMangerActivityProvider != null;
    this.accountMangerActivityProvider = accountMangerActivityProvider;
  }

  @Override
  public AddressManageActivityPresenter get() {
    // The activity is fetched before the module call, so a failing activity provider stops
    // construction of the presenter.
    return Preconditions.checkNotNull(
        module.provideAddressManagePresenter(accountMangerActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressManageActivityPresenter> create(
      AddressManageActivityModule module,
      Provider<AddressManageActivity> accountMangerActivityProvider) {
    return new AddressManageActivityModule_ProvideAddressManagePresenterFactory(
        module, accountMangerActivityProvider);
  }
}
