/*
 * Wraps BaomuActivityModule.provideBaomuActivity as a Dagger Factory, so the component can pass
 * the module's activity to other providers, such as the presenter factory, through the Provider
 * interface.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaomuActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the activity held by the module, with no new instance made.
 */
public final class BaomuActivityModule_ProvideBaomuActivityFactory implements Factory<JiaZhengBaomuActivity> {
  /**
   * The module supplying the activity; every get() reads its current field value.
   */
  private final BaomuActivityModule module;

  /**
   * The assert checks the module only when JVM assertions are on.
   */
  public BaomuActivityModule_ProvideBaomuActivityFactory(BaomuActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaZhengBaomuActivity get() {
    // A null activity in the module fails here on get(), not when the module is built.
    return Preconditions.checkNotNull(
        module.provideBaomuActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses in place of the constructor.
   */
  public static Factory<JiaZhengBaomuActivity> create(BaomuActivityModule module) {
    return new BaomuActivityModule_ProvideBaomuActivityFactory(module);
  }
}
