/*
 * Wraps LvzhiRegisterActivityModule.provideLvzhiRegister as a Factory, returning the activity the
 * module was constructed with on every get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.LvzhiRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LvzhiRegisterActivityModule_ProvideLvzhiRegisterFactory
    implements Factory<LvzhiRegisterActivity> {
  private final LvzhiRegisterActivityModule module;

  public LvzhiRegisterActivityModule_ProvideLvzhiRegisterFactory(
      LvzhiRegisterActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LvzhiRegisterActivity get() {
    // A module built with a null activity makes this throw a NullPointerException with the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideLvzhiRegister(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LvzhiRegisterActivity> create(LvzhiRegisterActivityModule module) {
    return new LvzhiRegisterActivityModule_ProvideLvzhiRegisterFactory(module);
  }
}
