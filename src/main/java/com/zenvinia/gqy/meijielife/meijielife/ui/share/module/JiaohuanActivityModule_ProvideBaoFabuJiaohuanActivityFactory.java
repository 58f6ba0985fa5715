/*
 * Returns the JiaohuanActivity held by a JiaohuanActivityModule on every get call, which lets the
 * graph inject that one activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaohuanActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory
    implements Factory<JiaohuanActivity> {
  private final JiaohuanActivityModule module;

  public JiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory(
      JiaohuanActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaohuanActivity get() {
    // If the module was built with a null activity, this throws a NullPointerException carrying
    // the message below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideBaoFabuJiaohuanActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaohuanActivity> create(JiaohuanActivityModule module) {
    return new JiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory(module);
  }
}
