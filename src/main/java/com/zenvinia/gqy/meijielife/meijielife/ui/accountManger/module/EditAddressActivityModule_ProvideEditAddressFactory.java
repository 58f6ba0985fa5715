/*
 * Exposes EditAddressActivityModule.provideEditAddress as a Factory so the activity can be fetched
 * on demand.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.EditAddressActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAddressActivityModule_ProvideEditAddressFactory
    implements Factory<EditAddressActivity> {
  private final EditAddressActivityModule module;

  public EditAddressActivityModule_ProvideEditAddressFactory(EditAddressActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditAddressActivity get() {
    // The activity binding is not Nullable, so a null stored activity triggers
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEditAddress(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory on each call.
   */
  public static Factory<EditAddressActivity> create(EditAddressActivityModule module) {
    return new EditAddressActivityModule_ProvideEditAddressFactory(module);
  }
}
