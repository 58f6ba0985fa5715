/*
 * Hands out the PolyhuiActivity that the module supplies: each get() calls providePolyhuiActivity,
 * and if that returns null it throws a NullPointerException with the message below instead of
 * passing null on.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolyhuiActivityModule_ProvidePolyhuiActivityFactory
    implements Factory<PolyhuiActivity> {
  private final PolyhuiActivityModule module;

  public PolyhuiActivityModule_ProvidePolyhuiActivityFactory(PolyhuiActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PolyhuiActivity get() {
    return Preconditions.checkNotNull(
        module.providePolyhuiActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method that does the same wiring as calling the constructor directly.
   */
  public static Factory<PolyhuiActivity> create(PolyhuiActivityModule module) {
    return new PolyhuiActivityModule_ProvidePolyhuiActivityFactory(module);
  }
}
