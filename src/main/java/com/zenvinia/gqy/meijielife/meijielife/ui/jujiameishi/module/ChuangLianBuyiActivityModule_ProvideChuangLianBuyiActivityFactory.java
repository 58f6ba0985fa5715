/*
 * Adapts ChuangLianBuyiActivityModule.provideChuangLianBuyiActivity() to a Factory, so other
 * factories can take the activity as a Provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuyiActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityFactory
    implements Factory<ChuangLianBuyiActivity> {
  private final ChuangLianBuyiActivityModule module;

  public ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityFactory(
      ChuangLianBuyiActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChuangLianBuyiActivity get() {
    // Asks the module on every get(). A null activity in the module throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideChuangLianBuyiActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the factory typed as its interface.
   */
  public static Factory<ChuangLianBuyiActivity> create(ChuangLianBuyiActivityModule module) {
    return new ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityFactory(module);
  }
}
