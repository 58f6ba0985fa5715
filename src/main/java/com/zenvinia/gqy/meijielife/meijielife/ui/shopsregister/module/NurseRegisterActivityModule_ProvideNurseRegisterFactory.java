/*
 * Returns the NurseRegisterActivity held by the module, passing each get() straight to
 * provideNurseRegister.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NurseRegisterActivityModule_ProvideNurseRegisterFactory implements Factory<NurseRegisterActivity> {
  private final NurseRegisterActivityModule module;

  public NurseRegisterActivityModule_ProvideNurseRegisterFactory(NurseRegisterActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * The module returns whatever activity it was constructed with. A module built with null
   * therefore makes this throw NullPointerException with the quoted message on every call.
   */
  @Override
  public NurseRegisterActivity get() {  
    return Preconditions.checkNotNull(
        module.provideNurseRegister(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NurseRegisterActivity> create(NurseRegisterActivityModule module) {
    return new NurseRegisterActivityModule_ProvideNurseRegisterFactory(module);
  }
}
