/*
 * Dagger factory that returns the MineFragment held by its module. It calls provideMineFragment on
 * every get() and throws a NullPointerException with the given message when that fragment is null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineFragmentModule_ProvideMineFragmentFactory implements Factory<MineFragment> {
  private final MineFragmentModule module;

  public MineFragmentModule_ProvideMineFragmentFactory(MineFragmentModule module) {
    // Runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MineFragment get() {
    return Preconditions.checkNotNull(
        module.provideMineFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineFragment> create(MineFragmentModule module) {
    return new MineFragmentModule_ProvideMineFragmentFactory(module);
  }
}
