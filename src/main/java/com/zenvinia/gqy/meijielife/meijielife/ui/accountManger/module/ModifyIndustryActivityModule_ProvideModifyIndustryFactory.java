/*
 * Hands out the ModifyIndustryActivity held by ModifyIndustryActivityModule: get asks the module's
 * provideModifyIndustry for it and takes no other input.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyIndustryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyIndustryActivityModule_ProvideModifyIndustryFactory
    implements Factory<ModifyIndustryActivity> {
  private final ModifyIndustryActivityModule module;

  public ModifyIndustryActivityModule_ProvideModifyIndustryFactory(
      ModifyIndustryActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyIndustryActivity get() {
    // If the module was constructed with a null activity, this throws a NullPointerException with
    // the message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideModifyIndustry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyIndustryActivity> create(ModifyIndustryActivityModule module) {
    return new ModifyIndustryActivityModule_ProvideModifyIndustryFactory(module);
  }
}
