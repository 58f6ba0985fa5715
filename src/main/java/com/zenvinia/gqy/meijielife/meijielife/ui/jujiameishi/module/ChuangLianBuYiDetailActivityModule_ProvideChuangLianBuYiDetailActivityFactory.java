/*
 * Dagger factory that reads the activity from the module on every get() and rejects a null.
 * create() is the static entry the component calls to build it. Because the module returns its one
 * stored field, every get() hands out that same activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuYiDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out whatever activity instance the module holds; it takes no
 * dependencies.
 */
public final class ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityFactory implements Factory<ChuangLianBuYiDetailActivity> {
  private final ChuangLianBuYiDetailActivityModule module;

  public ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityFactory(ChuangLianBuYiDetailActivityModule module) {  
    // This assert runs only with assertions enabled; otherwise a null module surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ChuangLianBuYiDetailActivity get() {  
    // The module must already hold a non-null activity when get() runs, or this throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideChuangLianBuYiDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChuangLianBuYiDetailActivity> create(ChuangLianBuYiDetailActivityModule module) {  
    return new ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityFactory(module);
  }
}
