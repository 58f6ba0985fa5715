/*
 * Hands out the NurseNextRegisterActivity that the module returns from
 * provideNurseNextRegisterActivity, and fails fast if that value is null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityFactory implements Factory<NurseNextRegisterActivity> {
  private final NurseNextRegisterActivityModule module;

  /**
   * The assert runs only when assertions are enabled, so a null module may instead surface as a
   * NullPointerException on the first get().
   */
  public NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityFactory(NurseNextRegisterActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Passes each call straight to the module and keeps no instance of its own.
   */
  @Override
  public NurseNextRegisterActivity get() {  
    return Preconditions.checkNotNull(
        module.provideNurseNextRegisterActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NurseNextRegisterActivity> create(NurseNextRegisterActivityModule module) {
    return new NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityFactory(module);
  }
}
