/*
 * Adapts ModifyBindPhoneActivityModule.provideModifyBindPhone to Dagger's Factory interface so the
 * activity can be supplied on demand.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyBindPhoneActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyBindPhoneActivityModule_ProvideModifyBindPhoneFactory
    implements Factory<ModifyBindPhoneActivity> {
  private final ModifyBindPhoneActivityModule module;

  public ModifyBindPhoneActivityModule_ProvideModifyBindPhoneFactory(
      ModifyBindPhoneActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyBindPhoneActivity get() {
    // Returns the stored activity unchanged; a null one raises NullPointerException with this
    // message, because the binding is not Nullable.
    return Preconditions.checkNotNull(
        module.provideModifyBindPhone(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory around the given module on each call.
   */
  public static Factory<ModifyBindPhoneActivity> create(ModifyBindPhoneActivityModule module) {
    return new ModifyBindPhoneActivityModule_ProvideModifyBindPhoneFactory(module);
  }
}
