/*
 * Dagger factory exposing provideChuangLianBuyiRegister as a Provider. Each get() calls the module
 * again and caches nothing here, so reuse across requests depends on scoping applied outside this
 * class.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ChuangLianBuyiRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterFactory
    implements Factory<ChuangLianBuyiRegisterActivity> {
  private final ChuangLianBuyiRegisterActivityModule module;

  public ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterFactory(
      ChuangLianBuyiRegisterActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChuangLianBuyiRegisterActivity get() {
    // A null from the module is turned into a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideChuangLianBuyiRegister(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChuangLianBuyiRegisterActivity> create(
      ChuangLianBuyiRegisterActivityModule module) {
    return new ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterFactory(module);
  }
}
