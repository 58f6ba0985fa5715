/*
 * Returns the ZhouBianYouhuiActivity held by the module on every get(). It is the same instance
 * each time, since the module stores only one reference. If the stored activity is null, get()
 * throws a NullPointerException with the message below.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityFactory
    implements Factory<ZhouBianYouhuiActivity> {
  private final ZhouBianYouhuiActivityModule module;

  public ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityFactory(
      ZhouBianYouhuiActivityModule module) {
    // Assertions run only when enabled at JVM start, so otherwise a null module is stored and only
    // fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ZhouBianYouhuiActivity get() {
    return Preconditions.checkNotNull(
        module.provideZhouBianYouhuiActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZhouBianYouhuiActivity> create(ZhouBianYouhuiActivityModule module) {
    return new ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityFactory(module);
  }
}
