/*
 * Exposes the KaisuoRegisterActivity held by a KaisuoRegisterActivityModule as a Factory, so every
 * get() returns the same activity instance stored by the module's constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.KaisuoRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaisuoRegisterActivityModule_ProvideKaisuoRegisterFactory
    implements Factory<KaisuoRegisterActivity> {
  private final KaisuoRegisterActivityModule module;

  public KaisuoRegisterActivityModule_ProvideKaisuoRegisterFactory(
      KaisuoRegisterActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KaisuoRegisterActivity get() {
    // Throws a NullPointerException with this message when the module was built with a null
    // activity.
    return Preconditions.checkNotNull(
        module.provideKaisuoRegister(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KaisuoRegisterActivity> create(KaisuoRegisterActivityModule module) {
    return new KaisuoRegisterActivityModule_ProvideKaisuoRegisterFactory(module);
  }
}
