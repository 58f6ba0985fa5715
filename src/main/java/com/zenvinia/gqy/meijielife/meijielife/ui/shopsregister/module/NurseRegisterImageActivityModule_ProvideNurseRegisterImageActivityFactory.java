/*
 * Returns the NurseRegisterImageActivity held by the module by calling
 * provideNurseRegisterImageActivity on every get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterImageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityFactory implements Factory<NurseRegisterImageActivity> {
  private final NurseRegisterImageActivityModule module;

  public NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityFactory(NurseRegisterImageActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * The module hands back the activity it was constructed with. If that was null, each call throws
   * NullPointerException with the quoted message. No instance is cached here.
   */
  @Override
  public NurseRegisterImageActivity get() {  
    return Preconditions.checkNotNull(
        module.provideNurseRegisterImageActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; both only store the module.
   */
  public static Factory<NurseRegisterImageActivity> create(NurseRegisterImageActivityModule module) {
    return new NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityFactory(module);
  }
}
