/*
 * Wraps LvZhiXianHuaDetailActivityModule.provideLvZhiXianHuaDetailActivity as a Dagger Factory, so
 * that the activity the module holds can be injected wherever LvZhiXianHuaDetailActivity is
 * requested.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityFactory implements Factory<LvZhiXianHuaDetailActivity> {
  private final LvZhiXianHuaDetailActivityModule module;

  public LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityFactory(LvZhiXianHuaDetailActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LvZhiXianHuaDetailActivity get() {  
    // This delegates to the module on every call and caches nothing here; a null return fails at
    // once with NullPointerException.
    return Preconditions.checkNotNull(module.provideLvZhiXianHuaDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LvZhiXianHuaDetailActivity> create(LvZhiXianHuaDetailActivityModule module) {  
    return new LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityFactory(module);
  }
}
