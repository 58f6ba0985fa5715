/*
 * Turns ModifyLineActivityModule.provideModifyLine into a Factory, so every get() returns the one
 * activity instance stored by that module.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ModifyLineActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyLineActivityModule_ProvideModifyLineFactory
    implements Factory<ModifyLineActivity> {
  private final ModifyLineActivityModule module;

  public ModifyLineActivityModule_ProvideModifyLineFactory(ModifyLineActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyLineActivity get() {
    // Throws a NullPointerException with this message if the module was given a null activity, so
    // a missing activity fails at injection time.
    return Preconditions.checkNotNull(
        module.provideModifyLine(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyLineActivity> create(ModifyLineActivityModule module) {
    return new ModifyLineActivityModule_ProvideModifyLineFactory(module);
  }
}
