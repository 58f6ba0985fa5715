/*
 * Dagger factory that returns the LvZhiupLoadImageActivity stored in its module, throwing a
 * NullPointerException with the message below if that is null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityFactory
    implements Factory<LvZhiupLoadImageActivity> {
  private final LvZhiupLoadImageActivityModule module;

  public LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityFactory(
      LvZhiupLoadImageActivityModule module) {
    // An assert, so it checks only when assertions are enabled; otherwise a null module would fail
    // at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LvZhiupLoadImageActivity get() {
    return
        Preconditions.checkNotNull(
            module.provideLvZhiupLoadImageActivity(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<LvZhiupLoadImageActivity> create(LvZhiupLoadImageActivityModule module) {
    return new LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityFactory(module);
  }
}
