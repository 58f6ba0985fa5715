/*
 * Returns the ModifyNikenameActivity stored in ModifyNikenameActivityModule by calling its
 * provideModifyNikename on each get, with no other dependencies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyNikenameActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyNikenameActivityModule_ProvideModifyNikenameFactory
    implements Factory<ModifyNikenameActivity> {
  private final ModifyNikenameActivityModule module;

  public ModifyNikenameActivityModule_ProvideModifyNikenameFactory(
      ModifyNikenameActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyNikenameActivity get() {
    // A module built with a null activity makes this throw a NullPointerException with the message
    // rather than return null.
    return Preconditions.checkNotNull(
        module.provideModifyNikename(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyNikenameActivity> create(ModifyNikenameActivityModule module) {
    return new ModifyNikenameActivityModule_ProvideModifyNikenameFactory(module);
  }
}
