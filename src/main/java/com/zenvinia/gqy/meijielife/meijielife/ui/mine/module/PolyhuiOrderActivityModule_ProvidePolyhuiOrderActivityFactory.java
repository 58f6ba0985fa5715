/*
 * Exposes the activity held by PolyhuiOrderActivityModule as a Factory. Every get() returns the
 * same stored instance after a null check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PolyhuiOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityFactory
    implements Factory<PolyhuiOrderActivity> {
  private final PolyhuiOrderActivityModule module;

  public PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityFactory(
      PolyhuiOrderActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PolyhuiOrderActivity get() {
    // A null stored activity throws a NullPointerException here, not when the factory is
    // constructed.
    return Preconditions.checkNotNull(
        module.providePolyhuiOrderActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolyhuiOrderActivity> create(PolyhuiOrderActivityModule module) {
    return new PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityFactory(module);
  }
}
