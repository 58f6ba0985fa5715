/*
 * Returns the JiaxiangtechanFragment stored in a JiaxiangtechanFragmentModule on every get call,
 * reaching it through that module's provideJiaohuanFragment method.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaxiangtechanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentFactory
    implements Factory<JiaxiangtechanFragment> {
  private final JiaxiangtechanFragmentModule module;

  public JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentFactory(
      JiaxiangtechanFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaxiangtechanFragment get() {
    // A module holding a null fragment makes this throw a NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideJiaohuanFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaxiangtechanFragment> create(JiaxiangtechanFragmentModule module) {
    return new JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentFactory(module);
  }
}
