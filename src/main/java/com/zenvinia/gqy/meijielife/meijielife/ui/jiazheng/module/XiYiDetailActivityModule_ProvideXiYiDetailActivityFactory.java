/*
 * Presents XiYiDetailActivityModule.provideXiYiDetailActivity as a Dagger Factory. The module's
 * activity can then reach other providers, such as the presenter factory, as a Provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the activity held by the module, with no new instance made.
 */
public final class XiYiDetailActivityModule_ProvideXiYiDetailActivityFactory implements Factory<XiYiDetailActivity> {
  /**
   * Module that owns the activity; each get() calls into it again instead of keeping a copy.
   */
  private final XiYiDetailActivityModule module;

  /**
   * The assert rejects a null module only when JVM assertions are enabled.
   */
  public XiYiDetailActivityModule_ProvideXiYiDetailActivityFactory(XiYiDetailActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public XiYiDetailActivity get() {
    // A null activity in the module fails here on get(), not when the module is built.
    return Preconditions.checkNotNull(
        module.provideXiYiDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses in place of the constructor.
   */
  public static Factory<XiYiDetailActivity> create(XiYiDetailActivityModule module) {
    return new XiYiDetailActivityModule_ProvideXiYiDetailActivityFactory(module);
  }
}
