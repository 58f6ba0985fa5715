/*
 * Wraps LvZhiXianHuaActivityModule.provideLvZhiXianHuaActivity() in a Factory, so the presenter
 * factory can take the activity as a Provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityFactory
    implements Factory<LvZhiXianHuaActivity> {
  private final LvZhiXianHuaActivityModule module;

  public LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityFactory(
      LvZhiXianHuaActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LvZhiXianHuaActivity get() {
    // Each get() returns the module's one stored activity. If that activity is null, a
    // NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideLvZhiXianHuaActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LvZhiXianHuaActivity> create(LvZhiXianHuaActivityModule module) {
    return new LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityFactory(module);
  }
}
