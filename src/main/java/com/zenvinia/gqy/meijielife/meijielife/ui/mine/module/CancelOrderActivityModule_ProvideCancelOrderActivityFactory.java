/*
 * Adapts the module's activity method to Dagger's Factory interface. get() asks the module on
 * every call and throws NullPointerException if the module was built with a null activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelOrderActivityModule_ProvideCancelOrderActivityFactory implements Factory<CancelOrderActivity> {
  private final CancelOrderActivityModule module;

  public CancelOrderActivityModule_ProvideCancelOrderActivityFactory(CancelOrderActivityModule module) {
    // This check runs only with Java assertions on; without it, a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CancelOrderActivity get() {
    return Preconditions.checkNotNull(
        module.provideCancelOrderActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelOrderActivity> create(CancelOrderActivityModule module) {
    return new CancelOrderActivityModule_ProvideCancelOrderActivityFactory(module);
  }
}
