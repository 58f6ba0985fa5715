/*
 * Exposes the JiaohuanFragment stored in a JiaohuanFragmentModule as an injectable value and
 * returns it on every get call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaohuanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiaohuanFragmentModule_ProvideJiaohuanFragmentFactory
    implements Factory<JiaohuanFragment> {
  private final JiaohuanFragmentModule module;

  public JiaohuanFragmentModule_ProvideJiaohuanFragmentFactory(JiaohuanFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaohuanFragment get() {
    // A module built with a null fragment makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideJiaohuanFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaohuanFragment> create(JiaohuanFragmentModule module) {
    return new JiaohuanFragmentModule_ProvideJiaohuanFragmentFactory(module);
  }
}
