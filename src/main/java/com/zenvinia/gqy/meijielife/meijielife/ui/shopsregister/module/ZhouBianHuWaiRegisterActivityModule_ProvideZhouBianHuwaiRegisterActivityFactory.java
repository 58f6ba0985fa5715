/*
 * Dagger Factory that returns the activity held by the module, calling
 * provideZhouBianHuwaiRegisterActivity on each get(). The module is its only state.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuwaiRegisterActivityFactory
    implements Factory<ZhouBianHuwaiRegisterActivity> {
  private final ZhouBianHuWaiRegisterActivityModule module;

  public ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuwaiRegisterActivityFactory(
      ZhouBianHuWaiRegisterActivityModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ZhouBianHuwaiRegisterActivity get() {
    // If the module was built with a null activity, this throws a NullPointerException with the
    // message below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideZhouBianHuwaiRegisterActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZhouBianHuwaiRegisterActivity> create(
      ZhouBianHuWaiRegisterActivityModule module) {
    return new ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuwaiRegisterActivityFactory(
        module);
  }
}
