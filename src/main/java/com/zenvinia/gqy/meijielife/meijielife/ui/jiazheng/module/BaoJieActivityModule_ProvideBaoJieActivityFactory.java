/*
 * Dagger factory behind the activity binding; each get() asks the module again and rejects a null
 * result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the activity held by the module, with no new instance made.
 */
public final class BaoJieActivityModule_ProvideBaoJieActivityFactory implements Factory<JiaZhengBaoJieActivity> {
  private final BaoJieActivityModule module;

  public BaoJieActivityModule_ProvideBaoJieActivityFactory(BaoJieActivityModule module) {
    // Runs only when assertions are enabled; otherwise a null module shows up as an exception on
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaZhengBaoJieActivity get() {
    // A null activity in the module fails here on get(), not when the module is built.
    return Preconditions.checkNotNull(
        module.provideBaoJieActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses in place of the constructor.
   */
  public static Factory<JiaZhengBaoJieActivity> create(BaoJieActivityModule module) {
    // Builds a new factory on each call; the factory holds nothing but the module.
    return new BaoJieActivityModule_ProvideBaoJieActivityFactory(module);
  }
}
