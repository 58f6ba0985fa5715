/*
 * Exposes AddressManageActivityModule.provideAddressManage as a Factory so the activity can be
 * fetched when needed.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AddressManageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressManageActivityModule_ProvideAddressManageFactory
    implements Factory<AddressManageActivity> {
  private final AddressManageActivityModule module;

  public AddressManageActivityModule_ProvideAddressManageFactory(
      AddressManageActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressManageActivity get() {
    // Returns the module's stored activity; if that is null, it throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideAddressManage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the module in a new factory instance.
   */
  public static Factory<AddressManageActivity> create(AddressManageActivityModule module) {
    return new AddressManageActivityModule_ProvideAddressManageFactory(module);
  }
}
