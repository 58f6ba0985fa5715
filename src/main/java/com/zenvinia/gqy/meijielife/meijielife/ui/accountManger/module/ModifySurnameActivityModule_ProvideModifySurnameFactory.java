/*
 * Returns the ModifySurnameActivity held by ModifySurnameActivityModule by calling its
 * provideModifySurname each time get runs, with no other input.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifySurnameActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifySurnameActivityModule_ProvideModifySurnameFactory
    implements Factory<ModifySurnameActivity> {
  private final ModifySurnameActivityModule module;

  public ModifySurnameActivityModule_ProvideModifySurnameFactory(
      ModifySurnameActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifySurnameActivity get() {
    // A module built with a null activity makes this throw a NullPointerException with the message
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideModifySurname(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifySurnameActivity> create(ModifySurnameActivityModule module) {
    return new ModifySurnameActivityModule_ProvideModifySurnameFactory(module);
  }
}
