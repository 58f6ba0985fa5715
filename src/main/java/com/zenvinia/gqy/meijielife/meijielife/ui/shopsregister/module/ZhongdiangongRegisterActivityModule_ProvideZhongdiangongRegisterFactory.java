/*
 * Dagger Factory that returns the activity stored in the module by calling
 * provideZhongdiangongRegister on each get(). The module is the only state it keeps.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhongdiangongRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterFactory
    implements Factory<ZhongdiangongRegisterActivity> {
  private final ZhongdiangongRegisterActivityModule module;

  public ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterFactory(
      ZhongdiangongRegisterActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ZhongdiangongRegisterActivity get() {
    // If the module was built with a null activity, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideZhongdiangongRegister(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZhongdiangongRegisterActivity> create(
      ZhongdiangongRegisterActivityModule module) {
    return new ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterFactory(module);
  }
}
