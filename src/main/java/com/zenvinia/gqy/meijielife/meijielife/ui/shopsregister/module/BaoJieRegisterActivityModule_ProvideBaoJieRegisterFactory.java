/*
 * Dagger factory that turns BaoJieRegisterActivityModule.provideBaoJieRegister into a Provider. It
 * adds no caching of its own; every get() calls the module again, so any once-per-scope behaviour
 * has to come from outside this class.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.BaoJieRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaoJieRegisterActivityModule_ProvideBaoJieRegisterFactory
    implements Factory<BaoJieRegisterActivity> {
  private final BaoJieRegisterActivityModule module;

  public BaoJieRegisterActivityModule_ProvideBaoJieRegisterFactory(
      BaoJieRegisterActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaoJieRegisterActivity get() {
    // A null from the module becomes a NullPointerException carrying this message instead of an
    // injected null.
    return Preconditions.checkNotNull(
        module.provideBaoJieRegister(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaoJieRegisterActivity> create(BaoJieRegisterActivityModule module) {
    return new BaoJieRegisterActivityModule_ProvideBaoJieRegisterFactory(module);
  }
}
